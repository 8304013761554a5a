/*
 * Shows a notification payload as a bottom sheet that cannot be cancelled. onCreate reads the
 * payload from the arguments bundle, onCreateView inflates and binds the layout when no binding
 * exists, and onViewCreated fills the title, description, link button and image card from it. It
 * also wires click listeners that receive the fragment. The binding is shared by every step and by
 * the image loader callbacks, which read it when the load finishes; onDestroyView clears it.
 */
package app.notification.handlers;

import com.ixrevio.R;
import app.labs.ClickRouter;
import androidx.viewbinding.ViewBindings;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ClickDispatcher6;
import app.support.BaseBottomSheetFragment;
import app.ui.binding.FragmentNotificationBottomSheetBinding;
import app.audio.player.DismissListener;
import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Bottom sheet fragment for displaying rich notifications with title, description, and actions.
 */
public final class NotificationBottomSheetFragment extends BaseBottomSheetFragment {
    /**
     * The binding is created in onCreateView and cleared in onDestroyView, so each new view
     * inflates a fresh layout.
     */
    public FragmentNotificationBottomSheetBinding binding;
    /**
     * Null when the fragment has no arguments; each use in onViewCreated guards for that and falls
     * back to null or empty text.
     */
    public NotificationBottomSheetData data;

    public DismissListener analytics;

    public NotificationBottomSheetFragment() {
        super();
        // Turns off dismissal by back press or by tapping outside, so the sheet stays open until
        // code dismisses it.
        this.setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // Use version-aware extraction
        this.data = args != null
                ? (NotificationBottomSheetData) (Build.VERSION.SDK_INT >= 33
                        ? (Parcelable) NotificationExtras.getNotificationDetail(args)
                        : args.getParcelable("notification_detail"))
                : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates only when no binding exists; a binding still present from an earlier view is
        // reused as is.
        if (this.binding == null) {
            View rootView = inflater.inflate(2131558572, container, false);
            // Id of the first child view that could not be found
            int missingId = 2131362090;
            // Each lookup first stores the next view's id in missingId, so when a lookup returns
            // null the nesting stops and missingId names that view for the error below.
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.first_button_2);
            if (firstButton != null) {
                missingId = 2131362093;
                MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.second_button_2);
                if (secondButton != null) {
                    missingId = 2131362105;
                    MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.third_button);
                    if (thirdButton != null) {
                        missingId = 2131362668;
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
                        if (imageView != null) {
                            missingId = 2131363011;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                            if (progressBar != null) {
                                missingId = 2131363076;
                                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_view_3);
                                if (cardView != null) {
                                    missingId = 2131363997;
                                    AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_title);
                                    if (firstText != null) {
                                        missingId = 2131364101;
                                        AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.second_text);
                                        if (secondText != null) {
                                            missingId = 2131364177;
                                            View childView = ViewBindings.findChildViewById(rootView, R.id.child_view_2);
                                            if (childView != null) {
                                                // Reached only when all nine child views exist; the
                                                // root is cast to LinearLayoutCompat, so a different
                                                // top element would fail with a ClassCastException.
                                                this.binding = new FragmentNotificationBottomSheetBinding((LinearLayoutCompat) rootView, firstButton,
                                                        secondButton, thirdButton, imageView, progressBar, cardView, firstText,
                                                        secondText, childView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A binding that is still null means some view was missing; the exception reports the
            // resource name of missingId.
            if (this.binding == null) {
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        FragmentNotificationBottomSheetBinding screen = this.binding;
        if (screen == null) {
            // This call throws, so the return after it is never reached; the same pattern appears
            // wherever the binding is read.
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            return null;
        }

        LinearLayoutCompat root = (LinearLayoutCompat) screen.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any access through the binding, including late image callbacks, throws until
        // a new view is created.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having set the binding, and throws if there is none.
        FragmentNotificationBottomSheetBinding screen = this.binding;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            return;
        }

        // Set title
        ((AppCompatTextView) screen.titleText).setText(this.data != null ? this.data.title : null);

        // Set description
        screen.descriptionText.setText(this.data != null ? this.data.description : null);

        // Primary button click listener
        ((MaterialButton) screen.primaryButton).setOnClickListener(new ClickRouter(this, 5));

        // Secondary button click listener
        ((MaterialButton) screen.secondaryButton).setOnClickListener(new ActionClickListener(this, 8));

        // Link button visibility and text
        View linkButton = (MaterialButton) screen.linkButton;
        // The link button shows only when a non-blank link exists; a null or blank link hides it.
        boolean hasLink = this.data != null && this.data.link != null && !StringUtils.isBlank(this.data.link);
        linkButton.setVisibility(hasLink ? 0 : 8);

        String linkActionText;
        // A blank linkAction falls back to a string resource, a non-blank one is used as is, and
        // missing data gives empty text; for example, linkAction "Open" shows Open.
        if (data != null && data.linkAction != null) {
            linkActionText = StringUtils.isBlank(data.linkAction)
                    ? getString(2131953300)
                    : data.linkAction;
        } else {
            linkActionText = "";
        }
        ((MaterialButton) screen.linkButton).setText(linkActionText);

        // Link button click listener
        ((MaterialButton) screen.linkButton).setOnClickListener(new ActionClickListener2(this, 5));

        // Card visibility and click
        View card = (MaterialCardView) screen.card;
        // The image card shows only for a non-blank imageUrl.
        boolean hasImage = this.data != null && this.data.imageUrl != null && !StringUtils.isBlank(this.data.imageUrl);
        card.setVisibility(hasImage ? 0 : 8);

        ((MaterialCardView) screen.card).setOnClickListener(new ClickDispatcher6(this, 5));

        // Load image with Glide
        NotificationBottomSheetData current = this.data;
        String url = current != null ? current.imageUrl : null;

        // A null url skips loading entirely and leaves the progress bar as the layout sets it.
        if (url != null) {
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(url)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
                            // Returning true tells Glide the failure is handled, so it sets no
                            // error drawable; the placeholder stays and only the progress bar is
                            // hidden.
                            Intrinsics.checkNotNullParameter(target, "target");
                            // Reads the binding when the callback runs, not when the request was
                            // made; if the view was destroyed in between, the null binding throws.
                            FragmentNotificationBottomSheetBinding failedScreen = NotificationBottomSheetFragment.this.binding;
                            if (failedScreen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                return true;
                            }
                            ((ProgressBar) failedScreen.progressBar).setVisibility(8);
                            return true;
                        }

                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Drawable drawable = (Drawable) resource;
                            Intrinsics.checkNotNullParameter(model, "model");
                            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                            NotificationBottomSheetFragment fragment = NotificationBottomSheetFragment.this;
                            FragmentNotificationBottomSheetBinding readyScreen = fragment.binding;
                            if (readyScreen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                return true;
                            }
                            ((AppCompatImageView) readyScreen.imageView).setImageDrawable(drawable);
                            FragmentNotificationBottomSheetBinding progressScreen = fragment.binding;
                            if (progressScreen == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                return true;
                            }
                            ((ProgressBar) progressScreen.progressBar).setVisibility(8);
                            return true;
                        }
                    })
                    .placeholder(R.drawable.ic_image_request);
            FragmentNotificationBottomSheetBinding imageScreen = this.binding;
            if (imageScreen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                return;
            }
            // The load starts only after the listener and placeholder are set, and
            // Glide.with(this) ties the request to this fragment's lifecycle.
            request.into((AppCompatImageView) imageScreen.imageView);
        }

    }
}
