package com.ixrevio.ui.consultation;

import com.ixrevio.entities.DoctorsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bridges the adapter's two-argument click callback to SearchDoctorActivity.onDoctor.
 */
public final class DoctorClickHandler extends FunctionReferenceImpl implements Function2<Integer, DoctorsResponse.Paging.DoctorData, Unit> {
    @Override
    public Unit invoke(Integer num, DoctorsResponse.Paging.DoctorData doctorData) {
        // Unboxes the position; a null Integer throws a NullPointerException here.
        invoke(num.intValue(), doctorData);
        return Unit.INSTANCE;
    }

    /**
     * obj must be a SearchDoctorActivity, since invoke casts the bound receiver to that type.
     */
    public DoctorClickHandler(Object obj) {
        super(2, obj, SearchDoctorActivity.class, "onDoctor", "onDoctor(ILcom/ixrevio/entities/DoctorsResponse$Paging$DoctorData;)V", 0);
    }

    public final void invoke(int position, DoctorsResponse.Paging.DoctorData doctorData) {
        ((SearchDoctorActivity) this.b).onDoctor(position, doctorData);
    }
}
