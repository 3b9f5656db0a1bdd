/*
 * Runs once the user has picked an image file: it creates an empty JPEG file in the app cache,
 * stores it on the owning MoreFragment as tempImageFile, and starts the uCrop screen to crop the
 * picked file into it as a square in the app's colors. FileTypeCallback passes it to
 * FileChooser.choose, and MoreFragment.onActivityResult later hands tempImageFile to
 * ProfilePictureUpdateJob.
 */
package com.bririvik.android.feature.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.UCropActivity;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CropLauncher extends Lambda implements Function1 {
   public final MoreFragment $this_openFileChooser;

   public CropLauncher(MoreFragment var1) {
      super(1);
      this.$this_openFileChooser = var1;
   }

   @Override
   public final Object invoke(Object var1) {
      try {
         File selectedFile = (File)var1;
         Intrinsics.checkNotNullParameter(selectedFile, "selectedFile");
         MoreFragment fragment = this.$this_openFileChooser;
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         // The pattern gives an eight-digit date, an underscore and a six-digit time; Locale.US
         // keeps the digits ASCII whatever the device language is.
         String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)).format(new Date());
         Intrinsics.checkNotNullExpressionValue(timeStamp, "SimpleDateFormat(\"yyyyMM…Locale.US).format(Date())");
         File storageDir = context.getCacheDir();
         // createTempFile creates the empty file and inserts its own unique characters between
         // prefix and suffix, so two picks within the same second still get distinct files.
         File var10001 = File.createTempFile("JPEG_" + timeStamp + '_', ".jpg", storageDir);
         Intrinsics.checkNotNullExpressionValue(var10001, "createTempFile(\n        \u2026/* directory */\n        )");
         fragment.tempImageFile = var10001;
         Context colorContext = fragment.requireContext();
         // Colors are resolved to ARGB ints here because the crop options carry color values,
         // while the cancel icon below is passed as a resource id.
         int colorInt = ContextCompat.getColor(colorContext, my.com.bririvik.app.R.color.bririvik_blue);
         int white = ContextCompat.getColor(fragment.requireContext(), my.com.bririvik.app.R.color.white);
         Bundle cropOptions = new Bundle();
         cropOptions.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", colorInt);
         cropOptions.putInt("com.yalantis.ucrop.ToolbarColor", colorInt);
         cropOptions.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", white);
         cropOptions.putInt("com.yalantis.ucrop.UcropLogoColor", white);
         cropOptions.putString("com.yalantis.ucrop.UcropToolbarTitleText", "Crop Image");
         cropOptions.putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", my.com.bririvik.app.R.drawable.ic_arrow_left_blue);
         cropOptions.putInt("com.yalantis.ucrop.StatusBarColor", colorInt);
         Uri var13 = Uri.fromFile(selectedFile);
         Intrinsics.checkNotNullExpressionValue(var13, "fromFile(this)");
         File var12 = fragment.tempImageFile;
         Intrinsics.checkNotNull(var12);
         Uri destinationUri = Uri.fromFile(var12);
         Intrinsics.checkNotNullExpressionValue(destinationUri, "fromFile(this)");
         Intent uCropIntent = new Intent();
         Bundle var10 = new Bundle();
         var10.putParcelable("com.yalantis.ucrop.InputUri", var13);
         var10.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
         var10.putAll(cropOptions);
         var10.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
         var10.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
         uCropIntent.setClass(fragment.requireContext(), UCropActivity.class);
         uCropIntent.putExtras(var10);
         // Request code 69 must match the check in MoreFragment.onActivityResult, or the cropped
         // file is never used.
         fragment.startActivityForResult(uCropIntent, 69);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Passes checked exceptions such as those of createTempFile through unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
