/*
 * Waits half a second before showing the soft keyboard and focusing the password field; it must
 * run inside a coroutine.
 */
package app.login.navigation

import app.shared.ui.KeyboardVisibilityDetector
import com.bririvik.android.feature.login.loginPassword.LoginPasswordFragment
import kotlinx.coroutines.delay

/**
 * Coroutine for keyboard visibility management
 */
suspend fun LoginPasswordFragment.showKeyboardAfterDelay() {
    delay(500L)
    KeyboardVisibilityDetector.SoftInputHelper.showSoftInput(requireContext())
    binding.etPassword.requestFocus()
}
