package app.comment.ui;

import app.callbacks2.BaseActivity;
import app.faq.binding.GlideRequestManager;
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

/**
 * Bottom-sheet dialog for a comment with an optional picture. Constructing it also shows it.
 */
public final class ImagePickerDialog {
    public final BaseActivity activity;
    public final AppCompatImageView addPictureView;
    public final TextInputEditText commentInput;
    public final Dialog dialog;
    public final Xb.l_2 onCamera;
    public final Xb.l_2 onGallery;
    public final Runnable onDismiss;
    public final Runnable onSuccess;
    public Uri imageUri;
    public final FrameLayout progressContainer;

    public ImagePickerDialog(BaseActivity activity, Wb.l_2<? super Wb.l_2<? super Uri, Jb.D_2>, Jb.D_2> onCamera,
            Wb.l_2<? super Wb.l_2<? super Uri, Jb.D_2>, Jb.D_2> onGallery, Runnable onDismiss, Runnable onSuccess) {
        Xb.k_2.f(activity, "activity");
        this.activity = activity;
        this.onCamera = (Xb.l_2) onCamera;
        this.onGallery = (Xb.l_2) onGallery;
        this.onDismiss = onDismiss;
        this.onSuccess = onSuccess;

        // dismiss is overridden so onDismiss runs on every dismiss call, after the dialog has
        // closed.
        Dialog dialog = new Dialog(activity, R.style.BottomSheetDialogTheme) {
            @Override
            public final void dismiss() {
                super.dismiss();
                onDismiss.run();
            }
        };
        this.dialog = dialog;

        // Uri.EMPTY means no picture has been picked yet. The picture handlers replace it.
        Uri uri = Uri.EMPTY;
        Xb.k_2.e(uri, "EMPTY");
        this.imageUri = uri;

        // The content view must be set before the findViewById calls below, or the lookups find
        // nothing.
        dialog.setContentView(R.layout.dialog_post_upload);

        GlideRequestManager requestManager = activity.getGlideRequests();
        View cameraButton = dialog.findViewById(R.id.iv_camera);
        Xb.k_2.e(cameraButton, "findViewById(...)");
        AppCompatImageView cameraImageView = (AppCompatImageView) cameraButton;

        requestManager.loadResourceId(R.drawable.paperclip).d0().f0().R(cameraImageView);

        cameraImageView.setOnClickListener(new ViewClickDispatcher(this, 3));

        View progressBar = dialog.findViewById(R.id.pb_daa);
        Xb.k_2.e(progressBar, "findViewById(...)");
        ProgressBar progressBarView = (ProgressBar) progressBar;

        View flContainer = dialog.findViewById(R.id.fl_daa_progress);
        Xb.k_2.e(flContainer, "findViewById(...)");
        FrameLayout flContainerView = (FrameLayout) flContainer;
        this.progressContainer = flContainerView;

        View etComment = dialog.findViewById(R.id.et_daa_comment);
        Xb.k_2.e(etComment, "findViewById(...)");
        TextInputEditText etCommentView = (TextInputEditText) etComment;
        this.commentInput = etCommentView;

        View ivAddPicture = dialog.findViewById(R.id.iv_add_picture);
        Xb.k_2.e(ivAddPicture, "findViewById(...)");
        AppCompatImageView ivAddPictureView = (AppCompatImageView) ivAddPicture;
        this.addPictureView = ivAddPictureView;

        ivAddPictureView.setOnClickListener(new DispatchClickListener(2, this, requestManager));

        View btnDone = dialog.findViewById(R.id.btn_daa_done);
        Xb.k_2.e(btnDone, "findViewById(...)");
        AppCompatButton btnDoneView = (AppCompatButton) btnDone;
        btnDoneView.setOnClickListener(new ViewActionClickListener(this, 7));

        // Shown last, so every view and listener is wired before the user can act.
        dialog.show();
    }
}
