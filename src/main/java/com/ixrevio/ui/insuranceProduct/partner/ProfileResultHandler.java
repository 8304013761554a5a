/*
 * Handles each partner result delivered to InsuranceProfileActivity. It always dismisses the
 * loading dialog and reports an error or a non-200 status as a message. On status 200 it stores a
 * new product detail built from the partner info and calls setupProfile.
 */
package com.ixrevio.ui.insuranceProduct.partner;

import java.util.ArrayList;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.insurance.partner.InsurancePartnerResponse;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import kotlin.jvm.functions.Function1;

public final class ProfileResultHandler extends Lambda implements Function1 {
    public final InsuranceProfileActivity activity;

    public ProfileResultHandler(InsuranceProfileActivity insuranceProfileActivity) {
        super(1);
        this.activity = insuranceProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        InsuranceProfileActivity insuranceProfileActivity = this.activity;
        // Dismissed before any branch, so the dialog also closes for a result that is neither
        // Error nor Success; such a result otherwise does nothing.
        CommonUtilsKt.dismissActivityDialog(insuranceProfileActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(insuranceProfileActivity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            InsurancePartnerResponse data = (InsurancePartnerResponse) ((ApiResult.Success) apiResult).data;
            // A Success wrapper can still carry a failure status. Anything other than 200, such as
            // 404, shows the server's message and leaves the profile unset.
            if (data.getStatus() != 200) {
                CommonUtilsKt.showMessage(insuranceProfileActivity, data.getMessage(), true, true);
            } else {
                int id = data.getInsurancePartnerInfo().getId();
                String name = data.getInsurancePartnerInfo().getName();
                String about = data.getInsurancePartnerInfo().getAbout();
                String bannerImage = data.getInsurancePartnerInfo().getBannerImage();
                String bannerColor = data.getInsurancePartnerInfo().getBannerColor();
                String email = data.getInsurancePartnerInfo().getEmail();
                // Only id, email, banner image, banner color, name and about come from the partner
                // info; every other field is an empty string, zero or a new empty list.
                insuranceProfileActivity.productDetail = new InsuranceProductDetail("", "", "", "", "", "", id, 0, 0, 0, new ArrayList<>(), 0, "", "", "", email, "", bannerImage, bannerColor, "", name, "", "", new ArrayList<>(), "", about, 0, 0);
                insuranceProfileActivity.setupProfile();
            }
        }
        return Unit.INSTANCE;
    }
}
