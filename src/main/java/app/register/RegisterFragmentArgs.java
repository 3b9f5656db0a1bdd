/*
 * Holds the register screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key on its own: absent optional keys fall back to defaults, date_of_birth must be
 * present, and id_type is taken as an IdentityType object. equals, hashCode and toString cover all
 * six fields.
 */
package app.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bririvik.data.helper.IdentityType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RegisterFragmentArgs implements NavArgs {
    
    // Fields
    public final String dateOfBirth;
    public final String cardNumber;
    public final String icNumber;
    public final IdentityType idType;
    public final String email;
    public final boolean hasBririvikMilesCard;

    // Constructor
    public RegisterFragmentArgs(
            String dateOfBirth,
            String cardNumber,
            String icNumber,
            IdentityType idType,
            String email,
            boolean hasBririvikMilesCard) {
        // Only idType is null-checked; every string may be null.
        Intrinsics.checkNotNullParameter(idType, "idType");
        
        this.dateOfBirth = dateOfBirth;
        this.cardNumber = cardNumber;
        this.icNumber = icNumber;
        this.idType = idType;
        this.email = email;
        this.hasBririvikMilesCard = hasBririvikMilesCard;
    }

    // Factory Method
    public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unmarshal the IdentityType value stored
        // under id_type.
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());

        // An absent key becomes an empty string, but a key that is present with a null value
        // yields null.
        String cardNumber = bundle.containsKey("card_number")
                ? bundle.getString("card_number")
                : "";

        String icNumber = bundle.containsKey("ic_number")
                ? bundle.getString("ic_number")
                : "";

        // IC is the default when id_type is absent.
        IdentityType idType = IdentityType.IC;
        if (bundle.containsKey("id_type")) {
            // This check depends only on the IdentityType class, so it gives the same answer for
            // every bundle; enums pass because every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(IdentityType.class) ||
                    Serializable.class.isAssignableFrom(IdentityType.class)) {
                idType = (IdentityType) bundle.get("id_type");
                // An id_type that is present but null is rejected rather than replaced by the
                // default.
                if (idType == null) {
                    throw new IllegalArgumentException(
                            "Argument \"id_type\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(IdentityType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        String email = bundle.containsKey("email")
                ? bundle.getString("email")
                : "";

        String dateOfBirth;
        // date_of_birth is the one required key; only its presence is checked, not its value, so a
        // stored null passes through.
        if (bundle.containsKey("date_of_birth")) {
            dateOfBirth = bundle.getString("date_of_birth");
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"date_of_birth\" is missing and does not have an android:defaultValue");
        }

        // A missing flag reads as false.
        boolean hasBririvikMilesCard = bundle.containsKey("hasBririvikMilesCard")
                ? bundle.getBoolean("hasBririvikMilesCard")
                : false;

        return new RegisterFragmentArgs(
                dateOfBirth,
                cardNumber,
                icNumber,
                idType,
                email,
                hasBririvikMilesCard);
    }

    // Overrides
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterFragmentArgs)) {
            return false;
        }
        RegisterFragmentArgs that = (RegisterFragmentArgs) other;
        return Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth) &&
                Intrinsics.areEqual(this.cardNumber, that.cardNumber) &&
                Intrinsics.areEqual(this.icNumber, that.icNumber) &&
                this.idType == that.idType &&
                Intrinsics.areEqual(this.email, that.email) &&
                this.hasBririvikMilesCard == that.hasBririvikMilesCard;
    }

    @Override
    public final int hashCode() {
        // Null strings hash as 0; for example, with every string null, an idType hash of h and the
        // flag true, the steps give 0, 0, 0, h, 31h, then 961h + 1.
        int result = dateOfBirth == null ? 0 : dateOfBirth.hashCode();
        result = 31 * result + (cardNumber == null ? 0 : cardNumber.hashCode());
        result = 31 * result + (icNumber == null ? 0 : icNumber.hashCode());
        result = 31 * result + idType.hashCode();
        result = 31 * result + (email == null ? 0 : email.hashCode());
        result = 31 * result + (hasBririvikMilesCard ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RegisterFragmentArgs(dateOfBirth=" + this.dateOfBirth +
                ", cardNumber=" + this.cardNumber +
                ", icNumber=" + this.icNumber +
                ", idType=" + this.idType +
                ", email=" + this.email +
                ", hasBririvikMilesCard=" + this.hasBririvikMilesCard +
                ")";
    }
}
