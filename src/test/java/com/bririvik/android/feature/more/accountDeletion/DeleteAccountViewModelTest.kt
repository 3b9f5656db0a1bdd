/*
 * Checks the account-deletion flow. DeleteAccountJob requests an OTP for the signed-in user's
 * mobile and posts either the OtpData or an AppError. The navigation graph takes the delete screen
 * to the code screen and back up to More. The delete screen's column order is also checked by view
 * tags. Navigation runs on a NavController with stub navigators, so the graph's actions and back
 * stack are exercised without any fragments.
 */
package com.bririvik.android.feature.more.accountDeletion

import account.DeleteAccountJob
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.model.payload.AppError
import app.otp.OTPFragmentArgs
import com.bririvik.android.feature.more.MoreBackend
import com.bririvik.data.helper.OTPVerificationType
import com.bririvik.domain.models.auth.OtpData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import my.com.bririvik.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.databinding.inflateLayout

@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    private fun viewModel() = DeleteAccountViewModel(more.localization, more.userApi, more.storage, more.errorMapper)

    @Test
    fun deletionOtpGoesToTheSignedInUsersMobileAndFailureShowsTheError() {
        val signedOut = viewModel()
        // Before sign-in there is no signed-in user, and the job fails with the generic message.
        more.run(signedOut, DeleteAccountJob(signedOut, null))
        val error = signedOut.events.value!!.content as AppError
        assertEquals("Something went wrong. Please try again.", error.message)
        assertFalse(signedOut.loading.value!!)

        more.signIn()
        val viewModel = viewModel()
        // The mobile number comes from the profile stored by signIn.
        assertEquals("123456789", viewModel.mobileNumber())
        more.run(viewModel, DeleteAccountJob(viewModel, null))
        val otp = viewModel.events.value!!.content as OtpData
        // The backend must have issued an OTP under the returned transaction id, so the id came
        // from the server's answer.
        assertNotNull(more.backend.issuedOtp(otp.transId))
        assertFalse(viewModel.loading.value!!)
        // Each failure shows its own error, not the fallback
        more.backend.stop()
        more.run(viewModel, DeleteAccountJob(viewModel, null))
        assertEquals("No internet connection. Please check your connection and try again.", (viewModel.events.value!!.content as AppError).message)

        // The terms (binding_3 in DeleteAccountBinding) under their title (binding_1), then the confirmation
        // (binding_2) just above the field and the delete button
        val screen = inflateLayout(R.layout.fragment_delete_account)
        // The column is found through binding_1's parent, so the check does not depend on the
        // column having an id.
        val column = screen.findViewWithTag<View>("binding_1").parent as ViewGroup
        // Children 0 to 4 are compared in order by tag.
        assertEquals(listOf("binding_1", "binding_3", "binding_2", "binding_4", "binding_5"), (0..4).map { column.getChildAt(it).tag })
    }

    @Test
    fun deletionCodeIsEnteredOnTheCodeScreenWhichReturnsToMore() {
        more.signIn()
        val viewModel = viewModel()
        more.run(viewModel, DeleteAccountJob(viewModel, null))
        val otp = viewModel.events.value!!.content as OtpData

        // The app's graph, from the More tab to the delete-account screen
        val nav = NavController(more.app)
        // A navigator must be registered for every navigator name the graph uses before setGraph,
        // or NavController cannot find one for those destinations.
        nav.navigatorProvider.addNavigator("fragment", Screens("fragment"))
        nav.navigatorProvider.addNavigator("dialog", Screens("dialog"))
        nav.setGraph(R.xml.main_nav)
        nav.navigate(R.id.action_main_nav_to_home_nav)
        nav.navigate(R.id.moreFragment)
        nav.navigate(R.id.action_moreFragment_to_deleteAccountFragment)

        // What DeleteAccountFragment.handleEvent hands on for the OTP it got
        nav.navigate(R.id.action_deleteAccountFragment_to_otpFragment, bundleOf(
            "trans_id" to otp.transId, "trans_type" to otp.transType,
            "mobile" to viewModel.mobileNumber(), "otp_type" to OTPVerificationType.AccountDeletion
        ))
        assertEquals(R.id.otpFragment, nav.currentDestination!!.id)
        assertEquals(otp.transId, OTPFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).transId)

        // The code screen sets the deletion result and goes up: More, its listener, is what shows next
        nav.navigateUp()
        // Going up from the code screen must land on More, not on the delete screen.
        assertEquals(R.id.moreFragment, nav.currentDestination!!.id)
    }

    /** Screens as plain destinations: the graph's own actions and back stack, without their fragments. */
    private class Screens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Every destination of this type is a bare NavDestination carrying the navigator name it
         * was registered under.
         */
        override fun createDestination() = NavDestination(name)
    }
}
