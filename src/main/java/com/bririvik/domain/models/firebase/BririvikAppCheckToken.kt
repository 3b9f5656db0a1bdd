/*
 * Pairs an app check token with its expiry time in milliseconds; it is Serializable, so Java
 * serialization can write it.
 */
package com.bririvik.domain.models.firebase

import java.io.Serializable

data class BririvikAppCheckToken(val token: String, val expireTimeMillis: Long) : Serializable
