/*
 * Holds four views of a screen in untyped fields, filled by one of two constructors for two
 * layouts. In both, the first field gets a LinearLayout, the second a TextView and the fourth a
 * ProgressBar, while the third gets an ImageView or a RecyclerView.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ConnectivityComponents {
    public final Object primaryHandler;
    public final Object secondaryHandler;
    public final Object tertiaryHandler;
    public final Object quaternaryHandler;

    public ConnectivityComponents(LinearLayout rootView, ImageView coordinatorManager, ProgressBar actionBarManager, TextView handler) {
        this.primaryHandler = rootView;
        this.tertiaryHandler = coordinatorManager;
        this.quaternaryHandler = actionBarManager;
        this.secondaryHandler = handler;
    }

    /**
     * The RelativeLayout root is accepted but not stored.
     */
    public ConnectivityComponents(RelativeLayout rootView, LinearLayout bodyView, TextView titleView, RecyclerView networkLogsView, ProgressBar loadingView) {
        this.primaryHandler = bodyView;
        this.secondaryHandler = titleView;
        this.tertiaryHandler = networkLogsView;
        this.quaternaryHandler = loadingView;
    }
}
