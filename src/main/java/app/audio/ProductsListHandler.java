/*
 * Observer callback for the products fragment's product list; it hides the spinner, shows the
 * content view, then handles the ApiResult. An error shows its message, and a success with status
 * 200 passes the products to the fragment's adapter and shows or hides the empty-state view by
 * list size. Another status shows the server's message. It neither logs analytics nor calls
 * setAdapter, so the adapter must already be on the list view for rows to appear.
 */
package app.audio;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ProductsBinding;

import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductsListHandler extends Lambda implements Function1 {
    public final ProductsFragment fragment;

    public ProductsListHandler(ProductsFragment productsFragment) {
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
        ProductsBinding binding1 = this.fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Content is shown for every result, errors included, so the message appears alongside
        // whatever list was there.
        binding1.contentView.setVisibility(0);
        if (apiResult instanceof ApiResult.Error) {
            // Error messages pass both flags false; the non-200 message below passes both true.
            CommonUtilsKt.showFragmentMessage(this.fragment, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            InsuranceProductResponse insuranceProductResponse = (InsuranceProductResponse) ((ApiResult.Success) apiResult).data;
            if (insuranceProductResponse.getStatus() == 200) {
                ArrayList<InsuranceProductDetail> products = insuranceProductResponse.getInsuranceProducts().getProducts();
                ProductAdapter adapter = this.fragment.productAdapter;
                adapter.getClass();
                Intrinsics.checkNotNullParameter(products, "products");
                // Assigning before the empty check means an empty result also clears the old rows
                // on notify.
                adapter.products = products;
                adapter.notifyDataSetChanged();
                // Show the empty state when there are no products
                if (insuranceProductResponse.getInsuranceProducts().getProducts().isEmpty()) {
                    ProductsBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: zero products give no rows and the empty view; one or more hide it
                    // below.
                    binding2.emptyStateView.setVisibility(0);
                } else {
                    ProductsBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.emptyStateView.setVisibility(8);
                }
            } else {
                // A non-200 status leaves the adapter and empty view unchanged.
                CommonUtilsKt.showFragmentMessage(this.fragment, insuranceProductResponse.getMessage(), true, true);
            }
        }
        // Other ApiResult types get only the spinner and content changes made above.
        return Unit.INSTANCE;
    }
}
