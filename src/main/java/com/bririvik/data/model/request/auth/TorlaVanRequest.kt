/*
 * Pairs a card number with an identity or passport number; get routes one raw id by its type.
 */
package com.bririvik.data.model.request.auth

data class TorlaVanRequest(
    val cardNumber: String,
    val idNumber: String?,
    val passportNumber: String?,
) {
    companion object {
        /**
         * Any other idType leaves both idNumber and passportNumber null.
         */
        fun get(cardNumber: String, idNumber: String, idType: String): TorlaVanRequest {
            val isIdentityNumber = idType == "identity-number"
            return TorlaVanRequest(
                cardNumber = cardNumber,
                idNumber = if (isIdentityNumber) idNumber else null,
                passportNumber = if (idType == "passport-number") idNumber else null
            )
        }
    }
}
