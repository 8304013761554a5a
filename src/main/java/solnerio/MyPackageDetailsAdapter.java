/*
 * Shows a package's calculation rows in a RecyclerView. Each submitted list is diffed with the
 * entity's own item callback. Each row inflates item_package_member as a data binding, and binding
 * a position sets that row's calculation on it.
 */
package solnerio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MyPackageDetailBinding;

import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.myPackagesDetails.MyPackageDetailCalculation;

/**
 * Lists the calculation rows of a purchased package (the members, or the dependents and labs),
 * each through the item_package_member binding. Rows change only through submitList.
 */
public final class MyPackageDetailsAdapter extends ListAdapter<MyPackageDetailCalculation, MyPackageDetailsAdapter.CalculationViewHolder> {

    public static final class CalculationViewHolder extends RecyclerView.ViewHolder {
        public final MyPackageDetailBinding binding;

        public CalculationViewHolder(MyPackageDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MyPackageDetailsAdapter() {
        // ListAdapter diffs each submitted list against the current one with this callback.
        super(MyPackageDetailCalculation.Companion.getDiffUtil());
    }

    @Override
    public CalculationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, which adds the row view itself.
        MyPackageDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_package_member, parent, false);
        return new CalculationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CalculationViewHolder holder, int position) {
        holder.binding.setCalculation(getItem(position));
        // Applies the calculation at once instead of at the next frame, so a recycled row is
        // measured with its new values, not the old ones.
        holder.binding.executePendingBindings();
    }
}
