/*
 * Wraps the home request: any Exception, such as a network or parse failure, becomes Result.Error.
 */
package homeusecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.ApiService
import homeentity.HomeEntity

class HomeUseCase(private val api: ApiService) {
    suspend fun getHome(): Result<HomeEntity> =
        try { Result.Success(api.getHome()) } catch (e: Exception) { Result.Error }
}
