/*
 * Handles the result of an insurance partner list request for UploadNewPrescriptionActivity. On an
 * error it shows a confirm dialog. On a successful call with status 200 and at least one partner,
 * it stores the cities and filters them for the city picker. It also appends the partners and
 * fills the chooseButton dropdown with their names. Any other status shows a toast.
 */
package app.ui.listeners;

import app.support.CommonUtilsKt;
import app.ssl.ApiResult;
import app.ui.binding.UploadPrescriptionBinding;

import android.widget.ArrayAdapter;

import com.ixrevio.R;
import com.ixrevio.entities.City;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsurancePartnersHandler extends Lambda implements Function1 {
    public final UploadNewPrescriptionActivity activity;

    public InsurancePartnersHandler(UploadNewPrescriptionActivity uploadNewPrescriptionActivity) {
        // Arity 1: one argument, the ApiResult.
        super(1);
        this.activity = uploadNewPrescriptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String stringValueOf;
        ApiResult apiResult = (ApiResult) obj;
        UploadNewPrescriptionActivity uploadNewPrescriptionActivity = this.activity;
        // The loading dialog is closed before any branch runs, so it also closes for a result that
        // is neither Error nor Success.
        CommonUtilsKt.dismissActivityDialog(uploadNewPrescriptionActivity);
        if (apiResult instanceof ApiResult.Error) {
            String string = uploadNewPrescriptionActivity.getString(R.string.error);
            String string2 = uploadNewPrescriptionActivity.getString(R.string.something_went_wrong);
            String string3 = uploadNewPrescriptionActivity.getString(R.string.retry);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            Intrinsics.checkNotNull(string3);
            // Type 0 calls onBackPressed on this activity, so the dialog's action leaves the
            // screen through the back dispatcher.
            ActivityAction activityAction = new ActivityAction(uploadNewPrescriptionActivity, 0);
            CommonUtilsKt.showConfirmDialog(this.activity, string, string2, null, string3, null, activityAction, 20);
        } else if (apiResult instanceof ApiResult.Success) {
            InsurancePartnerListResponse insurancePartnerListResponse = (InsurancePartnerListResponse) ((ApiResult.Success) apiResult).data;
            // The HTTP-level Success still carries its own status field, and only 200 counts as
            // data.
            if (insurancePartnerListResponse.getStatus() == 200) {
                // With no partners, a toast is shown, and cities, filteredCities and the dropdown
                // keep their old values.
                if (insurancePartnerListResponse.getInsurancePartners().isEmpty()) {
                    String string4 = uploadNewPrescriptionActivity.getString(R.string.no_data_available);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    CommonUtilsKt.showToast(uploadNewPrescriptionActivity, string4, 2);
                } else {
                    uploadNewPrescriptionActivity.cities = insurancePartnerListResponse.getCities();
                    String str = uploadNewPrescriptionActivity.prescriptionType;
                    // For lab orders, only cities with mobileLabEnabled equal to 1 are kept; null
                    // or any other value drops the city. Flags [1, 0, null] keep just the first
                    // city.
                    if (Intrinsics.areEqual(str, "lab_prescription")) {
                        Iterable iterable = uploadNewPrescriptionActivity.cities;
                        Collection arrayList = new ArrayList();
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            Integer mobileLabEnabled = ((City) next).getMobileLabEnabled();
                            if (mobileLabEnabled != null && mobileLabEnabled.intValue() == 1) {
                                arrayList.add(next);
                            }
                        }
                        Collection arrayList2 = new ArrayList();
                        // The result is copied into a new ArrayList so the field holds an
                        // ArrayList.
                        CollectionsKt.toCollection((Iterable) arrayList, arrayList2);
                        uploadNewPrescriptionActivity.filteredCities = (ArrayList) arrayList2;
                    } else if (Intrinsics.areEqual(str, "pharmacy_prescription")) {
                        Iterable iterable2 = uploadNewPrescriptionActivity.cities;
                        Collection arrayList3 = new ArrayList();
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            Integer drugDeliveryEnabled = ((City) next2).getDrugDeliveryEnabled();
                            if (drugDeliveryEnabled != null && drugDeliveryEnabled.intValue() == 1) {
                                arrayList3.add(next2);
                            }
                        }
                        Collection arrayList4 = new ArrayList();
                        CollectionsKt.toCollection((Iterable) arrayList3, arrayList4);
                        uploadNewPrescriptionActivity.filteredCities = (ArrayList) arrayList4;
                    } else {
                        // Any other prescriptionType, null included, leaves the city picker with
                        // an empty list.
                        uploadNewPrescriptionActivity.filteredCities = new ArrayList<>();
                    }
                    // Partners are appended to the activity's list, which is not cleared here, so
                    // repeated successful results add up.
                    uploadNewPrescriptionActivity.insurancePartners.addAll(insurancePartnerListResponse.getInsurancePartners());
                    UploadPrescriptionBinding uploadPrescriptionBinding = uploadNewPrescriptionActivity.binding;
                    // A binding that was never set throws UninitializedPropertyAccessException
                    // instead of a NullPointerException.
                    if (uploadPrescriptionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Iterable<InsurancePartnerListResponseData> insurancePartners = insurancePartnerListResponse.getInsurancePartners();
                    // The list is pre-sized to the partner count, or 10 when the source is not a
                    // Collection.
                    Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(insurancePartners, 10));
                    Iterator<InsurancePartnerListResponseData> it3 = insurancePartners.iterator();
                    while (it3.hasNext()) {
                        arrayList5.add(((InsurancePartnerListResponseData) it3.next()).getName());
                    }
                    // Dropdown position i shows the name of the i-th partner in this response.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(uploadNewPrescriptionActivity, R.layout.item_drop_down_list, (ArrayList) arrayList5);
                    uploadPrescriptionBinding.chooseButton.setAdapter(arrayAdapter);
                    UploadPrescriptionBinding uploadPrescriptionBinding2 = uploadNewPrescriptionActivity.binding;
                    if (uploadPrescriptionBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardSampleItemClickListener cardSampleItemClickListener = new CardSampleItemClickListener(uploadNewPrescriptionActivity);
                    uploadPrescriptionBinding2.chooseButton.setOnItemClickListener(cardSampleItemClickListener);
                }
            } else {
                String message = insurancePartnerListResponse.getMessage();
                // An empty message falls back to the status code as text: status 500 with message
                // "" shows "500".
                if (message.length() == 0) {
                    stringValueOf = String.valueOf(insurancePartnerListResponse.getStatus());
                } else {
                    stringValueOf = message;
                }
                CommonUtilsKt.showToast(uploadNewPrescriptionActivity, stringValueOf, 2);
            }
        }
        // Returns Unit for every result.
        return Unit.INSTANCE;
    }
}
