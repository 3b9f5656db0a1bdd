package app.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.bririvik.android.widgets.ScratchView;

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
        view.setRevealPercentThreshold(0.5f);
        return view;
    }

    @Test
    public void crossingTheThresholdFinishesOnceAndFreezesCoverage() {
        ScratchView view = scratchView();

        new ScratchCoverageTask(view).onPostExecute(0.3f);
        assertEquals(1, progress);
        assertEquals(0, finished);

        new ScratchCoverageTask(view).onPostExecute(0.6f);
        assertEquals(1, finished);

        // Past the threshold nothing more is reported.
        new ScratchCoverageTask(view).onPostExecute(0.9f);
        assertEquals(1, finished);
        assertEquals(2, progress);
        assertEquals(0.6f, view.coverage, 0f);
    }

    @Test
    public void scratchingAgainAfterTheRevealMeasuresTheNewCard() {
        ScratchView view = scratchView();
        new ScratchCoverageTask(view).onPostExecute(0.6f);
        view.reveal();

        // The game dialog's "scratch again": setupScratchView sets the progress back and redraws
        // the cover, then the finger goes down on the new card.
        view.strokePercent = 0f;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        assertEquals(0f, new ScratchCoverageTask(view).doInBackground(0, 0, view.maskBitmap.getWidth(), view.maskBitmap.getHeight()), 0f);

        new ScratchCoverageTask(view).onPostExecute(0.3f);
        assertEquals(2, progress);
        new ScratchCoverageTask(view).onPostExecute(0.6f);
        assertEquals(2, finished);
    }
}
