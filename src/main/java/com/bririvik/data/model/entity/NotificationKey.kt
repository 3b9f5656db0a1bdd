/*
 * Pairs an integer id with a next key that may be null.
 */
package com.bririvik.data.model.entity

data class NotificationKey(
    val id: Int,
    val nextKey: Int?
)
