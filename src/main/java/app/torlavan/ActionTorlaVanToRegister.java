/*
 * Carries the values gathered on the torlaVan screen to the register destination as a navigation
 * action. The constructor fixes the action id to one resource. getArguments packs the fields into
 * a Bundle under keys that TorlaVanFragmentArgs.fromBundle reads back by the same names. Equality
 * and hashing cover the six data fields but not the action id, which is the same for every
 * instance.
 */
package app.torlavan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.IdentityType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import my.com.bririvik.app.R;

public final class ActionTorlaVanToRegister implements NavDirections {
    public final int actionId;
    public final String cardNumber;
    public final String dateOfBirth;
    public final String email;
    public final boolean hasBririvikMilesCard;
    public final String icNumber;
    public final IdentityType idType;

    /**
     * The strings may be null and are handled null-safely in equals, hashCode and toString. idType
     * must be non-null because hashCode dereferences it.
     */
    public ActionTorlaVanToRegister(String str, String str2, String str3, IdentityType identityType, String str4, boolean z) {
        this.dateOfBirth = str;
        this.cardNumber = str2;
        this.icNumber = str3;
        this.idType = identityType;
        this.email = str4;
        this.hasBririvikMilesCard = z;
        this.actionId = R.id.action_torlaVanFragment_to_registerFragment;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionTorlaVanFragmentToRegisterFragment(dateOfBirth=")
                .append(this.dateOfBirth).append(", cardNumber=").append(this.cardNumber).append(", icNumber=").append(this.icNumber)
                .append(", idType=").append(this.idType).append(", email=").append(this.email)
                .append(", hasBririvikMilesCard=").append(this.hasBririvikMilesCard).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, with null counting as 0. Example: all
        // strings null, idType hash h and the flag true gives hashCode4 = 31h, hashCode5 = 961h,
        // result 961h + 1. Overflow wraps silently as int arithmetic.
        int hashCode = (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.cardNumber == null ? 0 : this.cardNumber.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.icNumber == null ? 0 : this.icNumber.hashCode())) * 31;
        int hashCode4 = (this.idType.hashCode() + hashCode3) * 31;
        int hashCode5 = (hashCode4 + (this.email != null ? this.email.hashCode() : 0)) * 31;
        boolean z = this.hasBririvikMilesCard;
        return hashCode5 + (z ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTorlaVanToRegister)) {
            return false;
        }
        ActionTorlaVanToRegister actionTorlaVanToRegister = (ActionTorlaVanToRegister) obj;
        if (!Intrinsics.areEqual(this.dateOfBirth, actionTorlaVanToRegister.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, actionTorlaVanToRegister.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icNumber, actionTorlaVanToRegister.icNumber)) {
            return false;
        }
        // idType is compared by reference, while the strings go through the null-safe areEqual, so
        // two null emails count as equal.
        if (this.idType != actionTorlaVanToRegister.idType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, actionTorlaVanToRegister.email)) {
            return false;
        }
        return this.hasBririvikMilesCard == actionTorlaVanToRegister.hasBririvikMilesCard;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("card_number", this.cardNumber);
        bundle.putString("ic_number", this.icNumber);
        // The bundle method for id_type is chosen at run time. If IdentityType is neither
        // Parcelable nor Serializable, the key is left out and fromBundle falls back to
        // IdentityType.IC.
        if (Parcelable.class.isAssignableFrom(IdentityType.class)) {
            bundle.putParcelable("id_type", (Parcelable) (Object) this.idType);
        } else if (Serializable.class.isAssignableFrom(IdentityType.class)) {
            bundle.putSerializable("id_type", (Serializable) this.idType);
        }
        bundle.putString("email", this.email);
        // date_of_birth is written here but is not read back by TorlaVanFragmentArgs.fromBundle.
        bundle.putString("date_of_birth", this.dateOfBirth);
        bundle.putBoolean("hasBririvikMilesCard", this.hasBririvikMilesCard);
        return bundle;
    }
}
