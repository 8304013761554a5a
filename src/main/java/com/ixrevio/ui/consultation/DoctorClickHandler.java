/*
 * Turns a list adapter's two-argument click callback, a position and a doctor, into navigation.
 * The generic invoke casts its arguments and passes them down to the int overload, which chooses
 * by the runtime type of the bound object. For a SearchDoctorMapActivity it builds the doctor
 * detail intent itself; otherwise it calls SearchDoctorActivity.onDoctor. Either path sends the
 * activity's current category and specialist along with the clicked doctor.
 */
package com.ixrevio.ui.consultation;

import android.content.Intent;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.DoctorsResponse.Paging.DoctorData;
import com.ixrevio.entities.SpecialitiesResponse.Paging.SpecialitiesData;
import com.ixrevio.entities.SpecialityMainResponse.Paging.SpecialityMainCategory;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bridges the adapter's two-argument click callback to SearchDoctorActivity.onDoctor.
 * Click callback bound to the activity under the name onDoctor, taking a position and a doctor.
 */
public final class DoctorClickHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object p0, Object p1) {
        // Throws ClassCastException if the adapter passes anything other than an Integer and a
        // DoctorData.
        return invoke((Integer) p0, (DoctorsResponse.Paging.DoctorData) p1);
    }

    public Unit invoke(Integer num, DoctorsResponse.Paging.DoctorData doctorData) {
        // Unboxing throws NullPointerException if num is null.
        invoke(num.intValue(), doctorData);
        return Unit.INSTANCE;
    }

    /**
     * obj must be a SearchDoctorActivity, since invoke casts the bound receiver to that type,
     * or a SearchDoctorMapActivity, whose clicks open the doctor's detail screen directly.
     */
    public DoctorClickHandler(Object obj) {
        // The arity 2 matches invoke's two parameters, and the declaring class follows the
        // object's runtime type.
        super(2, obj, obj instanceof SearchDoctorMapActivity ? SearchDoctorMapActivity.class : SearchDoctorActivity.class, "onDoctor", "onDoctor(ILcom/ixrevio/entities/DoctorsResponse$Paging$DoctorData;)V");
    }

    public final void invoke(int position, DoctorsResponse.Paging.DoctorData doctorData) {
        // Map activity clicks are handled here rather than by calling an onDoctor method on that
        // activity.
        if (this.b instanceof SearchDoctorMapActivity) {
            openDoctorDetail(position, doctorData);
            return;
        }
        ((SearchDoctorActivity) this.b).onDoctor(position, doctorData);
    }

   private Object openDoctorDetail(Object first, Object second) {
      int position = ((Number) first).intValue();
      DoctorData doctor = (DoctorData) second;
      // Throws when the doctor is null, before any intent is built.
      Intrinsics.checkNotNullParameter(doctor, "p1");
      SearchDoctorMapActivity activity = (SearchDoctorMapActivity) this.b;
      int defaultIndex = SearchDoctorMapActivity.DEFAULT_INDEX;
      activity.getClass();
      Timber.v("onDoctor: position is " + position + ", item is " + doctor);
      // Same extras as SearchDoctorActivity.onDoctor, read from the map activity's own category
      // and specialist fields.
      Intent intent = new Intent(activity, DoctorDetailActivity.class);
      SpecialityMainCategory category = activity.category;
      SpecialitiesData specialist = activity.specialist;
      intent.putExtra("category", category);
      intent.putExtra("specialist", specialist);
      intent.putExtra("doctor", doctor);
      activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
