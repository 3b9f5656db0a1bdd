/*
 * Navigation directions from the login-with-IC screen to the register screen. They hold a card
 * number, ID number, identity type, email and card flag, plus a date-of-birth field that is never
 * set. Arguments go into a Bundle under fixed keys, and equality, hashing and text all cover the
 * same six fields.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.IdentityType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import my.com.bririvik.app.R;

public final class ToRegisterAction implements NavDirections {
    /**
     * Always null, so date_of_birth is always put as null and equals always matches on it.
     */
    public final String dateOfBirth = null;
    public final String cardNumber;
    public final String icNumber;
    public final IdentityType idType;
    public final String email;
    public final boolean hasMilesCard;
    public final int actionId;

    /**
     * Any of the strings may be null, but idType must be non-null for hashCode.
     */
    public ToRegisterAction(String cardNumber, String icNumber, IdentityType idType, String email, boolean hasMilesCard) {
        this.cardNumber = cardNumber;
        this.icNumber = icNumber;
        this.idType = idType;
        this.email = email;
        this.hasMilesCard = hasMilesCard;
        actionId = R.id.action_loginWithIcFragment_to_registerFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("card_number", cardNumber);
        bundle.putString("ic_number", icNumber);
        // IdentityType goes in as Parcelable when it implements that interface, otherwise as
        // Serializable. If it is neither, no id_type entry is written and nothing is thrown.
        boolean parcelable = Parcelable.class.isAssignableFrom(IdentityType.class);
        IdentityType idType = this.idType;
        if (parcelable) {
            bundle.putParcelable("id_type", (Parcelable) (Object) idType);
        } else if (Serializable.class.isAssignableFrom(IdentityType.class)) {
            bundle.putSerializable("id_type", idType);
        }
        bundle.putString("email", email);
        bundle.putString("date_of_birth", dateOfBirth);
        bundle.putBoolean("hasBririvikMilesCard", hasMilesCard);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToRegisterAction)) {
            return false;
        }
        ToRegisterAction other = (ToRegisterAction) o;
        // Fields are compared in declaration order with null-safe equality, except idType, which
        // is compared by reference.
        if (!Intrinsics.areEqual(dateOfBirth, other.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardNumber, other.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(icNumber, other.icNumber)) {
            return false;
        }
        if (idType != other.idType) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return hasMilesCard == other.hasMilesCard;
    }

    @Override
    public final int hashCode() {
        String dateOfBirth = this.dateOfBirth;
        // Starts from dateOfBirth, which is always null and so adds 0 before the first * 31. The
        // remaining steps match ToTorlaVanAction.
        int result = (dateOfBirth == null ? 0 : dateOfBirth.hashCode()) * 31;
        String cardNumber = this.cardNumber;
        result = (result + (cardNumber == null ? 0 : cardNumber.hashCode())) * 31;
        String icNumber = this.icNumber;
        result = (result + (icNumber == null ? 0 : icNumber.hashCode())) * 31;
        result = (idType.hashCode() + result) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        // Worked example: a null card, an ID number hashing to 3, idType to 1, email to 2 and the
        // flag true give 0, 0, (0+3)*31 = 93, (1+93)*31 = 2914 and (2914+2)*31 = 90396. Adding 1
        // for the flag gives 90397.
        return result + (hasMilesCard ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The prefix names the navigation action, not this class.
        return new StringBuilder("ActionLoginWithIcFragmentToRegisterFragment(dateOfBirth=")
                .append(dateOfBirth).append(", cardNumber=").append(cardNumber).append(", icNumber=").append(icNumber).append(", idType=")
                .append(idType).append(", email=").append(email).append(", hasBririvikMilesCard=").append(hasMilesCard).append(')').toString();
    }
}
