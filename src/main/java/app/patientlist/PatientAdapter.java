/*
 * RecyclerView list adapter for selectable patient cards. Each bind shows the patient, loads the
 * profile image and attaches a kind 0 ActionClickListener. That listener asks isSelectionFull
 * before adding and reports each toggle through onSelected.
 */
package app.patientlist;

import com.ixrevio.R;
import app.ui.binding.PatientCardBindingBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PatientAdapter extends ListAdapter<Patient, RecyclerView.ViewHolder> {
    public final Function1<Patient, Unit> onSelected;
    /** Returns true when no more patients may be selected. */
    public final Function0<Boolean> isSelectionFull;

    public PatientAdapter(Function0<Boolean> isSelectionFull, Function1<Patient, Unit> onSelected) {
        // Patient's DiffUtil callback lets submitted lists update only the rows that changed.
        super(Patient.Companion.getDiffUtil());
        this.onSelected = onSelected;
        this.isSelectionFull = isSelectionFull;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a PatientViewHolder.
        PatientViewHolder holder = (PatientViewHolder) viewHolder;
        Patient item = getItem(position);
        PatientCardBindingBase patientCardBindingBase = holder.binding;
        patientCardBindingBase.setPatient(item);
        ((RequestBuilder) Glide.with(patientCardBindingBase.getRoot()).load(item.getProfileImage()).placeholder(R.drawable.ic_request_5)).into(patientCardBindingBase.profileImageView);
        // A new listener is made on every bind, so a recycled holder always acts on the patient
        // bound last.
        ActionClickListener listener = new ActionClickListener(item, this, holder, 0);
        patientCardBindingBase.selectionView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to the parent yet; RecyclerView attaches the row itself.
        PatientCardBindingBase binding = (PatientCardBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_family_package_family_member, parent, false, null);
        return new PatientViewHolder(binding);
    }

    public final class PatientViewHolder extends RecyclerView.ViewHolder {
        public final PatientCardBindingBase binding;

        public PatientViewHolder(PatientCardBindingBase patientCardBindingBase) {
            super(patientCardBindingBase.getRoot());
            this.binding = patientCardBindingBase;
        }
    }
}
