package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the country picker sheet: the country list and the sheet's handle bar. */
public final class CountryPickerBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView listView;
    public final View handleBar;

    public CountryPickerBinding(LinearLayoutCompat root, RecyclerView listView, View handleBar) {
        this.root = root;
        this.listView = listView;
        this.handleBar = handleBar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
