/*
 * Gathers the twenty views of the accident report screen into final fields so its code reaches
 * each one by name. The views arrive already found through the constructor, which only stores
 * them, and getRoot returns the FrameLayout that holds the whole screen.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrevio.util.dobEditText.DobEditText;

/**
 * View binding of the report-an-accident screen (activity_report_incidence): the root and the
 * views the screen finds by id, each named after its id.
 */
public final class ReportAccidentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type
     * to FrameLayout.
     */
    private final FrameLayout rootView;
    public final RelativeLayout actionBar;
    public final AppCompatButton btnNext;
    /**
     * This field and etDob share the DobEditText type, so the compiler cannot catch the two date
     * fields being swapped when the binding is built.
     */
    public final DobEditText etAccidentDate;
    public final TextInputEditText etAddress;
    /**
     * etContract and etType share the MaterialAutoCompleteTextView type, so only argument order
     * keeps them apart.
     */
    public final MaterialAutoCompleteTextView etContract;
    public final DobEditText etDob;
    public final TextInputEditText etDescription;
    public final TextInputEditText etName;
    public final MaterialAutoCompleteTextView etType;
    public final AppCompatImageButton ivBackArrow;
    public final LinearLayoutCompat llAccidentDate;
    public final LinearLayoutCompat llContent;
    public final LinearLayoutCompat llForm;
    public final LinearLayoutCompat llHours;
    public final ProgressBar pbIndicator;
    /**
     * preview and previewImage share a type as well, and passing them in the wrong order still
     * compiles.
     */
    public final AppCompatImageView preview;
    public final AppCompatImageView previewImage;
    public final RecyclerView rvImages;
    public final TextInputLayout tilAccidentTimeLayout;

    /**
     * Assigns each argument to the field of the same name with no lookup, cast or null check; a
     * null passed here surfaces only when the screen uses that field.
     */
    public ReportAccidentBinding(FrameLayout rootView, RelativeLayout actionBar, AppCompatButton btnNext,
            DobEditText etAccidentDate, TextInputEditText etAddress, MaterialAutoCompleteTextView etContract,
            DobEditText etDob, TextInputEditText etDescription, TextInputEditText etName,
            MaterialAutoCompleteTextView etType, AppCompatImageButton ivBackArrow, LinearLayoutCompat llAccidentDate,
            LinearLayoutCompat llContent, LinearLayoutCompat llForm, LinearLayoutCompat llHours,
            ProgressBar pbIndicator, AppCompatImageView preview, AppCompatImageView previewImage,
            RecyclerView rvImages, TextInputLayout tilAccidentTimeLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnNext = btnNext;
        this.etAccidentDate = etAccidentDate;
        this.etAddress = etAddress;
        this.etContract = etContract;
        this.etDob = etDob;
        this.etDescription = etDescription;
        this.etName = etName;
        this.etType = etType;
        this.ivBackArrow = ivBackArrow;
        this.llAccidentDate = llAccidentDate;
        this.llContent = llContent;
        this.llForm = llForm;
        this.llHours = llHours;
        this.pbIndicator = pbIndicator;
        this.preview = preview;
        this.previewImage = previewImage;
        this.rvImages = rvImages;
        this.tilAccidentTimeLayout = tilAccidentTimeLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
