/*
 * Collects the views of the insurance product form in one object. The caller passes all twenty-two
 * to the constructor and then reads the public fields. The form has required, optional and extra
 * field lists, a family members list with its button and section, a toolbar, submit and preview
 * controls, a progress bar and a nested DependencyBinder for the empty state. It does not
 * implement ViewBinding; getRoot is a plain method.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the insurance product form: the views InsuranceProductFormActivity looks up, in
 * the order it passes them, under the names the screen reads them by.
 */
public final class InsuranceFormBinding {
    public final CoordinatorLayout root;
    public final AppCompatButton submitButton;
    public final AppCompatImageButton btnBackArrowInBlack;
    public final AppCompatButton membersButton;
    public final RecyclerView extraFieldsList;
    public final AppCompatImageView familyListImage;
    public final AppCompatImageView secondImage;
    public final MaterialTextView btnTitle;
    public final LinearLayoutCompat extraFieldsSection;
    public final LinearLayoutCompat optionalFieldsSection;
    public final LinearLayout familyMembersSection;
    /**
     * This is a second binding object, DependencyBinder, not a single view, so the empty-state
     * views sit behind it.
     */
    public final DependencyBinder emptyState;
    public final NestedScrollView contentScroll;
    public final ProgressBar progressBar;
    public final RelativeLayout contentContainer;
    public final RecyclerView membersList;
    public final RecyclerView optionalFieldsList;
    public final RecyclerView requiredFieldsList;
    public final MaterialToolbar toolbar;
    public final MaterialTextView previewButton;
    public final MaterialTextView productName;
    public final MaterialTextView fourthText;

    /**
     * Parameters are stored one to one in this order. Several share a type: four RecyclerView,
     * four MaterialTextView, two AppCompatButton, two AppCompatImageView and two
     * LinearLayoutCompat. Swapped arguments therefore compile and only show up at run time, as the
     * wrong view being filled or hidden.
     */
    public InsuranceFormBinding(CoordinatorLayout root, AppCompatButton submitButton, AppCompatImageButton btnBackArrowInBlack,
            AppCompatButton membersButton, RecyclerView extraFieldsList, AppCompatImageView familyListImage,
            AppCompatImageView secondImage, MaterialTextView btnTitle, LinearLayoutCompat extraFieldsSection,
            LinearLayoutCompat optionalFieldsSection, LinearLayout familyMembersSection, DependencyBinder emptyState,
            NestedScrollView contentScroll, ProgressBar progressBar, RelativeLayout contentContainer,
            RecyclerView membersList, RecyclerView optionalFieldsList, RecyclerView requiredFieldsList,
            MaterialToolbar toolbar, MaterialTextView previewButton, MaterialTextView productName, MaterialTextView fourthText) {
        // No field is checked for null; a view that was not found stays null until it is first
        // used.
        this.root = root;
        this.submitButton = submitButton;
        this.btnBackArrowInBlack = btnBackArrowInBlack;
        this.membersButton = membersButton;
        this.extraFieldsList = extraFieldsList;
        this.familyListImage = familyListImage;
        this.secondImage = secondImage;
        this.btnTitle = btnTitle;
        this.extraFieldsSection = extraFieldsSection;
        this.optionalFieldsSection = optionalFieldsSection;
        this.familyMembersSection = familyMembersSection;
        this.emptyState = emptyState;
        this.contentScroll = contentScroll;
        this.progressBar = progressBar;
        this.contentContainer = contentContainer;
        this.membersList = membersList;
        this.optionalFieldsList = optionalFieldsList;
        this.requiredFieldsList = requiredFieldsList;
        this.toolbar = toolbar;
        this.previewButton = previewButton;
        this.productName = productName;
        this.fourthText = fourthText;
    }

    /**
     * Not an override of any interface; it returns the CoordinatorLayout passed to the
     * constructor.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
