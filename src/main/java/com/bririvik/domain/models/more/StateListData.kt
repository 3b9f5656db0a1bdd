/*
 * Groups a country code with its states, each given as a UserMeta key-value pair.
 */
package com.bririvik.domain.models.more

data class StateListData(
     val countryCode: String,
     val states: List<UserMeta>
)
