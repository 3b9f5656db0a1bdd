/*
 * Holds one page of notifications with its paging counts; totalPage and dataList may be null.
 */
package com.bririvik.data.model.response.notification

data class NotificationListResponse(
    val totalCount: Int,
    val totalPage: Int?,
    val pageNumber: Int,
    val pageSize: Int,
    val dataList: List<NotificationResponse>?
)
