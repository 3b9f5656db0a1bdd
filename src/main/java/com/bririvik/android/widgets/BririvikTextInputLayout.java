/*
 * Adds nothing to TextInputLayout and keeps only the XML inflation constructor, so it is built
 * from layouts rather than from a bare context.
 */
package com.bririvik.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's text field frame (hint and error); holds a {@link BririvikTextInputEditText}.
 */
public class BririvikTextInputLayout extends TextInputLayout {

    public BririvikTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
