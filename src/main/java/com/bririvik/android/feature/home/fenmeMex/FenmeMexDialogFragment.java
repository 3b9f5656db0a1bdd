/*
 * Shows a full-screen, title-less dialog with a QR code of the referral code from the navigation
 * arguments, plus card number, ID number, full name, localization and a timestamp label.
 * onViewCreated reads the arguments, fills the bindings, raises window brightness to full and
 * draws the QR bitmap into the image view. onResume marks the dialog window secure, and
 * onDestroyView clears that flag again. One lazily built WindowBrightness is shared: onViewCreated
 * sets brightness to 1.0 through it, and onDestroy writes back the brightness value it holds.
 */
package com.bririvik.android.feature.home.fenmeMex;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.fenmemex.FenmeMexBaseFragment;
import app.fenmemex.FenmeMexDialogFragmentArgs;
import app.ui.click.ClickDispatcher;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import app.databinding.FloatingButtonBinding;
import app.databinding.LocalizedBindingBase;
import com.bririvik.android.utils.FragmentViewBindingDelegate;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import security.WindowBrightness;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

public final class FenmeMexDialogFragment extends FenmeMexBaseFragment {

    /**
     * Property reference handed to the binding delegate on every getBinding call; it describes the
     * binding property as getBinding returning FloatingButtonBinding.
     */
    public static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(
            FenmeMexDialogFragment.class, "binding",
            "getBinding()Lapp/databinding/FloatingButtonBinding;", 0))};

    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Delegate that turns the inflated root view into FloatingButtonBinding through its static
     * bind; it is read only through getBinding.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt
            .viewBinding(this, FloatingButtonBinding::bind);

    /**
     * Empty until onViewCreated stores the referral code here; this string is what gets encoded
     * into the QR image.
     */
    public String qrContent = "";

    /**
     * Lazy so WindowBrightness is built on first use, after the fragment is attached; calling
     * requireActivity in the constructor would throw because no activity exists yet.
     */
    public final Lazy brightnessHolder;

    @Override
    public final String screenTag() {
        return "FenmeMexDialogFragment";
    }

    @Override
    public final String screenName() {
        return "scan-my-code";
    }

    public FenmeMexDialogFragment() {
        // Layout resource handed to the base class, which inflates it as this dialog's view.
        super(R.layout.dialog_scan_my_code);
        final class BrightnessInitializer extends Lambda<WindowBrightness> implements Function0<WindowBrightness> {
            BrightnessInitializer() {
                super(0);
            }

            @Override
            public final WindowBrightness invoke() {
                FragmentActivity requireActivity = FenmeMexDialogFragment.this.requireActivity();
                return new WindowBrightness(requireActivity);
            }
        }
        brightnessHolder = LazyKt.lazy(new BrightnessInitializer());
    }

    public final FloatingButtonBinding getBinding() {
        return (FloatingButtonBinding) binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the dialog is created, so the dialog gets no title bar and uses the
        // full-screen theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Bririvik_FullScreenDialog);
    }

    @Override
    public final void onDestroy() {
        // If the lazy value was never read, this call creates WindowBrightness now through
        // requireActivity.
        WindowBrightness windowBrightness = (WindowBrightness) brightnessHolder.getValue();
        Activity activity = windowBrightness.activity;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // Writes back the brightness value WindowBrightness holds, undoing the 1.0 set in
            // onViewCreated.
            attributes.screenBrightness = windowBrightness.brightness;
        }
        activity.getWindow().setAttributes(attributes);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 8192 is FLAG_SECURE, set in onResume
                window.clearFlags(8192);
            }
        }
        super.onDestroyView();
        // Emptied after super on each view teardown, so a recreated view starts with an empty
        // cache.
        viewCache.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Makes the platform block screenshots of the dialog and hide its content in the
                // recents preview; it is reapplied on every resume.
                window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The producer throws IllegalStateException when the fragment has no arguments, so this
        // dialog must be opened with its navigation args.
        NavArgsLazy navArgsLazy = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(FenmeMexDialogFragmentArgs.class),
                new FenmeMexDialogFragment$ArgumentsProducer(this));
        // The referral code, not the card or ID number, is the content the QR encodes.
        qrContent = ((FenmeMexDialogFragmentArgs) navArgsLazy.getValue()).referralCode;
        FloatingButtonBinding fenmeMexBinding = getBinding();
        fenmeMexBinding.setLocalization(((FenmeMexDialogFragmentArgs) navArgsLazy.getValue()).localization);
        LocalizedBindingBase localizedBindingBase = getBinding().llActions;
        localizedBindingBase.setLocalization(((FenmeMexDialogFragmentArgs) navArgsLazy.getValue()).localization);
        localizedBindingBase.setPrimaryText(((FenmeMexDialogFragmentArgs) navArgsLazy.getValue()).cardNo);
        localizedBindingBase.setTertiaryText(((FenmeMexDialogFragmentArgs) navArgsLazy.getValue()).idNumber);
        localizedBindingBase.setSecondaryText(((FenmeMexDialogFragmentArgs) navArgsLazy.getValue()).fullName);
        FloatingButtonBinding labelBinding = getBinding();
        // The pattern follows the device's 12/24-hour setting: hour 14 prints as 14:05 with H:mm
        // and as 2:05 PM with h:mm a.
        String str = DateFormat.is24HourFormat(requireContext()) ? "dd MMM yyyy, H:mm" : "dd MMM yyyy, h:mm a";
        // Read once when the view is created; the label is not refreshed while the dialog stays
        // open.
        LocalDateTime currentDateTime = LocalDateTime.now();
        DateTimeFormatter forPattern = DateTimeFormatter.ofPattern(str);
        String format = forPattern.format(currentDateTime);
        labelBinding.setLabel(format);
        // Max out screen brightness while the code is shown; restored in onDestroy
        WindowBrightness windowBrightness = (WindowBrightness) brightnessHolder.getValue();
        Activity activity = windowBrightness.activity;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.screenBrightness = 1.0f;
        }
        activity.getWindow().setAttributes(attributes);
        getBinding().fab.setOnClickListener(new ClickDispatcher(this, 4));
        MultiFormatWriter barcodeWriter = new MultiFormatWriter();
        try {
            // Requests a 600 by 600 QR matrix with no encode hints. If encoding throws
            // WriterException, the stack trace is printed, the image view gets no bitmap, and the
            // text bound above stays shown.
            BitMatrix encode = barcodeWriter.encode(qrContent, BarcodeFormat.QR_CODE, 600, 600, null);
            // Width and height are read back from the matrix, not assumed to be 600.
            int width = encode.getWidth();
            int height = encode.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row: with width 600, the cell at x=5, y=2 lands at
                // index 2*600+5 = 1205.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Set cells become opaque black (-16777216 is 0xFF000000 in ARGB), and unset
                    // cells become opaque white (-1 is 0xFFFFFFFF).
                    pixels[offset + x] = encode.get(x, y) ? -16777216 : -1;
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride width match the row-by-row layout of pixels, so the whole array
            // fills the bitmap.
            createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            getBinding().imageView.setImageBitmap(createBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
