/*
 * Sends two chat event notifications, each with an AiChatEventPayload body, and returns the
 * wrapped response through a Continuation.
 */
package app.network.api;

import com.bririvik.data.model.request.aichat.AiChatEventPayload;
import com.bririvik.data.model.response.BririvikResponse;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface AiChatApi {

    /**
     * These paths have no leading slash, so Retrofit resolves them against the base URL's path
     * rather than the host root.
     */
    @POST("aiChatEventRegisterComplete")
    Object sendRegisterCompleteEvent(@Body AiChatEventPayload payload,
                                     Continuation<? super Response<BririvikResponse<Object>>> continuation);

    @POST("aiChatEventDownloadOpen")
    Object sendDownloadOpenEvent(@Body AiChatEventPayload payload,
                                 Continuation<? super Response<BririvikResponse<Object>>> continuation);
}
