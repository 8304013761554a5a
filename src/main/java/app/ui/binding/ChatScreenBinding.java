/*
 * Holds twenty-six references from the consultation chat screen as final fields, each set once by
 * the constructor from the argument in the same position. Nothing here checks that a reference is
 * non-null or belongs to this layout. getRoot meets the ViewBinding contract by returning the
 * coordinator root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import databinding.EmptyStateBinding;

/**
 * View binding of layout activity_consultation_chat (the consultation chat screen). The screen
 * looks its views up itself and hands them in.
 */
public final class ChatScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ChipGroup filterChips;
    public final ConstraintLayout overlay;
    /**
     * labsCount and prescriptionsCount are both Chips, so their places in the constructor must not
     * be swapped.
     */
    public final Chip labsCount;
    public final Chip prescriptionsCount;
    public final AppCompatEditText messageInput;
    public final AppCompatImageView selectionBar;
    /** The empty-state banner shown over an empty chat. */
    public final EmptyStateBinding banner;
    public final AppCompatImageView menuToggle;
    public final AppCompatImageView backButton;
    public final ImageView jumpButton;
    public final AppCompatImageView recordingView;
    public final ImageView scrollButton;
    public final ImageView attachButton;
    public final AppCompatImageView micButton;
    public final AppCompatImageView sendButton;
    public final LinearLayout inputBar;
    public final MaterialCardView menuLayout;
    public final LinearLayoutCompat screenToggle;
    /**
     * Typed as a ProgressBar, so only ProgressBar and View calls apply to it.
     */
    public final ProgressBar offlineBanner;
    public final CircleImageView doctorAvatar;
    public final RecyclerView chatList;
    /**
     * A MaterialTextView, unlike the ProgressBar above.
     */
    public final MaterialTextView closedBanner;
    public final AppCompatTextView consultationIdText;
    public final MaterialTextView titleText;
    public final TextView timerText;

    /**
     * Every argument is positional and many neighbours share a type: menuToggle, backButton and
     * recordingView are AppCompatImageViews, jumpButton, scrollButton and attachButton are plain
     * ImageViews, and micButton and sendButton are AppCompatImageViews again. A swap among any of
     * these still compiles and wires the wrong view, so the argument order must match the field
     * order.
     */
    public ChatScreenBinding(CoordinatorLayout rootView, ChipGroup filterChips, ConstraintLayout overlay,
            Chip labsCount, Chip prescriptionsCount, AppCompatEditText messageInput,
            AppCompatImageView selectionBar, EmptyStateBinding banner, AppCompatImageView menuToggle,
            AppCompatImageView backButton, ImageView jumpButton, AppCompatImageView recordingView,
            ImageView scrollButton, ImageView attachButton, AppCompatImageView micButton,
            AppCompatImageView sendButton, LinearLayout inputBar, MaterialCardView menuLayout,
            LinearLayoutCompat screenToggle, ProgressBar offlineBanner, CircleImageView doctorAvatar,
            RecyclerView chatList, MaterialTextView closedBanner, AppCompatTextView consultationIdText,
            MaterialTextView titleText, TextView timerText) {
        this.rootView = rootView;
        this.filterChips = filterChips;
        this.overlay = overlay;
        this.labsCount = labsCount;
        this.prescriptionsCount = prescriptionsCount;
        this.messageInput = messageInput;
        this.selectionBar = selectionBar;
        // Unlike the other fields this is a nested binding, not a View, so the banner's own views
        // are reached through it.
        this.banner = banner;
        this.menuToggle = menuToggle;
        this.backButton = backButton;
        this.jumpButton = jumpButton;
        this.recordingView = recordingView;
        this.scrollButton = scrollButton;
        this.attachButton = attachButton;
        this.micButton = micButton;
        this.sendButton = sendButton;
        this.inputBar = inputBar;
        this.menuLayout = menuLayout;
        this.screenToggle = screenToggle;
        this.offlineBanner = offlineBanner;
        this.doctorAvatar = doctorAvatar;
        this.chatList = chatList;
        this.closedBanner = closedBanner;
        this.consultationIdText = consultationIdText;
        this.titleText = titleText;
        this.timerText = timerText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
