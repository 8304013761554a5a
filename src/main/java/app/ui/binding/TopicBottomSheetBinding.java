/*
 * Inflates the topic picker sheet and collects its views into public final fields. inflate does
 * the whole job: it loads the layout, looks up each child id in turn, stops at the first missing
 * one, and builds the binding from the results by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/**
 * The views of the topic picker sheet (topic_bottom_sheet): a search field, the topic list with
 * its spinner, a no-result message and a close icon.
 */
public final class TopicBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView ivClose;
    public final AppCompatEditText etSearch;
    public final ProgressBar progressBar;
    public final RecyclerView rvTopics;
    public final LinearLayout llNoResult;
    public final MaterialTextView tvNoResult;

    public TopicBottomSheetBinding(LinearLayout root, AppCompatImageView ivClose, AppCompatEditText etSearch,
            ProgressBar progressBar, RecyclerView rvTopics, LinearLayout llNoResult, MaterialTextView tvNoResult) {
        this.root = root;
        this.ivClose = ivClose;
        this.etSearch = etSearch;
        this.progressBar = progressBar;
        this.rvTopics = rvTopics;
        this.llNoResult = llNoResult;
        this.tvNoResult = tvNoResult;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates the sheet unattached; a missing view throws, naming its id. */
    public static TopicBottomSheetBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller decides where the sheet's root goes.
        View view = inflater.inflate(R.layout.topic_bottom_sheet, null, false);
        // Each id's index matches the found slot that the constructor call below reads, so
        // reordering one means reordering the other.
        int[] ids = {R.id.ivClose, R.id.etSearch, R.id.progressBar, R.id.rvTopics, R.id.llNoResult, R.id.tvNoResult};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form, so the
                // message says which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast to LinearLayout, so a sheet layout with a different root type fails
        // here.
        return new TopicBottomSheetBinding((LinearLayout) view, (AppCompatImageView) found[0], (AppCompatEditText) found[1],
                (ProgressBar) found[2], (RecyclerView) found[3], (LinearLayout) found[4], (MaterialTextView) found[5]);
    }
}
