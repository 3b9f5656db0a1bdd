/*
 * Every call suspends and returns an Either, with an ApiError on the left or the result on the
 * right. getMyVouchers takes the same active flag that the voucher history tab passes from its
 * view model.
 */
package voucher

import com.bririvik.domain.models.voucher.MyVoucher
import com.bririvik.domain.models.voucher.VoucherList
import either.Either
import errors.ApiError

/**
 * Reward vouchers on the server: the catalogue, exchanging points for one, and the member's own.
 */
interface VoucherRemote {
    suspend fun getVouchers(categoryId: String?, sortBy: String?): Either<ApiError, VoucherList>

    /**
     * Spends the member's points; the result is the new voucher's expiry date.
     */
    suspend fun exchangeVoucher(id: String): Either<ApiError, String>

    suspend fun getMyVouchers(active: Boolean): Either<ApiError, List<MyVoucher>>
}
