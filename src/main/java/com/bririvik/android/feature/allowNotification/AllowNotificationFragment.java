/*
 * Runs the notification-permission step of the onboarding flow and hands control back to
 * MainActivity through onNotificationStepFinished. In onCreate the step ends at once if the device
 * runs below API 33 or notifications are already enabled. Otherwise the fragment shows its layout,
 * tints the status bar and attaches three click listeners. When a permission result with request
 * code 1011 arrives, it stores whether the permission was granted in preferenceStorage and then
 * finishes the step. preferenceStorage must be assigned before that result arrives.
 */
package com.bririvik.android.feature.allowNotification;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.allownotification.AllowNotificationBaseFragment;

import app.ui.click.ClickDispatcher;

import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.LocationPromptBinding;

import app.errors.FragmentClickListener;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

import preference.PreferenceStorage;


import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

public final class AllowNotificationFragment extends AllowNotificationBaseFragment {

    /**
     * Holds the one property key for "binding"; every binding.getValue call passes index 0 of this
     * array.
     */
    public static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(AllowNotificationFragment.class, "binding", "getBinding()Lapp/databinding/LocationPromptBinding;", 0))
    };
    public PreferenceStorage preferenceStorage;
    /**
     * Builds a LocationPromptBinding from the fragment's view through NotificationBindingFactory.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, NotificationBindingFactory.INSTANCE);

    /**
     * Cleared on every onDestroyView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public AllowNotificationFragment() {
        // The base class receives this layout id and inflates it as the fragment's view.
        super(R.layout.fragment_allow_notification);
    }

    @Override
    public String screenTag() {
        return "AllowNotificationFragment";
    }

    @Override
    public String screenName() {
        return "turn-on-notifications";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Below API 33 no runtime notification permission is needed
        if (Build.VERSION.SDK_INT < 33) {
            ((MainActivity) requireActivity()).onNotificationStepFinished();
            return;
        }
        // From API 33 on, the step is skipped only when notifications are already enabled;
        // otherwise the fragment stays and the user is prompted.
        Context requireContext = requireContext();
        if (NotificationManagerCompat.from(requireContext).areNotificationsEnabled()) {
            ((MainActivity) requireActivity()).onNotificationStepFinished();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Both arrays must be non-null; a null fails fast with an exception before the base class
        // sees the result.
        Intrinsics.checkNotNullParameter(strArr, "permissions" );
        Intrinsics.checkNotNullParameter(iArr, "grantResults" );
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Result of the notification permission request
        if (i == 1011) {
            // Only the first grant result counts: [0] (granted) gives true, [-1] gives false, and
            // [] gives false through the check below.
            boolean z = true;
            // An empty result array counts as a denial.
            if (iArr.length == 0) {
                z = false;
            }
            if (iArr.length != 0 && iArr[0] != 0) {
                z = false;
            }
            // A null here means the field was never assigned; the code then throws, so nothing is
            // stored and the step is not finished.
            PreferenceStorage preferenceStorage = this.preferenceStorage;
            if (preferenceStorage != null) {
                // The outcome is stored before MainActivity is told to move on.
                preferenceStorage.setNotificationEnabled(z);
                ((MainActivity) requireActivity()).onNotificationStepFinished();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceStorage");
                throw null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The status bar is tinted blue as a side effect of the constructor. The three listeners
        // that follow each fetch the binding through the delegate.
        new StatusBarUtils(requireActivity, this, R.color.bririvik_blue);
        ((LocationPromptBinding) binding.getValue(this, bindingProperties[0])).ivIcon.setOnClickListener(new FragmentClickListener(this, 2));
        ((LocationPromptBinding) binding.getValue(this, bindingProperties[0])).btnSecondary.setOnClickListener(new ClickDispatcher(this, 2));
        ((LocationPromptBinding) binding.getValue(this, bindingProperties[0])).btnPrimary.setOnClickListener(new app.social.FragmentClickListener(this, 4));
    }
}
