/*
 * Shows a list of consultations in one of two layouts chosen by layoutMode. Mode 0 binds each item
 * into a full card with doctor photo, consultation and session ids, start date and time, and
 * prescription and lab counts. Any other mode binds a compact row with time-ago text and a chat
 * badge. items starts empty and is a public mutable list, and getItemCount reads its size
 * directly. Clicks are wired at bind time to listener objects that get the holder and this
 * adapter; frameB's ActionClickListener2 kind 0 calls onItemAction with the clicked position, the
 * item and code 1.
 */
package app.consultation.list;

import com.ixrevio.R;
import kotlin.Unit;

import app.faq.binding.GlideRequests;

import app.ui.binding.FeedItemBinding;
import app.ui.binding.ProfileContentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.OpenConsultationResponse;

import kotlin.text.StringsKt;

import app.ui.products.DispatchClickListener;

import app.countries.MultiClickListener;

import java.util.ArrayList;

public final class ConsultationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed to false by the constructor, so the info row in the full card is always shown.
     */
    public final boolean hideFooter;
    public final ArrayList<OpenConsultationResponse.Paging.ConsultationData> items;
    /**
     * Receives position, item and an action code; ActionClickListener2 kind 0 calls it with code
     * 1.
     */
    public final Function3<Integer, OpenConsultationResponse.Paging.ConsultationData, Integer, Unit> onItemAction;
    public final Function3<Integer, OpenConsultationResponse.Paging.ConsultationData, Integer, Unit> onItemSecondaryAction;
    public final GlideRequests requestManager;
    /**
     * 0 selects the full card for every row and any other value selects the compact row; rows
     * already on screen keep their layout until the adapter is notified of a change.
     */
    public int layoutMode;

    public final class ConsultationBadgeViewHolder extends RecyclerView.ViewHolder {
        public final ProfileContentBinding binding;

        public ConsultationBadgeViewHolder(ProfileContentBinding profileContentBinding) {
            super(profileContentBinding.getRoot());
            this.binding = profileContentBinding;
        }
    }

    public final class ConsultationViewHolder extends RecyclerView.ViewHolder {
        public final FeedItemBinding binding;

        public ConsultationViewHolder(FeedItemBinding feedItemBinding) {
            super(feedItemBinding.getRoot());
            this.binding = feedItemBinding;
        }
    }

    public ConsultationListAdapter(GlideRequests glideRequestManager, Function3<Integer, OpenConsultationResponse.Paging.ConsultationData, Integer, Unit> onItemAction, Function3<Integer, OpenConsultationResponse.Paging.ConsultationData, Integer, Unit> onItemSecondaryAction) {
        this.requestManager = glideRequestManager;
        this.items = new ArrayList<>();
        this.hideFooter = false;
        this.onItemAction = onItemAction;
        this.onItemSecondaryAction = onItemSecondaryAction;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends only on layoutMode and never on position, so all rows share one layout.
        // Example: layoutMode 3 gives type 1, the compact row.
        return this.layoutMode == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both holder types bind the same item at this position.
        OpenConsultationResponse.Paging.ConsultationData consultationData = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(consultationData, "get(...)");
        OpenConsultationResponse.Paging.ConsultationData consultationData2 = consultationData;
        if (holder instanceof ConsultationViewHolder) {
            ConsultationViewHolder consultationViewHolder = (ConsultationViewHolder) holder;
            FeedItemBinding binding = consultationViewHolder.binding;
            // The progress bar is shown before the image request, and ImageHideListener hides it
            // when the load succeeds or fails.
            binding.progressBar.setVisibility(0);
            binding.infoRow.setVisibility(this.hideFooter ? 8 : 0);
            this.requestManager.load(consultationData2.getDoctorData().getProfileImage()).centerCrop().placeholder(R.drawable.ic_avatar_request_2).addListener(new ImageHideListener(consultationViewHolder)).into(binding.imageA);
            binding.detailC.setText(consultationData2.getDoctorData().getName());
            binding.captionA.setText("CID: #" + consultationData2.getConsultationId());
            TextView textView = binding.captionB;
            textView.setText("SID: #" + consultationData2.getSessionId());
            textView.setTextSize(12.0f);
            String consultationStart = consultationData2.getConsultationStart();
            // A null start date or time is shown as " - ".
            if (consultationStart == null) {
                consultationStart = " - ";
            }
            binding.detailA.setText(consultationStart);
            String consultationStartTime = consultationData2.getConsultationStartTime();
            if (consultationStartTime == null) {
                consultationStartTime = " - ";
            }
            binding.detailB.setText(consultationStartTime);
            binding.actionIconC.setImageResource(2131231609);
            binding.actionIconA.setImageResource(2131231647);
            binding.actionIconB.setImageResource(2131231599);
            binding.card.setOnClickListener(new DispatchClickListener(1, consultationViewHolder, this));
            binding.titleText.setOnClickListener(new MultiClickListener(1, consultationViewHolder, this));
            binding.frameC.setOnClickListener(new ItemClickListener(0, consultationViewHolder, this));
            binding.frameA.setOnClickListener(new ActionClickListener(0, consultationViewHolder, this));
            binding.frameB.setOnClickListener(new ActionClickListener2(0, consultationViewHolder, this));
            binding.detailE.setText("(" + consultationData2.getPrescriptionCount() + ")");
            binding.detailD.setText("(" + consultationData2.getLaboratoryCount() + ")");
            // Both branches set secondaryCard, because holders are reused: it is visible only for
            // test consultations.
            if (consultationData2.isTest()) {
                binding.secondaryCard.setVisibility(0);
                return;
            }
            binding.secondaryCard.setVisibility(8);
            return;
        }
        if (holder instanceof ConsultationBadgeViewHolder) {
            ConsultationBadgeViewHolder consultationBadgeViewHolder = (ConsultationBadgeViewHolder) holder;
            ProfileContentBinding binding2 = consultationBadgeViewHolder.binding;
            binding2.progress.setVisibility(0);
            this.requestManager.load(consultationData2.getDoctorData().getProfileImage()).centerCrop().placeholder(R.drawable.ic_avatar_request_2).addListener(new ImageLoadListener(consultationBadgeViewHolder)).into(binding2.avatar);
            binding2.amountText.setText(consultationData2.getDoctorData().getName());
            binding2.statusText.setText("CID: #" + consultationData2.getConsultationId());
            binding2.noteText.setText("SID: #" + consultationData2.getSessionId());
            String timeAgo = consultationData2.getTimeAgo();
            // An empty time-ago string falls back to the start date, and to " - " if that is null.
            if (timeAgo.length() == 0) {
                timeAgo = consultationData2.getConsultationStart();
                if (timeAgo == null) {
                    timeAgo = " - ";
                }
            }
            binding2.dateText.setText(timeAgo);
            binding2.container.setOnClickListener(new ClickHandler(0, consultationBadgeViewHolder, this));
            // A count that is not numeric parses to null and counts as 0. Only a count above 0
            // shows the badge, using the original string. Example: "3" shows 3, while "0" or "x"
            // hides it. The text is cleared when hidden because holders are reused.
            Integer badgeCount = StringsKt.toIntOrNull(consultationData2.getChatBadgeCount());
            if ((badgeCount != null ? badgeCount.intValue() : 0) > 0) {
                binding2.nameText.setVisibility(0);
                binding2.nameText.setText(consultationData2.getChatBadgeCount());
            } else {
                binding2.nameText.setText("");
                binding2.nameText.setVisibility(8);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 inflates the compact layout and type 0 the full card; any other type throws
        // IllegalArgumentException, though getItemViewType only returns 0 or 1.
        if (viewType != 1) {
            if (viewType != 0) {
                throw new IllegalArgumentException("Invalid view type");
            }
            ViewDataBinding feedBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558988, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(feedBinding, "inflate(...)");
            return new ConsultationViewHolder((FeedItemBinding) feedBinding);
        }
        ViewDataBinding profileBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558989, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(profileBinding, "inflate(...)");
        return new ConsultationBadgeViewHolder((ProfileContentBinding) profileBinding);
    }
}
