package com.bririvik.data.model.response.more

import qf.k_2

/**
 * Keys map to locale tags en-GB, zh-CN and ms-MY; each defaults to an empty LocalizationResponse
 * when absent.
 */
data class LocalizationBundleResponse(
    @field:k_2(name = "en-GB")
    var en: LocalizationResponse = LocalizationResponse(),
    @field:k_2(name = "zh-CN")
    var ch: LocalizationResponse = LocalizationResponse(),
    @field:k_2(name = "ms-MY")
    var my: LocalizationResponse = LocalizationResponse()
)
