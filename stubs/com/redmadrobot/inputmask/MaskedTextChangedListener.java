// Stand-in for RedMadRobot input-mask-android (com.redmadrobot:input-mask-android), which is not on
// Maven Central: formats an EditText's text with a Mask as the user types.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    private final Mask mask;
    private final EditText field;
    private boolean formatting;

    public MaskedTextChangedListener(String format, EditText field) {
        this.mask = new Mask(format);
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        String formatted = mask.apply(new CaretString(text, text.length(), new CaretString.CaretGravity.FORWARD(true))).formattedText.string;
        if (!formatted.equals(text)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }

    /**
     * This does nothing. The library, with autocomplete on by default, fills in the mask's leading
     * fixed characters when the field gains focus.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
