package app.solbetia.cost;

import android.view.View;
import android.widget.RadioButton;

import com.ixrevio.ui.consultation.FilterActivity;

import app.ui.binding.PanelBinding;
import sortdialog.SortDialog;

/**
 * A click handler shared by two screens; kind says which: 9 is the sort sheet's "all" row (its
 * radio button is checked), 12 the filter screen's language arrow (the language list folds or
 * unfolds).
 */
public final class CostClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CostClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                PanelBinding screen = ((SortDialog) target).screen;
                // Checking first means a click on an already selected row changes nothing.
                if (!((RadioButton) screen.emptyView).isChecked()) {
                    ((RadioButton) screen.emptyView).setChecked(true);
                }
                return;
            }
            default: {
                FilterActivity activity = (FilterActivity) target;
                activity.setLanguageExpanded(!activity.languageExpanded);
            }
        }
    }
}
