/*
 * Shows products in a RecyclerView and picks a layout from each product's type string. Insurance
 * products get a card with partner name, label, partner logo and banner; packages get an icon card
 * with image and name; any other type gets an empty View. ListAdapter compares items with the
 * Product diff callback, so the list changes through submitList. Insurance-card clicks go through
 * DispatchClickListener action 0 to onAction, and banner loads report to ProductImageListener,
 * which hides the card's progress bar.
 */
package app.ui.products;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.text.StringUtils;
import app.ui.binding.IconCardBinding;
import app.ui.binding.ListItemBinding;
import app.ui.callbacks.ClickDispatcher4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.doctorListResponse.Product;
import kotlin.collections.CollectionsKt;

public final class ProductAdapter extends ListAdapter<Product, RecyclerView.ViewHolder> {
    /**
     * Receives ProductAction events; DispatchClickListener invokes it with the product at the
     * clicked row.
     */
    public final Function1 onAction;

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Read by ProductImageListener to reach the progress bar and image view of this card.
         */
        public final ListItemBinding binding;

        public ProductViewHolder(ListItemBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }

    public ProductAdapter(Function1 onAction) {
        // The diff callback lets ListAdapter work out inserts, removals and changes on a
        // background thread when a new list is submitted.
        super(Product.Companion.getDiffUtil());
        this.onAction = onAction;
    }

    // 1 = insurance product, 2 = package, -1 = anything else (empty placeholder)
    @Override
    public final int getItemViewType(int position) {
        // The type is compared with areEqual, so a null type falls through to -1.
        String type = ((Product) super.getItem(position)).getType();
        return Intrinsics.areEqual(type, "insurance-product") ? 1 : Intrinsics.areEqual(type, "package") ? 2 : -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder placeholderViewHolder;
        // viewType -1, or any value other than 1 and 2, gets a plain View that onBindViewHolder
        // leaves untouched, so such products show no content.
        if (viewType != 1) {
            if (viewType == 2) {
                // attachToParent is false because RecyclerView adds the item view to the list
                // itself.
                IconCardBinding binding = (IconCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558787, parent, false, null);
                return new ProfileViewHolder(binding);
            }
            Context context = parent.getContext();
            View view = new View(context);
            placeholderViewHolder = new PlaceholderViewHolder(view);
        } else {
            ListItemBinding itemBinding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            placeholderViewHolder = new ProductViewHolder(itemBinding);
        }
        return placeholderViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        if (itemHolder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) itemHolder;
            Product product = (Product) super.getItem(position);
            ListItemBinding binding = productViewHolder.binding;
            binding.titleText.setText(product.getInsurancePartnerName());
            String label = product.getLabel();
            View card = binding.card;
            if (StringUtils.isBlank(label)) {
                // A blank label is replaced with text from a string resource, read through the
                // card's context.
                label = card.getContext().getString(2131953155);
            }
            ((MaterialTextView) binding.contentView).setText(label);
            ((RequestBuilder) ((RequestBuilder) Glide.with(card).load(product.getInsurancePartnerLogo()).placeholder(2131231799)).circleCrop())
                    .into((AppCompatImageView) binding.badgeView);
            // Only the first banner image is shown. When there is none, no banner request is made,
            // the image view is cleared and the progress bar is left as it is.
            String bannerImage = CollectionsKt.firstOrNull(product.getBannerImages());
            if (bannerImage != null) {
                ((RequestBuilder) Glide.with(card).load(bannerImage).addListener(new ProductImageListener(productViewHolder)).placeholder(2131231799))
                        .into((AppCompatImageView) binding.imageView);
            } else {
                // Holders are reused, so clearing cancels any pending load into this view and
                // keeps a previous product's banner from staying visible.
                Glide.with(card).clear((AppCompatImageView) binding.imageView);
                ((AppCompatImageView) binding.imageView).setImageDrawable(null);
            }
            // A new listener is set on every bind; it keeps the holder rather than the position,
            // so the product is looked up at click time.
            card.setOnClickListener(new DispatchClickListener(0, this, productViewHolder));
        } else if (itemHolder instanceof ProfileViewHolder) {
            ProfileViewHolder profileViewHolder = (ProfileViewHolder) itemHolder;
            Product item = (Product) super.getItem(position);
            IconCardBinding binding = profileViewHolder.binding;
            ((RequestBuilder) Glide.with(binding.getRoot()).load(item.getProfileImages()).placeholder(2131231799)).into(binding.icon);
            binding.title.setText(item.getName());
            ClickDispatcher4 clickListener = new ClickDispatcher4(1, this, profileViewHolder);
            binding.getRoot().setOnClickListener(clickListener);
        }
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for "package" items; its root view is binding.getRoot().
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final IconCardBinding binding;

        public ProfileViewHolder(IconCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
