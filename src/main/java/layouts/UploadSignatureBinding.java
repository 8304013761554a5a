/*
 * Holds the upload-signature screen's views as its caller hands them in, with no lookup or checks
 * of its own; the fields are final and public, so callers read them directly.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of the upload-signature screen (activity_upload_signature), found by
 * UploadSignatureActivity and handed in, in the order of its lookups.
 */
public final class UploadSignatureBinding {
    /**
     * There is no getRoot, so callers take the screen's root from this field.
     */
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;
    public final AppCompatButton uploadButton;
    public final LinearLayout content;
    public final ProgressBar progressBar;
    public final MaterialCardView signatureCard;
    public final AppCompatImageView signatureImage;
    public final MaterialTextView hintText;

    /**
     * Each parameter has a distinct, unrelated view type, so a misordered call fails to compile
     * rather than mixing up views.
     */
    public UploadSignatureBinding(CoordinatorLayout root, MaterialToolbar toolbar, AppCompatButton uploadButton,
            LinearLayout content, ProgressBar progressBar, MaterialCardView signatureCard,
            AppCompatImageView signatureImage, MaterialTextView hintText) {
        // Arguments are stored unchecked, so a null view surfaces only when its field is used.
        this.root = root;
        this.toolbar = toolbar;
        this.uploadButton = uploadButton;
        this.content = content;
        this.progressBar = progressBar;
        this.signatureCard = signatureCard;
        this.signatureImage = signatureImage;
        this.hintText = hintText;
    }
}
