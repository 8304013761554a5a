/*
 * Handles a Firebase Realtime Database read for one consultation and stores the value, as text, as
 * that consultation's lab-order badge count. Both callbacks log the session user's ID and the
 * consultation ID. Both end by invoking onComplete, so the caller is notified after a successful
 * read and after a cancellation alike.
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

import ze.BadgeRefreshCallback;
import ze.OpenConsultationFragment;
import timber.log.Timber;

public final class LabOrderCountListener implements ValueEventListener {

    public final OpenConsultationFragment fragment;

    /**
     * The constructor stores a BadgeRefreshCallback here, so that type must be a Function0
     * returning Unit.
     */
    public final Function0<Unit> onComplete;

    public final OpenConsultationResponse.Paging.ConsultationData consultation;

    public LabOrderCountListener(OpenConsultationFragment fragment, OpenConsultationResponse.Paging.ConsultationData consultation, BadgeRefreshCallback onComplete) {
        this.fragment = fragment;
        this.consultation = consultation;
        this.onComplete = onComplete;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        // On cancellation the badge count is left unchanged; only a warning with the database
        // exception is logged.
        Timber.Forest logger = Timber.Forest;
        logger.w("badge_count->" + fragment.getSession().getUserId() + "->consultation->" + consultation.getId() + " onCancelled: " + databaseError.toException().getMessage(), databaseError.toException());
        onComplete.invoke();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        Timber.Forest logger = Timber.Forest;
        logger.d("badge_count->" + fragment.getSession().getUserId() + "->consultation->" + consultation.getId() + " onDataChange: ");

        // With Object as the type token, getValue returns the node's native value (such as a Long,
        // String or Map) rather than converting it to a fixed class.
        Object valueObj = dataSnapshot.getValue(new GenericTypeIndicator<Object>() {
        });
        // A missing node gives null, which is stored as an empty string; a stored number 3 becomes
        // "3".
        String prescriptionCount = valueObj != null ? valueObj.toString() : "";
        logger.d("prescriptionCount: " + prescriptionCount);

        // The count is written before onComplete runs, so the callback sees the updated badge.
        consultation.setLabOrderBadgeCount(prescriptionCount);
        onComplete.invoke();
    }
}
