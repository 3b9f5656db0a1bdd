/*
 * Email and SMS opt-in flags, each a plain boolean.
 */
package com.bririvik.domain.models.auth

data class OptIn(val email: Boolean, val sms: Boolean)
