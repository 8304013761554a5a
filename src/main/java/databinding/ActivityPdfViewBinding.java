package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * View binding of layout activity_pdf_view: the back button and the PDF view. PDFViewActivity
 * looks the views up and hands them in.
 */
public final class ActivityPdfViewBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatImageButton backButton;
    public final PDFView pdfView;

    public ActivityPdfViewBinding(LinearLayoutCompat rootView, AppCompatImageButton backButton, PDFView pdfView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.pdfView = pdfView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
