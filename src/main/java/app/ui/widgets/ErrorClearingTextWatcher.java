/*
 * Clears the error shown on the watched input field on every text change, so the error disappears
 * as soon as the user edits.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

import com.bririvik.android.widgets.BririvikTextInputEditText;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final BririvikTextInputEditText $et;

    public ErrorClearingTextWatcher(BririvikTextInputEditText $et) {
        this.$et = $et;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passing null removes the error indicator.
        this.$et.setError(null);
    }
}
