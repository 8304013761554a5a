/*
 * Reacts to focus moving anywhere in the view tree. When the input box text field gains focus, it
 * sets logView.f and stops the recycler's scrolling. On any other focus change, it clears
 * logView.f and queues a ResultOrScrollAction to run once before the recycler's next draw.
 */
package app.messagelog;

import com.ixrevio.R;
import androidx.core.view.OneShotPreDrawListener;

import kotlin.jvm.internal.Intrinsics;
import app.payment.callbacks.ResultOrScrollAction;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class MessageLogFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

   public final MessageLogView logView;

   public MessageLogFocusListener(MessageLogView logView) {
      this.logView = logView;
   }

   public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
      int logViewConstant = MessageLogView.g;
      MessageLogView logView = this.logView;
      Intrinsics.checkNotNullParameter(logView, "this$0");
      RecyclerView recyclerView = logView.a;
      // A null newFocus takes the else branch as well.
      if(newFocus != null && newFocus.getId() == R.id.input_box_text){
         logView.f = true;
         recyclerView.stopScroll();
      } else {
         logView.f = false;
         // The pre-draw listener removes itself after one run, so each focus change queues the
         // action exactly once.
         OneShotPreDrawListener.add(recyclerView, new ResultOrScrollAction(recyclerView, logView, 1));
      }
   }
}
