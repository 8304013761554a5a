/*
 * Shows a list of payment numbers, each row giving the dial code and number, the method's image
 * and a dot that reflects the item's checked flag. Changes between lists are computed with the
 * PaymentNumber DiffUtil callback. Row and help-icon taps go to listener objects built with this
 * adapter, and selectedPosition returns to -1 whenever a new list is submitted.
 */
package app.payments.ui;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.lab.status.ClickListener;
import app.patientprofile.ClickDispatcher;
import app.ui.binding.ItemPaymentMethodNumberBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

import java.util.List;
import android.view.LayoutInflater;

public final class PaymentNumberAdapter extends ListAdapter<PaymentNumber, PaymentNumberAdapter.PaymentNumberViewHolder> {
    /**
     * Callback supplied by the host screen; the click handlers built in onBindViewHolder receive
     * this adapter and so can reach it.
     */
    public final Function1 listener;
    /**
     * -1 means no row is selected; both submitList overloads restore it.
     */
    public int selectedPosition;

    public final class PaymentNumberViewHolder extends RecyclerView.ViewHolder {
        public final ItemPaymentMethodNumberBinding binding;

        /**
         * Loads the checked or the plain dot drawable into the status image, chosen by isChecked.
         */
        public static final void bindCheckedState(PaymentNumberViewHolder paymentNumberViewHolder, PaymentNumber paymentNumber) {
            Glide.with((LinearLayoutCompat) paymentNumberViewHolder.binding.rootView).load(paymentNumber.isChecked() ? R.drawable.ic_baseline_dot_checked : R.drawable.ic_baseline_dot_plain_blue).into((AppCompatImageView) paymentNumberViewHolder.binding.imageStatusDot);
        }

        public PaymentNumberViewHolder(ItemPaymentMethodNumberBinding binding) {
            super((LinearLayoutCompat) binding.rootView);
            this.binding = binding;
        }
    }

    public PaymentNumberAdapter(Function1 resultInvoker) {
        super(PaymentNumber.Companion.getDiffUtil());
        this.listener = resultInvoker;
        this.selectedPosition = -1;
    }

    @Override
    public void submitList(List<PaymentNumber> list) {
        // Positions in the old list need not match the new one, so any earlier selection is
        // dropped first.
        this.selectedPosition = -1;
        super.submitList(list);
    }

    @Override
    public void submitList(List<PaymentNumber> list, Runnable runnable) {
        this.selectedPosition = -1;
        super.submitList(list, runnable);
    }

    @Override
    public void onBindViewHolder(PaymentNumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemPaymentMethodNumberBinding rowBinding = holder.binding;
        // The last item has no divider below it
        rowBinding.viewDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        PaymentNumber paymentNumber = (PaymentNumber) getItem(position);
        // A dial code "+1" and number "5550100" show as "+1 5550100".
        String numberText = paymentNumber.getDialCode() + " " + paymentNumber.getPhoneNumber();
        MaterialTextView materialTextView = rowBinding.buttonAction;
        materialTextView.setText(numberText);
        Glide.with(rowBinding.rootView).load(paymentNumber.getImage()).into(rowBinding.imagePaymentMethod);
        PaymentNumberViewHolder.bindCheckedState(holder, paymentNumber);
        // The help icon and the whole row each get a listener carrying this adapter with either
        // the item or the holder; the leading int is passed on to those classes as given.
        rowBinding.imageHelp.setOnClickListener(new ClickDispatcher(3, this, paymentNumber));
        rowBinding.rootView.setOnClickListener(new ClickListener(2, this, holder));
    }

    @Override
    public PaymentNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_number, parent, false);
        // Tracks the view being looked up, so the exception names the first one absent; if
        // image_help is missing, the message names image_help.
        int missingId = R.id.button_action;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.button_action);
        if (materialTextView != null) {
            missingId = R.id.image_help;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_help);
            if (appCompatImageView != null) {
                missingId = R.id.image_payment_method;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_payment_method);
                if (appCompatImageView2 != null) {
                    missingId = R.id.image_status_dot;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_status_dot);
                    if (appCompatImageView3 != null) {
                        missingId = R.id.view_divider;
                        View viewDivider = ViewBindings.findChildViewById(view, R.id.view_divider);
                        if (viewDivider != null) {
                            return new PaymentNumberViewHolder(new ItemPaymentMethodNumberBinding((LinearLayoutCompat) view, materialTextView, appCompatImageView, appCompatImageView2, appCompatImageView3, viewDivider));
                        }
                    }
                }
            }
        }
        // Reached only when one of the five child views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
