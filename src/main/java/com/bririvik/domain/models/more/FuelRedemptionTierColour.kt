/*
 * Holds one fuel redemption tier colour as a name and value, both strings.
 */
package com.bririvik.domain.models.more

data class FuelRedemptionTierColour(val name: String, val value: String)
