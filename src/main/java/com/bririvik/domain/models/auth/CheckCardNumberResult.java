package com.bririvik.domain.models.auth;

/**
 * A result returned from checking card number
 */
public final class CheckCardNumberResult {
}
