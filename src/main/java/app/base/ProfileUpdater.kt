package app.base

import com.bririvik.android.feature.more.editProfile.EditProfileViewModel
import com.bririvik.domain.models.account.AddressPayload
import com.bririvik.domain.models.account.UpdateProfilePayload
import com.bririvik.domain.models.auth.OptIn

suspend fun EditProfileViewModel.updateProfile(
    fullName: String,
    email: String,
    manualPhone: String,
    gender: String,
    dob: String,
    nationality: String,
    occupation: String,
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
    // manualPhone becomes phone, dob becomes dateOfBirth, the two opt-in flags become OptIn, and
    // the select values fill the nested address.
    val payload = UpdateProfilePayload(
        fullName = fullName,
        email = email,
        phone = manualPhone,
        gender = gender,
        dateOfBirth = dob,
        nationality = nationality,
        occupation = occupation,
        optIn = OptIn(email = emailOptIn, sms = smsOptIn),
        address = AddressPayload(
            address1 = addressLine1,
            address2 = addressLine2,
            city = selectCity,
            state = selectState,
            postalCode = postalCode,
            country = selectCountry
        )
    )
    // Loading is cleared on both outcomes; success emits ProfileUpdated, failure emits the mapped
    // error instead.
    accountRepository.updateProfile(payload).fold(
        { error ->
            loading.value = false
            emitEvent(UiState.ErrorState(errorMapper.mapError(error, context())))
        },
        {
            loading.value = false
            emitEvent(UiState.ProfileUpdated)
        }
    )
}
