/*
 * Sends a share request. The returned string becomes Success, and any Exception, including a
 * refused connection, becomes Result.Error without its cause.
 */
package shareusecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.ApiService
import sharerequest.ShareRequest

class ShareUseCase(private val api: ApiService) {
    suspend fun shareContent(request: ShareRequest): Result<String> =
        try { Result.Success(api.share(request)) } catch (e: Exception) { Result.Error }
}
