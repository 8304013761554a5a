package app.comment.doctorTagging;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import Kb.t_2;

import app.ui.binding.ProgressItemBinding;
import com.google.android.material.textview.MaterialTextView;
import app.list.events.MentionSpanFunction;
import model.DoctorItem;
import app.patientprofile.ClickDispatcher;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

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
        Xb.k_2.f(holder1, "holder");
        var item1 = getItem(position);
        Xb.k_2.e(item1, "getItem(...)");
        var item = (DoctorItem) item1;
        holder1.binding.d.setOnClickListener(new ClickDispatcher(12, this, item));
        var binding = holder1.binding;
        binding.setItem(item);
        var title = t_2.H0(item.specialityList, ", ", null, null, null, 62);
        MaterialTextView materialTextView = binding.titleView;
        materialTextView.setText(title);
        materialTextView.setVisibility(!item.specialityList.isEmpty() ? 0 : 8);
        ((RequestBuilder) Glide.with(binding.d)
                .u(item.profileImage)
                .M(new AvatarLoadListener(holder1))
                .x(2131231447))
                .into(binding.avatarView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var viewHolder = parent;
        Xb.k_2.f(viewHolder, "parent");
        var from = LayoutInflater.from(viewHolder.getContext());
        // reading the static field makes sure the binding class is initialized
        int classInit = ProgressItemBinding.classInit;
        var inflate = ((ProgressItemBinding) androidx.databinding.d_2.a(from, 2131558992, viewHolder, false, null));
        Xb.k_2.e(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ProgressItemBinding binding;

        public ViewHolder(ProgressItemBinding viewBinding) {
            super(viewBinding.d);
            binding = viewBinding;
        }
    }
}
