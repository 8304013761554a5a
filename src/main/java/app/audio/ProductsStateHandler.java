/*
 * Observer callback for the products fragment's product request; it hides the spinner, then
 * branches on the ApiResult. An error shows its message. A success with status 200 hides the
 * empty-state view, logs a products impression for the fragment's partner, hands the products to
 * the adapter and attaches it to the list. Another status shows the server's message. It reads the
 * fragment's binding, partnerId and productAdapter fields.
 */
package app.audio;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ProductsBinding;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductsStateHandler extends Lambda implements Function1 {
    public final ProductsFragment fragment;

    public ProductsStateHandler(ProductsFragment productsFragment) {
        super(1);
        this.fragment = productsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        ProductsBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressBar.setVisibility(8);
        if (apiResult instanceof ApiResult.Error) {
            // Error messages pass both flags false, and the non-200 message below passes both
            // true.
            CommonUtilsKt.showFragmentMessage(this.fragment, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            InsuranceProductResponse insuranceProductResponse = (InsuranceProductResponse) ((ApiResult.Success) apiResult).data;
            if (insuranceProductResponse.getStatus() == 200) {
                ArrayList<InsuranceProductDetail> products = insuranceProductResponse.getInsuranceProducts().getProducts();
                ProductsBinding binding1 = this.fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The empty-state view is hidden whatever the list size; this handler never shows
                // it.
                binding1.emptyStateView.setVisibility(8);
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                int partnerId = this.fragment.partnerId;
                // Report the products impression to analytics
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireActivity);
                Bundle bundle = new Bundle();
                // The analytics id is the fragment's partnerId, not a product id; for example,
                // partnerId 7 logs id 7 with name products.
                bundle.putInt("id", partnerId);
                bundle.putString("name", "products");
                Unit unit = Unit.INSTANCE;
                instance.logEvent("ixrevio_insurance_p_products_impressions", bundle);
                ProductAdapter adapter = this.fragment.productAdapter;
                adapter.getClass();
                Intrinsics.checkNotNullParameter(products, "products");
                // The adapter keeps this list object, and notifyDataSetChanged rebinds every row.
                adapter.products = products;
                adapter.notifyDataSetChanged();
                ProductsBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Set after the list is assigned, so the RecyclerView's first item count sees a
                // non-null list.
                binding2.productsRecyclerView.setAdapter(adapter);
            } else {
                CommonUtilsKt.showFragmentMessage(this.fragment, insuranceProductResponse.getMessage(), true, true);
            }
        }
        // Other ApiResult types only get the spinner hidden, and nothing is shown.
        return Unit.INSTANCE;
    }
}
