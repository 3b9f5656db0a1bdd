/*
 * Supplies a fragment's argument Bundle on demand as a no-argument function, and fails fast when
 * the fragment has no arguments; the terms fragment passes it to NavArgsLazy.
 */
package com.bririvik.android.feature.game;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Fragment fragment = this.fragment;
      Bundle arguments = fragment.getArguments();
      // Throwing here makes the first read of the lazy args fail with the fragment named, rather
      // than passing on a null Bundle.
      if(arguments == null) {
         throw new IllegalStateException("Fragment " + fragment + " has null arguments");
      } else {
         return arguments;
      }
   }
}
