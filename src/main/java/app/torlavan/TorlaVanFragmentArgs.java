/*
 * Navigation arguments for the torlaVan screen: card number, IC number, identity type, email and a
 * card flag. fromBundle rebuilds them from the keys that ActionTorlaVanToRegister writes. Any
 * missing key gets the same default as the no-argument constructor: empty strings, IdentityType.IC
 * and false.
 */
package app.torlavan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bririvik.data.helper.IdentityType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TorlaVanFragmentArgs implements NavArgs {
    public final String cardNumber;
    public final String email;
    public final boolean hasBririvikMilesCard;
    public final String icNumber;
    public final IdentityType idType;

    public TorlaVanFragmentArgs() {
        this("", "", IdentityType.IC, "", false);
    }

    public static final TorlaVanFragmentArgs fromBundle(Bundle bundle) {
        String string;
        String string2;
        IdentityType identityType;
        String str3 = "";
        // Sets the class loader before any get, so a Parcelable or Serializable id_type can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(TorlaVanFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("card_number")) {
            // A key that is present with a null value yields null, not the empty default; only an
            // absent key gives "".
            string = bundle.getString("card_number");
        } else {
            string = str3;
        }
        if (bundle.containsKey("ic_number")) {
            string2 = bundle.getString("ic_number");
        } else {
            string2 = str3;
        }
        if (bundle.containsKey("id_type")) {
            // This type test runs only when id_type is present; a bundle without the key never
            // reaches it.
            if (!Parcelable.class.isAssignableFrom(IdentityType.class) && !Serializable.class.isAssignableFrom(IdentityType.class)) {
                throw new UnsupportedOperationException(IdentityType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            identityType = (IdentityType) bundle.get("id_type");
            // A present but null id_type is rejected rather than defaulting to IC.
            if (identityType == null) {
                throw new IllegalArgumentException("Argument \"id_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            identityType = IdentityType.IC;
        }
        // str3 starts as "" and doubles as the email default; it is overwritten only when the key
        // exists.
        if (bundle.containsKey("email")) {
            str3 = bundle.getString("email");
        }
        // Example: a bundle holding only card_number "1234" yields ("1234", "", IC, "", false).
        return new TorlaVanFragmentArgs(string, string2, identityType, str3, bundle.containsKey("hasBririvikMilesCard") ? bundle.getBoolean("hasBririvikMilesCard") : false);
    }

    public TorlaVanFragmentArgs(String str, String str2, IdentityType identityType, String str3, boolean z) {
        // Only idType is null-checked; the strings may be null, and toString, hashCode and equals
        // all accept that.
        Intrinsics.checkNotNullParameter(identityType, "idType");
        this.cardNumber = str;
        this.icNumber = str2;
        this.idType = identityType;
        this.email = str3;
        this.hasBririvikMilesCard = z;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TorlaVanFragmentArgs(cardNumber=")
                .append(this.cardNumber).append(", icNumber=").append(this.icNumber).append(", idType=").append(this.idType)
                .append(", email=").append(this.email).append(", hasBririvikMilesCard=").append(this.hasBririvikMilesCard).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as the navigation action, without dateOfBirth. With null
        // strings, idType hash h and the flag true, the result is 961h + 1.
        int hashCode = (this.cardNumber == null ? 0 : this.cardNumber.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.icNumber == null ? 0 : this.icNumber.hashCode())) * 31;
        int hashCode3 = (this.idType.hashCode() + hashCode2) * 31;
        int hashCode4 = (hashCode3 + (this.email != null ? this.email.hashCode() : 0)) * 31;
        boolean z = this.hasBririvikMilesCard;
        return hashCode4 + (z ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorlaVanFragmentArgs)) {
            return false;
        }
        TorlaVanFragmentArgs torlaVanFragmentArgs = (TorlaVanFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.cardNumber, torlaVanFragmentArgs.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icNumber, torlaVanFragmentArgs.icNumber)) {
            return false;
        }
        if (this.idType != torlaVanFragmentArgs.idType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, torlaVanFragmentArgs.email)) {
            return false;
        }
        return this.hasBririvikMilesCard == torlaVanFragmentArgs.hasBririvikMilesCard;
    }
}
