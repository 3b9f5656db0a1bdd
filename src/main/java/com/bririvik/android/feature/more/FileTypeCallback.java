/*
 * Handles the attachment source chosen in the file chooser sheet: it closes the sheet, then asks
 * the fragment's FileChooser to get a file from that source and pass it to a new CropLauncher.
 */
package com.bririvik.android.feature.more;

import app.shared.ui.AttachmentSource;

import com.bririvik.android.utils.FileChooser;

import kotlin.Unit;

import filechooser.FileChooserSheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileTypeCallback extends Lambda implements Function1 {
   public final FileChooserSheet sheet;
   public final MoreFragment fragment;

   public FileTypeCallback(FileChooserSheet sheet, MoreFragment fragment) {
      super(1);
      this.sheet = sheet;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      AttachmentSource type = (AttachmentSource)o;
      Intrinsics.checkNotNullParameter(type, "type");
      this.sheet.dismiss();
      MoreFragment fragment = this.fragment;
      FileChooser chooser = fragment.fileChooser;
      // fileChooser is set in onViewCreated; a pick before that throws
      // UninitializedPropertyAccessException.
      if (chooser == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fileChooser");
      }

      chooser.choose(type, new CropLauncher(fragment));
      return Unit.INSTANCE;
   }
}
