/*
 * Shows paged patient search results in a RecyclerView, one card per SearchPatientModel, and uses
 * the model's own diff callback to match rows between updates. onCreateViewHolder inflates the
 * card layout, looks up each required child view and fails with a named resource if one is absent.
 * onBindViewHolder fills in the name, patient id, phone number, email and profile image, and hides
 * the phone and email lines when they are blank. Taps on the phone line, the expand icon and the
 * card are wired to listener objects built from this adapter and the holder on every bind.
 */
package app.patient.search;

import com.ixrevio.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.support.ItemClickListener;
import app.support.MixedClickListener;
import app.ui.binding.PatientSearchRowBinding;
import app.ui.callbacks.ClickDispatcher5;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.searchPatientResponse.SearchPatientModel;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.paging.PagingDataAdapter;
import android.view.LayoutInflater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class PatientSearchAdapter extends PagingDataAdapter<SearchPatientModel, RecyclerView.ViewHolder> {
    /** Told which patient card was tapped. */
    public final Function1<SearchPatientModel, Unit> onPatientClick;
    /** Told the phone number tapped on a card. */
    public final Function1<String, Unit> onCallClick;

    public PatientSearchAdapter(Function1<SearchPatientModel, Unit> onPatientClick, Function1<String, Unit> onCallClick) {
        // The diff callback supplied by SearchPatientModel lets the paging adapter work out which
        // rows changed when new data arrives, instead of redrawing every row.
        super(SearchPatientModel.Companion.getDiffUtil());
        this.onPatientClick = onPatientClick;
        this.onCallClick = onCallClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast is valid because onCreateViewHolder returns a PatientViewHolder for every view
        // type.
        PatientViewHolder viewHolder = (PatientViewHolder) holder;
        final SearchPatientModel row = getItem(position);
        // getItem can return null for a position whose data is not loaded yet. Such a row is left
        // showing whatever it was last bound to.
        if (row != null) {
            PatientSearchRowBinding binding = viewHolder.binding;
            ((AppCompatTextView) binding.tvHeader).setText(row.getName());
            ((MaterialTextView) binding.tvNotSer).setText(row.getPatientId());
            // The binding field named tvAddress is used here for the phone number.
            MaterialTextView phoneView = (MaterialTextView) binding.tvAddress;
            phoneView.setText(row.getPhoneNumber());
            // A blank phone number, including one made only of whitespace, sets GONE (8) so the
            // line takes no space; otherwise it sets VISIBLE (0). The email line below follows the
            // same rule.
            phoneView.setVisibility(!StringsKt.isBlank(row.getPhoneNumber()) ? 0 : 8);
            // Listeners are set again on every bind, so a recycled view never keeps a listener
            // tied to the row it showed before.
            phoneView.setOnClickListener(new ClickDispatcher5(15, this, viewHolder));
            MaterialTextView emailView = (MaterialTextView) binding.tvEmail;
            emailView.setText(row.getEmail());
            emailView.setVisibility(!StringsKt.isBlank(row.getEmail()) ? 0 : 8);
            // Glide is tied to the card view. It loads the profile image into the circular view
            // and shows the placeholder drawable until the image is ready.
            View root = (MaterialCardView) binding.root;
            ((RequestBuilder) Glide.with(root).load(row.getProfileImage()).placeholder(R.drawable.ic_request_5)).into((CircleImageView) binding.loadImage);
            MixedClickListener mixedClickListener = new MixedClickListener(12, this, viewHolder);
            ((AppCompatImageView) binding.imgExpand).setOnClickListener(mixedClickListener);
            // The card's listener covers the whole row; the phone line and expand icon have their
            // own listeners, which take taps on those views.
            root.setOnClickListener(new ItemClickListener(12, this, viewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to its hierarchy itself.
        View inflaterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patient_search, parent, false);
        // viewId is set before each lookup, so if that lookup returns null, the thrown message
        // names the resource that was missing.
        int viewId = 2131362821;
        CircleImageView loadImage = (CircleImageView) ViewBindings.findChildViewById(inflaterView, R.id.load_image);
        if (loadImage != null) {
            viewId = 2131362782;
            // The binding's imgExpand is filled from the view with id badge_2, and its tvHeader
            // from the view with id tv_patient_dob, so binding names and layout ids differ.
            AppCompatImageView imgExpand = (AppCompatImageView) ViewBindings.findChildViewById(inflaterView, R.id.badge_2);
            if (imgExpand != null) {
                viewId = 2131362949;
                LinearLayoutCompat layoutNotSer = (LinearLayoutCompat) ViewBindings.findChildViewById(inflaterView, R.id.container_end);
                if (layoutNotSer != null) {
                    viewId = 2131363999;
                    MaterialTextView tvAddress = (MaterialTextView) ViewBindings.findChildViewById(inflaterView, R.id.tv_address);
                    if (tvAddress != null) {
                        viewId = 2131364005;
                        MaterialTextView tvEmail = (MaterialTextView) ViewBindings.findChildViewById(inflaterView, R.id.tv_email);
                        if (tvEmail != null) {
                            viewId = 2131364050;
                            AppCompatTextView tvHeader = (AppCompatTextView) ViewBindings.findChildViewById(inflaterView, R.id.tv_patient_dob);
                            if (tvHeader != null) {
                                viewId = 2131364057;
                                MaterialTextView tvNotSer = (MaterialTextView) ViewBindings.findChildViewById(inflaterView, R.id.tv_not_ser);
                                if (tvNotSer != null) {
                                    // Reached only when every lookup found its view. The layout's
                                    // root must be a MaterialCardView, or this cast throws.
                                    MaterialCardView root = (MaterialCardView) inflaterView;
                                    PatientSearchRowBinding binding = new PatientSearchRowBinding(root, (View) loadImage, (View) imgExpand, tvAddress, tvEmail, tvHeader, tvNotSer);
                                    return new PatientViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child. getResourceName turns the id last stored in viewId
        // into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * Holds the binding so onBindViewHolder can reach the child views without looking them up
     * again. The card is the holder's item view.
     */
    public final class PatientViewHolder extends RecyclerView.ViewHolder {
        public final PatientSearchRowBinding binding;

        public PatientViewHolder(PatientSearchRowBinding binding) {
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }
    }
}
