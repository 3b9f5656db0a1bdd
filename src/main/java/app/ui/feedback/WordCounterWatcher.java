/*
 * Text watcher for the feedback input that rewrites the counter label on each text change. It
 * reads the current text from the fragment's binding instead of from the callback arguments, and
 * both other callbacks are empty.
 */
package app.ui.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.bririvik.android.feature.more.feedback.FeedbackFragment;

import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

public final class WordCounterWatcher implements TextWatcher {
    public final FeedbackFragment fragment;

    public WordCounterWatcher(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        KProperty<Object>[] properties = FeedbackFragment.delegatedProperties;
        TextView wordCounter = fragment.getBinding().tvWordCount;
        CharSequence editable = fragment.getBinding().etInput.getText();
        // The word_counter string gets the character length of the input and 500 as its arguments;
        // for 42 typed characters it receives 42 and 500, and a null text passes null as the first
        // argument.
        String counterText = fragment.getString(R.string.word_counter, editable != null ? Integer.valueOf(editable.length()) : null, 500);
        wordCounter.setText(counterText);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
