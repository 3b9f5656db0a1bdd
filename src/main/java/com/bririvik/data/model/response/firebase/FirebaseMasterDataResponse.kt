/*
 * Combines URLs, force-update and maintenance flags, version code and notice texts; only
 * translations is non-nullable.
 */
package com.bririvik.data.model.response.firebase

data class FirebaseMasterDataResponse(
    var app_url: String? = "",
    var share_url: String? = "",

    var force_update: Boolean? = false,
    var maintenance_mode: Boolean? = false,
    
    var translations: AppStatusMessageTranslationResponse = AppStatusMessageTranslationResponse(),

    var version_code: Int? = 0
)
