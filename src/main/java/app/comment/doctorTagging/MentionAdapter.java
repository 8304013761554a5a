/*
 * RecyclerView adapter for the mention popup, with Doctor2 rows diffed by MentionDiffCallback.
 * Each row is a data-binding layout: its avatar loads through Glide and its subtitle lists the
 * doctor's specialities. A click on a row goes through ClickDispatcher with the adapter and that
 * row's item.
 */
package app.comment.doctorTagging;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.ui.binding.ProgressItemBinding;
import com.google.android.material.textview.MaterialTextView;
import app.list.events.MentionSpanFunction;
import doctors.Doctor2;
import app.patientprofile.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import com.ixrevio.R;

public final class MentionAdapter
        extends ListAdapter {
    public final MentionSpanFunction listener;

    public MentionAdapter(MentionSpanFunction listener) {
        super(new MentionDiffCallback());
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var holder1 = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        var item1 = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item1, "getItem(...)");
        var item = (Doctor2) item1;
        // A new click listener is set on every bind, so a recycled row never keeps the previous
        // item.
        holder1.binding.getRoot().setOnClickListener(new ClickDispatcher(12, this, item));
        var binding = holder1.binding;
        binding.setItem(item);
        // Limit -1 means the list is never truncated, so two specialities X and Y give "X, Y" in
        // full.
        var title = CollectionsKt.joinToString(item.specialityList, ", ", "", "", -1, "...", null);
        MaterialTextView materialTextView = binding.titleView;
        materialTextView.setText(title);
        // 0 is VISIBLE and 8 is GONE, so a doctor with no specialities collapses the subtitle
        // instead of leaving a blank line.
        materialTextView.setVisibility(!item.specialityList.isEmpty() ? 0 : 8);
        // The placeholder shows while the image loads; AvatarLoadListener then hides the row's
        // progress bar and sets the image.
        Glide.with(binding.getRoot())
                .load(item.profileImage)
                .addListener(new AvatarLoadListener(holder1))
                .placeholder(R.drawable.ic_mention)
                .into(binding.avatarView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var viewHolder = parent;
        Intrinsics.checkNotNullParameter(viewHolder, "parent");
        var from = LayoutInflater.from(viewHolder.getContext());
        // reading the static field makes sure the binding class is initialized
        int classInit = ProgressItemBinding.DEFAULT_ID;
        // attachToRoot is false because RecyclerView attaches the row itself.
        var inflate = ((ProgressItemBinding) DataBindingUtil.inflate(from, R.layout.row_doctor_mention_list, viewHolder, false, null));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    /**
     * Inner class, so each holder belongs to one adapter instance; binding is what
     * onBindViewHolder and AvatarLoadListener write to.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ProgressItemBinding binding;

        public ViewHolder(ProgressItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
