/*
 * Navigation directions from the login-with-IC screen to the TorlaVan destination, carrying a card
 * number, ID number, identity type, email and card flag. The fields are written into a Bundle
 * under fixed keys, and equals, hashCode and toString all use the same five fields.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.IdentityType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import my.com.bririvik.app.R;

public final class ToTorlaVanAction implements NavDirections {
    public final String cardNumber;
    public final String icNumber;
    public final IdentityType idType;
    public final String email;
    public final boolean hasMilesCard;
    public final int actionId;

    /**
     * Strings may be null and are stored as given; idType must be non-null for hashCode.
     */
    public ToTorlaVanAction(String cardNumber, String icNumber, IdentityType idType, String email, boolean hasMilesCard) {
        this.cardNumber = cardNumber;
        this.icNumber = icNumber;
        this.idType = idType;
        this.email = email;
        this.hasMilesCard = hasMilesCard;
        actionId = R.id.action_loginWithIcFragment_to_torlaVanFragment;
    }

    public ToTorlaVanAction() {
        // Defaults are empty strings for card, ID number and email, identity type IC and the flag
        // false.
        this("", "", IdentityType.IC, "", false);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("card_number", cardNumber);
        bundle.putString("ic_number", icNumber);
        // Parcelable is used if IdentityType implements it, otherwise Serializable; if neither
        // applies, the id_type key is simply absent.
        boolean parcelable = Parcelable.class.isAssignableFrom(IdentityType.class);
        IdentityType idType = this.idType;
        if (parcelable) {
            bundle.putParcelable("id_type", (Parcelable) (Object) idType);
        } else if (Serializable.class.isAssignableFrom(IdentityType.class)) {
            bundle.putSerializable("id_type", idType);
        }
        bundle.putString("email", email);
        // The key is spelled hasBririvikMilesCard, which differs from the field name.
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
        if (!(o instanceof ToTorlaVanAction)) {
            return false;
        }
        ToTorlaVanAction other = (ToTorlaVanAction) o;
        if (!Intrinsics.areEqual(cardNumber, other.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(icNumber, other.icNumber)) {
            return false;
        }
        // The identity type is compared by reference and the strings by null-safe equality.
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
        String cardNumber = this.cardNumber;
        // Same steps as ToRegisterAction without its null first term, so equal field values hash
        // the same in both classes; equals still tells them apart by class.
        int result = (cardNumber == null ? 0 : cardNumber.hashCode()) * 31;
        String icNumber = this.icNumber;
        result = (result + (icNumber == null ? 0 : icNumber.hashCode())) * 31;
        result = (idType.hashCode() + result) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        // With the same example values as ToRegisterAction (a null card, then 3, 1, 2 and true),
        // this gives 93, 2914, 90396 and finally 90397; overflow wraps silently.
        return result + (hasMilesCard ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionLoginWithIcFragmentToTorlaVanFragment(cardNumber=")
                .append(cardNumber).append(", icNumber=").append(icNumber).append(", idType=").append(idType).append(", email=").append(email)
                .append(", hasBririvikMilesCard=").append(hasMilesCard).append(')').toString();
    }
}
