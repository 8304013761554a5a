/*
 * RecyclerView adapter for insurance product rows. Each row shows the product's name and first
 * banner image, loaded with Glide, and passes taps to a ClickDispatcher built with this adapter
 * and the product. The list is assigned from outside and followed by notifyDataSetChanged; until
 * then it is null, and counting or binding throws. Each holder keeps its inflated binding, which
 * ImageLoadListener also uses.
 */
package app.audio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;

import app.patientprofile.ClickDispatcher;
import app.ui.binding.ProductItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * Null until a result handler assigns it; the adapter holds that list object itself.
     */
    public ArrayList<InsuranceProductDetail> products;
    /**
     * Not invoked in this class; the ClickDispatcher receives the adapter and so can reach it.
     */
    public final Function2 onItemClick;

    public ProductAdapter(Function2<? super Integer, ? super Integer, Unit> function2) {
        // Kept as the Function2 it is given (a Kotlin lambda need not be a kotlin.jvm.internal.Lambda).
        this.onItemClick = function2;
    }

    @Override
    public int getItemCount() {
        List<InsuranceProductDetail> list = this.products;
        // A null list throws instead of reporting zero rows; the result handlers assign products
        // before setAdapter.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("products");
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder productViewHolder, int i) {
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        List<InsuranceProductDetail> list = this.products;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("products");
        }
        // Position i indexes the current list directly, so the list must not change size without a
        // notify call.
        InsuranceProductDetail insuranceProductDetail = list.get(i);
        Intrinsics.checkNotNullParameter(insuranceProductDetail, "product");
        ProductItemBinding binding = productViewHolder.binding;
        ((MaterialTextView) binding.name).setText(insuranceProductDetail.getName());
        // Only the first banner is loaded; for example, banners [a, b] show the placeholder, then
        // a.
        if (!insuranceProductDetail.getBannerImages().isEmpty()) {
            ((RequestBuilder) Glide.with((MaterialCardView) binding.card)
                    .load(insuranceProductDetail.getBannerImages().get(0)).placeholder(R.drawable.healthcare_placeholder))
                    .addListener(new ImageLoadListener(productViewHolder, insuranceProductDetail))
                    .into((AppCompatImageView) binding.image);
        } else {
            // Cancels any earlier request on this reused row and blanks the image, so a previous
            // product's banner does not remain.
            Glide.with(binding.card).clear(binding.image);
            binding.image.setImageDrawable(null);
        }
        ((LinearLayoutCompat) binding.container).setOnClickListener(new ClickDispatcher(14, this, insuranceProductDetail));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding binding;

        public ProductViewHolder(ProductItemBinding productItemBinding) {
            // The card is the row's root view, the one RecyclerView reuses across positions.
            super((MaterialCardView) productItemBinding.card);
            this.binding = productItemBinding;
        }
    }
}
