/*
 * Inflates or wraps the time_slots_recyclerview layout and keeps its RecyclerView. Every factory
 * path ends in bind, the only place the list is looked up. Since the constructor is private,
 * callers must go through inflate or bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.R;

/** View binding of layout time_slots_recyclerview: one schedule entry of the doctor detail screen: the list of its day and times. */
public final class TimeSlotsRecyclerviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView timeSlotsRecyclerView;

    private TimeSlotsRecyclerviewBinding(LinearLayout rootView, RecyclerView timeSlotsRecyclerView) {
        this.rootView = rootView;
        this.timeSlotsRecyclerView = timeSlotsRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the row comes back detached and without
     * parent-derived layout params.
     */
    public static TimeSlotsRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimeSlotsRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag plus a manual addView ensures bind receives this layout's root and not
        // the parent. Attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.time_slots_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Without a view of id time_slots_recycler_view the field is null, not an error. A root that
     * is not a LinearLayout throws ClassCastException here.
     */
    public static TimeSlotsRecyclerviewBinding bind(View rootView) {
        return new TimeSlotsRecyclerviewBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.time_slots_recycler_view));
    }
}
