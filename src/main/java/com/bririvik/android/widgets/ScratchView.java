/*
 * Draws a scratch-off cover and erases it along the finger, tracking how much is gone. The cover
 * is a bitmap built from the surface image at the view's size, and every stroke is painted with a
 * clearing paint on both the cover and a white mask of the same size. Finger moves and lifts start
 * a ScratchCoverageTask on the mask, at most one at a time as counted by pendingTasks, and the
 * Listener built in setRevealListener passes its results to the screen. Resizing, a new surface
 * image and reveal rebuild or clear both bitmaps together, so the mask always matches what is
 * shown.
 */
package com.bririvik.android.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import app.ui.widgets.ScratchCoverageTask;

/**
 * Scratch card: a surface drawn over the view that the finger erases. How much is erased is
 * measured off the UI thread (ScratchCoverageTask) and reported to the reveal listener.
 */
public final class ScratchView extends View {

    /** What the screen is told: progress while scratching, and once the threshold is passed. */
    public interface OnScratchListener {
        void onScratchFinished();

        void onScratchProgress(float progress);
    }

    /** What the coverage task reports back to the view. */
    public interface Listener {
        void onCoverageChanged(float coverage);

        void onThresholdReached();
    }

    public Bitmap surfaceBitmap;
    public BitmapDrawable surfaceDrawable;
    /** Draws on the cover that is shown; erased parts are cleared on it. */
    public Canvas surfaceCanvas;
    public Paint surfacePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** Same erasing as the cover, on a plain white bitmap, so erased bytes read as zero. */
    public Bitmap maskBitmap;
    public float viewWidth;
    public float viewHeight;
    /**
     * The last coverage passed to the listener; ACTION_DOWN compares it with zero to spot a reset
     * card.
     */
    public float strokePercent;
    public float coverage;
    /**
     * Half by default; setRevealPercentThreshold replaces it.
     */
    public float threshold = 0.5f;
    /**
     * While above zero, measureCoverage starts nothing and measureWhenFree keeps waiting.
     */
    public int pendingTasks;
    public Listener listener;

    private Bitmap coverBitmap;
    private Canvas maskCanvas;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Grows from ACTION_DOWN through every move, so each erase redraws the whole stroke; clearing
     * pixels that are already clear changes nothing, so the repeats leave the result the same.
     */
    private final Path path = new Path();
    /**
     * Main-thread handler that retries the lift's measurement until no task is running.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float lastX;
    private float lastY;
    private OnScratchListener revealListener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CLEAR sets every touched pixel, colour and alpha, to zero; this makes the cover
        // transparent and leaves zeros in the mask where it was scratched.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        // Goes through setStrokeWidth, so the default is scaled by density the same way.
        setStrokeWidth(10);
        // The screen rescales the surface before the first layout, so start at the screen width.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // max keeps a zero width from making createBitmap throw; the surface starts square, for
        // example 1080 × 1080 on a screen 1080 px wide.
        viewWidth = Math.max(1, metrics.widthPixels);
        viewHeight = viewWidth;
        surfaceBitmap = Bitmap.createBitmap((int) viewWidth, (int) viewHeight, Bitmap.Config.ARGB_8888);
        // Plain light grey until setScratchSurfaceBitmap supplies an image.
        surfaceBitmap.eraseColor(Color.LTGRAY);
        surfaceDrawable = new BitmapDrawable(getResources(), surfaceBitmap);
        resetCover((int) viewWidth, (int) viewHeight);
    }

    /**
     * Rebuilds both bitmaps at the given size and drops every earlier scratch: the surface image
     * is stretched to width × height without filtering and copied onto a fresh cover, and the mask
     * is refilled white. Every size or image change has to pass through here so that cover and
     * mask keep the same dimensions for the coverage task.
     */
    private void resetCover(int width, int height) {
        coverBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        surfaceCanvas = new Canvas(coverBitmap);
        surfaceCanvas.drawBitmap(Bitmap.createScaledBitmap(surfaceBitmap, width, height, false), 0f, 0f, surfacePaint);
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        maskBitmap.eraseColor(Color.WHITE);
        maskCanvas = new Canvas(maskBitmap);
        coverage = 0f;
    }

    /** Stroke width in dp. */
    public void setStrokeWidth(int width) {
        // Converts dp to pixels and then triples it: 10 at density 2.0 gives 10 × 2 × 3 = 60 px.
        erasePaint.setStrokeWidth(width * getResources().getDisplayMetrics().density * 3);
    }

    public void setRevealPercentThreshold(float percent) {
        // Stored as given, with no conversion or range check.
        threshold = percent;
    }

    public void setRevealListener(OnScratchListener onScratchListener) {
        revealListener = onScratchListener;
        // The listener is made even when onScratchListener is null, so measurement still runs; the
        // null checks then drop the reports.
        listener = new Listener() {
            @Override
            public void onCoverageChanged(float value) {
                // Kept before forwarding, so ACTION_DOWN can tell later when the screen has set it
                // back to zero.
                strokePercent = value;
                if (revealListener != null) {
                    revealListener.onScratchProgress(value);
                }
            }

            @Override
            public void onThresholdReached() {
                if (revealListener != null) {
                    revealListener.onScratchFinished();
                }
            }
        };
    }

    public void setScratchSurfaceBitmap(Bitmap bitmap) {
        // The image is used at the current view size whatever its own size, and resetCover also
        // throws away the scratches and sets coverage to 0.
        surfaceBitmap = bitmap;
        surfaceDrawable = new BitmapDrawable(getResources(), bitmap);
        resetCover((int) viewWidth, (int) viewHeight);
        invalidate();
    }

    /** Sets the stroke being drawn; null clears it. Redraws when asked. */
    public void setPath(Path newPath, boolean redraw) {
        // The caller's path is copied into this view's own path, so the caller may go on changing
        // or reusing its Path.
        path.reset();
        if (newPath != null) {
            path.set(newPath);
        }
        if (redraw) {
            invalidate();
        }
    }

    /** Clears the whole cover. */
    public void reveal() {
        // Cover and mask are cleared together, so the mask still matches the now-empty cover; no
        // listener is called from here.
        surfaceCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        maskBitmap.eraseColor(Color.TRANSPARENT);
        coverage = 1f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is ignored because createBitmap rejects it; any other size
        // change, even from a relayout, wipes the scratches.
        if (w > 0 && h > 0) {
            viewWidth = w;
            viewHeight = h;
            resetCover(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the cover is drawn; where it has been cleared the view is transparent and whatever
        // lies behind it shows through.
        canvas.drawBitmap(coverBitmap, 0f, 0f, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // "Scratch again" sets strokePercent back to 0 and redraws the cover; the mask and
                // the frozen coverage start over with it, or the new card is never measured.
                if (strokePercent == 0f && coverage > 0f) {
                    maskBitmap.eraseColor(Color.WHITE);
                    coverage = 0f;
                }
                // Each touch starts a new path, so the finished stroke is not painted again.
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smoothing: the previous point is the control point and the midpoint is the end,
                // so moving from (10, 10) to (20, 30) ends the curve at (15, 20), and the next
                // move continues from there.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                erase();
                // Also measured mid-stroke for live progress; it is skipped while a task runs, so
                // fast moves send fewer reports.
                measureCoverage();
                break;
            case MotionEvent.ACTION_UP:
                // The last stretch, from the final midpoint to the lift point, is drawn as a
                // straight line before the final erase.
                path.lineTo(x, y);
                erase();
                // The stroke already sits on both bitmaps, so the path can be emptied now.
                path.reset();
                measureWhenFree();
                break;
            // Any other action, such as a cancel or a second finger going down, returns false
            // without erasing or redrawing.
            default:
                return false;
        }
        // Every handled event redraws, to show the newly cleared pixels.
        invalidate();
        return true;
    }

    private void erase() {
        // The same paint and path on both bitmaps keep the mask matching the cover pixel for
        // pixel.
        surfaceCanvas.drawPath(path, erasePaint);
        maskCanvas.drawPath(path, erasePaint);
    }

    /** The lift's measurement, made once the running one has ended, so the end of the stroke is counted. */
    private void measureWhenFree() {
        if (pendingTasks > 0) {
            // Checks again every 16 ms on the main thread; with no listener it ends in
            // measureCoverage, which then does nothing.
            handler.postDelayed(this::measureWhenFree, 16);
        } else {
            measureCoverage();
        }
    }

    private void measureCoverage() {
        // One measurement at a time; the task counts down when it ends.
        if (pendingTasks > 0 || listener == null) {
            return;
        }
        // Raised before the task starts, so any call made before the task ends is turned away.
        pendingTasks++;
        // The whole mask is measured every time, from (0, 0) to its full width and height.
        new ScratchCoverageTask(this).execute(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
    }
}
