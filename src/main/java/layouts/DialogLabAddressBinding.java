/*
 * Ties the address dialog's layout to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up the six child views by id and wraps them with the root in one holder whose
 * fields are final. Callers read the public fields, while the root stays private behind getRoot.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import com.ixrevio.R;

/** View binding of the lab sample-collection address dialog (layout dialog_lab_address). */
public final class DialogLabAddressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etCity;
    public final LinearLayout zoneLayout;
    public final EditText etZone;
    public final LinearLayout manualZoneLayout;
    public final EditText etAddress;
    public final Button btnSave;

    private DialogLabAddressBinding(LinearLayout rootView, EditText etCity, LinearLayout zoneLayout, EditText etZone, LinearLayout manualZoneLayout, EditText etAddress, Button btnSave) {
        this.rootView = rootView;
        this.etCity = etCity;
        this.zoneLayout = zoneLayout;
        this.etZone = etZone;
        this.manualZoneLayout = manualZoneLayout;
        this.etAddress = etAddress;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout is inflated on its own and left unattached.
     */
    public static DialogLabAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLabAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off and adds the view by hand afterwards, so when attachToParent is
        // true, parent must be non-null.
        View view = inflater.inflate(R.layout.dialog_lab_address, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static DialogLabAddressBinding bind(View view) {
        int[] ids = {R.id.etCity, R.id.zoneLayout, R.id.etZone, R.id.manualZoneLayout, R.id.etAddress, R.id.btnSave};
        // The casts below assume the returned array follows the order of ids, so ids and the
        // constructor arguments must be kept in step.
        View[] views = RequiredViews.find(view, ids);
        return new DialogLabAddressBinding((LinearLayout) view, (EditText) views[0], (LinearLayout) views[1], (EditText) views[2], (LinearLayout) views[3], (EditText) views[4], (Button) views[5]);
    }
}
