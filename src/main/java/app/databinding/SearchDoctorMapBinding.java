package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * View binding of the doctors' map screen (layout activity_search_doctor_map): the doctor card
 * stack and its back, filter and toggle buttons. SearchDoctorMapActivity looks the views up and
 * hands them in.
 */
public final class SearchDoctorMapBinding {
    public final LinearLayout rootView;
    public final CardStackView cardStackView;
    public final AppCompatImageButton button;
    public final AppCompatImageButton button1;
    public final AppCompatImageButton button2;

    public SearchDoctorMapBinding(LinearLayout rootView, CardStackView cardStackView, AppCompatImageButton button,
                                  AppCompatImageButton button1, AppCompatImageButton button2) {
        this.rootView = rootView;
        this.cardStackView = cardStackView;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
