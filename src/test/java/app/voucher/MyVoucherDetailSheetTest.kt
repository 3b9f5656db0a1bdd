/*
 * Follows a voucher from the loopback voucher API into the detail sheet's navigation arguments,
 * sends the arguments through a Parcel and back, and checks that every field survives. It then
 * inflates the sheet's layout and checks the order of its views and that all of them are visible.
 * A LoopbackApp is made for each test instance and stopped after each test.
 */
package app.voucher

import android.os.Bundle
import android.os.Parcel
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import app.databinding.VoucherBinding
import either.Either
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp
import voucher.detail.MyVoucherDetailBottomSheetArgs
import app.databinding.inflateLayout

@RunWith(RobolectricTestRunner::class)
class MyVoucherDetailSheetTest {
    private val app = LoopbackApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun redeemedVoucherReachesItsDetailSheetWhole() = runBlocking {
        // Signing in comes first, so the voucher calls below are made as the member.
        app.signIn()
        // After V2's status call, the member's list is expected to hold exactly one voucher;
        // single() throws if it holds none or several.
        app.voucherApi.getVoucherStatus("V2")
        // The cast throws if the API answered with Left, which fails the test at this line.
        val mine = (app.voucherApi.getMyVouchers(true) as Either.Right).value.single()

        // The sheet gets the voucher through the saved arguments, as after a process restart.
        val arguments = ActionMyVouchersFragmentToMyVoucherDetailBottomSheet(mine, app.localization.observeLocalization().value).arguments
        val parcel = Parcel.obtain()
        // The whole argument Bundle is written, so the voucher inside it must be parcelable with
        // every field it carries.
        arguments.writeToParcel(parcel, 0)
        // Reading must start from position 0, otherwise the read begins at the end of what was
        // written.
        parcel.setDataPosition(0)
        val shown = MyVoucherDetailBottomSheetArgs.fromBundle(Bundle.CREATOR.createFromParcel(parcel)).voucher
        // The parcel is recycled once it has been read; it is not used afterwards.
        parcel.recycle()
        // Equality after the round trip shows the sheet receives the same voucher the list held.
        assertEquals(mine, shown)
        assertEquals(listOf("2030-12-31", "1000", "Min spend RM50.", "Fuel"), listOf(shown.expiry, shown.pointsRequired, shown.translations[0].tnc, shown.category.name))

        // The voucher first; then the promo code under its label with Copy after it, and the T&C under theirs
        val sheet = VoucherBinding(object : DataBindingComponent {}, inflateLayout(R.layout.sheet_my_voucher_detail))
        // All nine views checked below share the parent of labelOne.
        val column = sheet.labelOne.parent as ViewGroup
        // The view at each position 0 to 8 is checked, so moving any of them in the layout fails
        // the test.
        assertEquals(
            (0..8).toList(),
            listOf(sheet.labelTwo, sheet.valueText, sheet.labelFour, sheet.iconImage, sheet.subtitleText, sheet.labelOne, sheet.titleText, sheet.tncText, sheet.labelThree).map(column::indexOfChild)
        )
        // No child of the column is GONE or INVISIBLE.
        assertEquals(0, (0 until column.childCount).count { column.getChildAt(it).visibility != android.view.View.VISIBLE })
        // The voucher's QR code is drawn large enough to be scanned at the counter (it was a 48dp thumbnail)
        assertEquals(240, (sheet.iconImage.layoutParams.width / sheet.iconImage.resources.displayMetrics.density).toInt())
    }
}
