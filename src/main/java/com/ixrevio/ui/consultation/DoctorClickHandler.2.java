package com.ixrevio.ui.consultation;

import android.content.Intent;

import com.ixrevio.entities.DoctorsResponse.Paging.DoctorData;
import com.ixrevio.entities.SpecialitiesResponse.Paging.SpecialitiesData;
import com.ixrevio.entities.SpecialityMainResponse.Paging.SpecialityMainCategory;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Click callback bound to the activity under the name onDoctor, taking a position and a doctor.
 */
public final class DoctorClickHandler extends FunctionReferenceImpl implements Function2 {
   public DoctorClickHandler(Object receiver) {
      super(2, receiver, SearchDoctorMapActivity.class, "onDoctor", "onDoctor(ILcom/ixrevio/entities/DoctorsResponse$Paging$DoctorData;)V", 0);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int position = ((Number) first).intValue();
      DoctorData doctor = (DoctorData) second;
      Intrinsics.checkNotNullParameter(doctor, "p1");
      SearchDoctorMapActivity activity = (SearchDoctorMapActivity) this.b;
      int defaultIndex = SearchDoctorMapActivity.DEFAULT_INDEX;
      activity.getClass();
      Timber.v("onDoctor: position is " + position + ", item is " + doctor);
      // Opens DoctorDetailActivity with the activity's current category and specialist plus the
      // tapped doctor. The position is only logged.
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
