/*
 * Base data-binding class for a layout with an icon, a title and a subtitle bound to one nullable
 * MyInsuranceListResponseData. A concrete subclass implements setInsurance to fill those views
 * from it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponseData;

abstract public class InsuranceItemBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Starts null and stays nullable, so binding code must cope with no insurance being set.
     */
    @Nullable
    public MyInsuranceListResponseData mInsurance;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public InsuranceItemBinding2(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView iconView, MaterialTextView titleView, AppCompatTextView subtitleView
    ) {
        // Zero observable local fields, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setInsurance(@Nullable MyInsuranceListResponseData insurance);

}
