package app.network.mtn;

import Gc.H_2;

import kotlin.coroutines.Continuation;

import app.payment.MTNAccessTokenResponse;
import app.payment.MTNAccountActiveResponse;
import app.payment.MTNGetPaymentRequestResponse;
import app.payment.MTNMakePaymentRequest;

import pd.A_2;

import ud.a_2;
import ud.f_2;
import ud.i_2;
import ud.o_2;
import ud.s_2;

/**
 * Endpoints under the MtnCollectionClientFactory base URL. Every call sends Authorization and
 * Ocp-Apim-Subscription-Key headers. All calls but createAccessToken also send
 * X-Target-Environment.
 */
public interface MtnCollectionApi {
    @f_2("collection/v1_0/requesttopay/{referenceId}")
    Object getRequestToPayStatus(@s_2("referenceId") String referenceId, @i_2("Authorization") String authorization, @i_2("X-Target-Environment") String targetEnvironment, @i_2("Ocp-Apim-Subscription-Key") String subscriptionKey, Continuation<? super A_2<MTNGetPaymentRequestResponse>> continuation);

    @o_2("collection/token/")
    Object createAccessToken(@i_2("Authorization") String authorization, @i_2("Ocp-Apim-Subscription-Key") String subscriptionKey, Continuation<? super A_2<MTNAccessTokenResponse>> continuation);

    /**
     * The payment object is the body. The reference id and callback URL travel only as headers.
     */
    @o_2("collection/v1_0/requesttopay")
    Object requestToPay(@i_2("Authorization") String authorization, @i_2("X-Callback-Url") String callbackUrl, @i_2("X-Reference-Id") String referenceId, @i_2("X-Target-Environment") String targetEnvironment, @i_2("Ocp-Apim-Subscription-Key") String subscriptionKey, @a_2 MTNMakePaymentRequest mTNMakePaymentRequest, Continuation<? super A_2<H_2>> continuation);

    /**
     * The id type and the id fill the two path segments in that order.
     */
    @f_2("collection/v1_0/accountholder/{accountHolderIdType}/{accountHolderId}/active")
    Object checkAccountHolderActive(@s_2("accountHolderIdType") String accountHolderIdType, @s_2("accountHolderId") String accountHolderId, @i_2("Authorization") String authorization, @i_2("X-Target-Environment") String targetEnvironment, @i_2("Ocp-Apim-Subscription-Key") String subscriptionKey, Continuation<? super A_2<MTNAccountActiveResponse>> continuation);
}
