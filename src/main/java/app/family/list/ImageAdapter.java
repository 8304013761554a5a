/*
 * Adapts a list of ImageData to a RecyclerView with two kinds of row. An item flagged
 * isSelectNewImage becomes view type 1, a card used to add an image. Every other item becomes type
 * 2, a card showing the item's URI through Glide, with a separate action icon. onCreateViewHolder
 * picks the layout from the view type. onBindViewHolder picks the work from the holder's class.
 * Click handling is given to helper listener classes that receive this adapter and the holder.
 * ListAdapter applies list updates through ImageData.DIFF_CALLBACK.
 */
package app.family.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.chat.MultiTypeHolder;
import app.chat.WorkerHolder;
import app.consultation.list.ActionClickListener;
import app.consultation.list.ActionClickListener2;
import app.ui.callbacks.ClickDispatcher;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixrevio.R;

public final class ImageAdapter extends ListAdapter<ImageData, RecyclerView.ViewHolder> {
    /**
     * This is the function that receives ImageEvent values. The click listeners built in
     * onBindViewHolder get the adapter itself, not this function directly.
     */
    public final Function1<ImageEvent, Unit> listener;

    /**
     * The holder's root view is the MaterialCardView kept in multiTypeHolder.value. No item data
     * is bound to this holder.
     */
    public final class AddImageViewHolder extends RecyclerView.ViewHolder {
        public final MultiTypeHolder multiTypeHolder;

        public AddImageViewHolder(MultiTypeHolder multiTypeHolder) {
            super((MaterialCardView) multiTypeHolder.value);
            this.multiTypeHolder = multiTypeHolder;
        }
    }

    /**
     * Root is the card in rowViews.database. In binding, rowViews.queue receives the loaded image
     * and rowViews.dispatcherSource gets the action click listener.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final WorkerHolder rowViews;

        public ImageViewHolder(WorkerHolder workerHolder) {
            super((MaterialCardView) workerHolder.database);
            this.rowViews = workerHolder;
        }
    }

    public ImageAdapter(Function1<ImageEvent, Unit> resultInvoker) {
        // Rows count as the same item when their ids match. They count as unchanged when all three
        // ImageData fields match.
        super(ImageData.DIFF_CALLBACK);
        this.listener = resultInvoker;
    }

    @Override
    public int getItemViewType(int n) {
        // An add-image item gives 1 and anything else gives 2. onCreateViewHolder treats every
        // type other than 1 as an image row.
        return !((ImageData)this.getItem((int)n)).isSelectNewImage ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AddImageViewHolder) {
            ((MaterialCardView) ((AddImageViewHolder)holder).multiTypeHolder.value).setOnClickListener(new ClickDispatcher(this, 10));
            // The early return keeps the image-row branch from running for the add card.
            return;
        }
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder)holder;
            Uri imageUri = ((ImageData)this.getItem((int)n)).imageUri;
            WorkerHolder workerHolder = imageViewHolder.rowViews;
            // The placeholder drawable shows until the URI loads. An item built with the default
            // Uri.EMPTY still goes through this load.
            Glide.with((MaterialCardView) workerHolder.database).load(imageUri).placeholder(R.drawable.ic_image_request).into((AppCompatImageView) workerHolder.queue);
            // The icon and the whole card get separate listeners, each holding the adapter and the
            // holder rather than the bound item or a fixed position.
            ActionClickListener actionClickListener = new ActionClickListener(5, this, imageViewHolder);
            ((AppCompatImageView) workerHolder.dispatcherSource).setOnClickListener(actionClickListener);
            ActionClickListener2 actionClickListener2 = new ActionClickListener2(7, this, imageViewHolder);
            ((MaterialCardView) workerHolder.database).setOnClickListener(actionClickListener2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // n2 is the resource ID named in the exception below. It keeps this starting value when
        // the image view lookup fails, and is replaced in the else branch when the action view
        // lookup fails.
        int n2 = 2131362668;
        // Type 1 skips this block and builds the add card; every other type inflates the image-row
        // layout.
        if (n != 1) {
            View view = layoutInflater.inflate(2131558800, viewGroup, false);
            AppCompatImageView actionView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.action_view);
            // A missing action view skips the image lookup entirely and falls through to the throw
            // with the action view's ID.
            if (actionView != null) {
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view);
                if (imageView != null) {
                    MaterialCardView materialCardView = (MaterialCardView) view;
                    WorkerHolder workerHolder = new WorkerHolder(materialCardView, actionView, imageView);
                    return new ImageViewHolder(workerHolder);
                }
            } else {
                n2 = 2131362608;
            }
            // This is reached only when one of the two required child views is absent. The message
            // gives the missing ID's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n2)));
        }
        View view = layoutInflater.inflate(2131558799, viewGroup, false);
        // The add card's layout must contain an image view, even though the holder never stores
        // it.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362668)));
        }
        MaterialCardView materialCardView = (MaterialCardView) view;
        // AddImageViewHolder later reads this card back from the holder's value as its root view.
        return new AddImageViewHolder(new MultiTypeHolder(materialCardView, 6));
    }
}
