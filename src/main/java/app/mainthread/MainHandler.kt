/*
 * Creates Handlers whose messages are asynchronous, choosing the mechanism by platform level.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
  @Volatile
  private var choreographer: Choreographer? = null

  /**
   * Runs when the object is first used, and runCatching swallows any reflection failure.
   */
  init {
    runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
  }

  // Builds a handler whose messages are asynchronous, through the platform factory
  // on API 28+ and through the hidden constructor before that.
  fun createAsyncHandler(looper: Looper): Handler {
    // The static createAsync factory is called through reflection with a null receiver.
    if (Build.VERSION.SDK_INT >= 28) {
      val handler = Handler::class.java
        .getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper)
      return handler as Handler
    }
    // If the constructor with an async flag is absent, a plain handler is returned instead.
    val declaredConstructor: Constructor<Handler> = try {
      Handler::class.java.getDeclaredConstructor(
        Looper::class.java,
        Handler.Callback::class.java,
        Boolean::class.javaPrimitiveType
      )
    } catch (e: NoSuchMethodException) {
      return Handler(looper)
    }
    // No callback is set, and true makes each message asynchronous.
    return declaredConstructor.newInstance(looper, null, true)
  }
}
