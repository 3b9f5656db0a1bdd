package com.bririvik.data.model.response.auth;

/**
 * A result returned from checking card number
 */
public final class CheckCardNumberResponse {
}
