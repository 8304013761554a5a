package app.auth;

import com.ixrevio.ui.auth.AnonymousProfileActivity;

/**
 * Stores the anonymous flag locally. It goes on the switched header when that header's id is
 * positive; an id of 0 or below means the main profile is updated.
 */
public final class AnonymousSetter extends Xb.l_2 implements Wb.a_2 {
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
      if (activity.getApp().switchedHeader.getData().getId() > 0) {
         activity.getApp().switchedHeader.getData().setAnonymous(anonymousValue);
      } else {
         activity.getApp().profile.setAnonymous(anonymousValue);
      }

      return Jb.D_2.a;
   }
}
