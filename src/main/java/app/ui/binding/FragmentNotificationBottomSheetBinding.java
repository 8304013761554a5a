package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the rich notification sheet (layout fragment_notification_bottom_sheet): the
 * link, primary and secondary buttons, the image card with its progress bar, the description and
 * title texts and the divider. NotificationBottomSheetFragment looks the views up (in the
 * binding's id order) and hands them in.
 */
public final class FragmentNotificationBottomSheetBinding {
    public final LinearLayoutCompat root;
    public final MaterialButton linkButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final MaterialCardView card;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;
    public final View divider;

    public FragmentNotificationBottomSheetBinding(LinearLayoutCompat root, MaterialButton linkButton,
                                                  MaterialButton primaryButton, MaterialButton secondaryButton,
                                                  AppCompatImageView imageView, ProgressBar progressBar,
                                                  MaterialCardView card, AppCompatTextView descriptionText,
                                                  AppCompatTextView titleText, View divider) {
        this.root = root;
        this.linkButton = linkButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.card = card;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.divider = divider;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}
