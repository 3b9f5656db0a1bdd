/*
 * Passes the merchandise search straight to the remote, with the name, category and sort filters
 * sent as given, nulls included.
 */
package repository

import app.api.MerchandiseApi
import com.bririvik.domain.models.merchandise.MerchandiseList
import either.Either
import errors.ApiError
import merchandise.MerchandiseRemote

/**
 * Merchandise catalogue for the reward screens.
 */
class MerchandiseApiImpl(
    private val merchandiseRemote: MerchandiseRemote,
) : MerchandiseApi {
    override suspend fun getMerchandiseList(name: String?, category: String?, sortBy: String?): Either<ApiError, MerchandiseList> =
        merchandiseRemote.searchMerchandise(name, category, sortBy)
}
