package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The views of one topic row (layout item_topic): the row, its round banner image and its title. */
public final class PdfSheetBinding {
    public final RelativeLayout root;
    public final CircleImageView image;
    public final TextView title;

    public PdfSheetBinding(RelativeLayout root, CircleImageView image, TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }
}
