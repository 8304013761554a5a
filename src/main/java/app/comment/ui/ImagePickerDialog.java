/*
 * Builds a bottom-sheet dialog for writing a comment with an optional picture and shows it at
 * once. It wires the dialog's views to click listeners and exposes them as fields that the
 * callback classes in this package read and write. Picking a picture goes through onCamera or
 * onGallery, each handed a callback that receives the chosen Uri; that callback stores the Uri in
 * imageUri and shows it circle-cropped in addPictureView. When a request result arrives,
 * progressContainer is hidden; on success AnonymousDataHandler runs onSuccess and dismisses the
 * dialog, which then runs onDismiss.
 */
package app.comment.ui;

import app.callbacks2.BaseActivity;
import app.faq.binding.GlideRequests;
import app.listeners.ViewClickDispatcher;
import app.ui.listeners.ViewActionClickListener;
import app.ui.products.DispatchClickListener;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePickerDialog {
    public final BaseActivity activity;
    public final AppCompatImageView addPictureView;
    public final TextInputEditText commentInput;
    public final Dialog dialog;
    public final Function1 onCamera;
    public final Function1 onGallery;
    public final Runnable onDismiss;
    public final Runnable onSuccess;
    /**
     * Stays Uri.EMPTY until a camera or gallery callback replaces it, and is the only field that
     * is not final.
     */
    public Uri imageUri;
    public final FrameLayout progressContainer;

    public ImagePickerDialog(BaseActivity activity, Function1<? super Function1<? super Uri, Unit>, Unit> onCamera,
            Function1<? super Function1<? super Uri, Unit>, Unit> onGallery, Runnable onDismiss, Runnable onSuccess) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onCamera = onCamera;
        this.onGallery = onGallery;
        this.onDismiss = onDismiss;
        this.onSuccess = onSuccess;

        // Overriding dismiss makes onDismiss run after every dismissal, including the one done by
        // AnonymousDataHandler, so onDismiss must be non-null.
        Dialog dialog = new Dialog(activity, R.style.BottomSheetDialogTheme) {
            @Override
            public final void dismiss() {
                super.dismiss();
                onDismiss.run();
            }
        };
        this.dialog = dialog;

        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        this.imageUri = uri;

        // The content view must be set before the findViewById calls below; otherwise they return
        // null and fail the not-null checks.
        dialog.setContentView(R.layout.dialog_post_upload);

        GlideRequests requestManager = activity.getGlideRequests();
        View cameraButton = dialog.findViewById(R.id.iv_camera);
        Intrinsics.checkNotNullExpressionValue(cameraButton, "findViewById(...)");
        // Each cast assumes the layout declares that id with this widget type; a different type
        // throws ClassCastException.
        AppCompatImageView cameraImageView = (AppCompatImageView) cameraButton;

        requestManager.load(R.drawable.paperclip).circleCrop().dontAnimate().into(cameraImageView);

        cameraImageView.setOnClickListener(new ViewClickDispatcher(this, 3));

        View progressBar = dialog.findViewById(R.id.pb_daa);
        Intrinsics.checkNotNullExpressionValue(progressBar, "findViewById(...)");
        ProgressBar progressBarView = (ProgressBar) progressBar;

        View flContainer = dialog.findViewById(R.id.fl_daa_progress);
        Intrinsics.checkNotNullExpressionValue(flContainer, "findViewById(...)");
        FrameLayout flContainerView = (FrameLayout) flContainer;
        this.progressContainer = flContainerView;

        View etComment = dialog.findViewById(R.id.et_daa_comment);
        Intrinsics.checkNotNullExpressionValue(etComment, "findViewById(...)");
        TextInputEditText etCommentView = (TextInputEditText) etComment;
        this.commentInput = etCommentView;

        View ivAddPicture = dialog.findViewById(R.id.iv_add_picture);
        Intrinsics.checkNotNullExpressionValue(ivAddPicture, "findViewById(...)");
        AppCompatImageView ivAddPictureView = (AppCompatImageView) ivAddPicture;
        this.addPictureView = ivAddPictureView;

        ivAddPictureView.setOnClickListener(new DispatchClickListener(2, this, requestManager));

        View btnDone = dialog.findViewById(R.id.btn_daa_done);
        Intrinsics.checkNotNullExpressionValue(btnDone, "findViewById(...)");
        AppCompatButton btnDoneView = (AppCompatButton) btnDone;
        btnDoneView.setOnClickListener(new ViewActionClickListener(this, 7));

        // The dialog is shown inside the constructor, after every field is assigned, so creating
        // the object is enough to display it.
        dialog.show();
    }
}
