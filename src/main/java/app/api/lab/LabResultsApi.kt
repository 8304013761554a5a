/*
 * Retrofit call that loads a patient's lab result files as GetLabResults, taking the key, unique
 * id and Accept header on each call.
 */
package app.api.lab

import com.ixrevio.entities.labResult.GetLabResults
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LabResultsApi {
    /**
     * Retrofit leaves a null query value or a null Accept header out of the request.
     */
    @GET("api/v1/e-health/healthapp-results/load/files")
    suspend fun loadLabFiles(
        @Query("api_key") apiKey: String?,
        @Query("unique_id") uniqueCode: String?,
        @Header("Accept") acceptHeader: String?
    ): Response<GetLabResults>

}
