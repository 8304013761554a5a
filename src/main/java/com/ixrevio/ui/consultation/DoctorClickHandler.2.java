package com.ixrevio.ui.consultation;

import android.content.Intent;

import com.ixrevio.entities.DoctorsResponse.Paging.DoctorData;
import com.ixrevio.entities.SpecialitiesResponse.Paging.SpecialitiesData;
import com.ixrevio.entities.SpecialityMainResponse.Paging.SpecialityMainCategory;

import ih.p_2;
import timber.log.Timber;

/**
 * Click callback bound to the activity under the name onDoctor, taking a position and a doctor.
 */
public final class DoctorClickHandler extends jh.h_2 implements p_2 {
   public DoctorClickHandler(Object receiver) {
      super(2, receiver, SearchDoctorMapActivity.class, "onDoctor", "onDoctor(ILcom/ixrevio/entities/DoctorsResponse$Paging$DoctorData;)V");
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int position = ((Number) first).intValue();
      DoctorData doctor = (DoctorData) second;
      jh.j_2.f(doctor, "p1");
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
      return xg.p_2.a;
   }
}
