/*
 * Builds the redeem-success navigation action with points, expiry and a Localization, reads the
 * arguments back from its Bundle, and binds the success sheet with the round-tripped Localization.
 * The bound labels are checked first. The value views that the sheet fills at runtime are then set
 * by hand, and shownTexts confirms the full top-to-bottom order, buttons last.
 */
package app.databinding

import app.redeem.ActionRedeemDetailFragmentToRedeemSuccessBottomSheet
import app.redeem2.RedeemSuccessBottomSheetArgs
import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: the redeem-success sheet's arguments as the detail screen sends them, and its layout as its binding labels it. */
@RunWith(RobolectricTestRunner::class)
class VoucherRedeemedBindingTest {
    @Test
    fun sheetGetsPointsAndExpiryAndOffersToRedeemAnother() {
        val localization = Localization().apply {
            btnRedeemAnother = "Redeem another"
            lblRedeemedPointsLeft = "Points left"
            lblRedeemedDesc = "Your voucher is in My Vouchers"
        }
        val args = RedeemSuccessBottomSheetArgs.fromBundle(
            ActionRedeemDetailFragmentToRedeemSuccessBottomSheet("500", "31 Dec 2030", localization).arguments
        )
        // Points and expiry travel as plain strings, so the values are compared as exact text.
        assertEquals("500", args.remainingPoints)
        assertEquals("31 Dec 2030", args.expiryDate)

        val view = inflateLayout(R.layout.sheet_redeem_success)
        val binding = VoucherRedeemedBinding(null, view)
        binding.setLocalization(args.localization)
        binding.executePendingBindings()

        // btnSecondary answers "redeemAnother" = true to the detail screen, btnGoToMyVoucher false.
        assertEquals("Redeem another", binding.btnSecondary.text.toString())
        assertEquals("Points left", binding.tvPointsLeft.text.toString())
        assertEquals("Your voucher is in My Vouchers", binding.tvDescription.text.toString())
        // As RedeemSuccessBottomSheet fills the rest: the title first, each label by its value, the buttons last
        binding.tvRemainingPoints.text = args.remainingPoints
        // A newline inside one text stays a single entry, since shownTexts takes a TextView's
        // whole text.
        binding.tvLabelEarned.text = "Redeemed!\nPoints you have"
        binding.tvExpiry.text = "Valid until " + args.expiryDate
        // Go to My Vouchers is set nowhere in this test, so the expected list also pins the text
        // the sheet shows without being given it. Its place before Redeem another fixes the
        // buttons' order.
        assertEquals(
            listOf("Redeemed!\nPoints you have", "500", "Points left", "Your voucher is in My Vouchers", "Valid until 31 Dec 2030",
                "Go to My Vouchers", "Redeem another"),
            shownTexts(binding.root)
        )
    }
}
