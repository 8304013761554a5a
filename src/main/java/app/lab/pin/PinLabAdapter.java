/*
 * Lists PinLab entries in a RecyclerView with two row layouts: entries whose isOther is true use
 * the item_view_pin_lab_others layout, and the rest use item_view_pin_lab. getItemViewType picks
 * the type, onCreateViewHolder inflates the matching data binding, and onBindViewHolder loads the
 * image with Glide, sets the name and attaches a click listener built from this adapter and the
 * item. Items are diffed with the callback from PinLab's companion.
 */
package app.lab.pin;

import app.support.MixedClickListener;
import app.support.ItemClickListener;

import app.ui.binding.CardImageBinding;
import app.ui.binding.ItemViewPinLabOthersBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.pinLabs.PinLab;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class PinLabAdapter extends ListAdapter<PinLab, RecyclerView.ViewHolder> {
    /**
     * Stored at construction; onBindViewHolder passes this adapter, not the handler itself, to
     * each click listener.
     */
    public final ResultHandler onClick;
    public final class LabViewHolder extends RecyclerView.ViewHolder {
        public final CardImageBinding binding;
        public LabViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public final class OtherLabViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewPinLabOthersBinding binding;
        public OtherLabViewHolder(ItemViewPinLabOthersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public PinLabAdapter(ResultHandler onClick) {
        super(PinLab.Companion.getDiffUtil());
        this.onClick = onClick;
    }
    @Override
    public final int getItemViewType(int position) {
        byte viewType;
        if (this.getItem(position).isOther()) {
            viewType = 1;
        } else {
            viewType = 0;
        }

        return viewType;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // Type 1 gets the others layout; any other value, including 0, gets the standard lab card.
        if (viewType == 1) {
            holder = new OtherLabViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_view_pin_lab_others, parent, false, null));
        } else {
            holder = new LabViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_view_pin_lab, parent, false, null));
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders are told apart by class, not by view type. RecyclerView binds a holder created
        // for the position's type, so LabViewHolder rows hold non-other items and
        // OtherLabViewHolder rows hold other items.
        boolean isLab = holder instanceof PinLabAdapter.LabViewHolder;
        // Drawable resource shown for the "other" entry.
        Object placeholder = 2131231612;
        if (isLab) {
            PinLabAdapter.LabViewHolder labHolder = (PinLabAdapter.LabViewHolder)holder;
            // Under that type mapping, isOther is false in this branch, so the ternary loads the
            // profile image as a center-cropped drawable.
            PinLab pinLab = (PinLab)PinLabAdapter.this.getItem(position);
            CardImageBinding binding = labHolder.binding;
            ((RequestBuilder) Glide.with(binding.getRoot()).asDrawable().centerCrop()).load(!pinLab.isOther() ? pinLab.getProfileImage() : placeholder).into(binding.imageView);
            binding.titleText.setText((CharSequence)pinLab.getName());
            // A new listener is made on every bind, so it carries the item now at this position
            // rather than one from an earlier bind of the recycled holder.
            ItemClickListener listener = new ItemClickListener(3, this, pinLab);
            binding.cardView.setOnClickListener(listener);
        } else if (holder instanceof PinLabAdapter.OtherLabViewHolder) {
            PinLabAdapter.OtherLabViewHolder otherHolder = (PinLabAdapter.OtherLabViewHolder)holder;
            PinLab pinLab = (PinLab)PinLabAdapter.this.getItem(position);
            ItemViewPinLabOthersBinding binding = otherHolder.binding;
            // Under the same mapping, these rows load the placeholder drawable, with no center
            // crop.
            Glide.with(binding.getRoot()).load(!pinLab.isOther() ? pinLab.getProfileImage() : placeholder).into(binding.iconView);
            binding.titleView.setText((CharSequence)pinLab.getName());
            MixedClickListener listener = new MixedClickListener(3, this, pinLab);
            binding.cardView.setOnClickListener(listener);
        }
    }
}
