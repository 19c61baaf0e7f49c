/*
 * Retrofit endpoints: GET home returns the home payload, and POST share sends a ShareRequest body
 * and returns a string.
 */
package br.com.velrerix.data

import homeentity.HomeEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import sharerequest.ShareRequest

interface ApiService {
    @GET("home")
    suspend fun getHome(): HomeEntity

    @POST("share")
    suspend fun share(@Body request: ShareRequest): String
}
