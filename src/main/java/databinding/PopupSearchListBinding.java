package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import com.ixrevio.R;

/** View binding of the drop-down search list (layout popup_search_list) under the city and zone fields of the lab address dialog. */
public final class PopupSearchListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvItems;
    public final TextView tvEmpty;

    private PopupSearchListBinding(LinearLayout rootView, RecyclerView rvItems, TextView tvEmpty) {
        this.rootView = rootView;
        this.rvItems = rvItems;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupSearchListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupSearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.popup_search_list, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static PopupSearchListBinding bind(View view) {
        int[] ids = {R.id.rvItems, R.id.tvEmpty};
        View[] views = RequiredViews.find(view, ids);
        return new PopupSearchListBinding((LinearLayout) view, (RecyclerView) views[0], (TextView) views[1]);
    }
}
