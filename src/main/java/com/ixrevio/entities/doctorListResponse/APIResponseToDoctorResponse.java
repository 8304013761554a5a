/*
 * Converts a doctor-list API response into the local DoctorsResponse shape through one shared
 * instance. transformToLocalModel copies status and message, then getLocalData builds a Paging
 * from the response's Doctor. Each doctor model passes through getLocalDoctorList, which maps it
 * with getLocalDoctor. No state is kept between calls.
 */
package com.ixrevio.entities.doctorListResponse;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.DoctorsResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class APIResponseToDoctorResponse {
    public static final APIResponseToDoctorResponse INSTANCE = new APIResponseToDoctorResponse();

    private APIResponseToDoctorResponse() {
    }

    /**
     * Data order is arrayList2's doctors, then arrayList's, then the response's own models; for
     * example, lists of 1, 2 and 3 models give 6 entries in that order. Page counters are copied
     * unchanged.
     */
    private final DoctorsResponse.Paging getLocalData(Doctor doctor, ArrayList<DoctorModel> arrayList, ArrayList<DoctorModel> arrayList2) {
        DoctorsResponse.Paging paging = new DoctorsResponse.Paging();
        paging.setCurrentPage(doctor.getCurrentPage());
        paging.setPerPage(doctor.getPerPage());
        paging.setTotal(doctor.getTotal());
        ArrayList<DoctorsResponse.Paging.DoctorData> arrayList3 = new ArrayList<>();
        arrayList3.addAll(getLocalDoctorList(arrayList2));
        arrayList3.addAll(getLocalDoctorList(arrayList));
        arrayList3.addAll(getLocalDoctorList(doctor.getDoctorModels()));
        paging.setData(arrayList3);
        return paging;
    }

    /**
     * Field-by-field copy; lat, lng and specialities go through the *Null setters, and the API's
     * consultatedCount and licenseNumber land in consultedCount and licenceNumber.
     */
    private final DoctorsResponse.Paging.DoctorData getLocalDoctor(DoctorModel doctorModel) {
        DoctorsResponse.Paging.DoctorData doctorData = new DoctorsResponse.Paging.DoctorData();
        doctorData.setConsultedCount(doctorModel.getConsultatedCount());
        doctorData.setExperience(doctorModel.getExperience());
        doctorData.setId(doctorModel.getId());
        doctorData.setLatNull(doctorModel.getLat());
        doctorData.setLngNull(doctorModel.getLng());
        doctorData.setName(doctorModel.getName());
        doctorData.setOnlineStatus(doctorModel.getOnlineStatus());
        doctorData.setProfileImage(doctorModel.getProfileImage());
        doctorData.setRatings(doctorModel.getRatings());
        doctorData.setReviews(doctorModel.getReviews());
        doctorData.setSpecialitiesNull(doctorModel.getSpecialities());
        doctorData.setLicenceNumber(doctorModel.getLicenseNumber());
        doctorData.setStatusColor(doctorModel.getStatusColor());
        return doctorData;
    }

    private final ArrayList<DoctorsResponse.Paging.DoctorData> getLocalDoctorList(ArrayList<DoctorModel> arrayList) {
        // Presized from the input's size (10 only when the input is not a Collection); an empty
        // input yields an empty list.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<DoctorModel> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(INSTANCE.getLocalDoctor(it.next()));
        }
        return new ArrayList<>(arrayList2);
    }

    public final DoctorsResponse transformToLocalModel(DoctorListApiResponse doctorListApiResponse) {
        // A null response fails here with a Kotlin null-check exception before any copying.
        Intrinsics.checkNotNullParameter(doctorListApiResponse, "<this>");
        DoctorsResponse doctorsResponse = new DoctorsResponse();
        doctorsResponse.setStatus(doctorListApiResponse.getStatus());
        doctorsResponse.setMessage(doctorListApiResponse.getMessage());
        // Both extra lists are empty, so the page data is exactly the response's doctors in their
        // API order.
        doctorsResponse.setData(getLocalData(doctorListApiResponse.getDoctor(), new ArrayList<>(), new ArrayList<>()));
        return doctorsResponse;
    }
}
