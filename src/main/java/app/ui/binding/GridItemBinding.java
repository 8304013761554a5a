package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of one speciality tile of the grid (CategoriesAdapter, grid view type): the tile
 * background, its icon with a loading spinner, the selected mark, the "new" badge and the title.
 * The adapter finds the views and hands them in. The icon is read also as icon.
 */
public final class GridItemBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final AppCompatImageView newBadge;
    public final AppCompatImageView selectedIcon;
    public final ImageView iconImage;
    public final ImageView icon;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public GridItemBinding(FrameLayout rootView, FrameLayout container, AppCompatImageView newBadge,
            AppCompatImageView selectedIcon, ImageView iconImage, RelativeLayout contentLayout, ProgressBar progressBar,
            AppCompatTextView subtitleText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.newBadge = newBadge;
        this.selectedIcon = selectedIcon;
        this.iconImage = iconImage;
        this.icon = iconImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
