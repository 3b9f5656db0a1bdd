/*
 * Returns one page of the catalogue as a MerchandiseList, or an ApiError when the call fails.
 */
package merchandise

import com.bririvik.domain.models.merchandise.MerchandiseList
import either.Either
import errors.ApiError

/**
 * The merchandise catalogue on the server; a null name, category or sort leaves it out.
 */
interface MerchandiseRemote {
    suspend fun searchMerchandise(name: String?, category: String?, sortBy: String?): Either<ApiError, MerchandiseList>
}
