/*
 * Round-trips the scan-my-code navigation arguments through their Bundle and binds the member-card
 * layout with them through the LocalizedBindingBase setters. It then checks that the card reads
 * label then value for each field, and checks the QR image's declared width in dp. The card number
 * goes in as the primary text, the ID number as the tertiary text and the name as the secondary
 * text. On screen, though, the name comes first, then the ID number, then the card number.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.fenmemex.FenmeMexDialogFragmentArgs
import app.home.actions.ScanMyQrNavAction
import com.bririvik.domain.models.localization.Localization
import my.com.bririvik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18: the scan-my-code dialog's arguments as home sends them, read back as the dialog reads them, and its member
 * card (the included layout_scan_member_info) bound as the dialog binds it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailsBindingTest {
    @Test
    fun cardShowsTheMembersNameCardAndIdAndTheQrHoldsTheirCode() {
        val localization = Localization().apply {
            lblFullName = "Full name"
            lblCardNo = "Card no."
            lblIDNumberCapped = "ID NUMBER"
        }
        // Reading back through fromBundle exactly what the nav action packed shows that both sides
        // agree on the argument keys; any mismatch shows up as a wrong value below.
        val args = FenmeMexDialogFragmentArgs.fromBundle(
            ScanMyQrNavAction(localization, "Aina Rahman", "QR-7001", "7000123456780000001", "900101145566").arguments
        )
        // The QR image encodes the profile's code.
        assertEquals("QR-7001", args.referralCode)

        val view = inflateLayout(R.layout.layout_scan_member_info)
        // The binding is typed as the base class so that only the setters shared by every
        // localized binding are used.
        val binding: LocalizedBindingBase = ProfileDetailsBinding(object : DataBindingComponent {}, view)
        // As FenmeMexDialogFragment.onViewCreated binds its llActions.
        binding.setLocalization(args.localization)
        binding.setPrimaryText(args.cardNo)
        binding.setTertiaryText(args.idNumber)
        binding.setSecondaryText(args.fullName)
        binding.executePendingBindings()

        // Each label above its own value
        assertEquals(
            listOf("Full name", "Aina Rahman", "ID NUMBER", "900101145566", "Card no.", "7000123456780000001"),
            shownTexts(binding.root)
        )
        // The QR code the counter scans is drawn large enough to scan (it was a 48dp thumbnail)
        val qr = inflateLayout(R.layout.dialog_scan_my_code).findViewById<View>(R.id.iv_qr)!!
        // layoutParams.width is in pixels, so dividing by density gives dp: 240 dp at density 2.0
        // is 480 px.
        assertEquals(240, (qr.layoutParams.width / qr.resources.displayMetrics.density).toInt())
    }
}
