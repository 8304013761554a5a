/*
 * Declares the collection API's Retrofit endpoints as Kotlin suspend functions, which Java sees as
 * methods that end in a Continuation and return Object. createAccessToken yields a token, and the
 * other three endpoints each send an Authorization header with a target environment and a
 * subscription key. requestToPay posts a payment under an X-Reference-Id, and
 * getRequestToPayStatus reads a payment back by the reference id in its path. Every method returns
 * a Response, so a non-2xx reply arrives as an unsuccessful Response rather than as an exception.
 */
package app.network.mtn;


import kotlin.coroutines.Continuation;

import app.payment.MTNAccessTokenResponse;
import app.payment.MTNAccountActiveResponse;
import app.payment.MTNGetPaymentRequestResponse;
import app.payment.MTNMakePaymentRequest;
import retrofit2.http.Header;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;
import retrofit2.http.GET;



public interface MtnCollectionApi {
    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path rather than
     * at the host root.
     */
    @GET("collection/v1_0/requesttopay/{referenceId}")
    Object getRequestToPayStatus(@Path("referenceId") String referenceId, @Header("Authorization") String authorization, @Header("X-Target-Environment") String targetEnvironment, @Header("Ocp-Apim-Subscription-Key") String subscriptionKey, Continuation<? super Response<MTNGetPaymentRequestResponse>> continuation);

    @POST("collection/token/")
    Object createAccessToken(@Header("Authorization") String authorization, @Header("Ocp-Apim-Subscription-Key") String subscriptionKey, Continuation<? super Response<MTNAccessTokenResponse>> continuation);

    /**
     * callbackUrl may be null, because Retrofit leaves out a header whose value is null. The reply
     * stays a raw ResponseBody, so the caller reads the status and any body itself.
     */
    @POST("collection/v1_0/requesttopay")
    Object requestToPay(@Header("Authorization") String authorization, @Header("X-Callback-Url") String callbackUrl, @Header("X-Reference-Id") String referenceId, @Header("X-Target-Environment") String targetEnvironment, @Header("Ocp-Apim-Subscription-Key") String subscriptionKey, @Body MTNMakePaymentRequest mTNMakePaymentRequest, Continuation<? super Response<ResponseBody>> continuation);

    @GET("collection/v1_0/accountholder/{accountHolderIdType}/{accountHolderId}/active")
    Object checkAccountHolderActive(@Path("accountHolderIdType") String accountHolderIdType, @Path("accountHolderId") String accountHolderId, @Header("Authorization") String authorization, @Header("X-Target-Environment") String targetEnvironment, @Header("Ocp-Apim-Subscription-Key") String subscriptionKey, Continuation<? super Response<MTNAccountActiveResponse>> continuation);
}
