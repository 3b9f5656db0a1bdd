/*
 * Hands the fragment's arguments Bundle to the navigation-args loader, reading it at call time
 * rather than when this object is built.
 */
package com.bririvik.android.feature.login.verifyMobile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VerifyMobileArgumentsProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public VerifyMobileArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Fragment fragment = this.fragment;
    Bundle arguments = fragment.getArguments();
    // With no arguments set, it throws IllegalStateException with a message that includes the
    // fragment's toString.
    if (arguments == null) {
      String str = "Fragment " + fragment + " has null arguments";
      throw new IllegalStateException(str);
    } else {
      return arguments;
    }
  }
}
