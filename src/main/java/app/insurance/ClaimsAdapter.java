/*
 * Binds insurance claim items from a diffed list into three-label rows of a RecyclerView.
 * onCreateViewHolder inflates a data-binding layout and wraps it in ClaimViewHolder.
 * onBindViewHolder reads the item at the given position and fills the labels with the claim name,
 * an amount and a colored coverage note. The diff callback passed in by the caller decides which
 * rows change when a new list is submitted.
 */
package app.insurance;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ThreeLabelBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.insurance.InsuranceClaimItem;

public final class ClaimsAdapter extends ListAdapter {

    public ClaimsAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClaimViewHolder holderClaims = (ClaimViewHolder) holder;
        Intrinsics.checkNotNullParameter(holderClaims, "holder");
        InsuranceClaimItem compatClaim = (InsuranceClaimItem) this.getItem(position);
        ThreeLabelBinding claimBinding = holderClaims.binding;
        Context context = claimBinding.getRoot().getContext();
        // When the payable amount is exactly 0.0, the amount label shows a dash. Otherwise it
        // shows the currency, a space and the total amount (not the payable amount), so currency
        // "EUR" with total 50.0 gives "EUR 50.0".
        String claimFee = compatClaim.getPayableAmount() == 0.0 ? "-" : compatClaim.getCurrency() + ' ' + compatClaim.getTotalAmount();
        claimBinding.labelThree.setText(claimFee);
        claimBinding.labelOne.setText(compatClaim.getName());
        View root = claimBinding.getRoot();
        TextView coverageLabel = claimBinding.labelTwo;
        String coverageText;
        // This is an exact double comparison. The first branch runs only when total and payable
        // are identical, and then the second label gets the error color and a bracketed resource
        // string.
        if (compatClaim.getTotalAmount() == compatClaim.getPayableAmount()) {
            coverageLabel.setTextColor(ContextCompat.getColor(root.getContext(), R.color.error_color));
            coverageText = "(" + context.getString(2131952762) + ")";
        } else {
            coverageLabel.setTextColor(ContextCompat.getColor(root.getContext(), R.color.join_card_color));
            // Coverage is held as a fraction and scaled by 100 for display, so 0.5 gives "(50.0% "
            // followed by a resource string and ")".
            coverageText = "(" + compatClaim.getCoveragePercentage() * 100 + "% " + context.getString(2131952009) + ")";
        }
        coverageLabel.setText(coverageText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false inflates the row without attaching it to the parent, because RecyclerView
        // attaches item views itself.
        ThreeLabelBinding binding = (ThreeLabelBinding) DataBindingUtil.inflate(inflater, 2131558746, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ClaimViewHolder(binding);
    }


    /**
     * An inner holder that keeps the row's binding, so onBindViewHolder can reach the three labels
     * without looking up views.
     */
    public final class ClaimViewHolder extends RecyclerView.ViewHolder {

        public final ThreeLabelBinding binding;

        public ClaimViewHolder(ThreeLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
