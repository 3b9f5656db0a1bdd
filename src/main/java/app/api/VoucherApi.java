/*
 * Voucher reads: the member's own vouchers as a list, one voucher's status as a String, and a
 * VoucherList filtered by status and query. All three come back as Either values with an ApiError.
 */
package app.api;

import com.bririvik.domain.models.voucher.MyVoucher;
import com.bririvik.domain.models.voucher.VoucherList;

import kotlin.coroutines.Continuation;

import either.Either;

import errors.ApiError;

import java.util.List;

public interface VoucherApi {
    Object getMyVouchers(boolean force, Continuation<? super Either<? extends ApiError, ? extends List<MyVoucher>>> continuation);

    Object getVoucherStatus(String voucherNumber, Continuation<? super Either<? extends ApiError, String>> continuation);

    Object getVoucherList(String status, String query,
            Continuation<? super Either<? extends ApiError, VoucherList>> continuation);
}
