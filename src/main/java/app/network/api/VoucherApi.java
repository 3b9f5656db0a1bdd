/*
 * Declares voucher listing, voucher exchange by id, and the user's own vouchers; only getVouchers
 * takes an Authorization argument.
 */
package app.network.api;

import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.voucher.ExchangeVoucherResponse;
import com.bririvik.data.model.response.voucher.MyVoucherListResponse;
import com.bririvik.data.model.response.voucher.VoucherListResponse;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface VoucherApi {
    @GET("/v1/Vouchers")
    Object getVouchers(@Header("Authorization") String authorization, @Query("categoryId") String categoryId, @Query("SortBy") String sortBy, Continuation<? super Response<BririvikResponse<VoucherListResponse>>> continuation);

    /**
     * Exchange is sent as a GET on the voucher's sub-path, with the id URL-encoded into it.
     */
    @GET("/v1/Vouchers/{id}/Exchange")
    Object exchangeVoucher(@Path("id") String id, Continuation<? super Response<BririvikResponse<ExchangeVoucherResponse>>> continuation);

    /**
     * status is a primitive boolean, so it is always sent as true or false; the path sits under
     * the account profile rather than under Vouchers.
     */
    @GET("/v1/Account/profile/Vouchers")
    Object getMyVouchers(@Query("status") boolean status, Continuation<? super Response<BririvikResponse<MyVoucherListResponse>>> continuation);
}
