/*
 * A no-argument function returning the captured PatientProfileDialog, which thereby serves as the
 * ViewModelStoreOwner for the dialog's own view model.
 */
package app.patientprofile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final PatientProfileDialog this$0;

    public OwnerProvider(PatientProfileDialog patientProfileDialog) {
        super(0);
        this.this$0 = patientProfileDialog;
    }

    @Override
    public final Object invoke() {
        return this.this$0;
    }
}
