/*
 * Plain holder of twelve view references for a list item layout. The constructor fills them once
 * and exposes them as public final fields, so adapter code can update the views without repeated
 * lookups.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListItemHolder {

    public final TextView countView;

    public final ImageView avatarView;

    public final LinearLayout container;

    public final TextView nameView;

    public final ProgressBar progressBar;

    public final MaterialTextView subtitleView;

    public final ImageView closeIcon;

    public final ImageView iconView;

    public final RecyclerView listView;

    public final ImageView imageView;

    public final MaterialTextView titleView;

    public final LinearLayout footerLayout;

    /**
     * Three parameters are LinearLayouts and four are ImageViews, so arguments must follow this
     * exact order; swapping two same-typed views compiles silently.
     */
    public ListItemHolder(LinearLayout rootLayout, MaterialTextView titleView, ImageView iconView, ImageView avatarView, TextView nameView, LinearLayout container,
            ImageView imageView, ProgressBar progressBar, LinearLayout footerLayout, TextView countView, RecyclerView listView, ImageView closeIcon,
            MaterialTextView subtitleView) {
        super();
        this.titleView = titleView;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.container = container;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.countView = countView;
        this.listView = listView;
        this.closeIcon = closeIcon;
        this.subtitleView = subtitleView;
    }
}
