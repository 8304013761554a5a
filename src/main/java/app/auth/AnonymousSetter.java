/*
 * Zero-argument Kotlin function that writes the chosen anonymous value into the app's in-memory
 * state; AnonymousSwitchListener hands it to patientSettings as the callback.
 */
package app.auth;

import com.ixrevio.ui.auth.AnonymousProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnonymousSetter extends Lambda implements Function0 {
   public final AnonymousProfileActivity activity;
   public final int anonymousValue;

   public AnonymousSetter(AnonymousProfileActivity activity, int anonymousValue) {
      super(0);
      this.activity = activity;
      this.anonymousValue = anonymousValue;
   }

   @Override
   public final Object invoke() {
      AnonymousProfileActivity activity = this.activity;
      int anonymousValue = this.anonymousValue;
      // An id above 0 on the switched header sends the value there; an id of 0 or less writes it
      // to the main profile instead.
      if (activity.getApp().switchedHeader.getData().getId() > 0) {
         activity.getApp().switchedHeader.getData().setAnonymous(anonymousValue);
      } else {
         activity.getApp().profile.setAnonymous(anonymousValue);
      }

      return Unit.INSTANCE;
   }
}
