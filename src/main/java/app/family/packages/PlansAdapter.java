/*
 * Shows subscribed plans in a RecyclerView, one row per entry in plans. onCreateViewHolder
 * inflates a row and checks its views into a PlanItemBinding. onBindViewHolder fills the row from
 * the plan at that position, colors the status, starts a Glide image load with a PlanImageListener
 * that hides the progress bar, and sets the click handler. plans is read by index on each bind and
 * count, so any change to it needs the matching notify call.
 */
package app.family.packages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PlanItemBinding;
import kotlin.jvm.functions.Function1;
import app.ui.callbacks.ClickDispatcher5;


import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.myPackages.SubscribedPlan;

import androidx.core.content.ContextCompat;


import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class PlansAdapter extends RecyclerView.Adapter {
    public final Function1 listener;
    public ArrayList<SubscribedPlan> plans;

    /**
     * plans is kept as given, not copied, so later changes to that list show only after a notify
     * call.
     */
    public PlansAdapter(ArrayList<SubscribedPlan> arrayList, Function1 resultInvoker) {
        this.plans = arrayList;
        this.listener = resultInvoker;
    }

    /**
     * An inner class, so each holder also refers to its adapter. Its item view is the binding's
     * root card.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final PlanItemBinding binding;

        public PlanViewHolder(PlanItemBinding callLogItemBinding) {
            super((MaterialCardView) callLogItemBinding.root);
            this.binding = callLogItemBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is passed only for layout parameters; false leaves attaching the row to the
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plans, viewGroup, false);
        // i2 holds the id of the view being looked up, so a missing one is named in the exception.
        // containerInfo and docName are only checked, not kept.
        int i2 = R.id.containerActions;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.containerActions);
        if (relativeLayout != null) {
            i2 = R.id.containerInfo;
            if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.containerInfo)) != null) {
                i2 = R.id.dateTime;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dateTime);
                if (textView != null) {
                    i2 = R.id.docName;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.docName)) != null) {
                        i2 = R.id.expiry;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.expiry);
                        if (textView2 != null) {
                            i2 = R.id.failed;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.failed);
                            if (textView3 != null) {
                                i2 = R.id.name;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (textView4 != null) {
                                    i2 = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                    if (progressBar != null) {
                                        i2 = R.id.trailing_icon;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.trailing_icon);
                                        if (imageView != null) {
                                            return new PlanViewHolder(new PlanItemBinding((MaterialCardView) view, relativeLayout, textView, textView2, textView3, textView4, progressBar, imageView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders come from onCreateViewHolder above, so the cast holds.
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(planViewHolder, "holder");
        Object obj = this.plans.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SubscribedPlan subscribedPlan = (SubscribedPlan) obj;
        PlanItemBinding callLogItemBinding = planViewHolder.binding;
        ((TextView) callLogItemBinding.name).setText(subscribedPlan.getProductName());
        TextView textView = (TextView) callLogItemBinding.dateTime;
        String price = subscribedPlan.getPrice();
        String currency = subscribedPlan.getCurrency();
        // A null currency falls back to "XAF". Example: price "5000" with no currency shows "5000
        // XAF".
        if (currency == null) {
            currency = "XAF";
        }
        textView.setText(price + " " + currency);
        ((TextView) callLogItemBinding.expiry).setText(subscribedPlan.formatExpirationDate());
        // Locale.ROOT keeps the upper-casing independent of the device language. The status must
        // be non-null.
        String upperCase = subscribedPlan.getStatus().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        TextView textView2 = (TextView) callLogItemBinding.status;
        textView2.setText(upperCase);
        // The check is case-sensitive and runs on the raw status, not the upper-cased text.
        // "active" contains "a" and takes the first color, while "expired" has no "a" and takes
        // the second, as does "ACTIVE".
        boolean containsText = StringsKt.contains(subscribedPlan.getStatus(), "a", false);
        MaterialCardView materialCardView = (MaterialCardView) callLogItemBinding.root;
        if (containsText) {
            textView2.setTextColor(ContextCompat.getColor(materialCardView.getContext(), 2131099682));
        } else {
            textView2.setTextColor(ContextCompat.getColor(materialCardView.getContext(), 17170459));
        }
        // Glide.with on the row card ties the load to that view's lifecycle, and the placeholder
        // shows until the listener hides the progress bar and sets the image. A new
        // ClickDispatcher5 is made on each bind, so a click on the container carries the plan now
        // shown in that row.
        Glide.with(materialCardView).asDrawable().load(subscribedPlan.getProductImageUrl()).placeholder(R.drawable.ic_avatar_request_2).addListener(new PlanImageListener(planViewHolder)).into(callLogItemBinding.image);
        ((RelativeLayout) callLogItemBinding.container).setOnClickListener(new ClickDispatcher5(12, this, subscribedPlan));
    }

    @Override
    public final int getItemCount() {
        // Counts plans directly, matching the index reads in onBindViewHolder.
        return this.plans.size();
    }
}
