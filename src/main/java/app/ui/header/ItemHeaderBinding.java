package app.ui.header;

import android.view.View;

/** The views of a chat row that shows only a time under its day label: the root, the time and the day label. */
public final class ItemHeaderBinding {
    public final View root;
    public final View titleText;
    public final View dateText;

    public ItemHeaderBinding(View root, View titleText, View dateText) {
        this.root = root;
        this.titleText = titleText;
        this.dateText = dateText;
    }
}
