/*
 * Lists recent searches as rows with a label and a Glide-loaded image. Each row is bound to a
 * MultiClickListener that gets the adapter and the clicked entry. onCreateViewHolder looks up the
 * row's views by hand and wraps them in a RowBinding, failing with a named exception if one is
 * absent.
 */
package app.picker;

import app.countries.MultiClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layouts.RowBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;
import com.ixrevio.entities.RecentSearch;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {


    public final ArrayList<RecentSearch> recentSearches;

    public final Function1 listener;

    /**
     * Keeps the given list itself, not a copy, so outside changes appear once the adapter is
     * notified.
     */
    public RecentSearchAdapter(ArrayList recentSearches, Function1 listener) {
        this.recentSearches = recentSearches;
        this.listener = listener;
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_search_list_item, parent, false);
        // missingId always names the view being checked, so the exception reports the first of
        // close_icon, content_view and text_view that the layout lacks.
        int missingId = R.id.close_icon;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.close_icon);
        if (closeIcon != null) {
            missingId = R.id.content_view;
            MaterialCardView contentView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.content_view);
            if (contentView != null) {
                missingId = R.id.text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
                if (textView != null) {
                    // The layout's root must be a RelativeLayout, or this cast throws.
                    RelativeLayout layout = (RelativeLayout) view;
                    RowBinding binding = new RowBinding(layout, closeIcon, textView, 3);
                    return new RecentSearchViewHolder(binding);
                }
            }
        }
        // Turns the missing id into its resource name for the exception message.
        String string = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public void onBindViewHolder(
            final RecentSearchViewHolder holder,
            final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecentSearch item = recentSearches.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        RecentSearch entity = item;

        RowBinding binding = holder.binding;
        ((TextView) binding.textView).setText(entity.getLabel());

        View root = (RelativeLayout) binding.root;
        ImageView imageView = (ImageView) binding.imageView;
        String image = entity.getImage();
        // The round placeholder shows until the image has loaded.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(root.getContext()).load(image)
                .placeholder(R.drawable.test_img_round);
        requestBuilder.into(imageView);
        // A new listener on every bind carries this row's entry, so a recycled row never reports
        // the entry it showed before.
        root.setOnClickListener(new MultiClickListener(5, this, entity));
    }

    public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;
        public RecentSearchViewHolder(RowBinding binding) {
            super((RelativeLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return recentSearches.size();
    }


}
