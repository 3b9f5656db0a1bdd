package app.torlavan

import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel
import com.bririvik.domain.models.auth.CheckCardNumberResult

/**
 * Runs card number verification once a card number check result arrives.
 */
class CheckCardNumberCoroutine(
    private val viewModel: TorlaVanViewModel,
) {
    /**
     * The result's contents are not read; every arriving result triggers the same verification
     * call.
     */
    suspend operator fun invoke(result: CheckCardNumberResult) {
        viewModel.verifyCardNumber()
    }
}
