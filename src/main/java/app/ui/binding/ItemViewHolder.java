/*
 * Plain holder of eight view references for a list item, with one constructor for each of two
 * different widget sets. Most fields are typed as View or ViewGroup so that both sets fit, and
 * callers cast them when they need a specific widget type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ItemViewHolder {

    public final View cardView;
    public final View titleView;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final View recyclerView;
    public final ViewGroup listContainer;
    public final View summaryView;
    public final View footerView;

    /**
     * With this constructor, titleView and summaryView hold FrameLayouts, cardView holds an
     * ImageView and recyclerView holds an AppCompatTextView. A caller must therefore know which
     * constructor built the holder before casting these fields.
     */
    public ItemViewHolder(FrameLayout titleView,
            FrameLayout summaryView,
            AppCompatImageView iconView,
            AppCompatImageView footerView,
            ImageView cardView,
            LinearLayout listContainer,
            ProgressBar progressBar,
            AppCompatTextView recyclerView) {
        super();
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.cardView = cardView;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Here the same fields hold MaterialTextView, MaterialCardView and RecyclerView instances, and
     * listContainer holds a LinearLayoutCompat.
     */
    public ItemViewHolder(FrameLayout rootLayout,
            MaterialTextView titleView,
            MaterialCardView cardView,
            AppCompatImageView iconView,
            LinearLayoutCompat listContainer,
            LinearProgressIndicator progressBar,
            RecyclerView recyclerView,
            MaterialTextView summaryView,
            MaterialTextView footerView) {
        super();
        this.titleView = titleView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.summaryView = summaryView;
        this.footerView = footerView;
    }
}
