/*
 * Reacts to the mobile lab switch on the package detail screen by restyling the fee text, the
 * switch colours and the shown price. Turning it on clears the fee's strike-through, gives the
 * switch the active colour, and shows the mobile lab fees with the price. Turning it off strikes
 * the fee through again, uses the inactive colour, and shows the bare price and currency.
 * PackageDetailsHandler creates it with the activity, both colours and the loaded details, after
 * setting the initial state that the off branch restores.
 */
package app.solbetia;

import android.widget.TextView;
import app.ui.binding.NewPackageDetailBinding;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetails;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PackageToggleListener implements OnToggledListener {
    public final NewPackageDetailActivity activity;
    public final int activeColor;
    public final SolbeTiaDetails details;
    public final int inactiveColor;

    public PackageToggleListener(NewPackageDetailActivity newPackageDetailActivity, int i, SolbeTiaDetails solbeTiaDetails, int i2) {
        this.activity = newPackageDetailActivity;
        this.activeColor = i;
        this.details = solbeTiaDetails;
        this.inactiveColor = i2;
    }

    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean z) {
        int i = NewPackageDetailActivity.DEFAULT_ID;
        NewPackageDetailActivity newPackageDetailActivity = this.activity;
        // Throws if the activity is null, before any view is touched.
        Intrinsics.checkNotNullParameter(newPackageDetailActivity, "this$0");
        SolbeTiaDetails solbeTiaDetails = this.details;
        if (z) {
            NewPackageDetailBinding newPackageDetailBinding = newPackageDetailActivity.binding;
            if (newPackageDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            TextView textView = newPackageDetailBinding.mobileLabFeesText;
            // -17 is the bitwise complement of 16, so this clears only Paint.STRIKE_THRU_TEXT_FLAG
            // and keeps the other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() & (-17));
            NewPackageDetailBinding newPackageDetailBinding2 = newPackageDetailActivity.binding;
            if (newPackageDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            LabeledSwitch labeledSwitch = newPackageDetailBinding2.labSwitch;
            int i2 = this.activeColor;
            // The border and the on-colour both take activeColor, so the switch is drawn in one
            // colour when on.
            labeledSwitch.setColorBorder(i2);
            NewPackageDetailBinding newPackageDetailBinding3 = newPackageDetailActivity.binding;
            if (newPackageDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            newPackageDetailBinding3.labSwitch.setColorOn(i2);
            NewPackageDetailBinding newPackageDetailBinding4 = newPackageDetailActivity.binding;
            if (newPackageDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            float price = solbeTiaDetails.getPrice();
            // priceText is rebuilt from the mobile lab fees and the price, with the currency
            // appended; the return skips the off-state updates below.
            newPackageDetailBinding4.priceText.setText(solbeTiaDetails.getMobileLabFees() + price + " " + solbeTiaDetails.getCurrency());
            return;
        }
        NewPackageDetailBinding newPackageDetailBinding5 = newPackageDetailActivity.binding;
        if (newPackageDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        TextView textView2 = newPackageDetailBinding5.mobileLabFeesText;
        // Off state: re-applies the strike-through that PackageDetailsHandler sets for a lab that
        // is not free.
        textView2.setPaintFlags(textView2.getPaintFlags() | 16);
        NewPackageDetailBinding newPackageDetailBinding6 = newPackageDetailActivity.binding;
        if (newPackageDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        LabeledSwitch labeledSwitch2 = newPackageDetailBinding6.labSwitch;
        // inactiveColor goes to both the border and the on-colour, matching the on branch.
        int i3 = this.inactiveColor;
        labeledSwitch2.setColorBorder(i3);
        NewPackageDetailBinding newPackageDetailBinding7 = newPackageDetailActivity.binding;
        if (newPackageDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        newPackageDetailBinding7.labSwitch.setColorOn(i3);
        NewPackageDetailBinding newPackageDetailBinding8 = newPackageDetailActivity.binding;
        if (newPackageDetailBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Same format as PackageDetailsHandler's first priceText, e.g. price 500 with currency USD
        // gives "500.0 USD", so switching off restores that text.
        newPackageDetailBinding8.priceText.setText(solbeTiaDetails.getPrice() + " " + solbeTiaDetails.getCurrency());
    }
}
