/*
 * Holds the views of a screen that shows a PDF document inside a scrolling card, with a confirm
 * button, a download row, a loading image, a progress bar and three texts under an action bar. The
 * caller finds each view and passes it in, and the screen then uses the public fields. getRoot
 * returns the LinearLayout root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class InsuranceConsentBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, as the ViewBinding interface expects.
     */
    private final LinearLayout rootView;
    public final RelativeLayout actionBar;
    public final AppCompatButton btnConfirm;
    public final AppCompatImageButton ivBackArrow;
    public final LinearLayout llDownload;
    public final MaterialCardView cvPdf;
    public final NestedScrollView svContent;
    public final ProgressBar progressBar;
    public final PDFView pdfView;
    public final AppCompatImageView ivLoading;
    public final AppCompatTextView tvDeclaration;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvConsent;

    /**
     * Stores the thirteen arguments one to one, in declaration order. Several share a type, such
     * as the three AppCompatTextView texts, so swapping two of them compiles without error and
     * only wires the wrong views.
     */
    public InsuranceConsentBinding(LinearLayout rootView, RelativeLayout actionBar, AppCompatButton btnConfirm, AppCompatImageButton ivBackArrow, LinearLayout llDownload, MaterialCardView cvPdf, NestedScrollView svContent, ProgressBar progressBar, PDFView pdfView, AppCompatImageView ivLoading, AppCompatTextView tvDeclaration, AppCompatTextView tvTitle, AppCompatTextView tvConsent) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnConfirm = btnConfirm;
        this.ivBackArrow = ivBackArrow;
        this.llDownload = llDownload;
        this.cvPdf = cvPdf;
        this.svContent = svContent;
        this.progressBar = progressBar;
        this.pdfView = pdfView;
        this.ivLoading = ivLoading;
        this.tvDeclaration = tvDeclaration;
        this.tvTitle = tvTitle;
        this.tvConsent = tvConsent;
    }

    /**
     * Narrows the return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
