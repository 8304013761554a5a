package app.api.lab;

import kotlin.coroutines.Continuation;

import com.ixrevio.entities.labResult.GetLabResults;

import retrofit2.Response;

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
            Continuation<? super Response<GetLabResults>> continuation2
    );

}
