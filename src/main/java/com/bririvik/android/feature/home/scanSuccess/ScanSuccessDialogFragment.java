/*
 * Hosts a full-screen, title-less dialog inflated from the scan success layout. The constructor
 * passes the layout to the Hilt base class and creates a view-binding delegate for
 * TextBindingBase. onCreate applies the dialog style, and onViewCreated adds nothing beyond the
 * base class.
 */
package com.bririvik.android.feature.home.scanSuccess;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.databinding.TextBindingBase;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import scansuccess.HiltScanSuccessFragment;

import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

public final class ScanSuccessDialogFragment extends HiltScanSuccessFragment {

    public static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(
            ScanSuccessDialogFragment.class, "binding",
            "getBinding()Lapp/databinding/TextBindingBase;", 0))};

    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final String screenTag() {
        return "ScanSuccessDialogFragment";
    }

    @Override
    public final String screenName() {
        return "scan-success";
    }

    public ScanSuccessDialogFragment() {
        super(R.layout.dialog_scan_success);
        FragmentViewBindingDelegateKt.viewBinding(this, TextBindingBase::bind);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle is called in onCreate, before the dialog is created, so the no-title style and
        // full-screen theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Bririvik_FullScreenDialog);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after super on every view teardown.
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
