/*
 * Callback through which a RegisterFragment is handed to its listener.
 */
package app.register;

import com.bririvik.android.feature.register.RegisterFragment;

public interface RegisterFragmentListener {
    void onRegister(RegisterFragment pageFragment);

}
