/*
 * Fills the title, profession, designation and race options from one master-data request.
 */
package app.base

import com.bririvik.android.feature.more.editProfile.EditProfileViewModel

suspend fun EditProfileViewModel.fetchMasterData() {
    // Failure is ignored silently, and the option lists keep their previous values.
    moreRepository.getMasterData(true).fold(
        { },
        { masterData ->
            titleOptions.value = masterData.titles
            professionOptions.value = masterData.professions
            designationOptions.value = masterData.designations
            raceOptions.value = masterData.races
        }
    )
}
