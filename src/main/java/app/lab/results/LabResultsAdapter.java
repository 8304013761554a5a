/*
 * A RecyclerView ListAdapter that shows lab result files as cards and diffs items with LabResult's
 * DiffUtil callback. onCreateViewHolder inflates the row layout and builds a LottieLoaderBinding
 * from the card and four child views, throwing if any child is missing. onBindViewHolder fills in
 * name, type and size, picks an icon from the MIME type, and attaches a ClickDispatcher5 holding
 * this adapter and the holder.
 */
package app.lab.results;

import com.ixrevio.R;
import app.ui.binding.LottieLoaderBinding;
import app.ui.callbacks.ClickDispatcher5;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.labResult.LabResult;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class LabResultsAdapter extends ListAdapter {
    /**
     * Holds the statusClickCallback passed to the constructor.
     */
    public final Function1<LabResult, Unit> binding;

    public LabResultsAdapter(Function1<LabResult, Unit> statusClickCallback) {
        // Items are compared with LabResult's DiffUtil callback, so submitList rebinds only the
        // rows it reports as changed.
        super(LabResult.Companion.getDiffUtil());
        binding = statusClickCallback;
    }

    /** Public, so that the row's click listener (ClickDispatcher5) reads the tapped result. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResultViewHolder holder = (ResultViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LabResultsAdapter adapter = this;
        // The item is taken at the position being bound, and every field below comes from it.
        LabResult item = (LabResult) adapter.getItem(position);
        LottieLoaderBinding itemBinding = holder.binding;
        ((MaterialTextView) itemBinding.subtitleView).setText(item.getName());
        View root = (MaterialCardView) itemBinding.root;
        RequestManager requestManager = Glide.with(root);
        String type = item.getType();
        int iconRes;
        // Matching is exact and case-sensitive. The three image types share one icon and PDF has
        // its own. Anything else, for example image/JPEG or text/plain, gets the fallback icon.
        switch (type) {
            case "image/jpeg":
                iconRes = 2131231546;
                break;
            case "application/pdf":
                iconRes = 2131231547;
                break;
            case "image/jpg":
                iconRes = 2131231546;
                break;
            case "image/png":
                iconRes = 2131231546;
                break;
            default:
                iconRes = 2131231443;
                break;
        }
        // The Glide request is scoped to the card view, so the load follows that view's lifecycle.
        requestManager.load(iconRes).into((AppCompatImageView) itemBinding.cardView);
        ((MaterialTextView) itemBinding.animationView).setText(item.getType());
        ((MaterialTextView) itemBinding.titleView).setText(item.getSize());
        // A new listener is set on every bind, replacing the old one when a card is recycled.
        root.setOnClickListener(new ClickDispatcher5(1, adapter, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lab_results, parent, false);
        // missingId always holds the id about to be looked up. If a lookup fails, the exception
        // names exactly that child.
        int missingId = 2131362852;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_view_7);
        if (iconView != null) {
            missingId = 2131364008;
            MaterialTextView sizeText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.size_text);
            if (sizeText != null) {
                missingId = 2131364009;
                MaterialTextView typeText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.type_text);
                if (typeText != null) {
                    missingId = 2131364050;
                    MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_patient_dob);
                    if (nameText != null) {
                        // Only after all four children are found is the inflated root cast to the
                        // card type.
                        MaterialCardView cardRoot = (MaterialCardView) view;
                        LottieLoaderBinding itemBinding = new LottieLoaderBinding(cardRoot, iconView, sizeText, typeText, nameText);
                        return new ResultViewHolder(itemBinding);
                    }
                }
            }
        }
        // For example, if type_text is absent, missingId was already advanced to its id, and the
        // message names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. The card root
     * is the item view.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final LottieLoaderBinding binding;

        public ResultViewHolder(LottieLoaderBinding binding) {
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }
    }
}
