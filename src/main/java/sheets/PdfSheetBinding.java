package sheets;

import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;

/** The views of the PDF preview sheet: its card, the close button, the file name and the viewer. */
public final class PdfSheetBinding {
    public final MaterialCardView root;
    public final ImageView closeButton;
    public final TextView fileNameView;
    public final PDFView pdfView;

    public PdfSheetBinding(MaterialCardView root, ImageView closeButton, TextView fileNameView, PDFView pdfView) {
        this.root = root;
        this.closeButton = closeButton;
        this.fileNameView = fileNameView;
        this.pdfView = pdfView;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
