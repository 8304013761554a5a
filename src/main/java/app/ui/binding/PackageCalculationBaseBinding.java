/*
 * Abstract binding base for a package calculation screen that holds 27 views of mixed kinds:
 * cards, linear layouts, recycler lists, a progress bar, text views and plain divider views. A
 * subclass finds the views in its layout and hands them to the constructor, which assigns each to
 * the field of the same name. Nothing here reads or changes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PackageCalculationBaseBinding extends ViewDataBinding {
    /**
     * Given to ViewDataBinding as the local field count, so this binding registers no observable
     * fields.
     */
    public static final int ZERO_INDEX = 0;
    public final AppCompatImageButton closeButton;
    public final LinearLayoutCompat detailsLayout;
    public final MaterialCardView firstCard;
    public final RecyclerView dependentsList;
    public final LinearLayoutCompat headerLayout;
    public final MaterialCardView secondCard;
    public final RecyclerView membersList;
    public final MaterialCardView thirdCard;
    public final ProgressBar progressBar;
    public final AppCompatTextView primaryLabel;
    public final MaterialTextView noteText;
    public final MaterialTextView labelText;
    public final AppCompatTextView secondaryLabel;
    public final MaterialTextView amountText;
    public final LinearLayoutCompat actionsLayout;
    public final LinearLayoutCompat footerLayout;
    public final View dividerBottom;
    public final AppCompatTextView footerLabel;
    public final View dividerTop;
    public final MaterialTextView statusText;
    public final MaterialTextView summaryText;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    public final MaterialTextView dateText;
    public final MaterialTextView typeText;
    public final MaterialTextView codeText;
    public final MaterialTextView subtitleText;

    /**
     * Arguments are taken by position, and long runs share a type, such as the ten
     * MaterialTextViews from titleText to codeText. Two swapped views therefore compile and land
     * in each other's fields. The order here also differs from the field declarations, so follow
     * this parameter list, not the field list, when adding a view.
     */
    public PackageCalculationBaseBinding(DataBindingComponent bindingComponent,
            View root, MaterialCardView firstCard, MaterialCardView secondCard,
            MaterialCardView thirdCard, AppCompatImageButton closeButton,
            LinearLayoutCompat headerLayout, LinearLayoutCompat detailsLayout,
            LinearLayoutCompat footerLayout, LinearLayoutCompat actionsLayout,
            ProgressBar progressBar, RecyclerView membersList, RecyclerView dependentsList,
            MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView valueText, MaterialTextView labelText, MaterialTextView amountText,
            MaterialTextView noteText, MaterialTextView statusText, MaterialTextView dateText,
            MaterialTextView typeText, MaterialTextView codeText, AppCompatTextView primaryLabel,
            AppCompatTextView secondaryLabel, MaterialTextView summaryText,
            AppCompatTextView footerLabel, View dividerTop, View dividerBottom) {
        super(bindingComponent, root, ZERO_INDEX);
        // Each field is final and set exactly once here, so a view the subclass passes as null
        // stays null for the binding's lifetime.
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
        this.membersList = membersList;
        this.dependentsList = dependentsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.typeText = typeText;
        this.codeText = codeText;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.summaryText = summaryText;
        this.footerLabel = footerLabel;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
