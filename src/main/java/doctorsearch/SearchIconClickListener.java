package doctorsearch;

import android.text.Editable;
import android.view.View;

import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import layouts.SearchDoctorBinding;
import utils.NumberFormatUtils;

/**
 * The doctor search screen's search icon: searches at once for the text in the field, under the
 * same rule as typing (three characters or more, else the search is cleared), and hides the
 * keyboard.
 */
public final class SearchIconClickListener implements View.OnClickListener {
    public final SearchDoctorActivity activity;

    public SearchIconClickListener(SearchDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchDoctorBinding screen = activity.screen;
        if (screen == null) {
            return;
        }
        Editable editable = screen.edtSearch.getText();
        String text = editable != null ? StringsKt.trim(editable.toString()).toString() : "";
        activity.searchTerms = CollectionsKt.arrayListOf(new String[]{text.length() >= 3 ? text : ""});
        NumberFormatUtils.hideKeyboard(activity);
        // A running request searches the new terms when it finishes.
        if (!activity.isLoading) {
            activity.resetAndSearch();
        }
    }
}
