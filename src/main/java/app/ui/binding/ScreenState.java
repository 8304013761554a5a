/*
 * Holds four views of a screen as plain Objects, filled by one of two constructors from different
 * layouts. Readers must cast each field to the type that the chosen constructor stored.
 */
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


public final class ScreenState {
    public final Object avatarView;
    public final Object progressView;
    public final Object rootView;
    public final Object titleView;

    public ScreenState(LinearLayout linearLayout, FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager2, AppCompatImageButton appCompatImageButton) {
        // The LinearLayout is dropped; the tab layout lands in progressView and the pager in
        // avatarView.
        this.rootView = frameLayout;
        this.progressView = tabLayout;
        this.avatarView = viewPager2;
        this.titleView = appCompatImageButton;
    }

    public ScreenState(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, LinearLayout linearLayout2, NestedScrollView nestedScrollView, ProgressBar progressBar, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Only the scroll view, progress bar, image and text view are kept; both LinearLayouts and
        // both buttons are dropped.
        this.rootView = nestedScrollView;
        this.progressView = progressBar;
        this.avatarView = appCompatImageView;
        this.titleView = appCompatTextView;
    }
}
