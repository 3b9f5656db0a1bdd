/*
 * Supplies the ViewModelStore for the lazily created view model: on each call it asks its owner
 * producer for the owner and returns that owner's store.
 */
package com.bririvik.android.feature.login.signUpChoice;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpChoiceStoreProvider extends Lambda implements Function0 {
  public final Function0 ownerProducer;

  public SignUpChoiceStoreProvider(SignUpChoiceOwnerProvider ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final Object invoke() {
    // The producer's result must implement ViewModelStoreOwner, as a Fragment does, or this cast
    // throws.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
    ViewModelStore viewModelStore = owner.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
