/*
 * Holds the views of one page as final fields set once by a constructor that stores its thirteen
 * arguments as given, with no lookup or null check. The class does not implement ViewBinding,
 * though getRoot returns the CoordinatorLayout root with its concrete type.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the pharmacy details page (layout fragment_dalre_zo): back button, chat frame,
 * the two icons, logo and banner, call button and photo, and the notes, address, name and opening
 * time texts. DalreZoFragment looks the views up and hands them in.
 */
public final class DalreZoBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageButton backButton;
    /**
     * A FrameLayout rather than a button, so clicks are handled through View methods on the frame.
     */
    public final FrameLayout chatButton;
    public final ImageView imageView1;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView bannerImage;
    public final ImageView imageView2;
    public final AppCompatButton callButton;
    public final ImageView photoView;
    public final MaterialTextView notesText;
    public final MaterialTextView addressText;
    public final AppCompatTextView nameText;
    public final MaterialTextView timeText;

    /**
     * Order is the only link between each argument and its field, and several arguments share a
     * type (three ImageView, three MaterialTextView, two AppCompatImageView), so swapping two of
     * one type compiles and silently binds the wrong view.
     */
    public DalreZoBinding(CoordinatorLayout root, AppCompatImageButton backButton, FrameLayout chatButton, ImageView imageView1,
                          AppCompatImageView logoImage, AppCompatImageView bannerImage, ImageView imageView2,
                          AppCompatButton callButton, ImageView photoView, MaterialTextView notesText,
                          MaterialTextView addressText, AppCompatTextView nameText, MaterialTextView timeText) {
        this.root = root;
        this.backButton = backButton;
        this.chatButton = chatButton;
        this.imageView1 = imageView1;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.imageView2 = imageView2;
        this.callButton = callButton;
        this.photoView = photoView;
        this.notesText = notesText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
