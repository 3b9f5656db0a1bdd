/*
 * Holds a single boolean remote config value that marks whether feedback is enabled.
 */
package com.bririvik.domain.models.firebase

data class BririvikRemoteConfig(
    val feedBackEnabled : Boolean
)
