/*
 * Shows a growing list of open consultations as RecyclerView rows in one of two layouts: a full
 * card with action buttons, counters and flags, or a compact chat-like card. The viewType field
 * picks the layout for the whole list rather than for each item. Every bind starts a Glide avatar
 * load, and that load's listener hides the row's spinner when it ends. A "badge_chat" payload
 * rebinds only the chat badge. ConsultationListUpdater appends items to this adapter and sends the
 * insert notification.
 */
package app.consultation;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.consultation.list.ActionClickListener;
import app.consultation.list.ClickHandler;
import app.consultation.list.ActionClickListener2;
import app.faq.binding.GlideRequests;
import app.support.MixedClickListener;
import app.ui.binding.ProfileContentBinding;
import app.ui.binding.ProfileDetailBinding;
import app.ui.callbacks.ClickDispatcher5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ConsultationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GlideRequests requestManager;
    /**
     * Stored from the fragment's handler but not called anywhere in this class. The click
     * listeners are built from the holder and this adapter instead.
     */
    public final Function3<Integer, OpenConsultationResponse.Paging.ConsultationData, Integer, Unit> onItemClick;
    /**
     * Changed from outside the class: ConsultationListUpdater appends to it and then notifies the
     * inserted range. Any other change also needs a matching notify call, or the row positions
     * fall out of step with the views.
     */
    public final ArrayList<OpenConsultationResponse.Paging.ConsultationData> items;
    /**
     * Always false, since the only constructor sets it that way. In the full layout, true would
     * hide the container view.
     */
    public final boolean hideActions;
    /**
     * Starts at 0, which selects the full layout. Any other value selects the compact layout.
     */
    public int viewType;

    public final class ConsultationCompactViewHolder extends RecyclerView.ViewHolder {
        public final ProfileContentBinding binding;

        public ConsultationCompactViewHolder(ProfileContentBinding profileContentBinding) {
            super(profileContentBinding.getRoot());
            this.binding = profileContentBinding;
        }
    }

    public final class ConsultationFullViewHolder extends RecyclerView.ViewHolder {
        public final ProfileDetailBinding binding;

        public ConsultationFullViewHolder(ProfileDetailBinding profileDetailBinding) {
            super(profileDetailBinding.getRoot());
            this.binding = profileDetailBinding;
        }
    }

    /**
     * The list starts empty, so no rows appear until items are appended and notified.
     */
    public ConsultationAdapter(GlideRequests glideRequestManager, ConsultationListFragment.ItemClickReference itemClickHandler) {
        this.items = new ArrayList<>();
        this.requestManager = glideRequestManager;
        this.hideActions = false;
        this.onItemClick = itemClickHandler;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, so every row gets the same type. Any nonzero value maps to 1, so
        // onCreateViewHolder never sees an invalid type from here. For example, viewType 3 yields
        // 1, which gives the compact layout.
        return this.viewType == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (Intrinsics.areEqual(payloads.get(0).toString(), "badge_chat")) {
            ArrayList<OpenConsultationResponse.Paging.ConsultationData> arrayList = this.items;
            OpenConsultationResponse.Paging.ConsultationData consultationData = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(consultationData, "get(...)");
            // The full card writes the count into headerText and shows or hides frameOne. The
            // compact card uses nameText for both the text and the visibility.
            if (holder instanceof ConsultationFullViewHolder) {
                ConsultationFullViewHolder fullHolder = (ConsultationFullViewHolder) holder;
                bindChatBadge(fullHolder.binding.headerText, fullHolder.binding.frameOne, consultationData.getChatBadgeCount());
            } else if (holder instanceof ConsultationCompactViewHolder) {
                ConsultationCompactViewHolder compactHolder = (ConsultationCompactViewHolder) holder;
                bindChatBadge(compactHolder.binding.nameText, compactHolder.binding.nameText, consultationData.getChatBadgeCount());
            }
        }
    }

    /**
     * A null parse counts as zero, so the badge shows only for counts above zero. Otherwise the
     * text is cleared and the badge hidden explicitly, because holders are reused and a recycled
     * row would otherwise keep another consultation's badge.
     */
    private static void bindChatBadge(TextView badgeText, View badge, String count) {
        // toIntOrNull gives null for an empty or non-numeric string such as "abc" or "3.5", so
        // those hide the badge. "-2" parses but fails the > 0 test.
        Integer badgeCount = StringsKt.toIntOrNull(count);
        boolean showBadge = (badgeCount != null ? badgeCount.intValue() : 0) > 0;
        badgeText.setText(showBadge ? count : "");
        // 0 is View.VISIBLE and 8 is View.GONE. In the compact row the text view is its own badge,
        // so a zero count removes the view from the layout entirely.
        badge.setVisibility(showBadge ? 0 : 8);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches rows itself. The cast below
            // fails if the layout's generated binding is not ProfileDetailBinding.
            ViewDataBinding fullBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_open_consultation_list, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(fullBinding, "inflate(...)");
            return new ConsultationFullViewHolder((ProfileDetailBinding) fullBinding);
        }
        if (viewType != 1) {
            throw new IllegalArgumentException("Invalid view type");
        }
        ViewDataBinding compactBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_consultation_chat_like_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(compactBinding, "inflate(...)");
        return new ConsultationCompactViewHolder((ProfileContentBinding) compactBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String concat;
        String concat2;
        String compactStartText;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<OpenConsultationResponse.Paging.ConsultationData> arrayList = this.items;
        OpenConsultationResponse.Paging.ConsultationData consultationData = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(consultationData, "get(...)");
        OpenConsultationResponse.Paging.ConsultationData consultationData2 = consultationData;
        if (!(holder instanceof ConsultationFullViewHolder)) {
            if (holder instanceof ConsultationCompactViewHolder) {
                ConsultationCompactViewHolder consultationCompactViewHolder = (ConsultationCompactViewHolder) holder;
                // The spinner is shown before the load starts, and CompactCardImageListener hides
                // it when Glide reports either outcome. Until then the image_not_found placeholder
                // is shown.
                consultationCompactViewHolder.binding.progress.setVisibility(0);
                this.requestManager.load(consultationData2.getDoctorData().getProfileImage()).centerCrop().placeholder(R.drawable.image_not_found).addListener(new CompactCardImageListener(consultationCompactViewHolder)).into(consultationCompactViewHolder.binding.avatar);
                consultationCompactViewHolder.binding.amountText.setText(consultationData2.getDoctorData().getName());
                consultationCompactViewHolder.binding.statusText.setText("CID: #" + consultationData2.getConsultationId());
                consultationCompactViewHolder.binding.noteText.setText("SID: #" + consultationData2.getSessionId());
                // A non-empty time-ago text wins. Otherwise the consultation start is shown, or "
                // - " when that is null; for example, timeAgo "" with a null start shows " - ".
                // getTimeAgo must not return null, because length() is called on it.
                if (consultationData2.getTimeAgo().length() == 0) {
                    String consultationStart = consultationData2.getConsultationStart();
                    if (consultationStart == null) {
                        consultationStart = " - ";
                    }
                    compactStartText = consultationStart;
                } else {
                    compactStartText = consultationData2.getTimeAgo();
                }
                consultationCompactViewHolder.binding.dateText.setText(compactStartText);
                consultationCompactViewHolder.binding.container.setOnClickListener(new MixedClickListener(4, consultationCompactViewHolder, this));
                // Same call as the payload path, so a full bind and a badge_chat update leave the
                // badge in the same state.
                bindChatBadge(consultationCompactViewHolder.binding.nameText, consultationCompactViewHolder.binding.nameText, consultationData2.getChatBadgeCount());
                return;
            }
            return;
        }
        ConsultationFullViewHolder consultationFullViewHolder = (ConsultationFullViewHolder) holder;
        // 0 is VISIBLE and 8 is GONE. Because hideActions is false, the action container always
        // shows.
        consultationFullViewHolder.binding.container.setVisibility(this.hideActions ? 8 : 0);
        consultationFullViewHolder.binding.progressBar.setVisibility(0);
        this.requestManager.load(consultationData2.getDoctorData().getProfileImage()).centerCrop().placeholder(R.drawable.image_not_found).addListener(new FullCardImageListener(consultationFullViewHolder)).into(consultationFullViewHolder.binding.imageTwo);
        consultationFullViewHolder.binding.valueThree.setText(consultationData2.getDoctorData().getName());
        consultationFullViewHolder.binding.valueFour.setText(consultationData2.getSessionStatus());
        consultationFullViewHolder.binding.labelText.setText("CID: #" + consultationData2.getConsultationId());
        consultationFullViewHolder.binding.labelTwo.setText("SID: #" + consultationData2.getSessionId());
        // The full card shows two times. valueTwo falls back to the start-time field and valueOne
        // (below) to the start field. Both prefer a non-empty timeAgo, so they show the same text
        // whenever it is set.
        if (consultationData2.getTimeAgo().length() == 0) {
            String consultationStartTime = consultationData2.getConsultationStartTime();
            if (consultationStartTime == null) {
                consultationStartTime = " - ";
            }
            concat = consultationStartTime;
        } else {
            concat = consultationData2.getTimeAgo();
        }
        consultationFullViewHolder.binding.valueTwo.setText(concat);
        consultationFullViewHolder.binding.cardRoot.setOnClickListener(new ActionClickListener(2, consultationFullViewHolder, this));
        bindChatBadge(consultationFullViewHolder.binding.headerText, consultationFullViewHolder.binding.frameOne, consultationData2.getChatBadgeCount());
        if (consultationData2.getTimeAgo().length() == 0) {
            String consultationStart2 = consultationData2.getConsultationStart();
            if (consultationStart2 == null) {
                consultationStart2 = " - ";
            }
            concat2 = consultationStart2;
        } else {
            concat2 = consultationData2.getTimeAgo();
        }
        consultationFullViewHolder.binding.valueOne.setText(concat2);
        // The three action icons and their frame click listeners are set on every bind. Each
        // listener is built from this holder and this adapter.
        consultationFullViewHolder.binding.iconThree.setImageResource(R.drawable.ic_stop);
        consultationFullViewHolder.binding.iconOne.setImageResource(R.drawable.ic_play_button);
        consultationFullViewHolder.binding.iconTwo.setImageResource(R.drawable.ic_chat_consulations);
        consultationFullViewHolder.binding.frameFour.setOnClickListener(new ActionClickListener2(3, consultationFullViewHolder, this));
        consultationFullViewHolder.binding.frameTwo.setOnClickListener(new ClickHandler(3, consultationFullViewHolder, this));
        consultationFullViewHolder.binding.frameThree.setOnClickListener(new ClickDispatcher5(5, consultationFullViewHolder, this));
        // Counts are wrapped in parentheses; for example, 2 prescriptions shows "(2)".
        consultationFullViewHolder.binding.valueSix.setText("(" + consultationData2.getPrescriptionCount() + ")");
        consultationFullViewHolder.binding.valueFive.setText("(" + consultationData2.getLaboratoryCount() + ")");
        // innerCard shows only for test consultations, and imageOne only when there is an
        // insurance claim. Both are set back to GONE otherwise, so reused rows don't keep the
        // flag.
        consultationFullViewHolder.binding.innerCard.setVisibility(consultationData2.isTest() ? 0 : 8);
        consultationFullViewHolder.binding.imageOne.setVisibility(consultationData2.getHasInsuranceClaim() ? 0 : 8);
    }
}
