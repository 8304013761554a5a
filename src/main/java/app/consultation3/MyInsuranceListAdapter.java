/*
 * Shows the user's insurance entries in a RecyclerView, with item diffing supplied by
 * MyInsuranceListResponseData's DiffUtil. Each row is inflated with data binding into
 * MyInsuranceViewHolder and bound to its item. The row gets a click listener that carries the
 * adapter and the item, and its partner logo is loaded with Glide. The listener function is never
 * called in this class; row clicks are routed through MultiClickListener.
 */
package app.consultation3;

import com.ixrevio.R;
import app.countries.MultiClickListener;
import app.ui.binding.InsuranceItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.entities.insurance.myInsuranceResponse.MyInsuranceListResponseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyInsuranceListAdapter extends ListAdapter {
    /**
     * Public so that code holding this adapter, such as the row click listener, can invoke it with
     * the tapped item.
     */
    public final Function1<MyInsuranceListResponseData, Unit> listener;

    public MyInsuranceListAdapter(Function1<MyInsuranceListResponseData, Unit> listener) {
        // ListAdapter runs this item callback against the previous list whenever a new list is
        // submitted, and dispatches only the changed rows.
        super(MyInsuranceListResponseData.Companion.getDiffUtil());
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyInsuranceViewHolder holder = (MyInsuranceViewHolder) viewHolder;
        MyInsuranceListAdapter adapter = this;
        // getItem reads from the list most recently submitted to the adapter.
        MyInsuranceListResponseData item = (MyInsuranceListResponseData) adapter.getItem(position);
        InsuranceItemBinding binding = holder.binding;
        // The listener is replaced on every bind because holders are reused for other positions,
        // so a click always carries the item now shown.
        binding.getRoot().setOnClickListener(new MultiClickListener(13, adapter, item));
        binding.setInsurance(item);
        // Glide.with(view) ties the load to the view's lifecycle. into() replaces any earlier
        // request on the same ImageView, so a recycled row does not keep the old logo. The
        // placeholder shows until the new image arrives.
        ImageView logoView = binding.iconView;
        ((RequestBuilder) Glide.with(logoView).load(item.getInsurancePartner().getLogo()).placeholder(R.drawable.ic_image_request))
                .into(logoView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        InsuranceItemBinding binding = (InsuranceItemBinding) DataBindingUtil.inflate(inflater, 2131558745, parent, false, null);
        return new MyInsuranceViewHolder(binding);
    }

    /**
     * Caches the binding so each bind reaches its views without new lookups.
     */
    public final class MyInsuranceViewHolder extends RecyclerView.ViewHolder {
        public final InsuranceItemBinding binding;

        public MyInsuranceViewHolder(InsuranceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
