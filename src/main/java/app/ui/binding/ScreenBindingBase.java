package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding of the patient picker dialog (PatientPickerDialog): the patient field with its
 * dropdown arrow and the chosen patient's picture, the list and empty views, and the dialog's
 * buttons. The constructor takes the views in ScreenBindingImpl's order; each is named by what
 * the dialog and its handlers do with it.
 */
public abstract class ScreenBindingBase extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView actionButton;
    public final AppCompatImageView dropdownArrow;
    public final ImageView backButton;
    public final LinearLayout doneButton;
    public final EditText searchField;
    public final View emptyView;
    public final LinearLayout saveButton;
    public final LinearLayout patientList;
    public final LinearLayout cancelButton;
    public final CircleImageView selectedImageView;

    public ScreenBindingBase(DataBindingComponent component, View root, ImageView closeButton, TextView actionButton,
            AppCompatImageView dropdownArrow, ImageView backButton, LinearLayout doneButton, EditText searchField,
            View emptyView, LinearLayout saveButton, LinearLayout patientList, LinearLayout cancelButton,
            CircleImageView selectedImageView) {
        super(component, root, 0);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.dropdownArrow = dropdownArrow;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.searchField = searchField;
        this.emptyView = emptyView;
        this.saveButton = saveButton;
        this.patientList = patientList;
        this.cancelButton = cancelButton;
        this.selectedImageView = selectedImageView;
    }
}
