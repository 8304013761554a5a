/*
 * Shows a list of progress steps, one row per StatusItem, styling each row by whether it is active
 * or the current step. onCreateViewHolder inflates the row layout and resolves its child views
 * into an ItemStatusBinding held by StatusViewHolder; onBindViewHolder then fills text, colours,
 * divider and action button from the item at that position. Taps on the action text go through
 * ClickListener kind 0, which hands the row's StatusItem to the onStatusClick callback given to
 * the constructor. The list is read on every count and bind but never changed here.
 */
package app.lab.status;

import app.ui.binding.ItemStatusBinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.progressStatusResponse.StatusItem;
import com.ixrevio.util.RippleView;

import java.util.List;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;

public final class StatusAdapter
        extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    /**
     * Backing list, kept by reference; getItemCount and onBindViewHolder read it directly, so
     * changes made elsewhere appear only after the owner notifies the adapter.
     */
    public final List<StatusItem> statuses;
    /**
     * Called with a row's StatusItem when its action text is tapped, by way of ClickListener.
     */
    public final Function1<StatusItem, Unit> onStatusClick;

    public StatusAdapter(List<StatusItem> statuses, Function1<StatusItem, Unit> callback) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        this.statuses = statuses;
        this.onStatusClick = callback;
    }

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int layoutId = 2131559012;
        String message = null;

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflaterView =
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        View resolveView;
        resolveView = inflaterView;
        int resolveViewId = 2131362141;
        View view = ViewBindings.findChildViewById(resolveView, resolveViewId);
        TextView titleText = (TextView) view;
        if (titleText != null) {
            resolveViewId = 2131362160;
            view = ViewBindings.findChildViewById(resolveView, resolveViewId);
            LinearLayout statusLayout = (LinearLayout) view;
            if (statusLayout != null) {
                resolveViewId = 2131362290;
                view = ViewBindings.findChildViewById(resolveView, resolveViewId);
                TextView descText = (TextView) view;
                if (descText != null) {
                    resolveViewId = 2131363253;
                    view = ViewBindings.findChildViewById(resolveView, resolveViewId);
                    MaterialCardView card = (MaterialCardView) view;
                    if (card != null) {
                        resolveViewId = 2131363424;
                        view = ViewBindings.findChildViewById(resolveView, resolveViewId);
                        RippleView ripple = (RippleView) view;
                        if (ripple != null) {
                            resolveViewId = 2131364163;
                            View divider = ViewBindings.findChildViewById(resolveView, resolveViewId);
                            if (divider != null) {
                                resolveViewId = 2131364175;
                                view = ViewBindings.findChildViewById(resolveView, resolveViewId);
                                TextView actionText = (TextView) view;
                                if (actionText != null) {
                                    // The row root is cast to RelativeLayout, so the layout's top
                                    // element must be one.
                                    RelativeLayout root = (RelativeLayout) resolveView;
                                    ItemStatusBinding binding =
                                            new ItemStatusBinding(
                                                    root,
                                                    titleText,
                                                    statusLayout,
                                                    descText,
                                                    card,
                                                    ripple,
                                                    divider,
                                                    actionText);
                                    return new StatusViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failed id into its
        // resource name for the message.
        message = "Missing required view with ID: ";

        message = message.concat(resolveView.getResources().getResourceName(resolveViewId));

        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StatusItem status = this.statuses.get(position);
        Intrinsics.checkNotNullParameter(status, "status");
        boolean isLast =
                holder.getAbsoluteAdapterPosition() == this.statuses.size() - 1;

        ItemStatusBinding binding = holder.binding;

        binding.titleText.setText(status.getName());
        binding.descText.setText(status.getDesc());

        // A row is highlighted when either flag equals 1, and the ripple then runs only for the
        // current step. Example: isActive 1 with isCurrentStep 0 gives the highlighted colours
        // with the ripple stopped.
        if (status.isActive() == 1 || status.isCurrentStep() == 1) {
            binding.card
                    .setCardBackgroundColor(
                            ContextCompat.getColor(
                                    binding.root.getContext(),
                                    2131099682));

            binding.titleText
                    .setTextColor(
                            ContextCompat.getColor(
                                    binding.root.getContext(),
                                    android.R.color.white));

            binding.descText
                    .setTextColor(
                            ContextCompat.getColor(
                                    binding.root.getContext(),
                                    android.R.color.white));

            // Enabling statusLayout and setting its background are undone in the else branch,
            // since recycled holders keep whatever an earlier bind set.
            binding.statusLayout.setEnabled(true);
            binding.statusLayout
                    .setBackgroundResource(2131231401);

            binding.actionText
                    .setTextColor(
                            ContextCompat.getColor(
                                    binding.root.getContext(),
                                    2131099682));

            TextView textView = binding.actionText;
            ColorStateList colorList =
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    binding.root.getContext(),
                                    android.R.color.white));

            textView.setBackgroundTintList(colorList);

            if (status.isCurrentStep() == 1) {
                binding.ripple.startAnimation();
            } else {
                binding.ripple.stopAnimation();
            }
        } else {
            binding.statusLayout.setEnabled(false);
            binding.card
                    .setCardBackgroundColor(
                            ContextCompat
                                    .getColor(
                                            binding.root.getContext(),
                                            2131099860));
            // A recycled holder may still carry an active step's style: dark text, no highlight and
            // no ripple.
            binding.titleText.setTextColor(ContextCompat.getColor(binding.root.getContext(), android.R.color.black));
            binding.descText.setTextColor(ContextCompat.getColor(binding.root.getContext(), android.R.color.black));
            binding.statusLayout.setBackgroundResource(0);
            binding.ripple.stopAnimation();
        }

        // Example: with 4 statuses, position 3 gives isLast true and hides the divider, while
        // positions 0 to 2 show it. Both branches set visibility because holders are reused.
        if (isLast) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        // The action text is shown when StringsKt.isBlank returns false for the action. "pay" and
        // "view-results" get their own labels, and any other action keeps the existing text.
        if (!StringsKt.isBlank(status.getAction())) {
            // 0 is View.VISIBLE.
            binding.actionText.setVisibility(0);
            if (Intrinsics.areEqual(status.getAction(), "pay")) {
                binding.actionText
                        .setText(
                                binding.root.getContext()
                                        .getString(2131952819));
            } else if (Intrinsics.areEqual(status.getAction(), "view-results")) {
                binding.actionText
                        .setText(
                                binding.root.getContext()
                                        .getString(2131953318));
            }

            TextView textView = binding.actionText;
            // A new kind 0 ClickListener is made on every bind so it carries this row's current
            // StatusItem, not one from an earlier bind of the recycled holder.
            ClickListener clickListener = new ClickListener(0, this, status);
            textView.setOnClickListener(clickListener);

        } else {
            binding.actionText.setVisibility(View.GONE);
        }

        // A new HeightAdjustListener, given the holder, is added to statusLayout's view tree
        // observer on each bind.
        ViewTreeObserver observer =
                binding.statusLayout
                        .getViewTreeObserver();

        HeightAdjustListener heightAdjustListener =
                new HeightAdjustListener(holder);

        observer.addOnGlobalLayoutListener(heightAdjustListener);
    }

    /**
     * Holds the binding so onBindViewHolder reaches child views without looking them up again; the
     * item view is the binding's root.
     */
    public final class StatusViewHolder extends RecyclerView.ViewHolder {
        public final ItemStatusBinding binding;

        public StatusViewHolder(ItemStatusBinding itemStatusBinding) {
            super(itemStatusBinding.root);
            this.binding = itemStatusBinding;
        }
    }
}
