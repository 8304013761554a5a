/*
 * Dialog button listener that starts saving the anonymous setting: it shows the loading indicator,
 * turns the boolean into 1 or 0, and calls patientSettings with the key "anonymous", that value as
 * a string and an AnonymousSetter carrying the same value.
 */
package app.auth;

import android.content.DialogInterface;

import app.support.CommonUtilsKt;
import com.ixrevio.ui.auth.AnonymousProfileActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnonymousSwitchListener implements DialogInterface.OnClickListener {
   public final AnonymousProfileActivity activity;
   public final boolean anonymous;

   public AnonymousSwitchListener(AnonymousProfileActivity activity, boolean anonymous) {
      this.activity = activity;
      this.anonymous = anonymous;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int v = AnonymousProfileActivity.DEFAULT_VALUE;
      AnonymousProfileActivity activity = this.activity;
      // Fails fast if the captured activity is null, before any loading indicator appears.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
      int anonymousValue = this.anonymous ? 1 : 0;
      Function0 setter = new AnonymousSetter(activity, anonymousValue);
      activity.patientSettings("anonymous", String.valueOf(anonymousValue), setter);
   }
}
