package com.bririvik.android.feature.more.accountDeletion

import account.DeleteAccountJob
import app.model.payload.AppError
import com.bririvik.android.feature.more.MoreBackend
import com.bririvik.domain.models.auth.OtpData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    private fun viewModel() = DeleteAccountViewModel(more.localization, more.userApi, more.storage, more.errorMapper)

    @Test
    fun deletionOtpGoesToTheSignedInUsersMobileAndFailureShowsTheError() {
        val signedOut = viewModel()
        more.run(signedOut, DeleteAccountJob(signedOut, null))
        val error = signedOut.events.value!!.content as AppError
        assertEquals("Something went wrong. Please try again.", error.message)
        assertFalse(signedOut.loading.value!!)

        more.signIn()
        val viewModel = viewModel()
        assertEquals("123456789", viewModel.mobileNumber())
        more.run(viewModel, DeleteAccountJob(viewModel, null))
        val otp = viewModel.events.value!!.content as OtpData
        assertNotNull(more.backend.issuedOtp(otp.transId))
        assertFalse(viewModel.loading.value!!)
    }
}
