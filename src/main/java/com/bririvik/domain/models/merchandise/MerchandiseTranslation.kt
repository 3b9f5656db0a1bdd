/*
 * Holds a merchandise item's name and images for one lang value.
 */
package com.bririvik.domain.models.merchandise

data class MerchandiseTranslation(
    val name: String,
    val lang: String,
    val images: List<String>
)
