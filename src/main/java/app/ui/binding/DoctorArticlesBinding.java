/*
 * Plain holder for a screen rooted in a CoordinatorLayout: a toolbar with its back button, a
 * profile image and a title text. The caller finds each view and passes it in.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class DoctorArticlesBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView profileImage;
    public final MaterialToolbar toolbar;
    public final MaterialTextView titleText;

    /**
     * Stores the arguments by position without checks, so a null passed in stays null in the
     * matching field.
     */
    public DoctorArticlesBinding(CoordinatorLayout rootView, AppCompatImageButton backButton, AppCompatImageView profileImage, MaterialToolbar toolbar, MaterialTextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.profileImage = profileImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
