package com.bririvik.android.feature.more.editProfile

import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.base.UiState
import app.databinding.inflateLayout
import com.bririvik.android.feature.more.MoreBackend
import com.bririvik.domain.models.auth.Address
import com.bririvik.domain.models.auth.OptIn
import com.bririvik.domain.models.more.UserMeta
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Job
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.SaveProfileJob
import repository.idleUntil

@RunWith(RobolectricTestRunner::class)
class EditProfileViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun savedFormReachesTheServerUnderItsOwnFields() {
        more.signIn()
        val viewModel = EditProfileViewModel(more.errorMapper, more.storage, more.userApi, more.localization, more.moreApi)
        // The optIn asserts below fix which of the two booleans becomes the email flag and which
        // the SMS flag. The address asserts fix which string becomes which address part.
        more.run(viewModel, SaveProfileJob(
            viewModel, "Mr.", "Nur", "Ismail", "Singaporean", "Chinese", "Staff", "Teacher",
            true, false, "Selangor", "MY", "Shah Alam", "40000", "1 Jalan Satu", "Taman Dua", null
        ))

        // The account is read straight from the backend's store, so these asserts see what the
        // server received, not the app's copy.
        val account = more.backend.account("aina@example.com")!!
        // Each value differs from the seed's, so none is kept by a field sent under another name
        assertEquals(listOf("Mr.", "Nur", "Ismail", "Singaporean", "Chinese", "Staff", "Teacher"),
            listOf("title", "firstName", "lastName", "nationality", "race", "designation", "profession").map { account.get(it).asString })
        assertEquals(false, account.getAsJsonObject("optIn").get("email").asBoolean)
        assertEquals(true, account.getAsJsonObject("optIn").get("sms").asBoolean)
        val address = account.getAsJsonObject("address")
        assertEquals("40000", address.get("postCode").asString)
        assertEquals("Shah Alam", address.get("city").asString)
        assertEquals("1 Jalan Satu", address.get("addressLine1").asString)
        // The profile is read back after the save, so the stored one holds the edit.
        assertEquals(Address("Selangor", "MY", "Shah Alam", "40000", "1 Jalan Satu", "Taman Dua") to OptIn(false, true),
            more.storage.userProfile!!.let { it.address to it.optIn })
        // ProfileUpdated is posted as a singleton, so identity is enough.
        assertSame(UiState.ProfileUpdated.INSTANCE, viewModel.events.value!!.content)
        assertFalse(viewModel.loading.value!!)
    }

    // The form's dropdowns (load, as the screen opens): titles and professions from master data, the countries,
    // nationalities and each country's states from their own lists
    @Test
    fun formOffersTheServersTitlesCountriesNationalitiesAndStates() {
        more.signIn()
        val viewModel = EditProfileViewModel(more.errorMapper, more.storage, more.userApi, more.localization, more.moreApi)
        // The countries' observer (EditProfileObserver) sets the form's choices from the lists there are by then
        var listsBeforeCountries = emptyList<Int?>()
        viewModel.countryOptions.observeForever {
            listsBeforeCountries = listOf(viewModel.titleOptions, viewModel.nationalityOptions).map { it.value?.size }
        }
        viewModel.load()
        // Load launches its fetches as children of the view model's scope. Waiting until none is
        // active covers every list before the asserts run.
        idleUntil { viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }

        assertEquals(listOf("Mr.", "Ms."), viewModel.titleOptions.value!!.map { it.value })
        assertEquals(listOf("Engineer", "Teacher"), viewModel.professionOptions.value!!.map { it.value })
        assertEquals(listOf(listOf("Manager", "Staff"), listOf("Malay", "Chinese", "Indian")),
            listOf(viewModel.designationOptions, viewModel.raceOptions).map { options -> options.value!!.map { it.value } })
        assertEquals(listOf(UserMeta("MY", "Malaysia"), UserMeta("SG", "Singapore")), viewModel.countryOptions.value)
        assertEquals(listOf(2, 2), listsBeforeCountries)
        assertEquals(listOf("Malaysian", "Singaporean"), viewModel.nationalityOptions.value!!.map { it.value })
        // Only one country's states are present, so single() fails if any other country's list was
        // loaded.
        val states = viewModel.stateListData.value!!.single()
        assertEquals("MY" to listOf("Kuala Lumpur", "Selangor", "Penang"), states.countryCode to states.states.map { it.value })
        assertFalse(viewModel.loading.value!!)

        // Each dropdown opens its list and takes no typing (typed text was saved as no choice); the IC, mobile, email,
        // date of birth and card are shown, not edited, as the save doesn't send them
        val form = inflateLayout(R.layout.fragment_edit_profile)
        // Each dropdown's TextView sits two parents below its TextInputLayout. The dropdown end
        // icon with TYPE_NULL opens the list while the keyboard enters nothing.
        assertEquals(List(7) { TextInputLayout.END_ICON_DROPDOWN_MENU to InputType.TYPE_NULL },
            listOf(R.id.et_title, R.id.et_nationality, R.id.et_race, R.id.et_designation, R.id.et_profession, R.id.et_country, R.id.et_state)
                .map { id -> form.findViewById<TextView>(id)!!.let { (it.parent.parent as TextInputLayout).endIconMode to it.inputType } })
        // These five fields must be disabled, as the save never sends their values.
        assertEquals(List(5) { false },
            listOf(R.id.et_ic_number, R.id.et_mobile_number, R.id.et_email, R.id.et_dob, R.id.et_card_number).map { form.findViewById<View>(it)!!.isEnabled })
    }
}
