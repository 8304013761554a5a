/*
 * Observer callback for the product detail fragment's product request; it hides the spinner first,
 * then branches on the ApiResult. An error opens an action dialog, and a success with status 200
 * logs an analytics impression for the fragment's current product and loads the returned products
 * into the fragment's adapter. A success with another status shows the server's message, and any
 * other result type shows a generic message. It reads the fragment's binding, product and
 * navigator fields, so the view must exist and the product be set before a result arrives.
 */
package app.audio;

import kotlin.jvm.functions.Function0;
import app.lab.status.CaseDispatchAction;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.PartnerBinding;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PartnerStateHandler extends Lambda implements Function1 {
    public final InsuranceProductDetailFragment fragment;

    public PartnerStateHandler(InsuranceProductDetailFragment insuranceProductDetailFragment) {
        super(1);
        this.fragment = insuranceProductDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // A null binding throws Kotlin's uninitialized-property exception here instead of skipping
        // the update.
        PartnerBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hidden (View.GONE) before branching, so every outcome ends the loading state.
        binding.progressBar.setVisibility(8);
        if (apiResult instanceof ApiResult.Error) {
            InsuranceProductDetailFragment insuranceProductDetailFragment = this.fragment;
            String string = insuranceProductDetailFragment.getString(R.string.error);
            String string2 = this.fragment.getString(R.string.error_get_products);
            String string3 = this.fragment.getString(R.string.ok);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            Intrinsics.checkNotNull(string3);
            // The dialog gets the error, product-fetch-failure and OK strings, with this
            // fragment-bound CaseDispatchAction as its callback.
            CaseDispatchAction dismissAction = new CaseDispatchAction(insuranceProductDetailFragment, 16);
            CommonUtilsKt.showActionDialog(this.fragment, string, string2, string3, null, (Function0) dismissAction, false, 20);
        } else if (apiResult instanceof ApiResult.Success) {
            InsuranceProductResponse insuranceProductResponse = (InsuranceProductResponse) ((ApiResult.Success) apiResult).data;
            // A Success wrapper can still carry a non-200 body status, which goes to the
            // server-message branch below.
            if (insuranceProductResponse.getStatus() == 200) {
                ArrayList<InsuranceProductDetail> products = insuranceProductResponse.getInsuranceProducts().getProducts();
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The analytics id and name come from the fragment's product, not the response; a
                // null product, id or name makes checkNotNull throw.
                InsuranceProductDetail product = this.fragment.product;
                Integer productId;
                if (product != null) {
                    productId = product.getId();
                } else {
                    productId = null;
                }
                Intrinsics.checkNotNull(productId);
                int intValue = productId;
                InsuranceProductDetail product2 = this.fragment.product;
                String name;
                if (product2 != null) {
                    name = product2.getName();
                } else {
                    name = null;
                }
                Intrinsics.checkNotNull(name);
                // Report the partner impression to analytics
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireActivity);
                Bundle bundle = new Bundle();
                // Example: product id 42 named Family Cover logs a bundle with id 42 and name
                // Family Cover.
                bundle.putInt("id", intValue);
                bundle.putString("name", name);
                Unit unit = Unit.INSTANCE;
                instance.logEvent("ixrevio_insurance_partner_impressions", bundle);
                // navigator holds the ProductAdapter; getClass only makes a null adapter fail
                // fast.
                ProductAdapter adapter = this.fragment.navigator;
                adapter.getClass();
                Intrinsics.checkNotNullParameter(products, "products");
                // The adapter keeps this list object, not a copy, and notifyDataSetChanged rebinds
                // every row.
                adapter.products = products;
                adapter.notifyDataSetChanged();
                PartnerBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Attaching after the list is set means the RecyclerView's first item count sees a
                // non-null list.
                binding2.productsRecyclerView.setAdapter(adapter);
            } else {
                // The non-200 path leaves the adapter as it was.
                CommonUtilsKt.showFragmentMessage(this.fragment, insuranceProductResponse.getMessage(), true, true);
            }
        } else {
            // Any ApiResult that is neither Error nor Success ends up with the generic
            // something-went-wrong text.
            String string4 = this.fragment.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            CommonUtilsKt.showFragmentMessage(this.fragment, string4, true, true);
        }
        return Unit.INSTANCE;
    }
}
