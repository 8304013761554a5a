/*
 * Displays CommentOption rows in a RecyclerView. Each row is inflated into a card with an icon and
 * a label, bound from the option's fields, and given a click listener built from this adapter and
 * the holder. As a ListAdapter it diffs each submitted list with CommentOption.DIFF_CALLBACK. It
 * also keeps onOptionSelected, a one-argument function from its owner, where that listener can
 * reach it.
 */
package app.comments.options;

import com.ixrevio.R;
import app.lab.status.ClickListener;


import app.ui.binding.NeighborhoodSampler;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;

public final class CommentOptionsAdapter extends ListAdapter<CommentOption, CommentOptionsAdapter.CommentOptionViewHolder> {

    /**
     * Set once by the constructor; the bottom sheet passes a handler that dismisses the sheet and
     * then forwards the option.
     */
    public final Function1 onOptionSelected;

    public CommentOptionsAdapter(Function1 onOptionSelected) {
        super(CommentOption.DIFF_CALLBACK);
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public CommentOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_options, parent, false);
        // Each required child is looked up in turn; the first missing one is reported
        int missingId = 2131362806;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_view_4);
        if (iconView != null) {
            missingId = 2131363986;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_view_7);
            if (textView != null) {
                // The inflated root is the card itself, so it needs no lookup; the cast fails if
                // the layout root is of another type.
                MaterialCardView cardView = (MaterialCardView) view;
                NeighborhoodSampler binding = new NeighborhoodSampler();
                binding.markMatrix = cardView;
                binding.sourceMatrix = iconView;
                binding.scratch = textView;
                return new CommentOptionViewHolder(binding);
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the child that
        // was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(CommentOptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CommentOption option = (CommentOption) getItem(position);
        holder.bind(option);
        // Set on every bind, which replaces the previous listener, so a recycled row never keeps
        // the listener from its last binding.
        holder.itemView.setOnClickListener(new ClickListener(11, this, holder));
    }

    public final class CommentOptionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the card, the icon and the label in markMatrix, sourceMatrix and scratch; each use
         * casts them back to those types.
         */
        public final NeighborhoodSampler binding;

        public CommentOptionViewHolder(NeighborhoodSampler binding) {
            super((MaterialCardView) binding.markMatrix);
            this.binding = binding;
        }

        public void bind(CommentOption option) {
            // Glide.with on the card ties the load to that view's lifecycle. Loading into the
            // image view replaces any earlier request on it, which matters when rows are recycled.
            // The tint is set on the image view, not on the drawable.
            Glide.with((MaterialCardView) binding.markMatrix).load(option.icon).into((AppCompatImageView) binding.sourceMatrix);
            ((MaterialTextView) binding.scratch).setText(option.text);
            ((AppCompatImageView) binding.sourceMatrix).setImageTintList(ColorStateList.valueOf(option.iconTint));
            ((MaterialTextView) binding.scratch).setTextColor(option.textColor);
        }
    }
}
