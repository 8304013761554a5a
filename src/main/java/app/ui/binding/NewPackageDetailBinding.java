/*
 * Holds seventeen views of the package detail screen, set once in the constructor and read
 * directly as public fields. Unlike the other holders here, it does not implement ViewBinding and
 * has no getRoot, so the root field is the only way to reach the layout root. It performs no
 * lookups or checks of its own. Whatever builds it must find each view and pass it in the declared
 * parameter order.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the package detail screen (activity_new_package_detail) that NewPackageDetailActivity
 * and its handlers use, in the order the activity looks them up.
 */
public final class NewPackageDetailBinding {
    /**
     * Public because the class has no getRoot accessor. Code that needs the screen root reads this
     * field.
     */
    public final ConstraintLayout root;
    /** Join or buy button. */
    public final AppCompatButton actionButton;
    public final LinearLayoutCompat generalistView;
    public final LinearLayoutCompat labsContainer;
    public final AppCompatImageView backButton;
    /** The package's banner image. */
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat labsTitle;
    public final LinearLayoutCompat specialistView;
    public final LinearLayoutCompat viewAllButton;
    /** The mobile lab fees switch. */
    public final LabeledSwitch labSwitch;
    /**
     * The only progress indicator held here.
     */
    public final ProgressBar progressBar;
    public final RecyclerView labsList;
    public final AppCompatTextView detailsText;
    /** The mobile lab fee, struck through while it is charged. */
    public final MaterialTextView mobileLabFeesText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView priceText;
    public final MaterialTextView validityText;

    /**
     * All arguments are positional, and several share a type: five LinearLayoutCompat, three
     * AppCompatTextView and two MaterialTextView. Swapping two arguments of the same type still
     * compiles and silently binds the wrong view. Each argument is stored as given with no null
     * check, so a null surfaces only when that field is used.
     */
    public NewPackageDetailBinding(ConstraintLayout root, AppCompatButton actionButton, LinearLayoutCompat generalistView,
                                   LinearLayoutCompat labsContainer, AppCompatImageView backButton, AppCompatImageView imageView,
                                   LinearLayoutCompat labsTitle, LinearLayoutCompat specialistView, LinearLayoutCompat viewAllButton,
                                   LabeledSwitch labSwitch, ProgressBar progressBar, RecyclerView labsList,
                                   AppCompatTextView detailsText, MaterialTextView mobileLabFeesText, AppCompatTextView titleText,
                                   AppCompatTextView priceText, MaterialTextView validityText) {
        this.root = root;
        this.actionButton = actionButton;
        this.generalistView = generalistView;
        this.labsContainer = labsContainer;
        this.backButton = backButton;
        this.imageView = imageView;
        this.labsTitle = labsTitle;
        this.specialistView = specialistView;
        this.viewAllButton = viewAllButton;
        this.labSwitch = labSwitch;
        this.progressBar = progressBar;
        this.labsList = labsList;
        this.detailsText = detailsText;
        this.mobileLabFeesText = mobileLabFeesText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.validityText = validityText;
    }
}
