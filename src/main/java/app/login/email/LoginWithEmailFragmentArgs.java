/*
 * Holds the email argument for the email login screen and reads it back from a navigation Bundle.
 * A missing key gives an empty email, while a key present with a null value is rejected. As a
 * result email is never null, and hashCode and toString use it directly.
 */
package app.login.email;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class LoginWithEmailFragmentArgs implements NavArgs {
  public final String email;

  public LoginWithEmailFragmentArgs(String email) {
    Intrinsics.checkNotNullParameter(email, "email");
    this.email = email;
  }

  public LoginWithEmailFragmentArgs() {
    this("");
  }

  public static final LoginWithEmailFragmentArgs fromBundle(Bundle bundle) {
    String email;
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before any key is read, so the Bundle can unparcel app classes it
    // may hold.
    bundle.setClassLoader(LoginWithEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      email = bundle.getString("email");
      if (email == null) {
        // Present but null is treated differently from absent: a Bundle with email mapped to null
        // throws here, while a Bundle without the key yields "".
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
    } else {
      email = "";
    }

    return new LoginWithEmailFragmentArgs(email);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LoginWithEmailFragmentArgs)) {
      return false;
    } else {
      LoginWithEmailFragmentArgs that = (LoginWithEmailFragmentArgs)other;
      if (!Intrinsics.areEqual(this.email, that.email)) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    return this.email.hashCode();
  }

  public String toString() {
    return new StringBuilder("LoginWithEmailFragmentArgs(email=").append(this.email).append(')').toString();
  }
}
