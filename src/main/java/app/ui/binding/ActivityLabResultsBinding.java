/*
 * Inflates activity_lab_results and binds it through bind, which finds each of six child views by
 * id and throws on the first one missing, then casts the root to LinearLayout. Both inflate
 * overloads end in bind, so every way of building this runs the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of the lab results screen (layout activity_lab_results): the back arrow, the order's completion, the result files and the loader. */
public final class ActivityLabResultsBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final LinearLayout progressContainer;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;
    public final ProgressBar loadingView;

    private ActivityLabResultsBinding(LinearLayout rootView, ImageView backButton, LinearLayout progressContainer, TextView progressText, ProgressBar progressBar, RecyclerView resultsList, ProgressBar loadingView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.progressContainer = progressContainer;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.resultsList = resultsList;
        this.loadingView = loadingView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLabResultsBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityLabResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, then adds the view itself, so the parent still supplies
        // layout params. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_lab_results, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityLabResultsBinding bind(View view) {
        ImageView backButton = required(view, R.id.lab_results_back);
        LinearLayout progressContainer = required(view, R.id.lab_results_progress_container);
        TextView progressText = required(view, R.id.lab_results_progress_text);
        ProgressBar progressBar = required(view, R.id.lab_results_progress_bar);
        RecyclerView resultsList = required(view, R.id.lab_results_list);
        ProgressBar loadingView = required(view, R.id.lab_results_loading);
        // Throws ClassCastException if the given view is not a LinearLayout, even when all six ids
        // were found beneath it.
        return new ActivityLabResultsBinding((LinearLayout) view, backButton, progressContainer, progressText, progressBar, resultsList, loadingView);
    }

    /**
     * The generic return lets each caller choose the type without a cast; a mismatch surfaces as
     * ClassCastException at the caller's assignment. A missing id throws NullPointerException that
     * names the id's full resource name.
     */
    private static <T extends View> T required(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }
}
