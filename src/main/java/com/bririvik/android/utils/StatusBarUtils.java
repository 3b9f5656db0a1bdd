/*
 * Sets the activity's status bar to a given color resource while a lifecycle owner is started, and
 * puts the earlier color back when it stops. Each ON_START saves the current color into
 * previousStatusBarColor before changing it, and ON_STOP restores it. The system-bar-background
 * flag is added in both steps so the window draws the color it is given.
 */
package com.bririvik.android.utils;

import android.app.Activity;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;



public final class StatusBarUtils implements LifecycleObserver {

    public final Activity activity;
    public final int statusBarColor;
    public Integer previousStatusBarColor;

    public StatusBarUtils(FragmentActivity activity, LifecycleOwner lifecycleOwner, int statusBarColor) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.activity = activity;
        this.statusBarColor = statusBarColor;

        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void changeStatusBar() {
        Activity activity = this.activity;
        Window window = activity.getWindow();
        // Saved on every start, so a start, stop, start cycle always restores the color seen just
        // before the latest start.
        this.previousStatusBarColor = window.getStatusBarColor();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Integer.MIN_VALUE);
        // statusBarColor is a color resource id, resolved against the activity each time.
        window.setStatusBarColor(ContextCompat.getColor(activity, this.statusBarColor));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void resetStatusBar() {
        Activity activity = this.activity;
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        Integer num = this.previousStatusBarColor;
        // If no start ever saved a color, -1 is used, which as an ARGB int is 0xFFFFFFFF, opaque
        // white.
        window.setStatusBarColor(num != null ? num.intValue() : -1);
    }
}
