/*
 * Each instance stands for one of several callback interfaces. The constructor's kind value only
 * affects f: kind 4 sets a flag, kind 5 sends a GET request for cloudbridge_settings, and any
 * other kind installs a default uncaught-exception handler and, when the feature checks pass,
 * batches stored crash reports into requests. The secondary constructors fix kind to 7, 8 or 9 and
 * drop their arguments. The companion helpers and the other overrides never read kind.
 */
package app.sdk

import C4.k_2
import F4.l_2
import G2.C_2
import G2.F_2
import G2.G_2
import G2.Q_2
import G2.x_2
import G2.z_2
import L3.h_2
import V2.L_2
import V2.M_2
import V2.j
import android.os.Bundle
import android.util.Log
import app.support.logException
import c4.p_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.recaptcha.internal.zzhh
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import java.io.File
import java.lang.reflect.Constructor
import org.json.JSONException
import org.json.JSONObject

// kind selects which of the callbacks this instance stands for
class SdkCallback(@JvmField val kind: Int) :
    h_2.a_2<h_2>,
    OnFailureListener,
    j.a_2,
    l_2.a_2<Any?>,
    Q3.f_2.a_2.a_3,
    p_2,
    ComponentRegistrarProcessor {

  /**
   * The event arguments of this and the next two constructors are discarded, and only the kind
   * each passes on (7, 9 or 8) is kept.
   */
  constructor(eventTime: M3.b_2.a_2) : this(7)

  constructor(eventTime: M3.b_2.a_2, value: Int, first: Long, second: Long) : this(9)

  constructor(eventTime: M3.b_2.a_2, error: Exception) : this(8)

  companion object {
    @JvmStatic
    fun sumWithVarintSize(value: Int, first: Int, second: Int): Int {
      // The result is zzhh.zzy(value) plus first and second; for example, if zzy returns 1, then
      // (value, 3, 4) gives 8.
      return zzhh.zzy(value) + first + second
    }

    @JvmStatic
    fun elementFromEnd(offset: Int, list: ArrayList<*>): Any? {
      // offset counts back from the end, so offset 1 is the last element; offset 0 or an offset
      // above the size throws IndexOutOfBoundsException.
      return list[list.size - offset]
    }

    @JvmStatic
    fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
      // A null message is appended as the text null, because StringBuilder.append does that for a
      // null string.
      builder.append(e.message)
      return builder.toString()
    }

    @JvmStatic
    fun joinTwoInts(prefix: String, first: Int, second: Int, middle: String, suffix: String): String {
      // For example, ("(", 3, 4, ", ", ")") gives "(3, 4)".
      return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    }

    @JvmStatic
    fun join(first: String, second: String): String {
      return StringBuilder(first).append(second).toString()
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
      // The caller's builder is changed in place, so it also keeps the appended value and char.
      builder.append(value)
      builder.append(c)
      return builder.toString()
    }

    @JvmStatic
    fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
      // Returns the builder rather than a String, so the caller can keep appending.
      return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun builderWithTwoInts(prefix: String, first: Int, second: Int, middle: String, suffix: String): StringBuilder {
      return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }
  }

  /**
   * The class is looked up by name on every call. forName throws ClassNotFoundException if the
   * class is absent, asSubclass throws ClassCastException if it isn't a Q3.h_2, and getConstructor
   * throws NoSuchMethodException without a public no-arg constructor.
   */
  override fun a(): Constructor<out Q3.h_2> {
    val cls: Class<*> =
        Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
    return cls.asSubclass(Q3.h_2::class.java).getConstructor()
  }

  /**
   * Any other type of value throws ClassCastException before release is reached.
   */
  override fun b(value: Any?) {
    (value as n4.D_2.b_2).b.release()
  }

  override fun c(bundle: Bundle): h_2 {
    // The keys are the base-36 strings "0", "1" and "2". A missing int defaults to -1, which fails
    // the non-negative condition passed on two lines below.
    val first = bundle.getInt(0.toString(36), -1)
    val items = bundle.getIntArray(1.toString(36))
    val second = bundle.getInt(2.toString(36), -1)
    C1.b_2.e(first >= 0 && second >= 0)
    // items!! throws NullPointerException when key "1" holds no int array.
    return k_2.d_2(first, second, items!!)
  }

  override fun f(enabled: Boolean) {
    when (kind) {
      4 -> if (enabled) {
        x_2.p = true
      }

      5 -> if (enabled) {
        val tag = J2.d_2.b
        try {
          val callback = J2.c_2()
          val request = z_2(null, x_2.b() + "/cloudbridge_settings", null, F_2.GET, callback, 32)
          // tag is cast to String; a non-String value throws ClassCastException, which the
          // JSONException catch does not handle.
          V2.D_2.a_2.b(G_2.APP_EVENTS, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
          request.d()
        } catch (e: JSONException) {
          V2.D_2.a_2.b(G_2.APP_EVENTS, tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", C1.a_2.J(e))
        }
      }

      else -> if (enabled) {
        // Locking on Z2.c_2.b makes the check and install of the handler one step for every caller
        // that locks the same object, so a second enable only logs a warning.
        synchronized(Z2.c_2.b) {
          if (Q_2.b()) {
            Z2.c_2.a_2.a()
          }
          if (Z2.c_2.c != null) {
            Log.w("Z2.c", "Already enabled!")
          } else {
            // The previous default handler is handed to the new one before the new one replaces
            // it.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            val crashHandler = Z2.c_2(previousHandler)
            Z2.c_2.c = crashHandler
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
          }
        }
        if (j.b(j.b_2.CrashShield)) {
          c5.a_2.c = true
          if (Q_2.b() && !L_2.y()) {
            val reportDir = Ad.a_2.x()
            // A missing directory or a null listFiles result becomes an empty array, so no
            // requests are built.
            val files: Array<File> = reportDir?.listFiles(X2.e_2()) ?: arrayOf()
            val requests = ArrayList<z_2>()
            for (file in files) {
              val report = X2.b_2.a_2.c(file)
              if (report.a()) {
                val json = JSONObject()
                try {
                  // A JSONException here skips only this report, and the loop goes on with the
                  // next file.
                  json.put("crash_shield", report.toString())
                  requests.add(
                      z_2.c_2.h(null, String.format("%s/instruments", x_2.b()), json, X2.a_2(report))
                  )
                } catch (e: JSONException) {
                  // the report is skipped
                }
              }
            }
            // Requests are sent only if at least one report qualified, and they go as one batch on
            // the executor from x_2.d().
            if (requests.isNotEmpty()) {
              val batch = G2.D_2(requests)
              M_2.c(batch)
              C_2(batch).executeOnExecutor(x_2.d())
            }
          }
          // This flag is set whenever CrashShield is on, even when no reports were sent.
          a3.a_2.b = true
        }
        if (j.b(j.b_2.ThreadCheck)) {
          // reading the field loads the thread check handler class
          c3.a_2.a
        }
      }
    }
  }

  override fun invoke(listener: Any?) {
    // none of these events has a callback; only a non-null listener is required
    listener as M3.b_2
  }

  override fun onFailure(e: Exception) {
    logException(e)
  }

  override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
    // Returns the registrar's components unchanged.
    return registrar.components
  }
}
