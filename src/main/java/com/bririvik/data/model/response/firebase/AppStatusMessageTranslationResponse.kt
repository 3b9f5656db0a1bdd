/*
 * Holds three AppStatusMessageResponse sets under en, my and cn, each defaulting to an empty,
 * non-null instance.
 */
package com.bririvik.data.model.response.firebase

data class AppStatusMessageTranslationResponse(
    var en: AppStatusMessageResponse = AppStatusMessageResponse(),
    var my: AppStatusMessageResponse = AppStatusMessageResponse(),
    var cn: AppStatusMessageResponse = AppStatusMessageResponse()
)
