package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ReplyItemBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final ProfileItemBinding header;
    public final AppCompatImageView reportIcon;

    public ReplyItemBinding(LinearLayoutCompat rootView, ProfileItemBinding header, AppCompatImageView reportIcon) {
        this.rootView = rootView;
        this.header = header;
        this.reportIcon = reportIcon;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
