package claimdata;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The request behind the claims list as a suspend block: loads one page of the patient's claims. */
public final class ClaimListLambda implements Function1 {
    public final int page;
    public final String patientId;

    public ClaimListLambda(int page, String patientId, Continuation completion) {
        this.page = page;
        this.patientId = patientId;
    }

    @Override
    public final Object invoke(Object completion) {
        return ClaimList.insuranceClaims(page, patientId, (Continuation) completion);
    }
}
