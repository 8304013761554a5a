/*
 * Holds the views of a details screen under a LinearLayoutCompat root: title, description and
 * validity texts, three layout groups with their MaterialTextViews, a back button and inner
 * layouts. The constructor only stores what it is given, and getRoot returns the private root.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ActivityPackageDetailsBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final LinearLayoutCompat rootView;
    public final LinearLayoutCompat cvGeneralist;
    public final LinearLayoutCompat cvLabs;
    public final LinearLayoutCompat cvSpecialist;
    public final AppCompatImageButton ivBackArrow;
    public final LinearLayoutCompat llLabs;
    public final ConstraintLayout llMain;
    public final ProgressBar pb;
    public final RecyclerView rv;
    public final AppCompatTextView tvDescription;
    public final MaterialTextView tvGeneralist;
    public final MaterialTextView tvLabs;
    public final MaterialTextView tvSpecialist;
    public final AppCompatTextView tvTitle;
    public final MaterialTextView tvValidity;

    /**
     * Fifteen parameters, with five LinearLayoutCompat, four MaterialTextView and two
     * AppCompatTextView among them. A swapped argument of the same type compiles but binds the
     * wrong view, so callers must follow this order exactly.
     */
    public ActivityPackageDetailsBinding(LinearLayoutCompat rootView, LinearLayoutCompat cvGeneralist, LinearLayoutCompat cvLabs, LinearLayoutCompat cvSpecialist, AppCompatImageButton ivBackArrow, LinearLayoutCompat llLabs, ConstraintLayout llMain, ProgressBar pb, RecyclerView rv, AppCompatTextView tvDescription, MaterialTextView tvGeneralist, MaterialTextView tvLabs, MaterialTextView tvSpecialist, AppCompatTextView tvTitle, MaterialTextView tvValidity) {
        this.rootView = rootView;
        this.cvGeneralist = cvGeneralist;
        this.cvLabs = cvLabs;
        this.cvSpecialist = cvSpecialist;
        this.ivBackArrow = ivBackArrow;
        this.llLabs = llLabs;
        this.llMain = llMain;
        this.pb = pb;
        this.rv = rv;
        this.tvDescription = tvDescription;
        this.tvGeneralist = tvGeneralist;
        this.tvLabs = tvLabs;
        this.tvSpecialist = tvSpecialist;
        this.tvTitle = tvTitle;
        this.tvValidity = tvValidity;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
