/*
 * Holds the views of one list screen as public final fields, filled once by a constructor that
 * stores each reference as given, with no lookup or null check. The class does not implement
 * ViewBinding, yet getRoot still returns the root LinearLayout with its concrete type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of the specialist list screen: the views ChooseSpecialistActivity looks up, held as it passes them. */
public final class ChooseSpecialistBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnAction;
    public final TextInputEditText etSearch;
    public final FrameLayout flContent;
    /**
     * A DependencyBinder, not a view, so anything inside it is reached through that object rather
     * than through the root.
     */
    public final DependencyBinder includedEmpty;
    public final AppCompatImageButton ivBack;
    public final AppCompatImageView ivClear;
    public final RecyclerView recyclerView;

    /**
     * Arguments after the root are stored in order; a null is kept and only fails when that field
     * is first used.
     */
    public ChooseSpecialistBinding(LinearLayout rootView, AppCompatButton btnAction, TextInputEditText etSearch, FrameLayout flContent, DependencyBinder includedEmpty, AppCompatImageButton ivBack, AppCompatImageView ivClear, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.etSearch = etSearch;
        this.flContent = flContent;
        this.includedEmpty = includedEmpty;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
