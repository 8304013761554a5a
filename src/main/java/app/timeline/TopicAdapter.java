/*
 * Shows timeline topics as rows with a banner image, a name and a follow button. onBindViewHolder
 * sets the label, loads the banner with Glide, and shows "following" in green or "follow" in blue
 * from the topic's followed flag. It also attaches one listener to the row and another to the
 * button. Each time a row is attached to the window, a topic_impression analytics event is logged
 * with the topic's ID and name. FollowTopicAction must keep the followed styling the same as the
 * bind here.
 */
package app.timeline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.Topic;

import app.notification.handlers.ActionClickListener;
import app.ui.binding.ButtonItemBinding;
import app.ui.products.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class TopicAdapter extends ListAdapter<Topic, TopicAdapter.TopicViewHolder> {
    /**
     * This field is not assigned in this class; other code must set it.
     */
    public TopicClickFunction callback;
    /**
     * Set once at construction and never reassigned here.
     */
    public final TimelineAdapter.FollowTopicFunction owner;

    public TopicAdapter(TimelineAdapter.FollowTopicFunction owner) {
        // TopicDiffCallback matches topics by ID and compares their contents with equals.
        super(new TopicDiffCallback());
        this.owner = owner;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ButtonItemBinding binding = (ButtonItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_view_timeline_post_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Topic topic = (Topic) getItem(position);
        ButtonItemBinding binding = holder.binding;
        binding.label.setText(topic.getName());
        AppCompatImageView icon = binding.icon;
        // Glide shows the placeholder drawable until the banner loads and ties the request to the
        // image view's lifecycle.
        Glide.with(icon).load(topic.getBannerImage()).placeholder(2131231799).into(icon);
        int followed = topic.isFollowed();
        MaterialButton actionButton = binding.actionButton;
        View root = binding.getRoot();
        // Only a value of exactly 1 counts as followed; 0 or any other value shows the blue
        // "follow" state.
        if (followed == 1) {
            actionButton.setText(root.getContext().getString(R.string.following));
            actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(root.getContext(), R.color.green)));
        } else {
            actionButton.setText(root.getContext().getString(R.string.follow));
            actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(root.getContext(), R.color.blue)));
        }
        // The row click and the button click use separate listeners; the button's listener is
        // given this adapter and the holder.
        root.setOnClickListener(new DispatchClickListener(14, this, topic));
        actionButton.setOnClickListener(new ActionClickListener(topic, this, holder, 2));
    }

    @Override
    public void onViewAttachedToWindow(TopicViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);

        // A holder can be attached while it has no adapter position, for example during removal,
        // and getItem(-1) would throw, so the event is skipped.
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Topic topic = (Topic) getItem(position);

        Context context = holder.binding.getRoot().getContext();

        // The event is logged on every attach, so a topic scrolled away and back is counted again.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putInt("id", topic.getId());
        bundle.putString("name", topic.getName());
        analytics.logEvent("topic_impression", bundle);
    }

    /**
     * Keeps the binding so bind and FollowTopicAction can restyle the action button.
     */
    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final ButtonItemBinding binding;

        public TopicViewHolder(ButtonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
