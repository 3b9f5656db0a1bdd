/*
 * Static data-binding adapters that pass a String straight to TextView.setText; the setText and
 * dataBindingText attributes both end in that same call, so they behave alike.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * The project's own text adapters that the generated bindings call for localized labels.
 */
public final class BindingAdapters {

    // A null text clears the view, so a label never keeps a string of the previous language.
    @BindingAdapter("setText")
    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    @BindingAdapter("dataBindingText")
    public static void setDataBindlingText(TextView view, String text) {
        view.setText(text);
    }
}
