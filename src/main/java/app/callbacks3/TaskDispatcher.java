/*
 * Packs many small deferred actions into one Runnable: kind picks a branch in run, and target and
 * payload carry the objects that branch casts and uses. Each instance does one job when run. Jobs
 * include scheduling a repeating indexing timer, reporting a custom app event, and handing a value
 * to a deferred provider's waiting handler. Others return a scanned barcode to an activity or set
 * a web player's playback rate through JavaScript. Because the casts depend on kind, each kind
 * must be paired with matching target and payload types, or run fails on the cast.
 */
package app.callbacks3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;
import android.webkit.WebView;

import b8.n0_2;

import app.youtube.player.PlaybackRate;

import com.facebook.FacebookSdk;
import com.journeyapps.barcodescanner.b_2$a;

import kotlin.jvm.internal.Intrinsics;

import t9.Result;
import t9.ResultMetadataType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class TaskDispatcher implements Runnable {
    /**
     * Branch selector for run: values 0 to 10 have their own case, and any other value sets a
     * playback rate.
     */
    public final int kind;
    public final Object target;
    /**
     * Second object for the chosen case; cases such as 6 never read it.
     */
    public final Object payload;

    public TaskDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 5: the application id goes to payload and the event to target, matching
     * the casts in that case.
     */
    public TaskDispatcher(String applicationId, r3.d_2 event) {
        this.kind = 5;
        this.payload = applicationId;
        this.target = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set only by the image-saving step of case 10 and read when building its intent.
        String imagePath = null;
        // Suffix counter for the numbered byte-segment extras in case 10.
        int segmentIndex = 0;
        switch (this.kind) {
            case 0:
                StubListenerOne stubListener = (StubListenerOne) this.target;
                stubListener.getClass();
                new ArrayList<>(0);
                throw null;
            case 1:
                q3.f_2 owner = (q3.f_2) this.target;
                androidx.viewpager2.adapter.a_2.f(this.payload);
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.a();
                return;
            case 2:
                FacebookSdk.f((Context) this.target, (String) this.payload);
                return;
            case 3:
                q3.x.a_2 callback = (q3.x.a_2) this.target;
                q3.g0_2 request = (q3.g0_2) this.payload;
                int requestState = q3.g0_2.n;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(request, "this$0");
                ((q3.x.b_2) callback).b();
                return;
            case 4:
                u3.f_2 indexer = (u3.f_2) this.target;
                TimerTask indexingTask = (TimerTask) this.payload;
                String tag = u3.f_2.e_3;
                // When l4.a_2.b reports true for u3.f_2, scheduling is skipped entirely.
                if (l4.a_2.b(u3.f_2.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(indexer, "this$0");
                    Intrinsics.checkNotNullParameter(indexingTask, "$indexingTask");
                    try {
                        // The previous timer is cancelled before being replaced, so only the new
                        // one keeps firing; indexer.d is cleared as well.
                        Timer previousTimer = indexer.c;
                        if (previousTimer != null) {
                            previousTimer.cancel();
                        }
                        indexer.d = null;
                        Timer timer = new Timer();
                        // Runs at once and then every 1000 ms at a fixed rate, for example at 0,
                        // 1000 and 2000 ms. A TimerTask that was already scheduled or cancelled
                        // makes this throw IllegalStateException, which is caught and logged
                        // below.
                        timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                        indexer.c = timer;
                        return;
                    } catch (Exception exception) {
                        Log.e(u3.f_2.e_3, "Error scheduling indexing job", exception);
                        return;
                    }
                } catch (Throwable throwable) {
                    l4.a_2.a(u3.f_2.class, throwable);
                    return;
                }
            case 5:
                String applicationId = (String) this.payload;
                r3.d_2 event = (r3.d_2) this.target;
                b4.b_2 gateway = b4.b_2.a;
                // Either l4.a_2.b check returning true drops the event without sending it.
                if (l4.a_2.b(b4.b_2.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                    Intrinsics.checkNotNullParameter(event, "$event");
                    b4.d_2 reporter = b4.d_2.a;
                    List events = dh.b0_2.R(event);
                    if (l4.a_2.b(b4.d_2.class)) {
                        return;
                    }
                    try {
                        // Sends the events under the CUSTOM_APP_EVENTS type for the given
                        // application id.
                        b4.d_2.a.b(b4.d_2.a_2.CUSTOM_APP_EVENTS, applicationId, events);
                        return;
                    } catch (Throwable throwable) {
                        l4.a_2.a(b4.d_2.class, throwable);
                        return;
                    }
                } catch (Throwable throwable) {
                    l4.a_2.a(b4.b_2.class, throwable);
                    return;
                }
            case 6:
                g4.p.b_2 featureCallback = (g4.p.b_2) this.target;
                g4.p featureManager = g4.p.a;
                featureCallback.b();
                return;
            case 7:
                i7.s deferredProvider = (i7.s) this.target;
                u8.b_2 providedValue = (u8.b_2) this.payload;
                // i7.s.d marks the not-yet-provided state; a second call finds b changed and
                // throws.
                if (deferredProvider.b != i7.s.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                u8.a_2.a_3 deferredHandler;
                // The handler swap and value store happen under the lock. The handler runs only
                // after the lock is released, so its code does not execute while holding the
                // provider's monitor.
                synchronized (deferredProvider) {
                    deferredHandler = deferredProvider.a;
                    deferredProvider.a = null;
                    deferredProvider.b = providedValue;
                }
                deferredHandler.d(providedValue);
                return;
            case 8:
                ((n0_2.b_2) this.target).a(((z6.c_2) this.payload).a());
                return;
            case 9:
                ((z7.c_2.a_2) this.target).b((String) this.payload);
                return;
            case 10:
                b_2$a barcodeCallback = (b_2$a) this.target;
                xa.b_2 barcodeResult = (xa.b_2) this.payload;
                // The image is produced only when the manager's d flag is set; otherwise the
                // intent carries no image path.
                boolean returnImagePath = barcodeCallback.this$0.d;
                com.journeyapps.barcodescanner.b_2 manager = barcodeCallback.this$0;
                Activity activity = manager.a;
                if (returnImagePath) {
                    xa.q_2 sourceData = barcodeResult.b;
                    int rotation = sourceData.c;
                    va.b_2 imageData = sourceData.a;
                    Rect rect = new Rect(0, 0, imageData.c(), imageData.b());
                    byte[] yuvData = (byte[]) imageData.d;
                    YuvImage yuvImage = new YuvImage(yuvData, sourceData.b, imageData.c(), imageData.b(), null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The YUV frame is compressed to JPEG at quality 90, then decoded with
                    // inSampleSize 2, halving each side: for example, 1280x720 becomes 640x360.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] jpegBytes = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    // Rotation is sourceData.c in degrees, and a non-zero value produces a rotated
                    // copy of the bitmap.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // Saved as JPEG at quality 100 in the cache directory; an IO failure is
                        // only logged and imagePath stays null.
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = tempFile.getAbsolutePath();
                    } catch (IOException exception) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + exception);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", barcodeResult.a.a);
                Result result = barcodeResult.a;
                intent.putExtra("SCAN_RESULT_FORMAT", result.d.toString());
                byte[] rawBytes = result.b;
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = result.e;
                // Each metadata extra is added only when its key is present.
                if (metadata != null) {
                    ResultMetadataType upcEanExtension = ResultMetadataType.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(upcEanExtension)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(upcEanExtension).toString());
                    }
                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String errorCorrectionLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable byteSegments = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        // Segments get consecutive indexed keys, so two segments become
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (byte[] segment : (Iterable<byte[]>) byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // -1 is the platform's RESULT_OK, and manager.a() runs only after the result is
                // set.
                activity.setResult(-1, intent);
                manager.a();
                return;
            default:
                WebView player = (gf.l_2) this.target;
                PlaybackRate playbackRate = (PlaybackRate) this.payload;
                int playerState = gf.l_2.k;
                Intrinsics.checkNotNullParameter(player, "this$0");
                Intrinsics.checkNotNullParameter(playbackRate, "$playbackRate");
                StringBuilder sb = new StringBuilder("javascript:setPlaybackRate(");
                // Maps the enum ordinal to a rate: 0 and 3 give 1.0, 1 gives 0.25, 2 gives 0.5, 4
                // gives 1.5 and 5 gives 2.0. Any other ordinal throws m1.c_2.
                int ordinal = playbackRate.ordinal();
                float rate;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        rate = 0.25f;
                    } else if (ordinal == 2) {
                        rate = 0.5f;
                    } else if (ordinal != 3) {
                        if (ordinal == 4) {
                            rate = 1.5f;
                        } else {
                            if (ordinal != 5) {
                                throw new m1.c_2();
                            }
                            rate = 2.0f;
                        }
                    } else {
                        rate = 1.0f;
                    }
                    // Example: ordinal 4 loads javascript:setPlaybackRate(1.5), which runs that
                    // script in the WebView's page.
                    player.loadUrl(sb.append(rate).append(')').toString());
                    return;
                }
                rate = 1.0f;
                player.loadUrl(sb.append(rate).append(')').toString());
                return;
        }
    }
}
