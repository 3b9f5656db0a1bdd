/*
 * Groups the app and share URLs, force-update and maintenance flags, a version code and
 * per-language status messages.
 */
package com.bririvik.domain.models.firebase

data class FirebaseMasterData(
    val appUrl: String,
    val shareUrl: String,
    val forceUpdate: Boolean,
    val maintenanceMode: Boolean,
    val translations: AppStatusMessageTranslation,
    val versionCode: Int
)
