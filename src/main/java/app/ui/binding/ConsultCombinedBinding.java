package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding R8 merged for two screens' layouts, kind naming the layout: 7 is activity_my_addresses
 * (back arrow, edit button, address list; MyAddresses), 10 is activity_with_view_pager (tabs, pager,
 * back arrow; ConsultCombinedActivity). The three views are kept under the names each screen reads;
 * the names of the other layout stay null.
 */
public final class ConsultCombinedBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final int kind;
    public final Object ivBackArrow;
    public final Object ivEdit;
    public final Object rvAddress;
    public final Object homeSearchTL;
    public final Object homeSearchVP;

    public ConsultCombinedBinding(LinearLayout rootView, Object first, Object second, Object third, int kind) {
        this.rootView = rootView;
        this.kind = kind;
        if (kind == 7) {
            this.ivBackArrow = first;
            this.ivEdit = second;
            this.rvAddress = third;
            this.homeSearchTL = null;
            this.homeSearchVP = null;
        } else {
            this.homeSearchTL = first;
            this.homeSearchVP = second;
            this.ivBackArrow = third;
            this.ivEdit = null;
            this.rvAddress = null;
        }
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
