package com.bririvik.android.feature.home.scanSuccess;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.flowcombine.ReflectionFactory;
import scansuccess.HiltScanSuccessFragment;

import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

import viewbinding.FragmentBindingKt;

/**
 * Full-screen dialog shown after a successful scan; all of its behaviour comes from the superclass
 * and the layout.
 */
public final class ScanSuccessDialogFragment extends HiltScanSuccessFragment {

    public static final KProperty<?>[] bindingProperties = {ReflectionFactory.bindingProperty(
            ScanSuccessDialogFragment.class,
            "getBinding()Lcom/bririvik/android/databinding/DialogScanSuccessBinding;")};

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
        // The returned delegate is not kept, so this class never reads the binding itself.
        FragmentBindingKt.viewBinding(this, ScanSuccessDialogFragment$ViewBinder.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run in onCreate, before the dialog is built, for the no-title full-screen style to
        // apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Bririvik_FullScreenDialog);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
