package app.api.lab;

import kotlin.coroutines.Continuation;

import com.ixrevio.entities.labResult.GetLabResults;

import rest.ApiResult;

import restannotation.GET;
import restannotation.Header;
import restannotation.Query;

public interface LabResultsApi {
    /**
     * The key and unique id are sent as query parameters, and the caller supplies the Accept
     * header on every call.
     */
    @GET("api/v1/e-health/healthapp-results/load/files")
    Object loadLabFiles(
            @Query("api_key") String apiKey,
            @Query("unique_id") String uniqueCode,
            @Header("Accept") String acceptHeader,
            Continuation<? super ApiResult<GetLabResults>> continuation2
    );

}
