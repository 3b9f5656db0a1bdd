/*
 * Bottom sheet for a single voucher. It reads the voucher and localization from navigation
 * arguments and fills labels with the code, name, terms, expiry and points. It renders the code as
 * a QR bitmap. While shown, it raises window brightness to full and restores the saved value in
 * onDestroy. onCreateView must set binding before onViewCreated runs, and onViewCreated must set
 * voucher and localization before they are read. Each null check throws
 * UninitializedPropertyAccessException when a field was never set.
 */
package com.bririvik.android.feature.redeem.myVouchers.myVoucherDetail;

import voucher.detail.FragmentArgumentsGetter;
import voucher.detail.HiltBottomSheetFragment;
import voucher.detail.MyVoucherDetailBottomSheetArgs;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import app.databinding.DetailsBinding;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.MyVoucher;
import com.bririvik.domain.models.voucher.VoucherTranslation;

import app.datetime.DateUtils;
import app.errors.FragmentClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

import my.com.bririvik.app.R;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyVoucherDetailBottomSheet extends HiltBottomSheetFragment {

    @Override
    public final String getScreenTag() {
        return "MyVoucherDetailBottomSheet";
    }

    @Override
    public final String getScreenName() {
        return "my-voucher-detail";
    }

    public MyVoucher voucher;
    public Localization localization;
    public DetailsBinding binding;

    /**
     * This default is what onDestroy restores if onViewCreated never saved the real value. A saved
     * value of -1 (WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) hands brightness back to
     * the system setting when restored.
     */
    public float originalBrightness = 0.5f;

    public final LinkedHashMap viewCache = new LinkedHashMap();

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is DialogFragment.STYLE_NO_TITLE, applied with the bottom sheet theme; it must be set
        // in onCreate, before the dialog is built.
        setStyle(1, R.style.Widget_Bririvik_BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the dialog attaches the returned root itself.
        DetailsBinding it = DetailsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        binding = it;

        View root = it.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026  binding = it\n    }.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        FragmentActivity requireActivity = requireActivity();
        WindowManager.LayoutParams params = requireActivity.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(params, "requireActivity().window.attributes");
        params.screenBrightness = originalBrightness;
        requireActivity().getWindow().setAttributes(params);

        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        DetailsBinding sheetBinding = binding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Gives data-bound expressions, such as those reading the localization set below, a
        // lifecycle so LiveData in them updates only while the view exists.
        sheetBinding.setLifecycleOwner(getViewLifecycleOwner());

        FragmentActivity requireActivity = requireActivity();

        WindowManager.LayoutParams params = requireActivity.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(params, "requireActivity().window.attributes");

        // remember the current brightness for onDestroy and show the QR code at full brightness
        originalBrightness = params.screenBrightness;
        params.screenBrightness = 1.0f;
        requireActivity().getWindow().setAttributes(params);

        // NavArgsLazy reads the arguments Bundle through FragmentArgumentsGetter on the first
        // getValue and caches the result, so both calls below return the same args object.
        NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MyVoucherDetailBottomSheetArgs.class), (Function0) (new FragmentArgumentsGetter(this)));

        voucher = ((MyVoucherDetailBottomSheetArgs)navArgs.getValue()).getVoucher();
        localization = ((MyVoucherDetailBottomSheetArgs)navArgs.getValue()).getLocalization();

        DetailsBinding localizedBinding = binding;

        if (localizedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Localization currentLocalization = localization;

        if (currentLocalization == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localization");
        }

        localizedBinding.setLocalization(currentLocalization);

        TextView textView = binding.labelFour;

        Localization.Companion companion = Localization.Companion;

        String validTillLabel = localization.getLblVoucherValidTill();

        String[] templateArgs = new String[1];

        new DateUtils();

        String expiry = voucher.getExpiry();

        // Reformats the expiry from year-month-day into day, abbreviated month name and year, and
        // places it as the only template argument of the valid-till label.
        templateArgs[0] = DateUtils.convertDate(expiry, "yyyy-MM-dd", "dd MMM yyyy");

        textView.setText(companion.getTemplatedString(validTillLabel, templateArgs));

        textView = binding.valueText;

        // Points are followed by a space and the localized points label. For example, 500 required
        // points gives "500 " plus that label.
        StringBuilder pointsBuilder = (new StringBuilder()).append(voucher.getPointsRequired()).append(' ');

        DetailsBinding currentBinding = binding;

        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Localization pointsLocalization = localization;

        if (pointsLocalization == null) {

            Intrinsics.throwUninitializedPropertyAccessException("localization");
        }
        textView.setText(pointsBuilder.append(pointsLocalization.getLblPoints()).toString());
        try {
            String data = voucher.getCode();
            MultiFormatWriter writer = new MultiFormatWriter();
            // Encodes the code as a 600 by 600 QR matrix with default hints. A WriterException is
            // caught below and leaves the image view unset.
            BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, 600, 600, null);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Row-major layout: pixel (x, y) sits at y * width + x. For example, with width 600,
            // (3, 2) is index 1203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // A set module becomes opaque black and an unset one opaque white, both fully
                    // opaque ARGB values.
                    pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride of width matches the row-major layout built above, so each row starts at y
            // * width.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            binding.iconImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        Iterator iterator = ((Iterable)voucher.getTranslations()).iterator();

        VoucherTranslation candidate;

        // Stops at the first translation whose lang starts with "en", compared case-sensitively. If
        // none matches, candidate ends up null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = (VoucherTranslation) iterator.next();
        } while(!StringsKt.startsWith(candidate.getLang(), "en", false));

        VoucherTranslation translation = candidate;

        // With no English translation, labelTwo and labelThree keep whatever the layout gave them.
        if (translation != null) {
            currentBinding = binding;

            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.labelTwo.setText(translation.getName());

            currentBinding = binding;

            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.labelThree.setText(translation.getTnc());
        }

        currentBinding = binding;

        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        textView = binding.labelOne;

        String code = voucher.getCode();

        textView.setText(code);

        textView = binding.titleText;

        // Tapping the title goes to FragmentClickListener, built with this sheet and 25.
        textView.setOnClickListener(new FragmentClickListener(this, 25));
    }
}
