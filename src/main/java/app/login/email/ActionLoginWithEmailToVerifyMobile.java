/*
 * Describes the navigation step from the email login screen to mobile verification, carrying a
 * login type and a login value. It uses the same two fields and Bundle keys as the password
 * action. Only the destination id and the toString label differ, and an instance of one class
 * never equals an instance of the other.
 */
package app.login.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.LoginType;

import java.io.Serializable;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginWithEmailToVerifyMobile implements NavDirections {
  public final LoginType loginType;

  public final String loginValue;

  public final int actionId;

  public ActionLoginWithEmailToVerifyMobile(LoginType loginType, String loginValue) {
    this.loginType = loginType;
    this.loginValue = loginValue;
    // Every instance of this class resolves to this single action id.
    this.actionId = R.id.action_loginWithEmailFragment_to_verifyMobile;
  }

  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The branch depends only on what the LoginType class implements, so it is the same for every
    // call.
    if (Parcelable.class.isAssignableFrom(LoginType.class)) {
      bundle.putParcelable("login_type", (Parcelable)(Object)this.loginType);
    } else {
      if (!Serializable.class.isAssignableFrom(LoginType.class)) {
        // An unsupported LoginType surfaces only when getArguments runs during navigation, not at
        // construction.
        throw new UnsupportedOperationException(LoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      bundle.putSerializable("login_type", (Serializable)this.loginType);
    }

    bundle.putString("login_value", this.loginValue);
    return bundle;
  }

  public int getActionId() {
    return this.actionId;
  }

  public String toString() {
    return new StringBuilder("ActionLoginWithEmailFragmentToVerifyMobile(loginType=")
        .append(this.loginType).append(", loginValue=").append(this.loginValue).append(')').toString();
  }

  public int hashCode() {
    int result = this.loginType.hashCode();
    // For a loginType hash of 10 and a loginValue hash of 3 this gives 10 * 31 + 3 = 313.
    return result * 31 + this.loginValue.hashCode();
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionLoginWithEmailToVerifyMobile)) {
      return false;
    } else {
      ActionLoginWithEmailToVerifyMobile that = (ActionLoginWithEmailToVerifyMobile)other;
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
