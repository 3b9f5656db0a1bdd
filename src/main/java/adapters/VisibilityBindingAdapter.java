/*
 * Binds the visible layout attribute through one static adapter that turns true into VISIBLE and
 * false into GONE; INVISIBLE is never produced.
 */
package adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Shows or hides a view from a boolean in the layout.
 */
public final class VisibilityBindingAdapter {

    // Hidden views give up their space, so empty states don't leave gaps.
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
