package app.torlavan

import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel

/**
 * Handles the TorlaVan button tap.
 * - Existing user: verify card number
 * - New user: register new user
 */
class TapTorlaVanCoroutine(
    private val viewModel: TorlaVanViewModel,
) {
    suspend operator fun invoke() {
        // Loading is raised here and never cleared; the verify or register path must reset it.
        viewModel.loading.value = true

        if (viewModel.isExistingUser) {
            viewModel.torlaVan()
        } else {
            viewModel.registerNewUser()
        }
    }
}
