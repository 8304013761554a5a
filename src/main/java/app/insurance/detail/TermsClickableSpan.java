/*
 * Clickable span placed over the terms part of the product text. On click it reads the terms URL
 * from the captured product detail and opens it with an ACTION_VIEW intent from the captured
 * activity.
 */
package app.insurance.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TermsClickableSpan extends ClickableSpan {
    public final InsuranceProductDetailActivity activity;
    public final InsuranceProductDetail detail;

    public TermsClickableSpan(
        InsuranceProductDetailActivity insuranceProductDetailActivity,
        InsuranceProductDetail insuranceProductDetail) {
        this.activity = insuranceProductDetailActivity;
        this.detail = insuranceProductDetail;
    }

    // Opens the product's terms and conditions in a browser
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The URL is read at click time, from the detail object captured when the span was
        // created.
        String termsCondition = this.detail.getTermsCondition();
        int unsetId = InsuranceProductDetailActivity.UNSET_ID;
        Context context = this.activity;
        // getClass fails fast with NullPointerException if no activity was supplied.
        context.getClass();
        String url = termsCondition;
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException,
        // and this method does not catch it.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
