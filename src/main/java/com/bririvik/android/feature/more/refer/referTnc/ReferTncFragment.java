/*
 * Shows a terms-and-conditions PDF one page at a time. onViewCreated reads a url navigation
 * argument and starts DownloadPdfCoroutine on ReferTncViewModel. The resulting PdfDownloadResult
 * comes into handleEvent, which either launches ReferTncRenderEventCoroutine with a path in the
 * cache directory or shows an error dialog. showPage draws a page through the shared pdfRenderer
 * and currentPage fields, and both must be assigned before it runs. onDestroyView dismisses the
 * progress dialog, and onDestroy closes the page and then the renderer.
 */
package com.bririvik.android.feature.more.refer.referTnc;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;
import androidx.navigation.NavArgsLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import androidx.lifecycle.ViewModelKt;

import app.databinding.DialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.bririvik.android.utils.FragmentBindingKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.click.ClickDispatcher;

import app.errors.FragmentClickListener;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.model.payload.AppError;

import app.refer.tnc.DownloadPdfCoroutine;
import app.refer.tnc.FragmentArgumentsProvider;
import app.refer.tnc.HiltReferTncFragment;
import app.refer.tnc.PdfDownloadResult;
import app.refer.tnc.ReferTncFragmentArgs;
import app.refer.tnc.ReferTncRenderEventCoroutine;
import app.refer.tnc.UnitLambda;

import kotlin.Pair;

import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;

public final class ReferTncFragment extends HiltReferTncFragment {
    /**
     * The binding property's KProperty, which getBinding passes to the delegate.
     */
    public static final KProperty<?>[] properties = {Reflection.property1(new PropertyReference1Impl(ReferTncFragment.class, "binding", "getBinding()Lapp/databinding/DialogBinding;", 0))};
    /**
     * Stays null until assigned. showPage throws if it is still null, but onDestroy skips it.
     */
    public PdfRenderer pdfRenderer;
    /**
     * Also null until assigned. showPage closes it before opening the next page, so a first page
     * must be open before showPage is called.
     */
    public PdfRenderer.Page currentPage;
    /**
     * Must be set before onViewCreated and onDestroyView. Both throw
     * UninitializedPropertyAccessException when it is null.
     */
    public ProgressHelper progressHelper;
    public final LinkedHashMap cache;
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;
    /**
     * Joined to the cache directory in handleEvent, for example cacheDir + "/" + "referTnc.pdf".
     */
    public final String pdfFileName;

    public ReferTncFragment() {
        super(my.com.bririvik.app.R.layout.fragment_refer_tnc);
        this.cache = new LinkedHashMap();
        ReferTncFragmentProvider referTncFragmentProvider = new ReferTncFragmentProvider(this);
        // The ViewModel lives in this fragment's own store and is built by the default factory,
        // because the factory producer is null.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReferTncViewModel.class), new ReferTncViewModelStoreProvider(referTncFragmentProvider), this::getDefaultViewModelCreationExtras, null);
        this.binding = FragmentBindingKt.viewBinding(this, ReferTncBindingFactory.INSTANCE);
        this.pdfFileName = "referTnc.pdf";
    }

    @Override // app.refer.tnc.HiltReferTncFragment
    public final String screenTag() {
        return "ReferTncFragment";
    }

    @Override // app.refer.tnc.HiltReferTncFragment
    public final String screenName() {
        return "refer-tnc";
    }

    @Override // app.refer.tnc.HiltReferTncFragment
    public final BaseViewModel viewModel() {
        return (ReferTncViewModel) this.viewModel.getValue();
    }

    @Override // app.refer.tnc.HiltReferTncFragment
    public final void handleEvent(Object obj) {
        // A non-PdfDownloadResult event throws ClassCastException here.
        PdfDownloadResult event = (PdfDownloadResult) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PdfDownloadResult.PdfDownloaded) {
            // A PdfDownloaded with a null response is dropped, with no render and no error shown.
            if (((PdfDownloadResult.PdfDownloaded) event).response != null) {
                String path = requireContext().getCacheDir() + File.separator + this.pdfFileName;
                // Runs in the ViewModel's scope, so a view teardown does not cancel the render.
                // The coroutine receives the event, the target path and this fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope((ReferTncViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferTncRenderEventCoroutine(event, path, this, null));
            }
        } else if (event instanceof PdfDownloadResult.Error) {
            AppError error = ((PdfDownloadResult.Error) event).error;
            String title = error.title;
            String message = error.message;
            String string = getString(my.com.bririvik.app.R.string.action_ok);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_ok)");
            // The OK label is paired with UnitLambda as the button action. The dialog goes on the
            // child fragment manager with the tag "ErrorDialog".
            BaseDialogFragment.showDialog(this, title, message, new Pair<>(string, UnitLambda.INSTANCE), null).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    public final DialogBinding getBinding() {
        return (DialogBinding) this.binding.getValue(this, properties[0]);
    }

    /**
     * An index below 0 or at or above the page count returns silently. For a 3-page file,
     * showPage(2) opens page 2 and enables secondaryButton (2 != 0). primaryButton is disabled
     * because 3 < 3 is false, and the text shows "3".
     */
    public final void showPage(int i) {
        if (i >= 0) {
            PdfRenderer pdfRenderer = this.pdfRenderer;
            if (pdfRenderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdfRenderer");
                throw null;
            }
            if (i < pdfRenderer.getPageCount()) {
                PdfRenderer.Page page = this.currentPage;
                if (page == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPage");
                    throw null;
                }
                // PdfRenderer allows only one open page at a time, and openPage throws
                // IllegalStateException while another is open, so the old page is closed first.
                page.close();
                PdfRenderer pdfRenderer1 = this.pdfRenderer;
                if (pdfRenderer1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfRenderer");
                    throw null;
                }
                PdfRenderer.Page openPage = pdfRenderer1.openPage(i);
                Intrinsics.checkNotNullExpressionValue(openPage, "pdfRenderer.openPage(index)");
                this.currentPage = openPage;
                int width = openPage.getWidth();
                PdfRenderer.Page page1 = this.currentPage;
                if (page1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPage");
                    throw null;
                }
                // The bitmap matches the page size in PDF points at 4 bytes per pixel, so a 612 by
                // 792 page takes about 1.9 MB.
                Bitmap createBitmap = Bitmap.createBitmap(width, page1.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(currentPage\u2026 Bitmap.Config.ARGB_8888)");
                PdfRenderer.Page page2 = this.currentPage;
                if (page2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPage");
                    throw null;
                }
                // Null clip and transform draw the whole page scaled to the bitmap. Mode 1 is
                // RENDER_MODE_FOR_DISPLAY.
                page2.render(createBitmap, null, null, 1);
                getBinding().imageView.setImageBitmap(createBitmap);
                PdfRenderer pdfRenderer2 = this.pdfRenderer;
                if (pdfRenderer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfRenderer");
                    throw null;
                }
                int pageCount = pdfRenderer2.getPageCount();
                // Disabled on the first page only.
                getBinding().secondaryButton.setEnabled(i != 0);
                // Enabled only while a later page exists.
                getBinding().primaryButton.setEnabled(i + 1 < pageCount);
                // Shows the page number counting from one.
                getBinding().textView.setText(String.valueOf(i + 1));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        try {
            // close() declares no checked exception; this keeps the IOException handler valid
            if (false) {
                throw (IOException) null;
            }
            // These null checks, unlike those in showPage, let the fragment be destroyed before
            // any PDF was opened. The page is closed before the renderer that owns it.
            PdfRenderer.Page page = this.currentPage;
            if (page != null) {
                page.close();
            }
            PdfRenderer pdfRenderer = this.pdfRenderer;
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        // Throws if progressHelper was never assigned, which also skips super.onDestroyView.
        ProgressHelper progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        // A dialog that was never created is null and is left alone. Otherwise it is dismissed
        // before the view goes away.
        Dialog dialog = (Dialog) progressHelper.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        new StatusBarUtils(requireActivity, this, my.com.bririvik.app.R.color.bririvik_blue);
        ProgressHelper progressHelper = this.progressHelper;
        if (progressHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
            throw null;
        }
        // Hands the helper this fragment and the ViewModel's loading state. This getValue creates
        // the ViewModel at the latest by this point.
        progressHelper.c(this, ((ReferTncViewModel) this.viewModel.getValue()).loading);

        getBinding().includedBinding.tvTitle.setText(getString(my.com.bririvik.app.R.string.title_terms_and_conditions));
        getBinding().includedBinding.btnBack.setOnClickListener(new app.social.FragmentClickListener(this, 24));
        getBinding().secondaryButton.setOnClickListener(new FragmentClickListener(this, 19));
        getBinding().primaryButton.setOnClickListener(new ClickDispatcher(this, 17));
        // The arguments are read from this fragment's arguments Bundle through
        // FragmentArgumentsProvider when getValue is first called.
        NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ReferTncFragmentArgs.class), new FragmentArgumentsProvider(this));
        ReferTncViewModel value = (ReferTncViewModel) this.viewModel.getValue();
        String url = ((ReferTncFragmentArgs) navArgsLazy.getValue()).url;
        // A missing url fails here with a NullPointerException before any download starts.
        Intrinsics.checkNotNullParameter(url, "url");
        // Launched on every onViewCreated, so recreating the view downloads the PDF again. The
        // ViewModel's scope keeps it running across view teardown.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadPdfCoroutine(value, url, null));
    }
}
