/*
 * Shows mixed home-search results in one card layout, choosing texts, image and click handler for
 * each item from its type string. onBindViewHolder fills the holder's LabReportItemBinding and
 * hands image loading to HomeSearchViewHolder.loadImage. That method uses Glide, with
 * ImageLoadListener hiding the row's progress view when loading ends. Binding the last row calls
 * onEndReached. The items list starts empty, and getItemCount reads its size directly.
 */
package app.picker;

import app.ui.binding.LabReportItemBinding;
import app.ui.callbacks.ClickDispatcher4;
import kotlin.text.StringsKt;
import homesearch.ItemClickAction;
import homesearch.RefreshAction;
import kotlin.jvm.internal.Intrinsics;
import app.labs.ClickActionListener;
import app.lab.status.ClickListener;
import app.patientprofile.ClickDispatcher;
import app.ui.products.DispatchClickListener;
import app.support.CommonUtilsKt;
import app.support.ItemClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class HomeSearchTypeAdapter extends RecyclerView.Adapter<HomeSearchTypeAdapter.HomeSearchViewHolder> {
    public final ItemClickAction listener;

    /**
     * Public and mutable; changes appear only after the adapter is notified, as RecyclerView
     * requires.
     */
    public final ArrayList<HomeSearchItem> items;

    /**
     * Called from onBindViewHolder each time the last position is bound, which can happen several
     * times for the same list.
     */
    public final RefreshAction onEndReached;

    public HomeSearchTypeAdapter(RefreshAction onEndReached, ItemClickAction listener) {
        this.onEndReached = onEndReached;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public HomeSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LabReportItemBinding binding = LabReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new HomeSearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            final HomeSearchViewHolder holder,
            final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HomeSearchItem item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        HomeSearchItem entity = item;
        String type = entity.getType();
        // Holders are recycled, so the icon is hidden and the title shown first. Only the doctor
        // branch turns the icon back on, and it may hide the title again.
        holder.binding.iconImage.setVisibility(View.GONE);
        ((TextView) holder.binding.titleView).setVisibility(View.VISIBLE);
        // A switch on a String calls hashCode, so a null type throws NullPointerException. An
        // unrecognised type reaches default and changes nothing further, leaving the texts and
        // image the recycled holder last showed.
        switch (type) {
            case "doctor":
                LabReportItemBinding doctorBinding = holder.binding;
                doctorBinding.iconImage.setVisibility(View.VISIBLE);
                String colorStr = entity.getStatusColor();
                // Color.parseColor throws on text it cannot parse. Only values for which StringsKt.isBlank
                // holds are replaced by the transparent fallback.
                if (StringsKt.isBlank(colorStr)) {
                    colorStr = "#00000000";
                }
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(colorStr));
                doctorBinding.iconImage.setImageTintList(colorStateList);
                doctorBinding.subtitleText.setText(entity.getName());
                Collection specialities = entity.getSpecialities();
                TextView titleView4 = (TextView) doctorBinding.titleView;
                // A null or empty list hides the title. Otherwise the entries are joined with
                // commas, e.g. [Cardiology, Surgery] shows "Cardiology, Surgery".
                if (specialities != null &&
                        (!specialities.isEmpty())) {
                    titleView4.setVisibility(View.VISIBLE);
                    String specs = TextUtils.join(", ", (Iterable) entity.getSpecialities());
                    titleView4.setText(specs);
                } else {
                    titleView4.setVisibility(View.GONE);
                }
                holder.loadImage((ImageView) doctorBinding.imageView, entity.getProfileImage());
                MaterialCardView root2 = (MaterialCardView) doctorBinding.root;
                root2.setOnClickListener(new ClickActionListener(5, this, entity));
                break;
            case "laboratory":
                LabReportItemBinding laboBinding = holder.binding;
                laboBinding.subtitleText.setText(entity.getName());
                // Location and city are joined by a comma with no space: "Block A" and "Town B"
                // give "Block A,Town B". new StringBuilder(null) throws NullPointerException, so a
                // null location fails here.
                StringBuilder builder = new StringBuilder(entity.getLocation());
                builder.append(",");
                builder.append(entity.getCity());
                String location2 = builder.toString();
                ((TextView) laboBinding.titleView).setText(location2);
                holder.loadImage((ImageView) laboBinding.imageView, entity.getLogo());
                MaterialCardView root3 = (MaterialCardView) laboBinding.root;
                root3.setOnClickListener(new ClickDispatcher4(4, this, entity));
                break;
            case "pharmacy":
                LabReportItemBinding laboBinding2 = holder.binding;
                laboBinding2.subtitleText.setText(entity.getName());
                // Builds the same location line as the laboratory branch; only the image source
                // and click handler differ.
                StringBuilder builder2 = new StringBuilder(entity.getLocation());
                builder2.append(",");
                builder2.append(entity.getCity());
                String location3 = builder2.toString();
                ((TextView) laboBinding2.titleView).setText(location3);
                // Without banner images the placeholder is shown, as in the article branch below.
                holder.loadImage((ImageView) laboBinding2.imageView, CollectionsKt.firstOrNull(entity.getBannerImages()));
                MaterialCardView root4 = (MaterialCardView) laboBinding2.root;
                root4.setOnClickListener(new DispatchClickListener(7, this, entity));
                break;
            case "group":
                LabReportItemBinding groupBinding = holder.binding;
                groupBinding.subtitleText.setText(entity.getName());
                int membersCount = entity.getMembersCount();
                MaterialCardView root = (MaterialCardView) groupBinding.root;
                Context context = root.getContext();
                String string = context.getString(R.string.members);
                int postsCount = entity.getPostsCount();
                Context context2 = root.getContext();
                String string2 = context2.getString(R.string.posts);
                // The counts line uses the two localized labels: 12 members and 3 posts give "( 12
                // <members>, 3 <posts> )", with the labels from R.string.members and
                // R.string.posts.
                StringBuilder builder3 = new StringBuilder().append("( ").append(membersCount);
                builder3.append(" ");
                builder3.append(string);
                builder3.append(", ");
                builder3.append(postsCount);
                builder3.append(" ");
                builder3.append(string2);
                builder3.append(" )");
                String countsText = builder3.toString();
                ((TextView) groupBinding.titleView).setText(countsText);
                holder.loadImage((ImageView) groupBinding.imageView, entity.getBannerImage());
                root.setOnClickListener(new ClickDispatcher(6, this, entity));
                break;
            case "article":
                LabReportItemBinding articleBinding = holder.binding;
                articleBinding.subtitleText.setText(entity.getTitle());
                GroupUrlClickAction clickAction = new GroupUrlClickAction(holder);
                // The HTML content becomes linked text, and a click on any of its links goes to
                // clickAction.
                SpannableStringBuilder content = CommonUtilsKt.htmlToLinkifiedText(entity.getContent(), clickAction);
                ((TextView) articleBinding.titleView).setText(content);
                // Without banner images, the placeholder is shown for this row.
                holder.loadImage((ImageView) articleBinding.imageView, CollectionsKt.firstOrNull(entity.getBannerImages()));
                MaterialCardView root6 = (MaterialCardView) articleBinding.root;
                root6.setOnClickListener(new ItemClickListener(9, this, entity));
                break;
            case "topic":
                LabReportItemBinding topicBinding = holder.binding;
                topicBinding.subtitleText.setText(entity.getName());
                ((TextView) topicBinding.titleView).setText(entity.getDescription());
                holder.loadImage((ImageView) topicBinding.imageView, entity.getBannerImage());
                MaterialCardView root7 = (MaterialCardView) topicBinding.root;
                root7.setOnClickListener(new ClickListener(4, this, entity));
                break;
            default:
                break;
        }
        // Asks for the next page once the last item is bound
        int idx = items.size() - 1;
        if (position == idx && position <= items.size()) {
            onEndReached.invoke();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class HomeSearchViewHolder extends RecyclerView.ViewHolder {


        public final LabReportItemBinding binding;

        public HomeSearchViewHolder(LabReportItemBinding binding) {
            // The card root is the item view that RecyclerView recycles.
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }


        /**
         * Loads url into imageView with header_logo as placeholder, taking the Context from the
         * card. ImageLoadListener hides this holder's progress view when the load ends and sets
         * the drawable itself on success.
         */
        public final void loadImage(ImageView imageView, String url) {
            Context context = ((MaterialCardView) binding.root).getContext();
            ((RequestBuilder) Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.header_logo))
                    .addListener(new ImageLoadListener(this, imageView))
                    .into(imageView);
        }

    }
}
