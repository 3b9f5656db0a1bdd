/*
 * Hook HiltFragment casts its generated component to, to inject the fragment once.
 */
package app.signup;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;

public interface FragmentInjector {
    void inject(SignUpChoiceFragment fragment);
}
