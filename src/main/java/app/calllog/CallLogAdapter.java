/*
 * Shows paged call log entries in a RecyclerView, one row per CallLogItem. onCreateViewHolder
 * inflates the row layout, finds its seven child views and wraps them in a CallLogItemBinding held
 * by a CallLogViewHolder. onBindViewHolder then fills that binding from the item at the bound
 * position. Glide loads the request type icon, the doctor's photo and the caller icon, and the
 * item's status picks the name color and the status text. userId and callback are fixed at
 * construction, and each bound row gets a ClickDispatcher built with kind 11, the adapter and the
 * holder.
 */
package app.calllog;

import com.ixrevio.R;
import androidx.paging.PagingDataAdapter;

import app.patientprofile.ClickDispatcher;
import app.ui.binding.CallLogItemBinding;

import androidx.viewbinding.ViewBindings;
import app.text.StringUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.callLog.CallLogItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;
import android.view.LayoutInflater;

public final class CallLogAdapter extends PagingDataAdapter<CallLogItem, RecyclerView.ViewHolder> {
    /**
     * Not read in this file; it stays reachable as a public field of the adapter that each row's
     * ClickDispatcher receives.
     */
    public final CallLogItemClickHandler callback;
    /**
     * Compared with each item's caller id to pick between the two caller icons.
     */
    public final String userId;

    public final class CallLogViewHolder extends RecyclerView.ViewHolder {
        public final CallLogItemBinding binding;
        public final Context context;

        public CallLogViewHolder(CallLogItemBinding callLogItemBinding) {
            super((LinearLayout) callLogItemBinding.root);
            this.binding = callLogItemBinding;
            this.context = this.itemView.getContext();
        }
    }

    public CallLogAdapter(String userId, CallLogItemClickHandler callback) {
        // The item DiffUtil tells the paging adapter which rows changed when new data arrives.
        super(CallLogItem.Companion.getDiffUtil());
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CallLogViewHolder callLogViewHolder = (CallLogViewHolder) viewHolder;
        CallLogItem callLogItem = getItem(position);
        // A null item leaves the row untouched, so a reused holder keeps the text and images it
        // showed before.
        if (callLogItem != null) {
            // Example: for doctor name N, 3 attempts gives "N (3)", while 1 or fewer gives just
            // "N".
            String title = "" + callLogItem.getDoctor().getName() + (callLogItem.getAttempts() > 1 ? (" (" + callLogItem.getAttempts() + ")") : "");
            // Example: session id 42 shows as "SID: #42".
            String sessionText = "SID: #" + callLogItem.getConsultation().getSessionId();
            // Date and time go on two lines, joined by a space, a newline and a space.
            String dateTime = callLogItem.getDate() + " \n " + callLogItem.getTime();
            CallLogItemBinding callLogItemBinding = callLogViewHolder.binding;
            ((MaterialTextView) callLogItemBinding.nameText).setText(title);
            ((MaterialTextView) callLogItemBinding.sessionIdText).setText(sessionText);
            ((MaterialTextView) callLogItemBinding.dateTimeText).setText(dateTime);
            Context context = callLogViewHolder.context;
            // Request type 1 gets one icon and every other type gets the other; the click handler
            // uses the same test for its video flag.
            Glide.with(context).load(callLogItem.getRequestType() == 1 ? 2131231676 : 2131231360).into((AppCompatImageView) callLogItemBinding.requestTypeIcon);
            CircleImageView circleImageView = (CircleImageView) callLogItemBinding.doctorImage;
            ((RequestBuilder) Glide.with(circleImageView).load(callLogItem.getDoctor().getProfileImage()).placeholder(R.drawable.ic_request_5)).into(circleImageView);
            AppCompatImageView appCompatImageView = (AppCompatImageView) callLogItemBinding.callerIcon;
            // 0 and 8 are View.VISIBLE and View.GONE, so a blank caller id hides the icon and
            // frees its space.
            appCompatImageView.setVisibility(!StringUtils.isBlank(callLogItem.getCallerId()) ? 0 : 8);
            // The icon is loaded even while hidden; Objects.equals compares without a separate
            // null check on the caller id.
            Glide.with(appCompatImageView).load(Objects.equals(callLogItem.getCallerId(), this.userId) ? 2131231382 : 2131231379).into(appCompatImageView);
            // Statuses 2 and 3 share one name color, and all other statuses get the second color.
            if (callLogItem.getStatus() == 2 || callLogItem.getStatus() == 3) {
                ((MaterialTextView) callLogItemBinding.nameText).setTextColor(ContextCompat.getColor(context, 2131099700));
            } else {
                ((MaterialTextView) callLogItemBinding.nameText).setTextColor(ContextCompat.getColor(context, 2131100916));
            }
            int status = callLogItem.getStatus();
            MaterialTextView materialTextView = (MaterialTextView) callLogItemBinding.statusText;
            // Status 2 and status 3 each get their own string, and every other status shares a
            // third.
            materialTextView.setText(status != 2 ? status != 3 ? context.getString(2131952568) : context.getString(2131951960) : context.getString(2131951828));
            ((LinearLayout) callLogItemBinding.root).setOnClickListener(new ClickDispatcher(11, this, callLogViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so layout params are built for it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_call_log, viewGroup, false);
        // missingId is set to the next id before each lookup, so when a lookup returns null the
        // exception names that id.
        int missingId = 2131362682;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view_3);
        if (appCompatImageView != null) {
            missingId = 2131362822;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view2_2);
            if (appCompatImageView2 != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                missingId = 2131363294;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.circle_image_view_2);
                if (circleImageView != null) {
                    missingId = 2131363798;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view_4);
                    if (materialTextView != null) {
                        missingId = 2131363831;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view2_2);
                        if (materialTextView2 != null) {
                            missingId = 2131363883;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view3_3);
                            if (materialTextView3 != null) {
                                missingId = 2131364089;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.material_text_view4_4);
                                if (materialTextView4 != null) {
                                    return new CallLogViewHolder(new CallLogItemBinding(linearLayout, appCompatImageView, appCompatImageView2, circleImageView, materialTextView, materialTextView2, materialTextView3, materialTextView4));
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // A missing view fails here at once instead of producing a holder with null views.
        throw new NullPointerException(message);
    }
}
