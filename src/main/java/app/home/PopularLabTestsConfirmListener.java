/*
 * Saving the details dialog shows the host's loading state, then sends the patient id and the
 * entered values through ConsultationViewModel.updateUserInfo. The returned LiveData is observed
 * on the host's lifecycle, and each result goes to an UpdateUserInfoHandler built with the same
 * values.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.consultation3.ConsultationViewModel;
import app.dialog.PersonDetailsDialog;
import app.support.CommonUtilsKt;

import com.ixrevio.ui.auth.FunctionObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Save action of the details dialog that PopularLabTestsHost shows after a prescription upload when
 * the profile lacks exact details. It sends the entered values and lets UpdateUserInfoHandler store
 * them and close the dialog.
 */
public final class PopularLabTestsConfirmListener extends Lambda<Unit>
        implements Function7<PersonDetailsDialog, String, String, String, String, String, String, Unit> {
    public final PopularLabTestsHost host;

    public PopularLabTestsConfirmListener(PopularLabTestsHost host) {
        // Arity seven matches the seven parameters of invoke.
        super(7);
        this.host = host;
    }

    @Override
    public final Unit invoke(PersonDetailsDialog dialog, String name, String birthDate, String gender, String city,
            String street, String extraNotes) {
        // Only dialog and name are checked, so the other entered values may be null.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(name, "name");
        PopularLabTestsHost host = this.host;
        CommonUtilsKt.showLoading(host);
        // The provider is scoped to the host fragment, so repeated saves reuse the host's
        // ViewModel instead of creating one.
        ConsultationViewModel viewModel = new ViewModelProvider(host).get(ConsultationViewModel.class);
        LiveData result = viewModel.updateUserInfo(host.getAppInstance().getPatientId2(), name, birthDate, gender, city,
                street, extraNotes);
        UpdateUserInfoHandler handler = new UpdateUserInfoHandler(host, dialog, gender, birthDate, extraNotes, city, street);
        // With the host as lifecycle owner, results stop arriving once the host is destroyed.
        result.observe(host, new FunctionObserver(handler));
        return Unit.INSTANCE;
    }
}
