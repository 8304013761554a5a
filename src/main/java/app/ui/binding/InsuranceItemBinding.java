/*
 * Abstract binding for a row showing an insurance record. It holds an icon and two text views as
 * final fields, plus the current MyInsuranceListResponseData, which subclasses accept through
 * setInsurance and then render.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponseData;

public abstract class InsuranceItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    /**
     * Not final and starts null. InsurancePartnerBinding's setInsurance assigns it, and that
     * class's rebind reads it.
     */
    public MyInsuranceListResponseData insurance;
    public final AppCompatTextView subtitleView;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public InsuranceItemBinding(DataBindingComponent component, View root, ImageView iconView,
                                MaterialTextView titleView, AppCompatTextView subtitleView) {
        super(component, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setInsurance(MyInsuranceListResponseData insuranceData);
}
