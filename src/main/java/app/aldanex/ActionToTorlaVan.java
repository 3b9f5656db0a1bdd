/*
 * Carries the card number, IC number, identity type, email and miles-card flag for the navigation
 * action from the card-number login screen to the TorlaVan screen. getArguments packs them into a
 * Bundle under fixed keys. The no-argument constructor supplies defaults, and equals and hashCode
 * compare all five values.
 */
package app.aldanex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.IdentityType;

import java.io.Serializable;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToTorlaVan implements NavDirections {
    public final IdentityType idType;

    public final int actionId;

    public ActionToTorlaVan(String cardNumber,
            String icNumber, IdentityType idType, String email,
            boolean hasBririvikMilesCard) {
        // idType is the only argument rejected when null, and hashCode below relies on that. The
        // three strings may be null.
        Intrinsics.checkNotNullParameter(idType, "idType");
        this.cardNumber = cardNumber;
        this.icNumber = icNumber;
        this.idType = idType;
        this.email = email;
        this.hasBririvikMilesCard = hasBririvikMilesCard;
        this.actionId = R.id.action_loginWithCardNumberFragment_to_torlaVanFragment;
    }

    public ActionToTorlaVan() {
        // Defaults for a direction built without input: empty strings, the IC identity type and no
        // miles card.
        this("", "", IdentityType.IC, "", false);
    }

    public final String cardNumber;

    public final String icNumber;

    public final String email;

    public final boolean hasBririvikMilesCard;

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putString("card_number", this.cardNumber);
        __result.putString("ic_number", this.icNumber);
        // There is no else branch here, unlike the login-type directions. If IdentityType were
        // neither Parcelable nor Serializable, the "id_type" key would simply be left out instead
        // of throwing.
        if (Parcelable.class.isAssignableFrom(IdentityType.class)) {
            __result.putParcelable("id_type", (Parcelable) (Object) this.idType);
        } else if (Serializable.class.isAssignableFrom(IdentityType.class)) {
            __result.putSerializable("id_type", this.idType);
        }
        __result.putString("email", this.email);
        // This key is camel-case while the others use underscores. Each key must match the
        // destination's argument name exactly.
        __result.putBoolean("hasBririvikMilesCard", this.hasBririvikMilesCard);
        return __result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToTorlaVan)) {
            return false;
        }
        ActionToTorlaVan that = (ActionToTorlaVan) object;
        if (!Intrinsics.areEqual(cardNumber, that.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(icNumber, that.icNumber)) {
            return false;
        }
        if (idType != that.idType) {
            return false;
        }
        if (!Intrinsics.areEqual(email, that.email)) {
            return false;
        }
        if (hasBririvikMilesCard != that.hasBririvikMilesCard) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int __result = 0;
        // Null strings count as 0. For example, with all three strings null and the flag false,
        // the steps give 0, 0, h (the idType hash), 31h, then 961h.
        __result = 31 * __result + (cardNumber == null ? 0 : cardNumber.hashCode());
        __result = 31 * __result + (icNumber == null ? 0 : icNumber.hashCode());
        __result = 31 * __result + idType.hashCode();
        __result = 31 * __result + (email == null ? 0 : email.hashCode());
        __result = 31 * __result + (hasBririvikMilesCard ? 1 : 0);
        return __result;
    }

    @Override
    public final String toString() {
        return "ActionLoginWithCardNumberFragmentToTorlaVanFragment(cardNumber=" + cardNumber + ", icNumber=" + icNumber + ", idType=" + idType + ", email=" + email + ", hasBririvikMilesCard=" + hasBririvikMilesCard + ")";
    }
}
