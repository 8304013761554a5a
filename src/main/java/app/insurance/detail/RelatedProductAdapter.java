/*
 * RecyclerView ListAdapter for a product's related products. submitList runs the RelatedProduct
 * diff callback to work out which rows changed. Each bound row loads its image through Glide, with
 * a listener that hides the row's progress bar, and shows the product name. Each row's container
 * also gets a click listener built from this adapter and the row's item.
 */
package app.insurance.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.RelatedProduct;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ProductItemBinding;
import kotlin.jvm.functions.Function2;
import app.ui.products.DispatchClickListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class RelatedProductAdapter extends ListAdapter {
    /**
     * The callback is fixed at construction; each row click listener receives this adapter and can
     * reach the callback through this field.
     */
    public final Function2 host;

    /**
     * As an inner class, each holder keeps a reference to its adapter; the card from the binding
     * is the row's root view.
     */
    public final class RelatedProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding binding;

        public RelatedProductViewHolder(ProductItemBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }

    public RelatedProductAdapter(Function2 statusClickCallback) {
        // The diff callback from RelatedProduct decides which rows are reused, moved or rebound
        // when a new list is submitted.
        super(RelatedProduct.Companion.getDiffUtil());
        this.host = statusClickCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelatedProductViewHolder holder1 = (RelatedProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        // The item comes from the list most recently submitted and diffed, at this adapter
        // position.
        RelatedProduct item = (RelatedProduct) getItem(position);
        RequestBuilder imageRequest = (RequestBuilder) Glide.with((MaterialCardView) holder1.binding.card)
                .load(item.getImage()).placeholder(R.drawable.ic_image_request);
        // The listener hides the row's progress bar whether the image loads or fails.
        RequestBuilder listenedRequest = imageRequest.addListener(new ImageLoadListener(holder1));
        ProductItemBinding productItemBinding = holder1.binding;
        AppCompatImageView productImage = (AppCompatImageView) productItemBinding.image;
        listenedRequest.into(productImage);
        // Every bind sets the name and replaces the row's click listener, so a recycled row never
        // keeps the previous item.
        MaterialTextView materialTextView = (MaterialTextView) holder1.binding.name;
        String productName = item.getName();
        materialTextView.setText(productName);
        ((LinearLayoutCompat) holder1.binding.container).setOnClickListener(new DispatchClickListener(12, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProductItemBinding result = ProductItemBinding.inflate(inflater, parent);
        // Each new holder wraps a freshly inflated binding, and binds reuse it.
        return new RelatedProductViewHolder(result);
    }
}
