/*
 * Declares endpoints to page through notifications, count unread ones, read one by id, and delete
 * selected or all notifications. None of them takes an Authorization argument, and each is a
 * suspend-style call returning retrofit2.Response.
 */
package app.network.api;

import com.bririvik.data.model.request.notification.NotificationDeleteRequest;
import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.notification.NotificationDetailResponse;
import com.bririvik.data.model.response.notification.NotificationListResponse;
import com.bririvik.data.model.response.notification.UnreadCountResponse;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface NotificationApi {
    /**
     * Page and Size are primitive ints, so both are always sent; they have no null form.
     */
    @GET("/v1/Notifications")
    Object getNotifications(@Query("Page") int page, @Query("Size") int size, Continuation<? super Response<BririvikResponse<NotificationListResponse>>> continuation);

    @GET("/v1/Notifications/Unread")
    Object getUnreadCount(Continuation<? super Response<BririvikResponse<UnreadCountResponse>>> continuation);

    /**
     * Retrofit URL-encodes the id before placing it in the path.
     */
    @GET("/v1/Notifications/{id}")
    Object getNotificationDetail(@Path("id") String id, Continuation<? super Response<BririvikResponse<NotificationDetailResponse>>> continuation);

    /**
     * Both deletions use POST: DeleteAll sends no body, while Delete takes a
     * NotificationDeleteRequest body.
     */
    @POST("/v1/Notifications/DeleteAll")
    Object deleteAllNotifications(Continuation<? super Response<BririvikResponse<Object>>> continuation);

    @POST("/v1/Notifications/Delete")
    Object deleteNotifications(@Body NotificationDeleteRequest notificationDeleteRequest, Continuation<? super Response<BririvikResponse<Object>>> continuation);
}
