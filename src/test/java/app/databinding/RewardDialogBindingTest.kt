/*
 * Binds the get-reward sheet with three localized strings and checks that each reaches its view.
 * It then fills the body by hand and checks the whole reading order: title, body, then Cancel
 * ahead of Confirm in tree order.
 */
package app.databinding

import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The get-reward sheet's layout as its binding labels it. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogBindingTest {
    @Test
    fun confirmButtonSaysConfirmAndCancelButtonSaysCancel() {
        val view = inflateLayout(R.layout.sheet_get_reward)
        val binding = RewardDialogBinding(null, view)
        binding.setLocalization(Localization().apply {
            lblGetReward = "Get reward"
            btnConfirm = "Confirm"
            btnCancel = "Cancel"
        })
        binding.executePendingBindings()

        // The sheet redeems on confirmButton and only closes on cancelButton.
        assertEquals("Confirm", binding.confirmButton.text.toString())
        assertEquals("Cancel", binding.cancelButton.text.toString())
        assertEquals("Get reward", binding.titleView.text.toString())
        // The body, as GetRewardBottomSheet fills it, stands under the question and above the buttons
        binding.tvBody.text = "500 points will be deducted from your account."
        assertEquals(listOf("Get reward", "500 points will be deducted from your account.", "Cancel", "Confirm"), shownTexts(binding.root))
    }
}
