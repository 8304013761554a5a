/*
 * Receives the Firebase Realtime Database value for one consultation's prescription badge and
 * saves it on that consultation as a string. Each callback logs the user ID from the fragment's
 * session together with the consultation ID, then invokes onComplete. The caller is therefore
 * notified exactly once per callback, on success or on cancellation.
 */
package com.ixrevio.ui.topnavbar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.ixrevio.entities.OpenConsultationResponse;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ze.OpenConsultationFragment;
import timber.log.Timber;
import ze.OpenConsultationFragment$BadgeLoader$RefreshCallback;

public final class PrescriptionCountListener implements ValueEventListener {

    public final OpenConsultationFragment fragment;

    /**
     * Holds the RefreshCallback passed to the constructor, which must therefore be a Function0
     * returning Unit. Both callbacks run it last.
     */
    public final Function0<Unit> onComplete;

    public final OpenConsultationResponse.Paging.ConsultationData consultation;

    public PrescriptionCountListener(OpenConsultationFragment fragment, OpenConsultationResponse.Paging.ConsultationData consultation, OpenConsultationFragment$BadgeLoader$RefreshCallback onComplete) {
        this.fragment = fragment;
        this.consultation = consultation;
        this.onComplete = onComplete;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        Timber.Forest logger = Timber.Forest;
        // A cancelled read leaves the consultation's prescription badge as it was and only logs a
        // warning with the exception.
        logger.w("badge_count->" + fragment.getSession().getUserId() + "->consultation->" + consultation.getId() + " onCancelled: " + databaseError.toException().getMessage(), databaseError.toException());
        onComplete.invoke();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        Timber.Forest logger = Timber.Forest;
        logger.d("badge_count->" + fragment.getSession().getUserId() + "->consultation->" + consultation.getId() + " onDataChange: ");

        // An Object type token makes getValue return whatever native type the node holds instead
        // of mapping it to a class.
        Object valueObj = dataSnapshot.getValue(new GenericTypeIndicator<Object>() {
        });
        // An absent node yields null and becomes ""; any other value is turned into text with
        // toString, so 5 becomes "5".
        String prescriptionCount = valueObj != null ? valueObj.toString() : "";
        logger.d("prescriptionCount: " + prescriptionCount);

        // Setting the count before onComplete lets the callback read the new value.
        consultation.setPrescriptionBadgeCount(prescriptionCount);
        onComplete.invoke();
    }
}
