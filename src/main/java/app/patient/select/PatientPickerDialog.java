/*
 * A dialog that shows a list of patients and records the one chosen. onCreate inflates the screen
 * binding into binding, shows an empty view instead of the list when patients is empty, and
 * attaches a listener built from this dialog to seven views: five buttons, the dropdown arrow and
 * the search field. The inner PatientAdapter renders rows with name, patient id and avatar, and
 * gives each row a click listener holding the adapter and that row's patient.
 * PatientSelectedCallback writes the chosen patient into selectedPatient and loads its avatar
 * through binding, so these two fields are the state the helper classes share with the dialog.
 */
package app.patient.select;

import com.ixrevio.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.accident.ui.DispatchingClickListener;
import app.solbetia.cost.ClickDispatcher;
import logging.Logger2;
import app.prescription.ui.ViewTouchListener;
import app.support.MixedClickListener;
import app.ui.actions.ActivityClickListener;
import app.ui.binding.LottieLoaderBinding;
import app.ui.binding.ScreenBindingBase;
import app.ui.screens.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

public final class PatientPickerDialog extends Dialog {

    /**
     * Decides in onCreate whether the empty view replaces the list, and is logged there; the
     * constructor rejects null.
     */
    public final ArrayList<Patient> patients;
    public final Lambda onPatientSelected;
    /**
     * Null until a patient is chosen; PatientSelectedCallback sets it before loading that
     * patient's avatar.
     */
    public Patient selectedPatient;
    /**
     * Null until onCreate inflates the layout; each read of it in this package checks for null and
     * throws an uninitialized-property exception named "dialog".
     */
    public ScreenBindingBase binding;

    public PatientPickerDialog(Context context, ArrayList<Patient> arrayList, Function2<? super PatientPickerAction, ? super Patient, Unit> function2) {
        // The second argument is the dialog's theme resource.
        super(context, 2132017522);
        // Context and list fail fast with an exception when null; the callback is not checked, and
        // a null one passes the cast below.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "patients");
        this.patients = arrayList;
        // The cast requires a Kotlin lambda object; any other Function2 implementation throws
        // ClassCastException here.
        this.onPatientSelected = (Lambda) function2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2.LogTree tree = Logger2.tree;
        // Logs the whole list through its toString before the view is built.
        tree.debug("data: " + this.patients);
        // Inflated with no parent and then made the content view; it must be stored before the
        // listener wiring below, which reads it.
        ScreenBindingBase inflate = (ScreenBindingBase) DataBindingUtil.inflate(getLayoutInflater(), 2131558605, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // With no patients the list is hidden and the empty view shown; with one or more, both
        // keep their layout visibilities.
        if (this.patients.isEmpty()) {
            ScreenBindingBase screenBindingBase = this.binding;
            if (screenBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            screenBindingBase.patientList.setVisibility(8);
            ScreenBindingBase screenBindingBase2 = this.binding;
            if (screenBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            screenBindingBase2.emptyView.setVisibility(0);
        }
        ScreenBindingBase screenBindingBase3 = this.binding;
        if (screenBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // Each listener below receives this dialog and a number; they are attached after
        // setContentView, so they bind to the views actually on screen.
        screenBindingBase3.closeButton.setOnClickListener(new ClickDispatcher(this, 14));
        ScreenBindingBase screenBindingBase4 = this.binding;
        if (screenBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        screenBindingBase4.dropdownArrow.setOnClickListener(new ActivityClickListener(this, 10));
        ScreenBindingBase screenBindingBase5 = this.binding;
        if (screenBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        screenBindingBase5.cancelButton.setOnClickListener(new app.consultation3.ClickDispatcher(this, 3));
        ScreenBindingBase screenBindingBase6 = this.binding;
        if (screenBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // The search field gets a touch listener rather than a click listener, so it receives raw
        // touch events.
        screenBindingBase6.searchField.setOnTouchListener(new ViewTouchListener(this, 1));
        ScreenBindingBase screenBindingBase7 = this.binding;
        if (screenBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        screenBindingBase7.backButton.setOnClickListener(new app.ui.callbacks.ClickDispatcher(this, 29));
        ScreenBindingBase screenBindingBase8 = this.binding;
        if (screenBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        screenBindingBase8.doneButton.setOnClickListener(new ScreenClickListener(this, 12));
        ScreenBindingBase screenBindingBase9 = this.binding;
        if (screenBindingBase9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        screenBindingBase9.saveButton.setOnClickListener(new DispatchingClickListener(this, 8));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With both flags false, neither an outside tap nor the back key closes the dialog, so
        // closing it is left to code such as the handlers wired in onCreate.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Row adapter for the patient list; patients must be assigned before the adapter is used,
     * because getItemCount and onBindViewHolder read it without a null check.
     */
    public final class PatientAdapter extends RecyclerView.Adapter {
        public ArrayList<Patient> patients;
        /**
         * Typed as the callback that stores a chosen patient on the dialog and loads its avatar.
         */
        public PatientSelectedCallback selectionCallback;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_patient_picker_2, viewGroup, false);
            // missingId tracks which child lookup is in progress, so the exception below names the
            // first required view the inflated row lacks.
            int missingId = 2131362310;
            View divider = ViewBindings.findChildViewById(view, R.id.child_view);
            if (divider != null) {
                missingId = 2131362842;
                CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar_view_3);
                if (avatarView != null) {
                    missingId = 2131363136;
                    MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.name_view);
                    if (nameView != null) {
                        missingId = 2131363208;
                        MaterialTextView patientIdView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.patient_id_view);
                        if (patientIdView != null) {
                            // All four children were found; the row's root must be a LinearLayout,
                            // or this cast fails.
                            LinearLayout layout = (LinearLayout) view;
                            LottieLoaderBinding lottieLoaderBinding = new LottieLoaderBinding(layout, divider, avatarView, nameView, patientIdView);
                            return new PatientViewHolder(lottieLoaderBinding);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; for example, if the avatar lookup fails,
            // missingId still holds the value set just before that lookup.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

            PatientViewHolder viewHolder2 = (PatientViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(viewHolder2, "holder");
            // Position i indexes the list directly, so the list must not change without notifying
            // the adapter.
            Object obj = this.patients.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Patient patient = (Patient) obj;
            LottieLoaderBinding lottieLoaderBinding = viewHolder2.binding;
            ((MaterialTextView) lottieLoaderBinding.animationView).setText(patient.getName());
            ((MaterialTextView) lottieLoaderBinding.subtitleView).setText(patient.getPatientId());
            // The binding's fields are cast to their view types: the two text views receive name
            // and patient id, and Glide loads the profile image into the circle image with a
            // placeholder shown until it loads.
            LinearLayout linearLayout = (LinearLayout) lottieLoaderBinding.root;

            ((RequestBuilder) Glide.with((View) linearLayout).load(patient.getProfileImage()).placeholder(2131231607)).into((CircleImageView) lottieLoaderBinding.titleView);

            // The click listener is built from this adapter and the patient bound here, so each
            // rebinding replaces it with the current row's patient.
            linearLayout.setOnClickListener(new MixedClickListener(17, this, patient));

            // Hides the divider under the last row only; with three patients, position 2 hides it
            // while 0 and 1 show it. The else branch is needed because a recycled holder may
            // arrive with its divider hidden.
            if (viewHolder2.getAbsoluteAdapterPosition() == this.patients.size() - 1) {
                ((View) lottieLoaderBinding.cardView).setVisibility(View.GONE);
            } else {
                ((View) lottieLoaderBinding.cardView).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final int getItemCount() {
            return this.patients.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder reaches the child views without looking them
         * up again.
         */
        public final class PatientViewHolder extends RecyclerView.ViewHolder {
            public final LottieLoaderBinding binding;

            public PatientViewHolder(LottieLoaderBinding lottieLoaderBinding) {
                super((LinearLayout) lottieLoaderBinding.root);
                this.binding = lottieLoaderBinding;
            }
        }
    }
}
