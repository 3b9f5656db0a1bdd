/*
 * Navigation action from home to the QR dialog that bundles the localization object, full name,
 * referral code, card number and ID number as arguments. Equality, hashing and the text form cover
 * all five fields, and the action ID is fixed for the class.
 */
package app.home.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.localization.Localization;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class ScanMyQrNavAction implements NavDirections {
    public final int actionId;

    public final String cardNo;

    public final String fullName;

    public final String idNumber;

    public final Localization localization;

    public final String referralCode;

    /**
     * Parameters map in order to full name, referral code, card number and ID number, after the
     * localization.
     */
    public ScanMyQrNavAction(Localization localization, String str, String str2, String str3, String str4) {
        this.localization = localization;
        this.fullName = str;
        this.referralCode = str2;
        this.cardNo = str3;
        this.idNumber = str4;
        this.actionId = R.id.action_homeFragment_to_scanMyQrDialogFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The receiving screen must read exactly these keys: snake case for the referral code and
        // camel case for the rest.
        bundle.putString("referral_code", this.referralCode);
        // The check is on the Localization class, not the instance, so the same branch is taken on
        // every call. Parcelable is preferred when the class implements both. If it implements
        // neither, every call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Localization.class)) {
            bundle.putParcelable("localization", (Parcelable) (Object) this.localization);
        }
        else if (Serializable.class.isAssignableFrom(Localization.class)) {
            bundle.putSerializable("localization", this.localization);
        }
        else {
            throw new UnsupportedOperationException(Localization.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("fullName", this.fullName);
        bundle.putString("cardNo", this.cardNo);
        bundle.putString("idNumber", this.idNumber);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanMyQrNavAction)) {
            return false;
        }
        ScanMyQrNavAction scanMyQrNavAction = (ScanMyQrNavAction) obj;
        if (!Intrinsics.areEqual(this.localization, scanMyQrNavAction.localization)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, scanMyQrNavAction.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referralCode, scanMyQrNavAction.referralCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNo, scanMyQrNavAction.cardNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idNumber, scanMyQrNavAction.idNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in order with a multiplier of 31, counting a null fullName, cardNo
        // or idNumber as 0; localization and referralCode are hashed directly and must be
        // non-null. Example: localization hash 1 and referralCode hash 2 with the other three null
        // give 31, then 961, then (961+2)*31 = 29853, then 925443, and the final result is 925443.
        int hashCode = this.localization.hashCode() * 31;
        String str = this.fullName;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int a = (hashCode2 + this.referralCode.hashCode()) * 31;
        String str2 = this.cardNo;
        int hashCode3 = (a + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.idNumber;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHomeFragmentToScanMyQrDialogFragment(localization=");
        sb.append(this.localization);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", referralCode=");
        sb.append(this.referralCode);
        sb.append(", cardNo=");
        sb.append(this.cardNo);
        sb.append(", idNumber=");
        sb.append(this.idNumber);
        sb.append(')');
        return sb.toString();
    }
}
