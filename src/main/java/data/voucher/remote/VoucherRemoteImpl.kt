/*
 * Calls the voucher API through handleDefault and turns each reply body it is handed into domain
 * objects. In every call, a null body becomes the same generic ApiErrorResult from genericError.
 * Category and translation mapping is shared by the catalogue and the user's own vouchers, so both
 * lists fill optional texts the same way.
 */
package data.voucher.remote

import app.network.api.VoucherApi
import app.network.handleDefault
import com.bririvik.data.model.response.voucher.VoucherCategoryResponse
import com.bririvik.data.model.response.voucher.VoucherTranslationResponse
import com.bririvik.domain.models.voucher.MyVoucher
import com.bririvik.domain.models.voucher.Voucher
import com.bririvik.domain.models.voucher.VoucherCategory
import com.bririvik.domain.models.voucher.VoucherExpiry
import com.bririvik.domain.models.voucher.VoucherList
import com.bririvik.domain.models.voucher.VoucherTranslation
import either.Either
import errors.ApiError
import voucher.VoucherRemote

/**
 * Maps the voucher replies into domain vouchers; absent texts become "".
 */
class VoucherRemoteImpl(
    private val service: VoucherApi,
) : VoucherRemote {

    /**
     * Code stays at its -1 default and translations at null, so messageFor always returns this
     * English text.
     */
    private fun genericError(): Either<ApiError, Nothing> =
        Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))

    // The catalogue is public, so no session header of its own
    override suspend fun getVouchers(categoryId: String?, sortBy: String?): Either<ApiError, VoucherList> =
        handleDefault({ service.getVouchers("", categoryId, sortBy) }) { data ->
            if (data == null) genericError() else Either.Right(
                VoucherList(
                    vouchers = data.vouchers.map { voucher ->
                        Voucher(
                            id = voucher.id,
                            code = voucher.code,
                            pointsRequired = voucher.pointsRequired.orEmpty(),
                            category = voucher.category.toCategory(),
                            expiry = VoucherExpiry(voucher.expiry.type, voucher.expiry.year, voucher.expiry.month, voucher.expiry.date),
                            translations = voucher.translations.map { it.toTranslation() }
                        )
                    },
                    totalCount = data.totalCount,
                    totalPage = data.totalPage,
                    currentPage = data.currentPage
                )
            )
        }

    /**
     * Returns voucherExpiryDate as the raw string in the reply; nothing is parsed.
     */
    override suspend fun exchangeVoucher(id: String): Either<ApiError, String> =
        handleDefault({ service.exchangeVoucher(id) }) { data ->
            if (data == null) genericError() else Either.Right(data.voucherExpiryDate)
        }

    /**
     * active is passed to the API unchanged. Unlike the catalogue, expiry is copied as the reply
     * holds it instead of being rebuilt into a VoucherExpiry, and a missing status becomes "".
     */
    override suspend fun getMyVouchers(active: Boolean): Either<ApiError, List<MyVoucher>> =
        handleDefault({ service.getMyVouchers(active) }) { data ->
            if (data == null) genericError() else Either.Right(
                data.vouchers.map { voucher ->
                    MyVoucher(
                        id = voucher.id,
                        code = voucher.code,
                        pointsRequired = voucher.pointsRequired.orEmpty(),
                        category = voucher.category.toCategory(),
                        expiry = voucher.expiry,
                        translations = voucher.translations.map { it.toTranslation() },
                        status = voucher.status.orEmpty()
                    )
                }
            )
        }

    /**
     * id is taken as given; only the name and description default to "" when absent.
     */
    private fun VoucherCategoryResponse.toCategory() =
        VoucherCategory(id, name.orEmpty(), description.orEmpty())

    /**
     * lang passes through unchanged, while the name, description, terms and image URL default to
     * "" so screens get no nulls there.
     */
    private fun VoucherTranslationResponse.toTranslation() =
        VoucherTranslation(lang, name.orEmpty(), description.orEmpty(), tnc.orEmpty(), imageUrl.orEmpty())
}
