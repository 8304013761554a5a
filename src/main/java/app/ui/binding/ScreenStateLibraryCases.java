package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import state.EmptyState;
import utils.StringUtils;

/**
 * Library-internal role that R8 merged into {@link ScreenState}: a state holder built from an empty state and three fresh state flows.
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class ScreenStateLibraryCases {
    public final Object avatarView;
    public final Object progressView;
    public final Object rootView;
    public final Object titleView;

    /**
     * create is called separately for each of the three remaining fields.
     */
    public ScreenStateLibraryCases() {
        this.rootView = EmptyState.INSTANCE;
        this.progressView = StringUtils.create();
        this.avatarView = StringUtils.create();
        this.titleView = StringUtils.create();
    }
}
