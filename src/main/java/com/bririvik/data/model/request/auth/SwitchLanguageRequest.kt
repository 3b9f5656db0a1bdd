/*
 * Wraps one required language string in an immutable data class.
 */
package com.bririvik.data.model.request.auth

data class SwitchLanguageRequest(
    val language: String
)
