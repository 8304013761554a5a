/*
 * Shows a list of image strings in a RecyclerView, one image view per string, and reports taps to
 * a callback supplied by the caller. Binding loads each string through Glide, with a placeholder
 * until it arrives and centre cropping. Binding also attaches an ItemClickListener of kind 0 from
 * this package, which reads this adapter's items and callback when the image is tapped. The list
 * is kept by reference, so caller changes are visible here, but rows only redraw when the adapter
 * is notified.
 */
package app.article.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrevio.R;

import java.util.ArrayList;

import app.binding.ViewBindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class ImageListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; getItemCount and binding read it directly.
     */
    public final ArrayList<String> items;
    /**
     * Kept as Object; the click listener casts it back to Function2 and invokes it with the click
     * position and image string.
     */
    public final Object onItemClick;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ViewBindingHolder binding;

        public ImageViewHolder(ViewBindingHolder viewBindingHolder) {
            super((AppCompatImageView) viewBindingHolder.root);
            this.binding = viewBindingHolder;
        }
    }

    public ImageListAdapter(ArrayList<String> arrayList, Function2<? super Integer, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(arrayList, "items");
        this.items = arrayList;
        this.onItemClick = function2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        ViewBindingHolder bindingHolder = imageViewHolder.binding;
        // Loading into a recycled view replaces its earlier request, so a bound row never keeps an
        // image from another position.
        Glide.with((AppCompatImageView) bindingHolder.child).load(str).placeholder(R.drawable.image_placeholder).centerCrop().into((AppCompatImageView) bindingHolder.child);
        ((AppCompatImageView) bindingHolder.child).setOnClickListener(new ItemClickListener(imageViewHolder, this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself. The layout's
        // root must be an AppCompatImageView or the cast below fails.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_image, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) view;
        // The image view is both root and child, so the holder, Glide and the listener all use the
        // same view.
        return new ImageViewHolder(new ViewBindingHolder(3, appCompatImageView, appCompatImageView));
    }
}
