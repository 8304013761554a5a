/*
 * Handles the result of the family-list request on the doctor detail screen. It first hides the
 * loading bar and shows the toolbar, then either reports an error in a confirm dialog or turns the
 * returned members into Patient entries. Those entries are appended to the activity's shared
 * patients list, which gets the signed-in profile at index 0 when it is empty. The whole list is
 * then shown in a cancelable PatientPickerDialog, whose choice goes to a PatientSelectionHandler
 * built with the same activity and doctor data.
 */
package app.doctordetail.callbacks;

import app.patient.select.PatientPickerDialog;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.DocumentsActivityBinding;

import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FamilyListHandler extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;
    /**
     * Doctor data passed on unchanged to the PatientSelectionHandler that handles the pick.
     */
    public final DoctorAboutResponse.DoctorAboutData aboutData;

    public FamilyListHandler(DoctorDetailActivity activity, DoctorAboutResponse.DoctorAboutData aboutData) {
        super(1);
        this.activity = activity;
        this.aboutData = aboutData;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        ApiResult it = (ApiResult) p1;
        DoctorDetailActivity this$0 = this.activity;
        DocumentsActivityBinding documentsActivityBinding = this$0.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached; an unset binding ends the callback here.
        if (documentsActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            documentsActivityBinding = null;
        }
        // 4 is View.INVISIBLE and 0 below is View.VISIBLE; both run before the branch, so the
        // loader is cleared for every result, errors included.
        documentsActivityBinding.loadingBar.setVisibility(4);
        DocumentsActivityBinding documentsActivityBinding2 = this$0.binding;
        if (documentsActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            documentsActivityBinding2 = null;
        }
        documentsActivityBinding2.toolbarLayout.setVisibility(0);
        if (it instanceof ApiResult.Error) {
            CommonUtilsKt.showConfirmDialog(this.activity, ((ApiResult.Error) it).message, null, null, null, null, null, 62);
        } else if (it instanceof ApiResult.Success) {
            FamilyListResponse familyListResponse = (FamilyListResponse) ((ApiResult.Success) it).data;
            // Only status 200 builds the list; any other status shows the response message
            // instead.
            if (familyListResponse.getStatus() == 200) {
                Iterable<FamilyListResponse.Paging.FamilyMember> $this$map$iv = familyListResponse.getPaging().getData();
                Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                for (FamilyListResponse.Paging.FamilyMember item$iv$iv : $this$map$iv) {
                    // A null phone number becomes an empty string in the Patient; the other member
                    // fields are passed as they are.
                    String phoneNumber = item$iv$iv.getMember().getPhoneNumber();
                    ((ArrayList) destination$iv$iv).add(new Patient(item$iv$iv.getMember().getId(), item$iv$iv.getMember().getName(), item$iv$iv.getMember().getPatientId(), item$iv$iv.getMember().getProfileImage(), phoneNumber == null ? "" : phoneNumber, false, 1));
                }
                List fetchedPatients = (List) destination$iv$iv;
                ArrayList patientsWithSelf = new ArrayList(fetchedPatients);
                // The signed-in user always heads the list
                if (this.activity.patients.isEmpty()) {
                    ArrayList arrayList = this.activity.patients;
                    // Integer.parseInt throws NumberFormatException if the profile id is not a
                    // decimal integer.
                    arrayList.add(0, new Patient(Integer.parseInt(this.activity.getApp().profile.getId()), this.activity.getApp().profile.getName(), this.activity.getApp().profile.getPatientId(), this.activity.getApp().profile.getProfileImage(), this.activity.getApp().profile.getPhoneNumber(), false, 1));
                }
                this.activity.patients.addAll(patientsWithSelf);
                PatientPickerDialog patientPickerDialog = new PatientPickerDialog(this.activity, this.activity.patients, new PatientSelectionHandler(this.activity, this.aboutData));
                patientPickerDialog.setCancelable(true);
                patientPickerDialog.setCanceledOnTouchOutside(true);
                patientPickerDialog.show();
            } else {
                CommonUtilsKt.showConfirmDialog(this.activity, familyListResponse.getMessage(), null, null, null, null, null, 62);
            }
        }
        return Unit.INSTANCE;
    }
}
