package repository

import app.api.VoucherApi
import com.bririvik.domain.models.voucher.MyVoucher
import com.bririvik.domain.models.voucher.VoucherList
import either.Either
import errors.ApiError
import voucher.VoucherRemote

/**
 * Voucher calls for the reward screens.
 */
class VoucherApiImpl(
    private val voucherRemote: VoucherRemote,
) : VoucherApi {

    /**
     * True lists the vouchers still usable, false the used and expired ones.
     */
    override suspend fun getMyVouchers(force: Boolean): Either<ApiError, List<MyVoucher>> =
        voucherRemote.getMyVouchers(force)

    /**
     * Redeems the voucher with the member's points; the result is its expiry date.
     */
    override suspend fun getVoucherStatus(voucherNumber: String): Either<ApiError, String> =
        voucherRemote.exchangeVoucher(voucherNumber)

    /**
     * The category id and the sort key; null leaves either out.
     */
    override suspend fun getVoucherList(status: String?, query: String?): Either<ApiError, VoucherList> =
        voucherRemote.getVouchers(status, query)
}
