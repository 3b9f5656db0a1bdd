/*
 * Gives an item's name in one language, along with an image list that may be null.
 */
package com.bririvik.data.model.response.merchandise

data class MerchandiseTranslationResponse(
    val name: String,
    val language: String,
    val images: List<MerchandiseImageResponse>?
)
