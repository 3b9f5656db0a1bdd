/*
 * Function object that turns an inflated root view into a TabbedContentBinding by calling its
 * static bind. INSTANCE is one shared instance.
 */
package com.bririvik.android.feature.notification.notificationDetail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import app.databinding.TabbedContentBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class NotificationDetailFragmentBinder extends FunctionReferenceImpl implements Function1 {
   public static final NotificationDetailFragmentBinder INSTANCE = new NotificationDetailFragmentBinder();

   public NotificationDetailFragmentBinder() {
      // Records arity 1, the owner class, the name and the JVM signature of bind, which describe
      // the reference under reflection.
      super(1, TabbedContentBinding.class, "bind", "bind(Landroid/view/View;)Lapp/databinding/TabbedContentBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      View p1 = (View)o;
      // A null view throws here before bind is reached.
      Intrinsics.checkNotNullParameter(p1, "p0");
      return TabbedContentBinding.bind(p1);
   }
}
