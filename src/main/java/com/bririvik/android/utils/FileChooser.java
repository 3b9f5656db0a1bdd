/*
 * Lets a fragment pick a file from the document picker or take a photo with the camera, asking for
 * camera permission when needed. The constructor registers three activity-result launchers and
 * observes the fragment lifecycle. choose stores the caller's callback and starts the matching
 * launcher, and the result handlers registered in the constructor are what can later call
 * onFileChosen. A rationale dialog is shown when Android asks for one, and it is dismissed when
 * the fragment is destroyed.
 */
package com.bririvik.android.utils;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.shared.ui.AttachmentSource;
import app.shared.ui.NoOpLambda;
import app.shared.ui.RequestCameraPermissionLambda;

import app.social.ResultDispatcher;

import app.ui.click.MessageDialogFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;

import g1.w_2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import my.com.bririvik.app.R;

import kotlin.Unit;

public final class FileChooser implements LifecycleObserver {
    public final Fragment fragment;
    /**
     * MIME filters for the document picker: images only for the gallery choice, anything for the
     * file choice.
     */
    public final String[] imageMimeTypes = {"image/*"};
    public final String[] anyMimeTypes = {"*/*"};
    public MessageDialogFragment permissionDialog;
    public File photoFile;
    public final ActivityResultLauncher<String[]> galleryLauncher;
    public final ActivityResultLauncher<Uri> cameraLauncher;
    public final ActivityResultLauncher<String> permissionLauncher;
    /**
     * Starts as a callback that ignores the file, so it is never null before choose stores the
     * caller's one.
     */
    public Function1<? super File, Unit> onFileChosen = IgnoreFileCallback.INSTANCE ;

    public FileChooser (Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // Lets onDestroy run with the fragment's ON_DESTROY, so a dialog still showing is
        // dismissed.
        fragment.getLifecycle().addObserver(this);
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so this constructor has to run during the fragment's initialization or early setup.
        ActivityResultLauncher documentLauncher = fragment.registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ResultDispatcher(this, 16)) ;
        Intrinsics.checkNotNullExpressionValue(documentLauncher, "fragment.registerForActi…ileChosen(it) }\n        }");
        this.galleryLauncher = documentLauncher ;

        ActivityResultLauncher requestLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new w_2(this, 13)) ;
        Intrinsics.checkNotNullExpressionValue(requestLauncher, "fragment.registerForActi…)\n            }\n        }");
        this.permissionLauncher = requestLauncher ;

        ActivityResultLauncher pictureLauncher = fragment.registerForActivityResult(new ActivityResultContracts.TakePicture(), new u_2(this, 13)) ;
        Intrinsics.checkNotNullExpressionValue(pictureLauncher, "fragment.registerForActi…)\n            }\n        }");
        this.cameraLauncher = pictureLauncher ;
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp and "_". createTempFile adds a random part
     * and ".jpg" and creates the empty file in the cache directory, so two calls in the same
     * second still get different files. Locale.US keeps the digits ASCII.
     */
    public final File createImageFile() throws IOException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        Date now = new Date();
        String timeStamp = simpleDateFormat.format(now);
        Intrinsics.checkNotNullExpressionValue(timeStamp, "SimpleDateFormat(\"yyyyMM…Locale.US).format(Date())");
        String prefix = "JPEG_" + timeStamp + '_';
        File cacheDir = this.fragment.requireContext().getCacheDir();
        File createTempFile = File.createTempFile(prefix, ".jpg", cacheDir) ;
        Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(\n        …/* directory */\n        )");
        return createTempFile;
    }

    public final void choose(AttachmentSource type, Function1<? super File, Unit> function1) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Stored before anything launches, because the results arrive later through the registered
        // handlers.
        this.onFileChosen = function1;
        // Ordinal 0 opens the picker for images, 1 goes to the camera path and 2 opens it for any
        // type; any other ordinal launches nothing, though the callback has already been replaced.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            this.galleryLauncher.launch(this.imageMimeTypes);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                this.galleryLauncher.launch(this.anyMimeTypes);
            }
        } else if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.CAMERA") == 0) {
            launchCamera();
        } else if (this.fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            // Any earlier dialog is dismissed and cleared first, so at most one permission dialog
            // is tracked at a time.
            DialogFragment dialog = this.permissionDialog ;
            if (dialog != null) {
                dialog.dismiss();
            }
            this.permissionDialog = null;
            String string = this.fragment.getString(R.string.action_ok) ;
            Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.string.action_ok)");
            RequestCameraPermissionLambda requestCameraPermissionLambda = new RequestCameraPermissionLambda(this) ;
            String string2 = this.fragment.getString(R.string.action_cancel) ;
            Intrinsics.checkNotNullExpressionValue(string2, "fragment.getString(R.string.action_cancel)");
            NoOpLambda function = NoOpLambda.INSTANCE ;
            Intrinsics.checkNotNullParameter(function, "action");
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment() ;
            messageDialogFragment.setCancelable(true);
            messageDialogFragment.title = "Permission denied";
            messageDialogFragment.message = "Need camera permission to proceed";
            messageDialogFragment.hideNegative = false;
            messageDialogFragment.positiveText = string;
            // Confirm runs RequestCameraPermissionLambda with this chooser, while dismissing runs
            // the no-op action.
            messageDialogFragment.onConfirm = requestCameraPermissionLambda;
            messageDialogFragment.negativeText = string2;
            messageDialogFragment.onDismiss = function;
            this.permissionDialog = messageDialogFragment;
            messageDialogFragment.show(this.fragment.getChildFragmentManager(), "PermissionDialog");
        } else {
            // No rationale is needed, so the system permission prompt is shown directly; its
            // answer goes to the handler registered in the constructor.
            this.permissionLauncher.launch("android.permission.CAMERA") ;
        }
    }

    public final void launchCamera() {
        File file;
        try {
            // If the temp file can't be created, photoFile becomes null and the camera is not
            // launched, so no result arrives for that attempt.
            file = createImageFile() ;
        } catch (IOException e) {
            file = null ;
        }
        // Kept in a field because the TakePicture contract returns only a boolean, not the file it
        // wrote into.
        this.photoFile = file;
        if (file != null) {
            // The authority string must match the FileProvider declared in the app manifest, or
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this.fragment.requireContext(), "my.com.bririvik.app.fileprovider", file) ;
            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …         it\n            )");
            this.cameraLauncher.launch(uri) ;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        DialogFragment dialog = this.permissionDialog ;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.permissionDialog = null;
    }
}
