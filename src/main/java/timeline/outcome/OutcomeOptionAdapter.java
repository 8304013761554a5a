/*
 * Shows OutcomeOption items as cards with an icon and a label, and records the position of the
 * last checked option it has bound. The ListAdapter base supplies the items and diffs them with
 * the callback passed in. Each bind sets the icon from the option's checked flag. When a checked
 * option is bound at a position other than the recorded one, the option at the old position is
 * unchecked and redrawn. Each card's clicks go to a ClickActionListener built with this adapter
 * and its holder.
 */
package timeline.outcome;

import com.ixrevio.R;

import app.labs.ClickActionListener;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.OutcomeOption;
import androidx.viewbinding.ViewBindings;

public final class OutcomeOptionAdapter extends ListAdapter<OutcomeOption, OutcomeOptionAdapter.OptionViewHolder> {
    /** Position of the checked option, or -1 when none is checked. */
    public int selectedPosition;

    public OutcomeOptionAdapter(DiffUtil.ItemCallback<OutcomeOption> diffCallback) {
        super(diffCallback);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outcome_option, parent, false);
        // id of the first required view that is not found
        int missingId = 2131362798;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.outcome_option_view);
        if (icon != null) {
            missingId = 2131363979;
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.outcome_option_view_2);
            if (label != null) {
                // The layout's root is cast to MaterialCardView, so the item layout must have that
                // type at its root.
                return new OptionViewHolder(new OutcomeOptionBinding((MaterialCardView) view, icon, label));
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OutcomeOption option = getItem(position);
        // Selection is updated before the label is set; updateSelection may mark another position
        // as changed, and that position is rebound on its own.
        holder.updateSelection(position);
        ((MaterialTextView) holder.binding.label).setText(option.getValue());
        ((MaterialCardView) holder.binding.root).setOnClickListener(new ClickActionListener(9, this, holder));
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OutcomeOptionBinding binding;

        public OptionViewHolder(OutcomeOptionBinding binding) {
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }

        /** Shows the option's check state; a checked option unchecks the previously selected one. */
        public final void updateSelection(int position) {
            OutcomeOption option = OutcomeOptionAdapter.this.getItem(position);
            AppCompatImageView icon = (AppCompatImageView) this.binding.icon;
            // The icon resource depends only on the option's checked flag.
            int iconRes = option.getChecked() ? 2131231406 : 2131230903;
            if (option.getChecked()) {
                int prev = OutcomeOptionAdapter.this.selectedPosition;
                // Example: with selectedPosition 2, binding a checked option at 5 unchecks item 2,
                // asks for it to be redrawn and records 5. Rebinding 5 itself changes nothing, and
                // -1 leaves nothing to uncheck.
                if (prev > -1 && prev != position) {
                    OutcomeOptionAdapter.this.getItem(prev).setChecked(false);
                    // The field still holds the old position here, because it is overwritten only
                    // on the next line.
                    OutcomeOptionAdapter.this.notifyItemChanged(OutcomeOptionAdapter.this.selectedPosition);
                }
                OutcomeOptionAdapter.this.selectedPosition = position;
            }
            icon.setImageResource(iconRes);
        }
    }
}
