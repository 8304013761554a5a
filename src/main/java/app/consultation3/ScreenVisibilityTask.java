/*
 * A Runnable that makes one view visible on one of two screens, chosen by kind. Kind 0 shows the
 * list view on ChooseDocActivity; any other value shows the empty-state layout on
 * ChooseSpecialistActivity. The screen passed in must be the class that matches kind, or the cast
 * throws ClassCastException.
 */
package app.consultation3;

import android.widget.LinearLayout;

import app.callbacks2.BaseActivity;
import app.ui.binding.ButtonCardBaseBinding;
import app.ui.binding.ChooseSpecialistBinding;

import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenVisibilityTask implements Runnable {
   public final int kind;
   public final BaseActivity screen;

   public ScreenVisibilityTask(BaseActivity screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            ChooseDocActivity screen = (ChooseDocActivity)this.screen;
            Intrinsics.checkNotNullParameter(screen, "this$0");
            ButtonCardBaseBinding screenBinding = screen.binding;
            // The binding must be set before this task runs; otherwise an uninitialized-property
            // exception is thrown.
            if (screenBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // 0 is View.VISIBLE.
            screenBinding.listView.setVisibility(0);
            return;
         }
         default: {
            ChooseSpecialistActivity screen = (ChooseSpecialistActivity)this.screen;
            Intrinsics.checkNotNullParameter(screen, "this$0");
            ChooseSpecialistBinding specialistBinding = screen.screenBinding;
            if (specialistBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("screen");
               throw null;
            }
            ((LinearLayout) specialistBinding.includedEmpty.pool).setVisibility(0);
            return;
         }
      }
   }
}
