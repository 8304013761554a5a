/*
 * Shows a list of package calculation rows, one per Calculation, with each row's layout filled
 * through data binding. Item changes are diffed with the callback from Calculation.Companion.
 * Creating a row inflates the item layout into a PackageCalculationBinding. Binding a row loads
 * the patient's profile image with Glide and then hands the item to the binding.
 */
package solbetia;

import com.ixrevio.R;

import app.ui.binding.PackageCalculationBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.Calculation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class CalculationAdapter extends ListAdapter<Calculation, CalculationAdapter.CalculationViewHolder> {

    /**
     * An inner class, so each holder also keeps a reference to the adapter that created it. It
     * stores only the binding.
     */
    public final class CalculationViewHolder extends RecyclerView.ViewHolder {
        public final PackageCalculationBinding binding;

        public CalculationViewHolder(PackageCalculationBinding packageCalculationBinding) {
            super(packageCalculationBinding.getRoot());
            this.binding = packageCalculationBinding;
        }
    }

    public CalculationAdapter() {
        // ListAdapter uses this callback to compare submitted lists item by item instead of
        // redrawing the whole list.
        super(Calculation.Companion.getDiffUtil());
    }

    @Override
    public final void onBindViewHolder(CalculationViewHolder calculationViewHolder, int position) {
        Intrinsics.checkNotNullParameter(calculationViewHolder, "holder");
        Calculation item = (Calculation) getItem(position);
        CalculationViewHolder calculationViewHolder2 = calculationViewHolder;
        ((RequestBuilder) Glide.with(calculationViewHolder2.binding.getRoot().getContext()).load(item.getPatients().getProfileImage()).placeholder(R.drawable.ic_request_5)).into(calculationViewHolder2.binding.avatarImage);
        // setCalculation hands the whole item to the layout, which fills the remaining views from
        // it.
        calculationViewHolder2.binding.setCalculation(item);
    }

    @Override
    public final CalculationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so that the root's layout params are resolved against it.
        PackageCalculationBinding inflate2 = (PackageCalculationBinding) DataBindingUtil.inflate(from, R.layout.item_family_package_checkout_user, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new CalculationViewHolder(inflate2);
    }
}
