/*
 * Shows server-sent announcements as colored cards in a RecyclerView. onCreateViewHolder inflates
 * the announcement_item layout and looks up each required child by ID, failing at once if one is
 * absent. onBindViewHolder then paints each card from its Announcement: background and text colors
 * from color strings, the title, an optional message, an optional dismiss button, and an icon
 * chosen by name. The dismiss button's click goes through a ClickDispatcher4 built from this
 * adapter and the holder, so the adapter's listener field is available when a card is dismissed.
 */
package app.timeline;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.Announcement;

import app.ui.callbacks.ClickDispatcher4;
import app.ui.binding.AnnouncementItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class AnnouncementAdapter extends ListAdapter<Announcement, AnnouncementAdapter.AnnouncementViewHolder> {
    /** Told the announcement whose dismiss button was tapped. */
    public final TimelineAdapter.AnnouncementRemoveHandler listener;

    public AnnouncementAdapter(TimelineAdapter.AnnouncementRemoveHandler listener) {
        // Item identity and content comparisons come from the Announcement companion's DiffUtil
        // callback, so submitList only rebinds rows that callback reports as changed.
        super(Announcement.Companion.getDiffUtil());
        this.listener = listener;
    }

    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // attaching here would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.announcement_item, parent, false);
        // missingId always holds the ID currently being looked up, so the exception below names
        // the first child not found. For example, if icon is found but dismissButton is not,
        // missingId is R.id.dismissButton when the lookups stop.
        int missingId = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.dismissButton;
            AppCompatImageView dismissButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.dismissButton);
            if (dismissButton != null) {
                missingId = R.id.container;
                LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.container);
                if (container != null) {
                    missingId = R.id.message;
                    MaterialTextView message = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.message);
                    if (message != null) {
                        missingId = R.id.title;
                        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            // The layout's root must be a MaterialCardView; any other root type
                            // throws ClassCastException here.
                            MaterialCardView root = (MaterialCardView) view;
                            AnnouncementItemBinding binding = new AnnouncementItemBinding(root, icon, dismissButton, container, message, title);
                            return new AnnouncementViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Report the first required child view that could not be found
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }

    @Override
    public void onBindViewHolder(AnnouncementViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Announcement announcement = (Announcement) this.getItem(position);
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse. One
        // textColor value tints the title, the message, the dismiss icon and the announcement
        // icon.
        AnnouncementItemBinding binding = holder.binding;
        ((LinearLayoutCompat) binding.container).setBackgroundColor(Color.parseColor(announcement.getBgColor()));
        MaterialTextView title = binding.title;
        title.setTextColor(Color.parseColor(announcement.getTextColor()));
        title.setText(announcement.getTitle());
        MaterialTextView message = binding.message;
        message.setTextColor(Color.parseColor(announcement.getTextColor()));
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty message collapses its row instead of
        // leaving a blank line.
        message.setVisibility(announcement.getMessage().length() > 0 ? 0 : 8);
        message.setText(announcement.getMessage());
        AppCompatImageView dismissButton = binding.dismissButton;
        // A non-dismissable announcement has its button removed from the layout with GONE, but the
        // click listener below is still attached to it.
        dismissButton.setVisibility(announcement.getDismissable() ? 0 : 8);
        // The listener is recreated on every bind so it refers to the holder now showing this item
        // and not to an earlier one.
        dismissButton.setOnClickListener(new ClickDispatcher4(8, this, holder));
        dismissButton.setImageTintList(ColorStateList.valueOf(Color.parseColor(announcement.getTextColor())));
        ColorStateList iconTint = ColorStateList.valueOf(Color.parseColor(announcement.getTextColor()));
        AppCompatImageView icon = binding.icon;
        icon.setImageTintList(iconTint);
        String iconName = announcement.getIcon();
        Integer iconRes;
        // A switch on a String calls hashCode, so a null icon name throws NullPointerException
        // here.
        switch (iconName) {
            case "info":
                iconRes = R.drawable.info;

                break;
            case "message":
                iconRes = R.drawable.message;

                break;
            // "warning" and "alert" share the triangle drawable.
            case "warning":
            case "alert":
                iconRes = R.drawable.alert_triangle;

                break;
            case "danger":
                iconRes = R.drawable.danger;

                break;
            case "update":
                iconRes = R.drawable.update;

                break;
            // Any other name, including an empty string, leaves the announcement without an icon.
            default:
                iconRes = null;
        }
        // When no icon matches, the view is hidden but its old image is not cleared, so a recycled
        // view may still hold the previous drawable while it is GONE.
        icon.setVisibility(iconRes == null ? 8 : 0);
        if (iconRes != null) {
            icon.setImageResource(iconRes);
        }
    }

    /**
     * Keeps the view binding so onBindViewHolder can reach the child views without looking them up
     * again.
     */
    public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public final AnnouncementItemBinding binding;

        public AnnouncementViewHolder(AnnouncementItemBinding binding) {
            super((MaterialCardView) binding.getRoot());
            this.binding = binding;
        }
    }
}
