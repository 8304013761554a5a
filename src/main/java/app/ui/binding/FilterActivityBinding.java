/*
 * Plain holder for the filter screen's views, passed in already found. It holds an apply button, a
 * reset text, a back button, three option layouts and three availability images. It also holds
 * three sections (my doctors, language, sort by), each with an arrow image and a list; only my
 * doctors and sort by also have a header layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class FilterActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatButton applyButton;
    public final LinearLayout firstOptionLayout;
    public final LinearLayout secondOptionLayout;
    public final LinearLayout thirdOptionLayout;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView myDoctorsArrow;
    public final AppCompatImageView languageArrow;
    public final AppCompatImageView sortByArrow;
    public final RecyclerView languageList;
    public final RelativeLayout myDoctorsHeader;
    public final RelativeLayout sortByHeader;
    public final AppCompatImageView availabilityOneImage;
    public final AppCompatImageView availabilityZeroImage;
    public final AppCompatImageView availabilityTwoImage;
    public final RecyclerView myDoctorsList;
    public final RecyclerView sortByList;
    public final MaterialTextView resetText;

    /**
     * All eighteen views arrive by position in field order. Several neighbouring parameters share
     * a type (three LinearLayouts, three arrows, three images, three lists), so a swapped argument
     * compiles and binds the wrong view without any error. The availability images come in the
     * order one, zero, two, not numeric order, and callers must follow that order.
     */
    public FilterActivityBinding(LinearLayout rootView, AppCompatButton applyButton, LinearLayout firstOptionLayout, LinearLayout secondOptionLayout, LinearLayout thirdOptionLayout, AppCompatImageButton backButton, AppCompatImageView myDoctorsArrow, AppCompatImageView languageArrow, AppCompatImageView sortByArrow, RecyclerView languageList, RelativeLayout myDoctorsHeader, RelativeLayout sortByHeader, AppCompatImageView availabilityOneImage, AppCompatImageView availabilityZeroImage, AppCompatImageView availabilityTwoImage, RecyclerView myDoctorsList, RecyclerView sortByList, MaterialTextView resetText) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.backButton = backButton;
        this.myDoctorsArrow = myDoctorsArrow;
        this.languageArrow = languageArrow;
        this.sortByArrow = sortByArrow;
        this.languageList = languageList;
        this.myDoctorsHeader = myDoctorsHeader;
        this.sortByHeader = sortByHeader;
        this.availabilityOneImage = availabilityOneImage;
        this.availabilityZeroImage = availabilityZeroImage;
        this.availabilityTwoImage = availabilityTwoImage;
        this.myDoctorsList = myDoctorsList;
        this.sortByList = sortByList;
        this.resetText = resetText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
