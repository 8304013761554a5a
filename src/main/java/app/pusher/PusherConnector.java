package app.pusher;

import E7.a_2;
import E7.d_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;

/**
 * Creates websocket connections and lazily provides the channel manager, the timer scheduler and
 * the event queue.
 */
public final class PusherConnector {

  /** Lock held while each event-queue task runs. */
  public static final Object LOCK = new Object();

  /** Synchronization of event queue */
  public ExecutorService eventQueue;

  /** Scheduler for cancelable timers */
  public ScheduledExecutorService timerExecutor;

  /** Lazily created channel manager. */
  public C7.d_2 channelManager;

  public d_2 listener;

  public static final class PusherThreadFactory implements ThreadFactory {

    public final String threadName;

    public PusherThreadFactory(String name) {
      this.threadName = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
      final Thread t = new Thread(r);
      // Daemon threads do not keep the JVM alive on their own.
      t.setDaemon(true);
      // For example, "pusher-java-client timers".
      t.setName("pusher-java-client " + threadName);
      return t;
    }
  }

  /** Builds a websocket connection for the given server and proxy. */
  public static a_2 createConnection(URI server, Proxy p, d_2 listener) throws SSLException {
    // The fields are reset before the server is checked, and each latch starts at a count of 1.
    bd.a_2 connectionOptions = new bd.a_2();
    a_2 webSocketConnection = new a_2();
    webSocketConnection.g = null;
    webSocketConnection.p = null;
    webSocketConnection.q = null;
    webSocketConnection.s = Proxy.NO_PROXY;
    webSocketConnection.v = new CountDownLatch(1);
    webSocketConnection.w = new CountDownLatch(1);
    // A null server is rejected before any socket is created.
    if (server == null) {
      throw new IllegalArgumentException();
    } else {
      webSocketConnection.g = server;
      webSocketConnection.p = new Zc.d_2(webSocketConnection, connectionOptions);
      // Only "wss" gets a TLS socket. A URI without a scheme throws NullPointerException here.
      if (server.getScheme().equals("wss")) {
        try {
          SSLContext sc = SSLContext.getInstance("TLS");
          // Null arguments select the default key managers, trust managers and random source.
          sc.init(null, null, null);
          SSLSocketFactory factory = sc.getSocketFactory();
          webSocketConnection.d0(factory.createSocket());
        } catch (IOException e) {
          // All three checked failures are rethrown as SSLException, the only checked exception
          // declared.
          throw new SSLException(e);
        } catch (NoSuchAlgorithmException e) {
          throw new SSLException(e);
        } catch (KeyManagementException e) {
          throw new SSLException(e);
        }
      }
      webSocketConnection.x = listener;
      // p is checked only after the socket setup, so for "wss" a TLS socket already exists when a
      // null proxy is rejected.
      if (p == null) {
        throw new IllegalArgumentException();
      } else {
        webSocketConnection.s = p;
        return webSocketConnection;
      }
    }
  }

  /** Returns the channel manager, creating it on first use. */
  public final synchronized C7.d_2 getChannelManager() {
    // The method is synchronized, so concurrent callers never create two managers.
    if (channelManager == null) {
      channelManager = new C7.d_2(this);
    }
    return channelManager;
  }

  /** Returns the single-thread timer scheduler, creating it on first use. */
  public final synchronized ScheduledExecutorService getTimerExecutor() {
    if (timerExecutor == null) {
      final ThreadFactory factory = new PusherThreadFactory("timers");
      timerExecutor = Executors.newSingleThreadScheduledExecutor(factory);
    }
    return timerExecutor;
  }

  /**
   * Runs the task on the single event-queue thread while holding {@link #LOCK}; the queue is
   * created on first use.
   */
  public final synchronized void executeOnEventQueue(Runnable r) {
    // There is a single thread, so tasks run one at a time in submission order.
    if (eventQueue == null) {
      eventQueue = Executors.newSingleThreadExecutor(new PusherThreadFactory("eventQueue"));
    }
    eventQueue.execute(new SynchronizedRunnable(r));
  }
}
