/*
 * Adapter for a single-choice list of theme names. The constructor works out which row starts
 * selected. Each bind checks that row's radio button and tints its title with colorPrimary, while
 * other rows get back the title's original colors. A row's click listener is built once per view
 * holder, from the holder and this adapter.
 */
package app.picker;

import app.consultation.list.ActionClickListener2;
import app.home.ThemeSelectionHandler;
import logging.Logger2;
import app.ui.binding.ThemeSimpleItemBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class ThemeAdapter extends RecyclerView.Adapter {
    public final String[] themes;
    /**
     * Index of the theme in use when the list opens; this class never changes it.
     */
    public final int currentIndex;
    public final ThemeSelectionHandler callback;
    /**
     * -1 means no row is selected; the constructor sets it from currentIndex.
     */
    public int selectedIndex;

    public ThemeAdapter(String[] themes, int currentIndex, ThemeSelectionHandler callback) {
        this.themes = themes;
        this.currentIndex = currentIndex;
        this.callback = callback;
        this.selectedIndex = -1;
        Logger2.LogTree logger = Logger2.tree;
        logger.info("current", String.valueOf(currentIndex));
        // The loop matches by position only, so selectedIndex ends as currentIndex when 0 <=
        // currentIndex < themes.length, else it stays -1. With 3 themes and currentIndex 1, two
        // names are logged and row 1 is selected; with currentIndex 5, all three are logged and
        // none is selected.
        int index = 0;
        for (String theme : themes) {
            logger.info("theme", theme);
            if (index == this.currentIndex) {
                this.selectedIndex = index;
                return;
            }
            index++;
        }
    }

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ThemeSimpleItemBinding binding;
        /**
         * Title colors as inflated, saved before any tinting so unselected rows can be restored
         * when views are recycled.
         */
        private final ColorStateList defaultTitleColors;

        public ThemeViewHolder(final View view) {
            super(view);

            this.binding = ThemeSimpleItemBinding.bind(view);
            this.defaultTitleColors = this.binding.title.getTextColors();
            view.setOnClickListener(new ActionClickListener2(11, this, ThemeAdapter.this));
        }
    }

    @Override
    public final int getItemCount() {
        return this.themes.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_simple_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ThemeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String theme = this.themes[position];
        Intrinsics.checkNotNullParameter(theme, "theme");
        int length = this.themes.length;
        ThemeSimpleItemBinding binding = holder.binding;

        ((TextView) binding.title).setText(theme);
        ((RadioButton) binding.cache).setChecked(position == this.selectedIndex);
        // Both branches set the color because a recycled view may still carry the primary tint
        // from a row that was selected.
        if (position == this.selectedIndex) {
            FrameLayout frameLayout = (FrameLayout) binding.root;
            Context context = frameLayout.getContext();
            int color = ContextCompat.getColor(context, R.color.colorPrimary);
            ((TextView) binding.title).setTextColor(color);
        } else {
            binding.title.setTextColor(holder.defaultTitleColors);
        }
        ((View) binding.content).setVisibility(View.INVISIBLE);
    }
}
