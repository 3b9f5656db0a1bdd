/*
 * Drives ScratchView's coverage reporting through ScratchCoverageTask. onPostExecute receives a
 * covered fraction and reports progress to the view's listener; the first fraction at or past the
 * reveal threshold also reports the finish and freezes the coverage. The tests call onPostExecute
 * and doInBackground directly with chosen values, and they also run real touch strokes over a mask
 * whose pixels are cleared by hand. The progress and finished fields are filled by the listener
 * and read by the assertions; JUnit makes a fresh instance for each test, so both start at zero.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import com.bririvik.android.widgets.ScratchView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchCoverageTaskTest {
    private int progress;
    private int finished;

    /** A scratch view revealing at half, counting the progress and finish calls it makes. */
    private ScratchView scratchView() {
        ScratchView view = new ScratchView(RuntimeEnvironment.getApplication());
        view.setRevealListener(new ScratchView.OnScratchListener() {
            @Override
            public void onScratchFinished() {
                finished++;
            }

            @Override
            public void onScratchProgress(float value) {
                progress++;
            }
        });
        // Half of the mask must be cleared before the finish is reported.
        view.setRevealPercentThreshold(0.5f);
        return view;
    }

    @Test
    public void crossingTheThresholdFinishesOnceAndFreezesCoverage() {
        ScratchView view = scratchView();

        // 0.3 lies below the 0.5 threshold, so only progress is reported.
        new ScratchCoverageTask(view).onPostExecute(0.3f);
        assertEquals(1, progress);
        assertEquals(0, finished);

        // 0.6 crosses the threshold: progress rises to 2 and finish is reported once.
        new ScratchCoverageTask(view).onPostExecute(0.6f);
        assertEquals(1, finished);

        // Past the threshold nothing more is reported.
        new ScratchCoverageTask(view).onPostExecute(0.9f);
        assertEquals(1, finished);
        assertEquals(2, progress);
        // The coverage stays at 0.6, the value at the crossing, and not the later 0.9; a delta of
        // zero demands an exact match.
        assertEquals(0.6f, view.coverage, 0f);
    }

    // The game hears of the scratching while the finger is still down (ScratchCardListener: "called repeatedly as the
    // user scratches"), so its play starts before the card is revealed; the end of the stroke is measured when the
    // finger lifts, also while a measurement made during it still runs
    @Test
    public void aStrokeIsMeasuredWhileScratchingAndWhenTheFingerLifts() throws InterruptedException {
        ScratchView view = scratchView();
        // The finger goes down at the mask's left edge, so the MOVE below draws a stroke across
        // it.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 50f, 0));
        // Robolectric's canvas draws nothing: the mask is cleared as the stroke clears it, a quarter, then all
        int width = view.maskBitmap.getWidth();
        // A zero-filled int array means transparent pixels; it covers the top height/4 rows, so a
        // mask 400 px high loses rows 0 to 99.
        view.maskBitmap.setPixels(new int[width * (view.maskBitmap.getHeight() / 4)], 0, width, 0, 0, width, view.maskBitmap.getHeight() / 4);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100f, 50f, 0));
        // The measurement runs in the background and its result is posted back, so the test waits
        // for it instead of asserting at once.
        awaitProgress(1);
        // A quarter cleared is under the threshold, so there is no finish yet.
        assertEquals(0, finished);

        // A measurement made during the stroke still runs as the finger lifts, then ends
        view.pendingTasks++;
        // The whole mask is cleared, so the measurement taken at the lift is full and past the
        // threshold.
        view.maskBitmap.eraseColor(Color.TRANSPARENT);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200f, 50f, 0));
        view.pendingTasks--;
        awaitProgress(2);
        // The lift still produced its own measurement and the finish, even though pendingTasks was
        // above zero.
        assertEquals(1, finished);
    }

    private void awaitProgress(int count) throws InterruptedException {
        // Each round sleeps 10 ms of real time so the background work can run, then advances the
        // main looper 20 ms to deliver what it posted; after 500 rounds, about five seconds, the
        // test gives up.
        for (int i = 0; i < 500 && progress < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The count must match exactly, so an extra report fails the test just as a missing one
        // does.
        assertEquals(count, progress);
    }

    @Test
    public void scratchingAgainAfterTheRevealMeasuresTheNewCard() {
        ScratchView view = scratchView();
        new ScratchCoverageTask(view).onPostExecute(0.6f);
        // The first card is finished and revealed before the reset below.
        view.reveal();

        // The game dialog's "scratch again": setupScratchView sets the progress back and redraws
        // the cover, then the finger goes down on the new card.
        view.strokePercent = 0f;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        // Measured over the whole mask, the new card reads as nothing scratched.
        assertEquals(0f, new ScratchCoverageTask(view).doInBackground(0, 0, view.maskBitmap.getWidth(), view.maskBitmap.getHeight()), 0f);

        new ScratchCoverageTask(view).onPostExecute(0.3f);
        assertEquals(2, progress);
        new ScratchCoverageTask(view).onPostExecute(0.6f);
        // A second progress report and a second finish show that the freeze from the first card
        // did not carry over.
        assertEquals(2, finished);
    }
}
