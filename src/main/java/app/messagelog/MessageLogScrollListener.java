/*
 * Tracks the RecyclerView scroll state in an AtomicInteger. While that state is not idle, each
 * vertical delta is added to the log view's e counter. It also reports through onBooleanChanged
 * whether item 0 is completely visible. The stored state only moves along the steps that
 * onScrollStateChanged allows.
 */
package app.messagelog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class MessageLogScrollListener extends RecyclerView.OnScrollListener {

   public MessageLogScrollListener(MessageLogView logView) {
      super();
      this.logView = logView;
      this.scrollState = new AtomicInteger(0);
   }

   public final MessageLogView logView;
   @NotNull
   public final AtomicInteger scrollState;

   /**
    * States are RecyclerView's idle 0, dragging 1 and settling 2. compareAndSet lets the stored
    * value move only from idle to anything, from dragging to settling, and from dragging or
    * settling back to idle. Example: stored 1 with newState 2 gives 2, but stored 2 with newState
    * 1 stays 2.
    */
   public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      MessageLogScrollListener listener = this;
      AtomicInteger state = this.scrollState;
      // This line alone lets idle jump straight to settling; the case for 1 below repeats the
      // idle-to-dragging step.
      state.compareAndSet(0, newState);
      switch(newState) {
      case 0:
         if(!this.scrollState.compareAndSet(2, newState)) {
            AtomicInteger stateRef = this.scrollState;
            int expected = 1;
            stateRef.compareAndSet(expected, newState);
         }
         break;
      case 1:
         listener.scrollState.compareAndSet(0, newState);
         break;
      case 2:
         listener.scrollState.compareAndSet(1, newState);
      }

   }

   public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      // Deltas reported while the stored state is idle are ignored.
      if(this.scrollState.get() != 0) {
         MessageLogView logView = this.logView;
         // findFirstCompletelyVisibleItemPosition gives -1 when no item is fully visible, so the
         // report is true only while item 0 is entirely on screen.
         logView.e.getAndAdd(dy);
         ((Function1)logView.c.onBooleanChanged).invoke(Boolean.valueOf(logView.d.findFirstCompletelyVisibleItemPosition() == 0));
      }

   }
}
