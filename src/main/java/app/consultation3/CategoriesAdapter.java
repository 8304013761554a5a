/*
 * Feeds a RecyclerView with speciality categories. Each one is drawn as a linear row or a grid
 * card according to layoutType, and the item at selectedIndex gets a selected background, a marker
 * image and its own text colour. onCreateViewHolder inflates one of two layouts and wraps the
 * looked-up children in a holder. The two-argument onBindViewHolder fills in text, styling, click
 * listeners and a Glide icon load whose listener sets the drawable itself. The payload overload
 * only re-applies selected or unselected styling for "selectedIndex" and "lastSelectedIndex"
 * payloads. Grid cards also get a subtitle chosen by the first keyword pattern that matches the
 * category name.
 */
package app.consultation3;

import com.ixrevio.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.countries.MultiClickListener;
import app.faq.binding.GlideRequests;
import app.ui.binding.GridItemBinding;
import app.ui.binding.ItemViewHolder;
import app.ui.products.DispatchClickListener;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.ui.consultation.ChooseDocActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.RegexOption;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import timber.log.Timber;

public final class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Glide request manager used for every icon load; it is the only constructor argument checked
     * for null.
     */
    public final GlideRequests glideRequests;
    /**
     * Backing list indexed directly by adapter position, and its size is the item count. It is
     * held by reference, so changes to it reach the screen only after the adapter is notified.
     */
    public final ArrayList<SpecialityMainResponse.Paging.SpecialityMainCategory> categories;
    public final Function2 listener;

    /**
     * Position drawn as selected in both layouts. As an int field it starts at 0, so the first
     * category is highlighted until this is changed; a value outside the list, such as -1, leaves
     * every item unselected.
     */
    public int selectedIndex;
    /**
     * Only the exact string "grid" selects grid cards; "linear", set by the constructor, or any
     * other value gives linear rows.
     */
    public String layoutType;

    /**
     * Starts in linear mode with selectedIndex at 0; the fourth argument is not stored.
     */
    public CategoriesAdapter(GlideRequests glideRequestManager, ArrayList<SpecialityMainResponse.Paging.SpecialityMainCategory> arrayList, Function2 onConsultationCategoryListener, Function0 consultationListener) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
        this.glideRequests = glideRequestManager;
        this.categories = arrayList;
        this.listener = onConsultationCategoryListener;
        this.layoutType = "linear";
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Every position gets the same type, so layoutType switches all items together; type 1 is
        // the grid card and 0 the linear row.
        return Intrinsics.areEqual(this.layoutType, "grid") ? 1 : 0;
    }

    /**
     * Partial bind, used when an item is notified with a payload. Only the first payload is read:
     * "selectedIndex" applies the selected styling, "lastSelectedIndex" restores the unselected
     * styling with the new badge shown again when isNew() is true, and any other payload leaves
     * what the full bind set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int i, List list) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The base implementation forwards to the two-argument onBindViewHolder, so the full bind
        // always runs first and the branches below only restyle on top of it.
        super.onBindViewHolder(viewHolder, i, list);

        // An empty payload list means a full rebind, which the super call has already done.
        if(!list.isEmpty()){
            // Categories with id -1 or 3 keep the styling from the full bind and ignore the
            // payload.
            if(this.categories.get(i).getId() == -1 || (this.categories.get(i).getId() == 3)){
                return;
            }
            if(viewHolder instanceof LinearViewHolder){
                LinearViewHolder linearViewHolder = (LinearViewHolder) viewHolder;
                Object any = list.get(0);
                // A null first payload throws here rather than being skipped.
                Intrinsics.checkNotNullParameter(any, "any");
                boolean equals = any.equals("selectedIndex");
                ItemViewHolder binding = linearViewHolder.binding;
                // Selected styling matches what the full bind gives selectedIndex: selected
                // background, marker image shown, badge hidden and the selected text colour.
                if(equals){
                    ((LinearLayout) binding.listContainer).setBackgroundResource(2131231837);
                    ((AppCompatImageView) binding.footerView).setVisibility(0);
                    binding.iconView.setVisibility(8);
                    int c = ContextCompat.getColor(linearViewHolder.itemView.getContext(), R.color.join_card_color);
                    ((AppCompatTextView) binding.recyclerView).setTextColor(c);
                }
                else if (any.equals("lastSelectedIndex")){
                    ((LinearLayout) binding.listContainer).setBackgroundResource(2131231836);
                    ((AppCompatImageView) binding.footerView).setVisibility(8);
                    // The badge comes back only for new categories, the same rule the full bind
                    // uses.
                    binding.iconView.setVisibility(this.categories.get(i).isNew() ? 0 : 8);
                    int c = ContextCompat.getColor(linearViewHolder.itemView.getContext(), R.color.recycler_view_color);
                    ((AppCompatTextView) binding.recyclerView).setTextColor(c);
                }
                // Returning here keeps a linear holder out of the grid check below.
                return;
            }
            // Grid cards react to the same two payloads, using their own views and background
            // resources.
            if(viewHolder instanceof GridViewHolder){
                GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
                Object any = list.get(0);
                Intrinsics.checkNotNullParameter(any, "any");
                boolean equals = any.equals("selectedIndex");
                GridItemBinding gridItemBinding = gridViewHolder.binding;
                if(equals){
                    gridItemBinding.contentLayout.setBackgroundResource(2131231832);
                    gridItemBinding.selectedIcon.setVisibility(0);
                    gridItemBinding.newBadge.setVisibility(8);
                    int c = ContextCompat.getColor(gridViewHolder.itemView.getContext(), R.color.join_card_color);
                    gridItemBinding.titleText.setTextColor(c);
                }
                else if (any.equals("lastSelectedIndex")){
                    gridItemBinding.contentLayout.setBackgroundResource(2131231830);
                    gridItemBinding.selectedIcon.setVisibility(8);
                    gridItemBinding.newBadge.setVisibility(this.categories.get(i).isNew() ? 0 : 8);
                    int c = ContextCompat.getColor(gridViewHolder.itemView.getContext(), R.color.recycler_view_color);
                    gridItemBinding.titleText.setTextColor(c);
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // This branch always returns or throws, so overwriting type inside it can never fall
        // through into the type 0 check.
        if(type == 1){
            // Inflated without a parent and not attached, since RecyclerView attaches item views
            // itself. The root must be a FrameLayout or the cast below throws ClassCastException.
            View inflate = from.inflate(2131558576, null, false);
            FrameLayout frameLayout = (FrameLayout) inflate;
            // Children are looked up in a fixed order, and the first one that is missing decides
            // which id is reported. For example, if the card and both compat image views exist but
            // image_view_3 does not, type takes that view's id and the later lookups never run.
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.material_card_view_2);
            if (materialCardView != null){
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.app_compat_image_view_2);
                if (appCompatImageView != null){
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.app_compat_image_view_5);
                    if(appCompatImageView2 != null){
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_3);
                        if(imageView != null){
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relative_layout_2);
                            if(relativeLayout != null){
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                                if(progressBar != null){
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.app_compat_text_view_4);
                                    if(appCompatTextView != null){
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.app_compat_text_view2_2);
                                        if (appCompatTextView2 != null){
                                            GridItemBinding gridItemBinding = new GridItemBinding(frameLayout, frameLayout,appCompatImageView, appCompatImageView2, imageView, relativeLayout, progressBar, appCompatTextView, appCompatTextView2);
                                            // The binding is built only after all eight lookups
                                            // have succeeded.
                                            return new GridViewHolder(gridItemBinding);
                                        }
                                        type = 2131363950;
                                    } else type = 2131363948;
                                } else type = 2131363011;
                            } else type = 2131362912;

                        } else type = 2131362729;
                    } else type = 2131362708;
                } else type = 2131362658;
            } else type = 2131362613;

            // type now holds the id of the missing child. getResourceName turns it into its
            // resource name, so the thrown NullPointerException names the view the layout lacks.
            String resourceName = inflate.getResources().getResourceName(type);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Type 0 looks up the same ids, but the child at 2131362912 must be a LinearLayout here,
        // not a RelativeLayout. A layout that disagrees fails on the cast.
        if(type == 0) {
            // Linear row layout; its root must also be a FrameLayout.
            View inflate = from.inflate(2131558688, null, false);
            FrameLayout frameLayout = (FrameLayout) inflate;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.material_card_view_2);
            if (materialCardView == null) type = 2131362613;
            else {
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.app_compat_image_view_2);
                if (appCompatImageView == null) type = 2131362658;
                else {
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.app_compat_image_view_5);
                    if (appCompatImageView2 == null) type = 2131362708;
                    else {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_3);
                        if (imageView == null) type = 2131362729;
                        else {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.relative_layout_2);
                            if (linearLayout == null) type = 2131362912;
                            else {
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                                if (progressBar == null) type = 2131363011;
                                else{
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.app_compat_text_view_4);
                                    if (appCompatTextView == null) type = 2131363948;
                                    else{
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.app_compat_text_view2_2);
                                        if (appCompatTextView2 != null){
                                            ItemViewHolder itemViewHolder = new ItemViewHolder(frameLayout, frameLayout, appCompatImageView, appCompatImageView2, imageView, linearLayout, progressBar, appCompatTextView2);
                                            return new LinearViewHolder(itemViewHolder);
                                        }
                                        type = 2131363950;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Same failure message as the grid branch, naming the first missing child in lookup
            // order.
            String resourceName = inflate.getResources().getResourceName(type);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        else throw new IllegalArgumentException("Invalid view type");
    }

    /**
     * Full bind: styles the item by comparing its position with selectedIndex, starts the icon
     * load, sets the title and its colour, and attaches the click listener. Every view whose state
     * depends on selection or isNew() is set in both branches, because recycled holders would
     * otherwise keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The category is read by position from the shared list, so the list and the adapter's
        // change notifications must stay in step.
        Object obj = this.categories.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SpecialityMainResponse.Paging.SpecialityMainCategory category = (SpecialityMainResponse.Paging.SpecialityMainCategory) obj;
        if(viewHolder instanceof LinearViewHolder) {

            LinearViewHolder linearViweHolder;
            ItemViewHolder binding = (linearViweHolder = (LinearViewHolder) viewHolder).binding;
            int position = i;
            CategoriesAdapter  adapter;
            // Selected row: selected background and marker image shown, and the new badge hidden
            // even for new categories.
            if (position == (adapter = (CategoriesAdapter) this).selectedIndex) {
                ((LinearLayout) binding.listContainer).setBackgroundResource(2131231837);
                ((AppCompatImageView) binding.footerView).setVisibility(0);
                binding.iconView.setVisibility(8);
            } else {
                ((LinearLayout) binding.listContainer).setBackgroundResource(2131231836);
                ((AppCompatImageView) binding.footerView).setVisibility(8);
                // Unselected rows show the badge only for new categories; setting GONE explicitly
                // clears a badge left on a recycled holder.
                if (category.isNew()) {
                    binding.iconView.setVisibility(0);
                } else {
                    binding.iconView.setVisibility(8);
                }
            }
            Timber.d("item: " + category.getName());
            String mainIconUrl = category.getIcon();
            CategoryIconListener categoryIconListener = new CategoryIconListener(linearViweHolder, category);
            // Disk caching is off, so each bind fetches the icon again unless Glide's memory cache
            // holds it. CategoryIconListener hides the progress bar and sets the drawable on
            // cardView itself for both success and failure.
            adapter.glideRequests.load(mainIconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).addListener(categoryIconListener).into((ImageView) binding.cardView);
            ((AppCompatImageView) binding.footerView).setBackgroundResource(2131231501);
            String name = category.getName();
            TextView titleText = (AppCompatTextView) binding.recyclerView;
            titleText.setText(name);
            // The title colour follows the same selectedIndex test as the background, so the two
            // always change together.
            if (position == adapter.selectedIndex) {
                titleText.setTextColor(ContextCompat.getColor(linearViweHolder.itemView.getContext(), R.color.join_card_color));
            } else {
                titleText.setTextColor(ContextCompat.getColor(linearViweHolder.itemView.getContext(), R.color.recycler_view_color));
            }
            // Row taps are handled on summaryView, with the holder and this adapter passed to the
            // listener.
            DispatchClickListener dispatchClickListener = new DispatchClickListener(15, linearViweHolder, adapter);
            ((FrameLayout) binding.summaryView).setOnClickListener(dispatchClickListener);
            return;
        }
        else if(viewHolder instanceof GridViewHolder) {
            MultiClickListener gridOnClickListener;
            TextView textView;
            CharSequence charSequence;
            Pattern compile;
            GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
            String iconUrl;
            CategoriesAdapter  adapter = (CategoriesAdapter) this;
            // Selected card: selected background, marker icon visible with its background set
            // here, and the new badge hidden.
            if(i == adapter.selectedIndex){
                gridViewHolder.binding.contentLayout.setBackgroundResource(2131231832);
                AppCompatImageView appCompatImageView = gridViewHolder.binding.selectedIcon;
                appCompatImageView.setVisibility(0);
                appCompatImageView.setBackgroundResource(2131231501);
                gridViewHolder.binding.newBadge.setVisibility(8);
            }
            else {
                gridViewHolder.binding.contentLayout.setBackgroundResource(2131231830);
                gridViewHolder.binding.selectedIcon.setVisibility(8);
                // Unselected cards show the new badge only when isNew() is true.
                if(category.isNew()){
                    gridViewHolder.binding.newBadge.setVisibility(0);
                } else {
                    gridViewHolder.binding.newBadge.setVisibility(8);
                }
            }
            iconUrl = category.getIcon();
            // Same uncached icon load as the linear row, but into iconImage and with
            // SpecialityIconListener as the request listener.
            glideRequests.load(iconUrl).diskCacheStrategy(DiskCacheStrategy.NONE).addListener(new SpecialityIconListener(gridViewHolder, category)).into(gridViewHolder.binding.iconImage);

            // iconUrl is reused here to hold the category name.
            iconUrl = category.getName();
            textView = gridViewHolder.binding.titleText;
            textView.setText(iconUrl);

            if (i == adapter.selectedIndex) {
                textView.setTextColor(ContextCompat.getColor(gridViewHolder.itemView.getContext(), R.color.join_card_color));
            } else {
                textView.setTextColor(ContextCompat.getColor(gridViewHolder.itemView.getContext(), R.color.recycler_view_color));
            }
            // Grid taps are handled on the container view, with the holder and this adapter passed
            // to the listener.
            gridOnClickListener = new MultiClickListener(12,gridViewHolder, adapter);
            gridViewHolder.binding.container.setOnClickListener(gridOnClickListener);

            // Case-insensitive matching; IGNORE_CASE also gets unicode case folding
            RegexOption option = RegexOption.IGNORE_CASE;
            Intrinsics.checkNotNullParameter(option, "option");
            int value = option.getValue();
            // Each pattern is an alternation matched with find(), so it hits anywhere in the name,
            // not only on a whole-name match.
            compile = Pattern.compile("Family|Medecins de Famille", (value & 2) != 0 ? value | 0x40 : value);
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            iconUrl = category.getName();
            Intrinsics.checkNotNullParameter(iconUrl, "input");
            // Made visible first so that a card recycled from a category without a subtitle shows
            // one again; only the no-match branch hides it.
            gridViewHolder.binding.subtitleText.setVisibility(0);
            // Patterns are tried in the order Family, International, Company, Specialist,
            // Generalist, and the first match picks the subtitle string. For example, "Médecin
            // Spécialiste" misses the first three and matches the fourth, while a name containing
            // both "International" and "Family" gets the Family subtitle.
            if(compile.matcher(iconUrl).find()){
                charSequence = gridViewHolder.itemView.getContext().getString(2131951980);
            } else {

                value = option.getValue();
                compile = Pattern.compile("International|Medecins Internationaux", (value & 2) != 0 ? value | 0x40 : value);
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                iconUrl = category.getName();
                Intrinsics.checkNotNullParameter(iconUrl, "input");
                if(compile.matcher(iconUrl).find()){
                    charSequence = gridViewHolder.itemView.getContext().getString(2131951978);
                } else {
                    value = option.getValue();
                    compile = Pattern.compile("Company|Medecins de Travail", (value & 2) != 0 ? value | 0x40 : value);
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    iconUrl = category.getName();
                    Intrinsics.checkNotNullParameter(iconUrl, "input");
                    if(compile.matcher(iconUrl).find()){
                        charSequence = gridViewHolder.itemView.getContext().getString(2131951977);
                    } else {

                        value = option.getValue();
                        compile = Pattern.compile("Specialist|Spécialiste", (value & 2) != 0 ? value | 0x40 : value);
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        iconUrl = category.getName();
                        Intrinsics.checkNotNullParameter(iconUrl, "input");
                        if(compile.matcher(iconUrl).find()){
                            charSequence = gridViewHolder.itemView.getContext().getString(2131952621);
                        } else {

                            value = option.getValue();
                            compile = Pattern.compile("Generalist|Généraliste", (value & 2) != 0 ? value | 0x40 : value);
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            iconUrl = category.getName();
                            Intrinsics.checkNotNullParameter(iconUrl, "input");
                            if(compile.matcher(iconUrl).find()){
                                charSequence = gridViewHolder.itemView.getContext().getString(2131952599);
                            } else {
                                // No pattern matched, so the subtitle is hidden and given empty
                                // text, which clears anything left from an earlier bind.
                                gridViewHolder.binding.subtitleText.setVisibility(8);
                                charSequence = "";
                            }
                        }

                    }
                }
            }
            // The text is set on every grid bind, including the empty string in the hidden case.
            gridViewHolder.binding.subtitleText.setText(charSequence);
        }
    }

    /**
     * Row holder rooted on the binding's titleView; as a non-static inner class it also keeps a
     * reference to the adapter that created it.
     */
    public final class LinearViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewHolder binding;
        public LinearViewHolder(ItemViewHolder binding) {
            super((FrameLayout) binding.titleView);
            this.binding = binding;
        }
    }
    /**
     * Card holder rooted on the grid binding's root view.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final GridItemBinding binding;
        public GridViewHolder(GridItemBinding gridItemBinding) {
            super(gridItemBinding.rootView);
            this.binding = gridItemBinding;
        }
    }
}
