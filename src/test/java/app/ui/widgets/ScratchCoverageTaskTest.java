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

    @Test
    public void crossingTheThresholdFinishesOnceAndFreezesCoverage() {
        ScratchView view = new ScratchView(RuntimeEnvironment.getApplication());
        int[] progress = {0};
        int[] finished = {0};
        view.setRevealListener(new ScratchView.OnScratchListener() {
            @Override
            public void onScratchFinished() {
                finished[0]++;
            }

            @Override
            public void onScratchProgress(float value) {
                progress[0]++;
            }
        });
        view.setRevealPercentThreshold(0.5f);

        new ScratchCoverageTask(view).onPostExecute(0.3f);
        assertEquals(1, progress[0]);
        assertEquals(0, finished[0]);

        new ScratchCoverageTask(view).onPostExecute(0.6f);
        assertEquals(1, finished[0]);

        // Past the threshold nothing more is reported.
        new ScratchCoverageTask(view).onPostExecute(0.9f);
        assertEquals(1, finished[0]);
        assertEquals(2, progress[0]);
        assertEquals(0.6f, view.coverage, 0f);
    }

    @Test
    public void scratchingAgainAfterTheRevealMeasuresTheNewCard() {
        ScratchView view = new ScratchView(RuntimeEnvironment.getApplication());
        int[] progress = {0};
        int[] finished = {0};
        view.setRevealListener(new ScratchView.OnScratchListener() {
            @Override
            public void onScratchFinished() {
                finished[0]++;
            }

            @Override
            public void onScratchProgress(float value) {
                progress[0]++;
            }
        });
        view.setRevealPercentThreshold(0.5f);
        new ScratchCoverageTask(view).onPostExecute(0.6f);
        view.reveal();

        // The game dialog's "scratch again": setupScratchView sets the progress back and redraws
        // the cover, then the finger goes down on the new card.
        view.strokePercent = 0f;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        assertEquals(0f, new ScratchCoverageTask(view).doInBackground(0, 0, view.maskBitmap.getWidth(), view.maskBitmap.getHeight()), 0f);

        new ScratchCoverageTask(view).onPostExecute(0.3f);
        assertEquals(2, progress[0]);
        new ScratchCoverageTask(view).onPostExecute(0.6f);
        assertEquals(2, finished[0]);
    }
}
