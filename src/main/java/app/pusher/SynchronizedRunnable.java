package app.pusher;

/** Runs the wrapped task while holding {@link PusherConnector#LOCK}. */
public final class SynchronizedRunnable implements Runnable {

  public final Runnable runnable;

  public SynchronizedRunnable(Runnable sr) {
    runnable = sr;
  }

  @Override
  public final void run() {
    // This also serializes the tasks with any other code that holds LOCK.
    synchronized (PusherConnector.LOCK) {
      runnable.run();
    }
  }
}
