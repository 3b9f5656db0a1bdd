/*
 * Sends the search through handleDefault with an empty first header argument. Each item in the
 * reply becomes a Merchandise, and each of its translations a MerchandiseTranslation.
 */
package merchandise

import app.network.api.MerchandiseApi
import app.network.handleDefault
import com.bririvik.domain.models.merchandise.Merchandise
import com.bririvik.domain.models.merchandise.MerchandiseList
import com.bririvik.domain.models.merchandise.MerchandiseTranslation
import either.Either
import errors.ApiError

/**
 * Maps the catalogue reply into domain merchandise; each translation keeps its image URLs.
 */
class MerchandiseRemoteImpl(
    private val service: MerchandiseApi,
) : MerchandiseRemote {
    /**
     * name, category and sortBy reach the API unchanged, nulls included.
     */
    override suspend fun searchMerchandise(name: String?, category: String?, sortBy: String?): Either<ApiError, MerchandiseList> =
        handleDefault({ service.searchMerchandise("", name, category, sortBy) }) { data ->
            if (data == null) {
                // The shared generic message, with code -1 and no translations.
                Either.Left(ApiError.ApiErrorResult("Something went wrong. Please try again."))
            } else {
                // The page counts are copied as given. Code, points and categories default to
                // empty, and a missing image list yields an empty URL list.
                Either.Right(
                    MerchandiseList(
                        data.totalCount, data.totalPage, data.currentPage,
                        data.merchandise.map { item ->
                            Merchandise(
                                item.id, item.code.orEmpty(), item.pointsRequired.orEmpty(), item.categories.orEmpty(),
                                item.translations.map { MerchandiseTranslation(it.name, it.language, it.images.orEmpty().map { image -> image.url }) }
                            )
                        }
                    )
                )
            }
        }
}
