/*
 * Both inflate overloads end in bind, which is the one place the dialog_specialty views are found
 * by id. The constructor is private, so these factories are the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixrevio.R;

/** View binding of layout dialog_specialty: the dialog where the user picks one of the doctor's specialities. */
public final class DialogSpecialtyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleTv;
    public final RecyclerView recyclerView;

    private DialogSpecialtyBinding(LinearLayout rootView, TextView titleTv, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSpecialtyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or addView throws. With false, parent
     * only supplies layout params.
     */
    public static DialogSpecialtyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards means bind always receives the
        // layout's own root. Inflating attached would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_specialty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for an absent id, and the cast lets null through, so a layout
     * without title_tv or recycler_view gives null fields instead of an error. A root that is not
     * a LinearLayout throws ClassCastException.
     */
    public static DialogSpecialtyBinding bind(View rootView) {
        return new DialogSpecialtyBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.title_tv),
                (RecyclerView) rootView.findViewById(R.id.recycler_view));
    }
}
