/*
 * Puts several unrelated library callback interfaces behind one class, and the constructor-set
 * kind field chooses a branch only in c and invoke. c rebuilds an object from a Bundle whose keys
 * are small integers written in base 36. For kind 12 it passes arrays to the a_2.a_3 constructor;
 * for any other kind it sets fields one by one on an s4.a_2.a_3. The remaining methods ignore kind
 * and forward their argument to one fixed library call.
 */
package app.serialization;

import F4.l_2;

import L3.U_2;
import L3.h_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import app.consultation3.PaymentOptionAdapter;

import c4.n_2;
import c4.r_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import o4.a_2;

/**
 * Library-internal cases of the R8-merged KindDispatcher (firebase, crashlytics and media codec
 * callbacks), moved here verbatim; the served libraries hold this code. Stays out of the build.
 */
public final class KindDispatcherLibraryCases
    implements Continuation,
        l_2.a_2,
        r_2.f_2,
        LibraryVersionComponent.VersionExtractor,
        h_2.a_2,
        CrashlyticsReportJsonTransform.a_2 {
  /**
   * Read only by c and invoke: 12 selects the array-based branch in c, and any other value takes
   * c's field-by-field branch.
   */
  public final int kind;

  public KindDispatcherLibraryCases(int kind) {
    this.kind = kind;
  }

  @Override
  public Object a(JsonReader receiver) throws IOException {
    // Forwards the reader to the static CrashlyticsReportJsonTransform.h, so an IOException from
    // parsing reaches the caller unchanged.
    return CrashlyticsReportJsonTransform.h(receiver);
  }

  @Override
  public int b(Object codecInfo) {
    // Scores 1 when the string in the codec info's field a starts with OMX.google and 0 otherwise,
    // so the result is always 0 or 1.
    return ((n_2) codecInfo).a.startsWith("OMX.google") ? 1 : 0;
  }

  @Override
  public h_2 c(Bundle bundle) {
    switch (this.kind) {
      case 12:
        {
          // Integer.toString(n, 36) gives one-character keys here, so 0 to 6 become "0" to "6". A
          // missing long reads as 0, a missing count as -1 and a missing boolean as false.
          final long timeUs = bundle.getLong(Integer.toString(0, 36));
          final int count = bundle.getInt(Integer.toString(1, 36), -1);
          final ArrayList uriParcels = bundle.getParcelableArrayList(Integer.toString(2, 36));
          final int[] states = bundle.getIntArray(Integer.toString(3, 36));
          final long[] durationsUs = bundle.getLongArray(Integer.toString(4, 36));
          final long contentResume = bundle.getLong(Integer.toString(5, 36));
          final boolean isPlaceholder = bundle.getBoolean(Integer.toString(6, 36));
          // Null arrays become empty ones, so the constructor never receives null. The Uri list is
          // copied into a Uri[] sized to the list.
          return new a_2.a_3(
              timeUs,
              count,
              states == null ? new int[0] : states,
              uriParcels == null ? new Uri[0] : (Uri[]) uriParcels.toArray(new Uri[0]),
              durationsUs == null ? new long[0] : durationsUs,
              contentResume,
              isPlaceholder);
        }
      default:
        {
          // Each key below overwrites a builder field only when present, so absent keys leave
          // whatever value the builder's constructor set.
          final s4.a_2.a_3 builder = new s4.a_2.a_3();
          final CharSequence text = bundle.getCharSequence(Integer.toString(0, 36));
          if (text != null) {
            builder.a = text;
          }
          final Layout.Alignment alignment =
              (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
          if (alignment != null) {
            builder.c = alignment;
          }
          final Layout.Alignment multiRowAlignment =
              (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
          if (multiRowAlignment != null) {
            builder.d = multiRowAlignment;
          }
          final Bitmap bitmap = (Bitmap) bundle.getParcelable(Integer.toString(3, 36));
          if (bitmap != null) {
            builder.b = bitmap;
          }
          // Line position and line type are read only as a pair. If key 4 is present but key 5 is
          // missing, neither e nor f changes.
          if (bundle.containsKey(Integer.toString(4, 36))
              && bundle.containsKey(Integer.toString(5, 36))) {
            final float line = bundle.getFloat(Integer.toString(4, 36));
            final int lineType = bundle.getInt(Integer.toString(5, 36));
            builder.e = line;
            builder.f = lineType;
          }
          if (bundle.containsKey(Integer.toString(6, 36))) {
            builder.g = bundle.getInt(Integer.toString(6, 36));
          }
          if (bundle.containsKey(Integer.toString(7, 36))) {
            builder.h = bundle.getFloat(Integer.toString(7, 36));
          }
          if (bundle.containsKey(Integer.toString(8, 36))) {
            builder.i = bundle.getInt(Integer.toString(8, 36));
          }
          // Text size also needs both keys, 10 and 9, which become "a" and "9" in base 36. The
          // float goes to k and the int type goes to j.
          if (bundle.containsKey(Integer.toString(10, 36))
              && bundle.containsKey(Integer.toString(9, 36))) {
            final float textSize = bundle.getFloat(Integer.toString(10, 36));
            final int textSizeType = bundle.getInt(Integer.toString(9, 36));
            builder.k = textSize;
            builder.j = textSizeType;
          }
          if (bundle.containsKey(Integer.toString(11, 36))) {
            builder.l = bundle.getFloat(Integer.toString(11, 36));
          }
          if (bundle.containsKey(Integer.toString(12, 36))) {
            builder.m = bundle.getFloat(Integer.toString(12, 36));
          }
          // Field n ends true only when key 13 is present and key 14 holds true. For a bundle with
          // key 13 but no key 14, n is set here and then cleared by the check that follows.
          if (bundle.containsKey(Integer.toString(13, 36))) {
            builder.o = bundle.getInt(Integer.toString(13, 36));
            builder.n = true;
          }
          if (!bundle.getBoolean(Integer.toString(14, 36), false)) {
            builder.n = false;
          }
          if (bundle.containsKey(Integer.toString(15, 36))) {
            builder.p = bundle.getInt(Integer.toString(15, 36));
          }
          if (bundle.containsKey(Integer.toString(16, 36))) {
            builder.q = bundle.getFloat(Integer.toString(16, 36));
          }
          // The result comes from the builder's a() only after every present key has been applied.
          return builder.a();
        }
    }
  }

  @Override
  public String extract(Object context) {
    // Casts the argument to Context before delegating, so a non-Context argument throws
    // ClassCastException.
    return FirebaseCommonRegistrar.b((Context) context);
  }

  @Override
  public void invoke(Object arg0) {
    // Every branch only calls getClass on the listener. A null argument therefore throws
    // NullPointerException, and a non-null one has no further effect whatever the kind.
    int kind = this.kind;
    M3.b_2 listener = (M3.b_2) arg0;
    switch (kind) {
      case 2:
        {
          listener.getClass();
          return;
        }
      case 3:
        {
          listener.getClass();
          return;
        }
      case 4:
        {
          listener.getClass();
          return;
        }
      case 5:
        {
          listener.getClass();
          return;
        }
      default:
        {
          listener.getClass();
          return;
        }
    }
  }

  @Override
  public Object then(Task result) {
    // Hands the finished task to the static FirebaseAppCheckTokenProvider.c and returns its result
    // as the continuation's value.
    return FirebaseAppCheckTokenProvider.c(result);
  }

  /**
   * Fixes kind at 4, which c sends down its default branch and invoke treats like every other
   * kind.
   */
  public KindDispatcherLibraryCases(M3.b_2.a_2 builder, long bindGroupId) {
    this.kind = 4;
  }

  /**
   * Fixes kind at 3, with the same effect on c and invoke as kind 4.
   */
  public KindDispatcherLibraryCases(M3.b_2.a_2 builder, U_2 bindGroup, int position) {
    this.kind = 3;
  }

  /**
   * Uses position itself as the kind, so a position of 12 makes c take the array-based branch.
   */
  public KindDispatcherLibraryCases(M3.b_2.a_2 builder, Object adapter, int position) {
    this.kind = position;
  }
}
