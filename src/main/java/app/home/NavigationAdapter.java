/*
 * Shows a list of NavigationItem rows in a RecyclerView using five row layouts. getItemViewType
 * picks a type number from each item's flags and id. onCreateViewHolder inflates the matching
 * layout and wraps it in one of the holder classes. onBindViewHolder fills each holder according
 * to its class and attaches listener objects built from the holder and this adapter. The item list
 * is read on every call, so a change to its size has to be reported to the adapter.
 */
package app.home;

import com.ixrevio.R;
import app.faq.binding.GlideRequests;
import app.lab.status.ClickListener;
import app.daltato.MultiCallbackListener;
import app.labs.ClickActionListener;
import app.network.ApiClient;
import app.support.LocaleHelper;
import app.ui.binding.DependencyBinder;
import app.ui.binding.ImageTextRowBinding;
import app.ui.binding.ResourceLoaderBinding;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ClickDispatcher4;
import app.ui.binding.ToggleRowBinding;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import com.ixrevio.App;
import com.ixrevio.entities.NavigationItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<NavigationItem> items;
    /** Row taps and switch changes, with the row's position and item. */
    public final Function2<Integer, NavigationItem, Unit> listener;

    /**
     * Holder for view type 3, used only by the item with id 11. The superclass receives the
     * binding's pool field as the row's root view.
     */
    public final class ActionHolder extends RecyclerView.ViewHolder {
        public final DependencyBinder binding;

        public ActionHolder(DependencyBinder dependencyBinder) {
            super((LinearLayout) dependencyBinder.pool);
            this.binding = dependencyBinder;
        }
    }

    /**
     * Holder for view type 5, rows with a badge. The badge number comes from preferences at bind
     * time, not from the item.
     */
    public final class BadgeHolder extends RecyclerView.ViewHolder {
        public final ResourceLoaderBinding binding;

        public BadgeHolder(ResourceLoaderBinding resourceLoaderBinding) {
            super((RelativeLayout) resourceLoaderBinding.root);
            this.binding = resourceLoaderBinding;
        }
    }

    /**
     * Holder for view type 1 and any other type not matched in onCreateViewHolder. Its layout is
     * inflated through data binding rather than by manual lookups.
     */
    public final class IconHolder extends RecyclerView.ViewHolder {
        public final ImageTextRowBinding binding;

        public IconHolder(ImageTextRowBinding imageTextRowBinding) {
            super(imageTextRowBinding.getRoot());
            this.binding = imageTextRowBinding;
        }
    }

    /**
     * Holder for view type 4, title-only section rows, which get no click handling.
     */
    public final class SectionHolder extends RecyclerView.ViewHolder {
        /** The section row's only child, its title. */
        public final MaterialTextView title;

        public SectionHolder(LinearLayoutCompat root, MaterialTextView title) {
            super(root);
            this.title = title;
        }
    }

    /**
     * Holder for view type 2, rows with a LabeledSwitch. What onBindViewHolder fills in depends on
     * the item id.
     */
    public final class ToggleHolder extends RecyclerView.ViewHolder {
        public final ToggleRowBinding binding;

        public ToggleHolder(ToggleRowBinding toggleRowBinding) {
            super(toggleRowBinding.getRoot());
            this.binding = toggleRowBinding;
        }
    }

    /**
     * Keeps the caller's list object itself, not a copy.
     */
    public NavigationAdapter(GlideRequests glideRequestManager, ArrayList<NavigationItem> list, Function2<Integer, NavigationItem, Unit> navigationItemClickHandler) {
        this.items = list;
        this.listener = navigationItemClickHandler;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The base class result is discarded; the type comes only from the checks below.
        super.getItemViewType(i);
        NavigationItem navigationItem = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(navigationItem, "get(...)");
        NavigationItem item = navigationItem;
        // The checks run in order and the first match wins. A title item is type 4 even if it also
        // has a switch, id 11 is type 3, a switch gives 2, a badge gives 5, and anything else
        // gives 1. For example, an item with both hasSwitch and hasBadge true gets 2.
        if (item.getTypeTitle()) {
            return 4;
        }
        if (this.items.get(i).getId() == 11) {
            return 3;
        }
        return this.items.get(i).getHasSwitch() ? 2 : item.getHasBadge() ? 5 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NavigationItem navigationItem = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(navigationItem, "get(...)");
        NavigationItem item = navigationItem;
        // The context comes from the row's own view, so string lookups and the language check use
        // that view's context.
        Context context = holder.itemView.getContext();
        // Holders are told apart by class, not by view type. Each branch returns, so only one
        // branch applies.
        if (holder instanceof ToggleHolder) {
            ToggleHolder toggleHolder = (ToggleHolder) holder;
            // Only ids 1, 14, 16 and 22 are filled in. A toggle row with any other id keeps
            // whatever its views already held.
            switch (item.getId()) {
                // Language row: the switch is labelled EN when off and FR when on, and it is on
                // when the current language equals "fr". The info button is hidden (8 is
                // View.GONE).
                case 1:
                    ToggleRowBinding languageBinding = toggleHolder.binding;
                    ((ImageView) languageBinding.icon).setImageResource(item.getIdRes());
                    ((MaterialTextView) languageBinding.title).setText(item.getTitle());
                    ((LabeledSwitch) languageBinding.toggle).setLabelOff("EN");
                    ((LabeledSwitch) languageBinding.toggle).setLabelOn("FR");
                    ((LabeledSwitch) languageBinding.toggle).setOn(LocaleHelper.getLanguage(context).equals("fr"));
                    ((AppCompatImageView) languageBinding.infoButton).setVisibility(8);
                    languageBinding.toggle.setOnToggledListener(new MultiCallbackListener(holder, this));
                    return;
                // Like id 22, except the info button is shown (0 is View.VISIBLE) and gets its own
                // ActionClickListener2 with mode 28.
                case 14:
                    ToggleRowBinding infoBinding = toggleHolder.binding;
                    ((AppCompatImageView) infoBinding.infoButton).setVisibility(0);
                    ((ImageView) infoBinding.icon).setImageResource(item.getIdRes());
                    ((MaterialTextView) infoBinding.title).setText(item.getTitle());
                    ((LabeledSwitch) infoBinding.toggle).setLabelOff(context.getString(2131951656));
                    ((LabeledSwitch) infoBinding.toggle).setLabelOn(context.getString(2131951657));
                    ((LabeledSwitch) infoBinding.toggle).setOn(item.getSwitched());
                    infoBinding.toggle.setOnToggledListener(new MultiCallbackListener(holder, this));
                    ((AppCompatImageView) infoBinding.infoButton).setOnClickListener(new ActionClickListener2(holder, 28));
                    return;
                // This row's icon, title and switch are never set here. The only action is to hide
                // the whole row when the profile's anonymous value does not parse to a nonzero
                // integer: "0" or "abc" hides it, while "1" leaves the row as it was.
                case 16:
                    App app = (App) ApiClient.appContext;
                    // ApiClient.appContext must be assigned before this row binds, or this throws for the
                    // uninitialized "appContext" property.
                    if (app != null) {
                        Integer anonymous = StringsKt.toIntOrNull(app.profile.isAnonymous());
                        if ((anonymous != null ? anonymous.intValue() : 0) == 0) {
                            toggleHolder.binding.getRoot().setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                // Plain switch row: the labels come from the two string resources, the state comes
                // from item.getSwitched(), and the info button is hidden.
                case 22:
                    ToggleRowBinding switchBinding = toggleHolder.binding;
                    ((ImageView) switchBinding.icon).setImageResource(item.getIdRes());
                    ((MaterialTextView) switchBinding.title).setText(item.getTitle());
                    ((LabeledSwitch) switchBinding.toggle).setLabelOff(context.getString(2131951656));
                    ((LabeledSwitch) switchBinding.toggle).setLabelOn(context.getString(2131951657));
                    ((LabeledSwitch) switchBinding.toggle).setOn(item.getSwitched());
                    ((AppCompatImageView) switchBinding.infoButton).setVisibility(8);
                    ((LabeledSwitch) switchBinding.toggle).setOnToggledListener(new MultiCallbackListener(holder, this));
                    return;
                default:
                    return;
            }
        }
        // ActionHolder is created only for view type 3, so only the id 11 item reaches this
        // branch.
        if (holder instanceof ActionHolder) {
            ActionHolder actionHolder = (ActionHolder) holder;
            ((AppCompatImageView) actionHolder.binding.sortedList).setImageResource(item.getIdRes());
            ((MaterialTextView) actionHolder.binding.visiting).setText(item.getTitle());
            ((LinearLayout) actionHolder.binding.dependencyMap).setOnClickListener(new ClickListener(9, holder, this));
            return;
        }
        if (holder instanceof IconHolder) {
            IconHolder iconHolder = (IconHolder) holder;
            iconHolder.binding.iconView.setImageResource(item.getIdRes());
            iconHolder.binding.textView.setText(item.getTitle());
            // A tap anywhere on the row fires ClickActionListener with mode 7.
            iconHolder.binding.row.setOnClickListener(new ClickActionListener(7, holder, this));
            return;
        }
        if (holder instanceof SectionHolder) {
            SectionHolder sectionHolder = (SectionHolder) holder;
            NavigationItem sectionItem = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(sectionItem, "get(...)");
            // Section rows get only their title text and no listener.
            sectionHolder.title.setText(sectionItem.getTitle());
            return;
        }
        if (holder instanceof BadgeHolder) {
            BadgeHolder badgeHolder = (BadgeHolder) holder;
            ResourceLoaderBinding badgeBinding = badgeHolder.binding;
            ((ImageView) badgeBinding.content).setImageResource(item.getIdRes());
            ((MaterialTextView) badgeBinding.cache).setText(item.getTitle());
            RelativeLayout relativeLayout = (RelativeLayout) badgeBinding.root;
            Context rootContext = relativeLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(rootContext, "getContext(...)");
            // Mode 0 is Context.MODE_PRIVATE. The count defaults to 0, so with no stored key the
            // badge reads "0".
            SharedPreferences sharedPreferences = rootContext.getSharedPreferences("AuthPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // The number is read again on each bind, so a changed preference shows once the row is
            // bound again.
            String count = String.valueOf(sharedPreferences.getInt("quick_actions_count", 0));
            ((TextView) badgeBinding.title).setText(count);
            // The click handler is attached to the whole RelativeLayout root.
            relativeLayout.setOnClickListener(new ClickDispatcher4(6, badgeHolder, this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflation uses the parent's context and attachToRoot false, which leaves attaching the
        // row to the RecyclerView.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Required children are looked up one by one. missingId holds the id about to be checked,
        // so the exception names the first child that is not found.
        if (i == 2) {
            View view = layoutInflater.inflate(2131558766, viewGroup, false);
            int missingId = 2131362737;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.navigation_view_3);
            if (icon != null) {
                missingId = 2131362771;
                AppCompatImageView infoButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    LinearLayout root = (LinearLayout) view;
                    missingId = 2131363024;
                    LabeledSwitch toggle = (LabeledSwitch) ViewBindings.findChildViewById(view, R.id.toggle);
                    if (toggle != null) {
                        missingId = 2131363887;
                        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.navigation_view_7);
                        if (title != null) {
                            ToggleRowBinding toggleRowBinding = new ToggleRowBinding(root, icon, infoButton, toggle, title);
                            return new ToggleHolder(toggleRowBinding);
                        }
                    }
                }
            }
            // A layout that lacks one of the four children throws NullPointerException with that
            // child's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if (i == 3) {
            View view = layoutInflater.inflate(2131558765, viewGroup, false);
            int missingId = 2131362734;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.navigation_view);
            if (icon != null) {
                LinearLayout root = (LinearLayout) view;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.navigation_view_4);
                if (title != null) {
                    // The root LinearLayout fills two of the four constructor arguments.
                    DependencyBinder dependencyBinder = new DependencyBinder(root, icon, root, title);
                    return new ActionHolder(dependencyBinder);
                }
                // This is set only after the title lookup fails, so the exception names the title
                // rather than the icon.
                missingId = 2131363884;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if (i == 4) {
            View view = layoutInflater.inflate(2131558764, viewGroup, false);
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.navigation_view_5);
            if (title != null) {
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                // Only the title child is required; the root is the layout's LinearLayoutCompat.
                return new SectionHolder(root, title);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363885)));
        }
        if (i == 5) {
            View view = layoutInflater.inflate(2131558763, viewGroup, false);
            int missingId = 2131362001;
            TextView badge = (TextView) ViewBindings.findChildViewById(view, R.id.badge);
            if (badge != null) {
                missingId = 2131362736;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.navigation_view_2);
                if (icon != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.navigation_view_6);
                    if (title != null) {
                        // The badge TextView, the icon and the title are all required, and a
                        // missing one throws below.
                        ResourceLoaderBinding resourceLoaderBinding = new ResourceLoaderBinding(root, badge, icon, title);
                        return new BadgeHolder(resourceLoaderBinding);
                    }
                    missingId = 2131363886;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Every other view type, in practice 1, falls through to the data-bound layout, with no
        // child checks made here.
        ImageTextRowBinding rowBinding = DataBindingUtil.inflate(layoutInflater, 2131558762, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(rowBinding, "inflate(...)");
        return new IconHolder(rowBinding);
    }
}
