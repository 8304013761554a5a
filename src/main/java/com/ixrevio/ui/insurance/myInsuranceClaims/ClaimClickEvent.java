/*
 * Represents the two taps a claim row can raise, and each subclass holds the claim it came from.
 * Constructing either event calls markAsViewed, so creating an event is what may send the viewed
 * request. That request is queued asynchronously through the shared ApiClient service, and its
 * outcome, success or failure, changes nothing.
 */
package com.ixrevio.ui.insurance.myInsuranceClaims;

import app.api.ApiService;
import kotlin.jvm.internal.Intrinsics;
import app.network.ApiClient;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.myInsuranceClaimResponse.InsuranceClaimedItem;

import kotlin.text.StringsKt;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;


public abstract class ClaimClickEvent {
    public static final class OpenClaim extends ClaimClickEvent {
        public final InsuranceClaimedItem claim;

        public OpenClaim(InsuranceClaimedItem claim) {
            super();
            this.claim = claim;
            // Runs inside the constructor, before the event reaches any handler.
            ClaimClickEvent.markAsViewed(claim);
        }
    }

    public static final class ViewLabOrder extends ClaimClickEvent {
        public final InsuranceClaimedItem claim;

        public ViewLabOrder(InsuranceClaimedItem claim) {
            super();
            this.claim = claim;
            ClaimClickEvent.markAsViewed(claim);
        }
    }

    // Reports the claim to the server when it carries a non-blank view time; the result is ignored
    public static void markAsViewed(InsuranceClaimedItem insuranceClaimedItem) {
        String viewAt = insuranceClaimedItem.getViewAt();
        if (viewAt != null && !StringsKt.isBlank(viewAt)) {
            // enqueue returns at once and runs the callback later, so markAsViewed never blocks
            // the caller; the claim id goes to the server as text.
            ApiClient.INSTANCE.getApiService().markClaimViewed(String.valueOf(insuranceClaimedItem.getId())).enqueue(new Callback<BaseResponse>() {
                @Override
                public final void onFailure(Call<BaseResponse> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "p0");
                }

                @Override
                public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "p0");
                    Intrinsics.checkNotNullParameter(response, "p1");
                }
            });
        }
    }
}
