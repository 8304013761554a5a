/*
 * Opens the doctor detail screen for a chosen doctor. As a bound function reference, invoke takes
 * a position and a DoctorData and casts its receiver to SearchDoctorMapActivity. It then starts
 * DoctorDetailActivity with that activity's current category and specialist plus the doctor as
 * extras. The position is only logged.
 */
package com.ixrevio.ui.consultation.searchDoctor;

import logging.Logger2;

import android.content.Intent;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DoctorClickHandler extends FunctionReferenceImpl implements Function2 {
    public DoctorClickHandler(int arity, Object receiver, Class dc, String name, String sig, int flags) {
        super(arity, receiver, dc, name, sig, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments arrive untyped: p1 must be a Number and p2 a DoctorData, or the casts
        // throw ClassCastException.
        final int position = ((Number) p1).intValue();
        final DoctorsResponse.Paging.DoctorData doctor = (DoctorsResponse.Paging.DoctorData) p2;

        final SearchDoctorMapActivity activity = (SearchDoctorMapActivity) this.receiver;
        int marker = SearchDoctorMapActivity.MARKER;
        Logger2.tree.info("onDoctor: position is " + position + ", item is " + doctor);

        Intent intent = new Intent(activity, DoctorDetailActivity.class);
        intent.putExtra("category", activity.category);
        intent.putExtra("specialist", activity.specialist);
        intent.putExtra("doctor", doctor);
        activity.startActivity(intent);

        return Unit.INSTANCE;
    }
}
