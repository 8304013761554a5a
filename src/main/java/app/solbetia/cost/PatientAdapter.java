/*
 * A RecyclerView ListAdapter shows Patient rows and uses Patient's DiffUtil to decide which rows
 * changed between submitted lists. Each bind puts the patient into the data binding, loads the
 * profile image with Glide, attaches new listeners to badgeView, statusIcon and checkIcon that
 * capture this row's item and holder, and refreshes the quantity icons. updateQtyIcons enables or
 * disables the two quantity icons from the patient's qty, disabling statusIcon at 10 or more and
 * checkIcon at 1 or less.
 */
package app.solbetia.cost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.consultation.list.ActionClickListener2;
import app.consultation.list.ClickHandler;

import app.notification.handlers.ItemActionClickListener;

import app.support.CommonUtilsKt;

import app.ui.binding.PatientItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

public final class PatientAdapter extends ListAdapter {

    /**
     * Holds the constructor's callback; the cast means a Function1 that is not a Kotlin Lambda
     * throws ClassCastException when the adapter is built.
     */
    public final Lambda onItemClick;

    public PatientAdapter(Function1<? super Patient, Unit> function1) {
        // Patient's companion DiffUtil compares old and new items when a list is submitted, so
        // only changed rows are rebound.
        super(Patient.Companion.getDiffUtil());
        this.onItemClick = (Lambda) function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        PatientViewHolder patientViewHolder = (PatientViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(patientViewHolder, "holder");
        Patient item = (Patient) getItem(i10);
        PatientItemBinding patientItemBinding = patientViewHolder.binding;
        patientItemBinding.setPatient(item);
        // The placeholder drawable is shown while the profile image loads.
        Glide.with(patientItemBinding.getRoot()).load(item.getProfileImage()).placeholder(R.drawable.ic_request_5).into(patientItemBinding.avatarView);
        // New listeners are made on every bind so each captures the item now in this row, not one
        // from an earlier use of a recycled holder.
        ItemActionClickListener itemClickDispatcher = new ItemActionClickListener(item, patientViewHolder, this, 2);
        patientItemBinding.badgeView.setOnClickListener(itemClickDispatcher);
        // Runs on every bind because holders are reused and would otherwise keep the previous
        // patient's icon states.
        patientViewHolder.updateQtyIcons(item);
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(12, patientViewHolder, item);
        patientItemBinding.statusIcon.setOnClickListener(actionClickListener2);
        ClickHandler clickHandler = new ClickHandler(10, patientViewHolder, item);
        patientItemBinding.checkIcon.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int bindingFlag = PatientItemBinding.DEFAULT_ID;
        // attachToParent is false because the RecyclerView attaches the row itself; attaching here
        // would give the view a parent twice.
        PatientItemBinding inflate = (PatientItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_family_package_family_member_qty, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PatientViewHolder(inflate);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class PatientViewHolder extends RecyclerView.ViewHolder {

        public final PatientItemBinding binding;

        public PatientViewHolder(PatientItemBinding patientItemBinding) {
            super(patientItemBinding.getRoot());
            this.binding = patientItemBinding;
        }

        public final void updateQtyIcons(Patient patient) {
            PatientItemBinding patientItemBinding = this.binding;
            // A qty of 10 or more disables statusIcon; for example 9 leaves it enabled and 10
            // disables it.
            if (patient.getQty() > 9) {
                AppCompatImageView appCompatImageView = patientItemBinding.statusIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivAddSelfQty");
                Context context = patientItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                CommonUtilsKt.setIconDisabled(appCompatImageView, context);
            } else {
                AppCompatImageView appCompatImageView2 = patientItemBinding.statusIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivAddSelfQty");
                Context context2 = patientItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                CommonUtilsKt.setIconEnabled(appCompatImageView2, context2);
            }
            // A qty of 1 or less disables checkIcon and returns early so the enable call below is
            // skipped; a qty of 2 enables it.
            if (patient.getQty() < 2) {
                AppCompatImageView appCompatImageView3 = patientItemBinding.checkIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivRemoveSelfQty");
                Context context3 = patientItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                CommonUtilsKt.setIconDisabled(appCompatImageView3, context3);
                return;
            }
            AppCompatImageView appCompatImageView4 = patientItemBinding.checkIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivRemoveSelfQty");
            Context context4 = patientItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            CommonUtilsKt.setIconEnabled(appCompatImageView4, context4);
        }
    }
}
