/*
 * Shows lab orders in a RecyclerView, diffed by LabDiffCallback. Each order gets a card, except
 * that an item whose unique id is exactly "-999" gets a separate placeholder row. Binding a card
 * sets its buttons, status badge and info line from the order's status and payment state. It also
 * starts a looping bounce animation on an icon and attaches click listeners that hand the order or
 * its holder back to this adapter and its handlers. The secondary button's listener looks up the
 * item by the holder's position at click time, so it follows the row across list updates.
 */
package app.ui.callbacks3;

import app.chat.MultiTypeHolder;
import app.consultation.list.ActionClickListener2;
import logging.Logger2;
import app.support.MixedClickListener;
import app.ui.binding.LabCardBinding;
import app.ui.callbacks.ClickDispatcher5;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.allLabs.Lab;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingUtil;

public final class LabListAdapter extends ListAdapter<Lab, RecyclerView.ViewHolder> {
    /**
     * Handlers supplied by the owning screen. itemClickHandler is called directly by each card's
     * secondary button.
     */
    public final SwitchFunction1 actionHandler;
    public final LabSelectionHandler itemClickHandler;
    public final LabToggleFunction toggleHandler;

    public LabListAdapter(LabToggleFunction toggleHandler, LabSelectionHandler itemClickHandler, SwitchFunction1 actionHandler) {
        super(new LabDiffCallback());
        this.toggleHandler = toggleHandler;
        this.itemClickHandler = itemClickHandler;
        this.actionHandler = actionHandler;
    }

    @Override
    public final int getItemViewType(int position) {
        // An item whose unique id equals "-999" is view type 2 and gets the placeholder row; every
        // other item is type 1.
        return Intrinsics.areEqual(getItem(position).getUniqueId(), "-999") ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Placeholder holders have no card binding, so they are left exactly as inflated.
        if (holder instanceof LabViewHolder) {
            LabViewHolder labViewHolder = (LabViewHolder) holder;
            // The item is read at the holder's binding position rather than from the position
            // argument.
            Lab item = getItem(labViewHolder.getBindingAdapterPosition());
            LabCardBinding dialogBinding = labViewHolder.binding;
            Context context = dialogBinding.getRoot().getContext();
            dialogBinding.editButton.setOnClickListener(new ActionClickListener2(2, this, item));
            dialogBinding.labIdText.setText(context.getString(2131952436, item.getUniqueId()));
            Integer status = item.getStatus();
            // Status decides which buttons show. 1 shows the status text and the edit button
            // unless the order is auto. 2 or null shows details and the payment state, plus pay if
            // payment is pending. 3 shows edit and the reject reason in red. Visibility 0 is
            // VISIBLE and 8 is GONE.
            if (status == null || status.intValue() != 1) {
                if ((status == null || status.intValue() != 2) && status != null) {
                    if (status.intValue() == 3) {
                        dialogBinding.editButton.setVisibility(0);
                        dialogBinding.detailsButton.setVisibility(8);
                        dialogBinding.payButton.setVisibility(8);
                        AppCompatTextView appCompatTextView = dialogBinding.infoText;
                        String rejectReason = item.getRejectReason();
                        // A null reject reason is shown as empty text, which then hides infoText
                        // further down.
                        if (rejectReason == null) {
                            rejectReason = "";
                        }
                        appCompatTextView.setText(rejectReason);
                        dialogBinding.infoText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
                        dialogBinding.statusText.setText(item.statusStr(context));
                        int parseColor = Color.parseColor("#FFF5F5");
                        TextView textView = dialogBinding.statusText;
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), android.R.color.holo_red_light));
                        dialogBinding.statusText.setBackgroundColor(parseColor);
                    }
                } else {
                    // Accepted (or unknown) status: show the payment state
                    dialogBinding.editButton.setVisibility(8);
                    dialogBinding.detailsButton.setVisibility(0);
                    // The pay button shows only while payment is pending, and the text and
                    // background colours switch on the same check.
                    dialogBinding.payButton.setVisibility(item.isPaymentPending() ? 0 : 8);
                    dialogBinding.statusText.setText(item.paymentStr(context));
                    int textColorRes = item.isPaymentPending() ? 2131100521 : 2131099682;
                    int backgroundColorRes = item.isPaymentPending() ? 2131100520 : 2131100519;
                    TextView paymentTextView = dialogBinding.statusText;
                    paymentTextView.setTextColor(ContextCompat.getColor(paymentTextView.getContext(), textColorRes));
                    paymentTextView.setBackgroundColor(ContextCompat.getColor(paymentTextView.getContext(), backgroundColorRes));
                    paymentTextView.setVisibility(0);
                }
            } else {
                // Auto orders hide the edit button; all other status-1 orders show it.
                if (!item.isAuto()) {
                    dialogBinding.editButton.setVisibility(0);
                } else {
                    dialogBinding.editButton.setVisibility(8);
                }
                dialogBinding.detailsButton.setVisibility(8);
                dialogBinding.payButton.setVisibility(8);
                dialogBinding.statusText.setText(item.statusStr(context));
                TextView textView2 = dialogBinding.statusText;
                textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), 2131099709));
                TextView textView3 = dialogBinding.statusText;
                textView3.setBackgroundColor(ContextCompat.getColor(textView3.getContext(), 2131099711));
                dialogBinding.statusText.setVisibility(0);
            }
            Integer status2 = item.getStatus();
            // For every status except 3, infoText is overwritten with the doctor name, so only
            // status 3 keeps the reject reason set above.
            if (status2 == null || status2.intValue() != 3) {
                dialogBinding.infoText.setText(item.getDoctorName());
                dialogBinding.infoText.setTextColor(ContextCompat.getColor(context, 2131099858));
            }
            AppCompatTextView appCompatTextView2 = dialogBinding.infoText;
            // infoText is hidden when its final text is blank, e.g. for a status-3 order with no
            // reject reason or a card whose doctor name is null.
            appCompatTextView2.setVisibility(StringsKt.isBlank(appCompatTextView2.getText().toString()) ? 8 : 0);
            String description = item.getDescription();
            // The description view is hidden when the description is null or whitespace only, but
            // its text is set either way.
            dialogBinding.descriptionText.setVisibility((description == null || StringsKt.isBlank(description)) ? 8 : 0);
            dialogBinding.descriptionText.setText(item.getDescription());
            dialogBinding.dateText.setText(item.formattedCreateDate());
            dialogBinding.timeText.setText(item.formattedCreateTime());
            // A recycled holder still holds the animator from its previous item; cancelling it
            // first keeps at most one bounce running per holder.
            if (labViewHolder.bounceAnimator != null) {
                labViewHolder.bounceAnimator.cancel();
            }
            // The icon moves up 5 pixels and back within each 1000 ms pass. Repeat count -1 is
            // infinite and mode 2 is REVERSE, so alternate passes run backwards.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(dialogBinding.bounceIcon, "translationY", 0.0f, -5.0f, 0.0f);
            objectAnimatorOfFloat.setDuration(1000L);
            objectAnimatorOfFloat.setRepeatCount(-1);
            objectAnimatorOfFloat.setRepeatMode(2);
            objectAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimatorOfFloat.start();
            labViewHolder.bounceAnimator = objectAnimatorOfFloat;
            // One listener instance serves both the details button and the whole card, so tapping
            // either does the same thing.
            ItemClickListener itemClickListener = new ItemClickListener(item, this, labViewHolder, 0);
            dialogBinding.detailsButton.setOnClickListener(itemClickListener);
            dialogBinding.getRoot().setOnClickListener(itemClickListener);
            dialogBinding.payButton.setOnClickListener(new ClickDispatcher5(3, labViewHolder, this));
            // The results button shows only when the order has results; its listener is attached
            // regardless.
            dialogBinding.resultsButton.setVisibility(item.getHasResults() ? 0 : 8);
            dialogBinding.resultsButton.setOnClickListener(new MixedClickListener(1, this, labViewHolder));
            Logger2.tree.debug("item type: " + item.getType());
            // Only orders of type "lab-draft" hide the secondary button.
            if (!Intrinsics.areEqual(item.getType(), "lab-draft")) {
                dialogBinding.secondaryButton.setVisibility(0);
            } else {
                dialogBinding.secondaryButton.setVisibility(8);
            }
            // The secondary button tracks the order through itemClickHandler.
            dialogBinding.secondaryButton.setOnClickListener(v -> itemClickHandler.invoke(getItem(labViewHolder.getAbsoluteAdapterPosition())));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // viewType 2 inflates the placeholder layout; 1 or any other value inflates a lab card.
        if (viewType == 1) {
            LabCardBinding dialogBinding = LabCardBinding.inflate(layoutInflaterFrom, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
            return new LabViewHolder(dialogBinding);
        }
        if (viewType != 2) {
            LabCardBinding dialogBinding2 = LabCardBinding.inflate(layoutInflaterFrom, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(dialogBinding2, "inflate(...)");
            return new LabViewHolder(dialogBinding2);
        }
        RelativeLayout relativeLayout = (RelativeLayout) MultiTypeHolder.inflate(layoutInflaterFrom, viewGroup).value;
        return new PlaceholderViewHolder(relativeLayout);
    }

    public final class LabViewHolder extends RecyclerView.ViewHolder {
        public final LabCardBinding binding;
        /**
         * The bounce animation currently running on this holder's icon, replaced on every bind.
         */
        ObjectAnimator bounceAnimator;

        public LabViewHolder(LabCardBinding dialogBinding) {
            super(dialogBinding.getRoot());
            this.binding = dialogBinding;
        }
    }

    /**
     * Row for the "-999" item; onBindViewHolder never touches it.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }
}
