/*
 * A zero-argument function that returns the fragment it was built with; the store provider calls
 * it to reach that fragment's ViewModelStore.
 */
package com.bririvik.android.feature.login.verifyMobile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VerifyMobileOwnerProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public VerifyMobileOwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment;
  }
}
