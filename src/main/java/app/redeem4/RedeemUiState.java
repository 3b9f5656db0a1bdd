/*
 * Closed set of states that the redeem screen can receive: idle, an error, a loaded user profile,
 * loaded fuel redemption tiers with their colours, and a voucher count. Idle is one shared
 * instance with no fields. Each of the other states holds its data in final fields, and its equals
 * and hashCode are based on those fields, so two states of the same kind with equal contents
 * compare equal.
 */
package app.redeem4;

import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.more.FuelRedemptionTier;
import com.bririvik.domain.models.more.FuelRedemptionTierColour;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.payload.AppError;

import app.model.payload.AppError;

/**
 * Every state is nested here; a new state that should compare by content needs its own equals and
 * hashCode, as the four data states have.
 */
public abstract class RedeemUiState {

   public static final class ErrorState extends RedeemUiState {
      public final AppError error;

      public ErrorState(AppError error) {
         this.error = error;
      }

      @Override
      public boolean equals(Object other) {
         // Two errors are equal when their AppError objects are equal according to AppError's own
         // equals.
         if (this != other) {
            if (!(other instanceof RedeemUiState.ErrorState)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.error, ((RedeemUiState.ErrorState)other).error)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Calls the error's hashCode directly, so the error must be non-null.
         return this.error.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Error(error=");
         builder.append(this.error);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class Idle extends RedeemUiState {
      /**
       * Idle does not override equals, so it compares by identity; use INSTANCE and never create a
       * new Idle.
       */
      public static final RedeemUiState.Idle INSTANCE = new RedeemUiState.Idle();
   }

   public static final class ProfileLoaded extends RedeemUiState {
      public final UserProfile profile;

      public ProfileLoaded(UserProfile profile) {
         this.profile = profile;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof RedeemUiState.ProfileLoaded)) {
               return false;
            }

            // Equality is delegated to UserProfile's equals.
            if (!Intrinsics.areEqual(this.profile, ((RedeemUiState.ProfileLoaded)other).profile)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Calls the profile's hashCode directly, so the profile must be non-null.
         return this.profile.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Profile(profile=");
         builder.append(this.profile);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class TiersLoaded extends RedeemUiState {
      public final List<FuelRedemptionTier> tiers;
      public final List<FuelRedemptionTierColour> tierColours;

      public TiersLoaded(List<FuelRedemptionTier> tiers, List<FuelRedemptionTierColour> tierColours) {
         this.tiers = tiers;
         this.tierColours = tierColours;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof RedeemUiState.TiersLoaded)) {
               return false;
            }

            RedeemUiState.TiersLoaded state = (RedeemUiState.TiersLoaded)other;
            // Both lists must be equal, element by element in order, as List.equals defines.
            if (!Intrinsics.areEqual(this.tiers, state.tiers)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.tierColours, state.tierColours)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // The standard 31-based combination, tiers*31 + colours; for example, list hashes 2 and 5
         // give 67.
         return this.tierColours.hashCode() + this.tiers.hashCode() * 31;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Tiers(tiers=");
         builder.append(this.tiers);
         builder.append(", tierColours=");
         builder.append(this.tierColours);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class VoucherCountLoaded extends RedeemUiState {
      public final int count;

      public VoucherCountLoaded(int count) {
         this.count = count;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof RedeemUiState.VoucherCountLoaded)) {
               return false;
            }

            // Compared as plain int values.
            if (this.count != ((RedeemUiState.VoucherCountLoaded)other).count) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Integer.hashCode returns the value itself, so a count of 7 hashes to 7.
         return Integer.hashCode(this.count);
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("MyVoucherCount(count=");
         builder.append(this.count);
         builder.append(')');
         return builder.toString();
      }
   }
}
