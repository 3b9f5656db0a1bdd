/*
 * Declares two game endpoints: reading game info with an explicit Authorization argument, and
 * starting a play with a POST.
 */
package app.network.api;

import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.game.GameInfoResponse;
import com.bririvik.data.model.response.game.GameResultResponse;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface GameApi {
    @GET("/v1/Game/Info")
    Object getGameInfo(@Header("Authorization") String authorization, Continuation<? super Response<BririvikResponse<GameInfoResponse>>> continuation);

    /**
     * PlayGame posts no body and takes no header parameter, unlike getGameInfo; the outcome comes
     * back as GameResultResponse.
     */
    @POST("/v1/Game/PlayGame")
    Object playGame(Continuation<? super Response<BririvikResponse<GameResultResponse>>> continuation);
}
