/*
 * A TextInputEditText with only the two-argument constructor: enough for inflation from layout
 * XML, but it cannot be created in code from a context alone.
 */
package com.bririvik.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The app's text field; the forms' layouts and bindings use it in place of the Material one.
 */
public class BririvikTextInputEditText extends TextInputEditText {

    public BririvikTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
