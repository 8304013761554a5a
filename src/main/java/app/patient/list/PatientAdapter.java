/*
 * Shows Patient search results in a RecyclerView through ListAdapter, using the diff callback from
 * Patient's companion. Each row is a data-binding layout that receives its Patient. Glide loads
 * the patient's profile image into the row's avatar view. The row's root gets a MultiClickListener
 * with code 3 that holds this adapter and the holder.
 */
package app.patient.list;

import com.ixrevio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.countries.MultiClickListener;
import app.ui.binding.PatientAvatarBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

public final class PatientAdapter extends ListAdapter<Patient, PatientAdapter.PatientViewHolder> {
    /** Called with the tapped row's patient. */
    public final Function1<? super Patient, Unit> callback;

    public final class PatientViewHolder extends RecyclerView.ViewHolder {
        public final PatientAvatarBinding binding;

        public PatientViewHolder(PatientAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PatientAdapter(Function1<? super Patient, Unit> statusClickCallback) {
        // ListAdapter uses this diff to decide which rows to insert, remove, move or rebind when a
        // new list is submitted.
        super(Patient.Companion.getDiffUtil());
        this.callback = statusClickCallback;
    }

    @Override
    public void onBindViewHolder(PatientViewHolder patientViewHolder, int i) {
        Intrinsics.checkNotNullParameter(patientViewHolder, "holder");
        // getItem reads from the list ListAdapter currently holds, so the position must be valid
        // for that list.
        Patient patient = (Patient) getItem(i);
        patientViewHolder.binding.setPatient(patient);
        ((RequestBuilder) Glide.with(patientViewHolder.binding.getRoot()).load(patient.getProfileImage()).placeholder(R.drawable.ic_request_5)).into(patientViewHolder.binding.avatarView);
        // A new listener is set on every bind and replaces the one left on a recycled row.
        patientViewHolder.binding.getRoot().setOnClickListener(new MultiClickListener(3, this, patientViewHolder));
    }

    @Override
    public PatientViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself. A null binding
        // component means the default one is used.
        PatientAvatarBinding patientAvatarBinding = (PatientAvatarBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_search_patient, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(patientAvatarBinding, "inflate(...)");
        return new PatientViewHolder(patientAvatarBinding);
    }
}
