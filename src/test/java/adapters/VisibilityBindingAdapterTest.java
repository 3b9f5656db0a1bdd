/*
 * Checks the visibility binding adapter on a real View under Robolectric, switching it off and
 * then on again.
 */
package adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisibilityBindingAdapterTest {

    // A hidden view must give up its space (GONE, not INVISIBLE), and come back when shown.
    @Test
    public void hidesWithGoneAndShowsAgain() {
        // The application context is enough for a bare View; no layout or activity is needed.
        View view = new View(RuntimeEnvironment.getApplication());
        VisibilityBindingAdapter.setVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
        VisibilityBindingAdapter.setVisible(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
