/*
 * Describes one navigation step from the email login screen to the password screen, carrying a
 * login type and the entered login value. The navigator calls getActionId to pick the destination
 * and getArguments to build that screen's Bundle. equals, hashCode and toString treat the two
 * fields as the object's value, so two instances with the same type and value compare equal.
 */
package app.login.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.LoginType;

import java.io.Serializable;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginWithEmailToLoginPassword implements NavDirections {
  public final LoginType loginType;

  public final String loginValue;

  public final int actionId;

  public ActionLoginWithEmailToLoginPassword(LoginType loginType, String loginValue) {
    this.loginType = loginType;
    this.loginValue = loginValue;
    // The destination id is fixed here, so every instance of this class targets the same
    // navigation action whatever its arguments.
    this.actionId = R.id.action_loginWithEmailFragment_to_loginPasswordFragment;
  }

  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The test is on the LoginType class, not on the value, so every call takes the same branch.
    // Either way the value goes under the key login_type.
    if (Parcelable.class.isAssignableFrom(LoginType.class)) {
      bundle.putParcelable("login_type", (Parcelable)(Object)this.loginType);
    } else {
      if (!Serializable.class.isAssignableFrom(LoginType.class)) {
        // This is thrown from getArguments, not from the constructor, so an unsupported LoginType
        // only fails when navigation builds the Bundle.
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
    return new StringBuilder("ActionLoginWithEmailFragmentToLoginPasswordFragment(loginType=")
        .append(this.loginType).append(", loginValue=").append(this.loginValue).append(')').toString();
  }

  public int hashCode() {
    // The two field hashes are combined with factor 31. For a loginType hash of 2 and a loginValue
    // hash of 5 the result is 2 * 31 + 5 = 67.
    int result = this.loginType.hashCode();
    return result * 31 + this.loginValue.hashCode();
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionLoginWithEmailToLoginPassword)) {
      return false;
    } else {
      ActionLoginWithEmailToLoginPassword that = (ActionLoginWithEmailToLoginPassword)other;
      // loginType is compared by identity (!=), while loginValue uses null-aware equality.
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
