/*
 * Runs the edit-profile save as a suspending function of a coroutine scope, holding the form
 * values until it is invoked.
 */
package profile

import app.base.updateProfile
import com.bririvik.android.feature.more.editProfile.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the edit-profile form.
 */
class SaveProfileJob(
    private val viewModel: EditProfileViewModel,
    private val title: String,
    private val firstName: String,
    private val lastName: String,
    private val nationality: String,
    private val race: String,
    private val designation: String,
    private val profession: String,
    private val smsOptIn: Boolean,
    private val emailOptIn: Boolean,
    private val state: String,
    private val country: String,
    private val city: String,
    private val postalCode: String,
    private val addressLine1: String,
    private val addressLine2: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // updateProfile takes the values in its own order: email opt-in before SMS, then the
        // address as its two lines, city, state, postal code and country. That order differs from
        // the constructor's, so a new field must be placed by position in both. The scope argument
        // is not used.
        viewModel.updateProfile(
            title, firstName, lastName, nationality, race, designation, profession,
            emailOptIn, smsOptIn, addressLine1, addressLine2, city, state, postalCode, country
        )
    }
}
