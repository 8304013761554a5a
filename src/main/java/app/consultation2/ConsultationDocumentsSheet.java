package app.consultation2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrevio.R;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

import app.choice.ChoiceState;
import app.countries.IntentExtras;
import app.ui.callbacks.ClickDispatcher;
import app.ui.listeners.ViewActionClickListener;
import consultation.notes.ui.ConsultationNotesAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bottom sheet of a consultation's notes, opened from the chat's note chip with the consultation
 * under "DATA". Its header has an options button (ChoiceBottomSheetFragment: insurance claim or
 * contact us, see app.ui.callbacks.ClickDispatcher kind 17) and a close button
 * (app.ui.listeners.ViewActionClickListener kind 23); dismissing it calls dismissListener, which a
 * sheet the framework recreates has not.
 */
public final class ConsultationDocumentsSheet extends BottomSheetDialogFragment {
    public final Function0 dismissListener;
    /** Starts as an empty record so the sheet never meets null before onCreate. */
    public OpenConsultationResponse.Paging.ConsultationData consultation = new OpenConsultationResponse.Paging.ConsultationData();
    public final ConsultationNotesAdapter adapter = new ConsultationNotesAdapter();

    /**
     * The constructor the framework recreates the sheet with; onCreate reads the consultation from
     * its arguments. The chip group to reset was the old screen's, so such a sheet has no
     * dismissListener.
     */
    public ConsultationDocumentsSheet() {
        this(null);
    }

    public ConsultationDocumentsSheet(Function0 dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Object data = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? IntentExtras.getConsultationDataArg(arguments) : arguments.getParcelable("DATA");
            if (data != null) {
                this.consultation = (OpenConsultationResponse.Paging.ConsultationData) data;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.sheet_consultation_notes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.closeButton).setOnClickListener(new ViewActionClickListener(this, 23));
        view.findViewById(R.id.notes_options_button).setOnClickListener(new ClickDispatcher(this, 17));
        RecyclerView list = view.findViewById(R.id.notes_list);
        list.setAdapter(this.adapter);
        this.adapter.submitList(this.consultation.getConsultationNotes());
        // The empty text shows only when there are no notes.
        view.findViewById(R.id.notes_empty_text).setVisibility(this.consultation.getConsultationNotes().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            this.dismissListener.invoke();
        }
    }

    /**
     * The options sheet's answer: the first card (shown only with an insurance claim) opens the
     * claims, the other one contact us, both for this consultation.
     */
    public static final class OptionClickListener extends Lambda implements Function1 {
        public final ConsultationDocumentsSheet sheet;

        public OptionClickListener(ConsultationDocumentsSheet sheet) {
            super(1);
            this.sheet = sheet;
        }

        @Override
        public Object invoke(Object choice) {
            Class<?> target = choice instanceof ChoiceState.Idle ? MyInsuranceClaimActivity.class : ContactUsActivity.class;
            Intent intent = new Intent(this.sheet.requireActivity(), target);
            intent.putExtra("consultationId", this.sheet.consultation.getConsultationId());
            this.sheet.startActivity(intent);
            return Unit.INSTANCE;
        }
    }
}
