/*
 * Shows the user's insurance entries in a RecyclerView. Each row is a data-bound item view: its
 * insurance variable is set from the list item, and its icon is loaded from the item's partner
 * logo through the Glide request manager passed in. Changes to the list are diffed with the
 * callback from the item type's companion, so a newly submitted list rebinds only the rows that
 * changed.
 */
package app.insurance.viewmodel;

import app.faq.binding.GlideRequests;
import app.ui.binding.InsuranceItemBinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponseData;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class MyInsuranceAdapter extends ListAdapter {
    public final GlideRequests glideRequests;

    public final class MyInsuranceViewHolder extends RecyclerView.ViewHolder {
        public final InsuranceItemBinding binding;

        public MyInsuranceViewHolder(InsuranceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MyInsuranceAdapter(GlideRequests glideRequests) {
        // The item type supplies its own DiffUtil callback. The list given to submitList decides
        // what getItem returns.
        super(MyInsuranceListResponseData.Companion.getDiffUtil());
        Intrinsics.checkNotNullParameter(glideRequests, "glideRequests");
        this.glideRequests = glideRequests;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. The null argument
        // selects the default binding component.
        InsuranceItemBinding binding = (InsuranceItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_view_my_insurance_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MyInsuranceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyInsuranceViewHolder viewHolder = (MyInsuranceViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        MyInsuranceListResponseData myInsuranceListResponseData = (MyInsuranceListResponseData) getItem(position);
        InsuranceItemBinding insuranceItemBinding = viewHolder.binding;
        // Setting the binding variable lets the layout's expressions fill the row's fields. The
        // icon is loaded separately below.
        insuranceItemBinding.setInsurance(myInsuranceListResponseData);
        Log.d("INSURANCE", "onBindViewHolder: " + ((MyInsuranceListResponseData) getItem(position)).getInsurancePartner().getLogo());
        String logo = ((MyInsuranceListResponseData) getItem(position)).getInsurancePartner().getLogo();
        // Glide loads into the row's iconView. When a row is recycled, its new request replaces
        // any earlier load on that view.
        this.glideRequests.load(logo).into(insuranceItemBinding.iconView);
    }

}
