/*
 * Describes the navigation from verify mobile to the password step. It packs loginType and
 * loginValue into the Bundle under login_type and login_value, the same keys VerifyMobileArgs
 * reads. loginType goes in as a Parcelable when LoginType implements Parcelable, otherwise as a
 * Serializable, and a type that is neither makes getArguments throw. Equality compares loginType
 * by reference and loginValue by value.
 */
package verifymobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.LoginType;

import java.io.Serializable;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * From verify mobile on to the password step, with the identifier the user started with.
 */
public final class VerifyOtpDirection implements NavDirections {
  public final LoginType loginType;

  public final String loginValue;

  public final int actionId;

  public VerifyOtpDirection(LoginType loginType, String loginValue) {
    this.loginType = loginType;
    this.loginValue = loginValue;
    // The action id never changes, so it plays no part in equals or hashCode.
    this.actionId = R.id.action_verifyMobile_to_loginPasswordFragment;
  }

  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Parcelable is tried first, so a LoginType that is both Parcelable and Serializable goes in
    // as a Parcelable.
    if (Parcelable.class.isAssignableFrom(LoginType.class)) {
      bundle.putParcelable("login_type", (Parcelable)(Object)this.loginType);
    } else {
      if (!Serializable.class.isAssignableFrom(LoginType.class)) {
        // Rejects a LoginType that cannot go into a Bundle, at argument-building time.
        throw new UnsupportedOperationException(LoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      bundle.putSerializable("login_type", (Serializable)this.loginType);
    }

    // putString stores the key even when loginValue is null.
    bundle.putString("login_value", this.loginValue);
    return bundle;
  }

  public int getActionId() {
    return this.actionId;
  }

  public String toString() {
    return "ActionVerifyMobileToLoginPasswordFragment(loginType=" + this.loginType + ", loginValue=" + this.loginValue + ')';
  }

  /**
   * Throws on a null loginType or loginValue; neither is checked when the direction is built.
   */
  public int hashCode() {
    int result = this.loginType.hashCode();
    return result * 31 + this.loginValue.hashCode();
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VerifyOtpDirection)) {
      return false;
    } else {
      VerifyOtpDirection that = (VerifyOtpDirection)other;
      if (this.loginType != that.loginType) {
        return false;
      } else if (!Intrinsics.areEqual(this.loginValue, that.loginValue)) {
        return false;
      } else {
        return true;
      }
    }
  }
}
