/*
 * Waits half a second, then shows the soft keyboard and moves focus to the fragment's email input.
 * It must run inside a coroutine because the delay suspends.
 */
package app.login.email

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment
import kotlinx.coroutines.delay
import app.shared.ui.KeyboardVisibilityDetector.SoftInputHelper

class ShowKeyboardAction(private val fragment: LoginWithEmailFragment) {

    suspend operator fun invoke() {
        delay(500L)
        SoftInputHelper.showSoftInput(fragment.requireContext())
        fragment.getBinding().emailInput.requestFocus()
    }
}
