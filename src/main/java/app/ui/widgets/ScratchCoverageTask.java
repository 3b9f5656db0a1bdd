/*
 * Measures, off the main thread, how much of a region of a ScratchView's mask has been scratched
 * away, and reports the result to the view's listener. doInBackground copies the region, counts
 * zero bytes and returns their share of all bytes. onPostExecute stores that share as the view's
 * coverage and notifies the listener. The view's pendingTasks counter is decremented once per run,
 * whether or not the counting succeeds.
 */
package app.ui.widgets;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bririvik.android.widgets.ScratchView;


import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchCoverageTask extends AsyncTask<Integer, Void, Float> {
    public final ScratchView scratchView;

    public ScratchCoverageTask(ScratchView scratchView) {
        this.scratchView = scratchView;
    }

    @Override
    public Float doInBackground(Integer... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        try {
            int i = 0;
            Bitmap maskBitmap = this.scratchView.maskBitmap;
            Intrinsics.checkNotNull(maskBitmap);
            // params hold x, y, width and height of the region, in that order; createBitmap throws
            // if the region does not fit inside the mask.
            Bitmap maskBitmapCopy = Bitmap.createBitmap(maskBitmap, params[0].intValue(), params[1].intValue(), params[2].intValue(), params[3].intValue());
            Intrinsics.checkNotNullExpressionValue(maskBitmapCopy, "createBitmap(\n          …                        )");
            // The buffer holds height times row bytes, so the ratio is taken over bytes, not
            // pixels. With four bytes per pixel, a 10x10 region gives 400 bytes, and 100 zero
            // bytes give 0.25.
            ByteBuffer byteBuffer = ByteBuffer.allocate(maskBitmapCopy.getHeight() * maskBitmapCopy.getRowBytes());
            maskBitmapCopy.copyPixelsToBuffer(byteBuffer);
            byte[] array = byteBuffer.array();
            int length = array.length;
            // Zero bytes are the parts of the mask that were scratched away
            int erasedPoints = 0;
            while (i < length) {
                if (array[i] == 0) {
                    erasedPoints++;
                }
                i++;
            }
            Float erasedRatio = Float.valueOf(((float) erasedPoints) / ((float) array.length));
            return erasedRatio;
        } finally {
            this.scratchView.pendingTasks--;
        }
    }

    @Override
    public void onPostExecute(Float result) {
        if (result != null) {
            float newCoverage = result.floatValue();
            boolean thresholdReached = true;
            // Once the stored coverage is at or above the threshold, later results are dropped and
            // the listener hears of no further changes.
            boolean reachedMax = this.scratchView.coverage >= this.scratchView.threshold;
            ScratchView scratchView = this.scratchView;
            float previousCoverage = scratchView.coverage;
            boolean coverageChanged = false;
            if (!reachedMax) {
                scratchView.coverage = newCoverage;
                if (previousCoverage != newCoverage) {
                    coverageChanged = true;
                }
                if (coverageChanged) {
                    ScratchView.Listener listener = this.scratchView.listener;
                    Intrinsics.checkNotNull(listener);
                    // This fires only when the value differs; checkNotNull throws if no listener
                    // is set.
                    listener.onCoverageChanged(newCoverage);
                }
                if (this.scratchView.coverage < this.scratchView.threshold) {
                    thresholdReached = false;
                }
                // With threshold 0.5, previous coverage 0.3 and a result of 0.6,
                // onCoverageChanged(0.6) fires and then onThresholdReached; a later 0.7 is dropped
                // by the reachedMax check.
                if (thresholdReached) {
                    ScratchView.Listener listener2 = this.scratchView.listener;
                    Intrinsics.checkNotNull(listener2);
                    listener2.onThresholdReached();
                }
            }
        }
    }
}
