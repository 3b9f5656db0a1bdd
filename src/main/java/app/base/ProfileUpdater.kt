/*
 * Builds an update-profile payload from the edit form's values, sends it through the account
 * repository and reports the outcome as a UI event. loading is raised before the payload is built
 * and cleared in both fold branches, so a returned result of either kind ends the busy state.
 */
package app.base

import com.bririvik.android.feature.more.editProfile.EditProfileViewModel
import com.bririvik.domain.models.account.AddressPayload
import com.bririvik.domain.models.account.UpdateProfilePayload
import com.bririvik.domain.models.auth.OptIn

/**
 * Every argument is passed through unchanged; nothing is trimmed, validated or checked for blanks
 * here.
 */
suspend fun EditProfileViewModel.updateProfile(
    title: String,
    firstName: String,
    lastName: String,
    nationality: String,
    race: String,
    designation: String,
    profession: String,
    emailOptIn: Boolean,
    smsOptIn: Boolean,
    addressLine1: String,
    addressLine2: String,
    selectCity: String,
    selectState: String,
    postalCode: String,
    selectCountry: String
) {
    loading.value = true
    // The two opt-in flags become OptIn, and the select values fill the nested address.
    val payload = UpdateProfilePayload(
        title = title,
        firstName = firstName,
        lastName = lastName,
        nationality = nationality,
        race = race,
        designation = designation,
        profession = profession,
        optIn = OptIn(email = emailOptIn, sms = smsOptIn),
        address = AddressPayload(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            city = selectCity,
            state = selectState,
            postCode = postalCode,
            country = selectCountry
        )
    )
    // Success carries no data to read; only the ProfileUpdated event is emitted.
    accountRepository.updateProfile(payload).fold(
        { error ->
            loading.value = false
            emitEvent(UiState.ErrorState(errorMapper.mapError(error, context())))
        },
        {
            loading.value = false
            emitEvent(UiState.ProfileUpdated.INSTANCE)
        }
    )
}
