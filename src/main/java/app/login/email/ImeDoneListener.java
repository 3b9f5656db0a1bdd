/*
 * Lets the keyboard's Done action on the email field take the same path as tapping the login
 * button.
 */
package app.login.email;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment;

import kotlin.reflect.KProperty;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final LoginWithEmailFragment fragment;

    public ImeDoneListener(LoginWithEmailFragment fragment) { this.fragment = fragment; }

    @Override
    public boolean onEditorAction(TextView __, int actionId, KeyEvent ___) {
        KProperty<Object>[] delegatedProperties = LoginWithEmailFragment.delegatedProperties;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // performClick runs the button's click listener as a real tap would.
            fragment.getBinding().loginButton.performClick();
        }

        // It returns true only for Done, which consumes that action. Every other IME action
        // returns false and keeps its default handling.
        return actionId == EditorInfo.IME_ACTION_DONE;
    }
}
