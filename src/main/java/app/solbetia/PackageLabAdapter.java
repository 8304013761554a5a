/*
 * Shows a package's labs in a RecyclerView: the list arrives through ListAdapter.submitList, and
 * changes are diffed with the callback given to the constructor. Each row is an item_package_lab
 * data-binding layout, and binding a row only hands the Lab at that position to the layout.
 */
package app.solbetia;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.LabBinding;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.Lab;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class PackageLabAdapter extends ListAdapter {

    public final class LabViewHolder extends RecyclerView.ViewHolder {
        public final LabBinding binding;

        public LabViewHolder(LabBinding labBinding) {
            super(labBinding.getRoot());
            this.binding = labBinding;
        }
    }

    public PackageLabAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only LabViewHolder, whatever the view
        // type.
        LabViewHolder labViewHolder = (LabViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(labViewHolder, "holder");
        Lab lab = (Lab) getItem(i);
        labViewHolder.binding.setLab(lab);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so that the row's layout params are resolved.
        LabBinding labBinding = (LabBinding) DataBindingUtil.inflate(inflater, R.layout.item_package_lab, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(labBinding, "inflate(...)");
        return new LabViewHolder(labBinding);
    }
}
