/*
 * Serves several unrelated roles, chosen by which constructor or interface method is used, with
 * first and second holding different objects per role. The View constructor sets kind 6 and keeps
 * a root view plus a TextView found in it. The field constructor sets kind 7 and seeds a growable
 * list that correctErrors reads and extends. get builds one of two retrofit services depending on
 * kind; onFailure completes a TaskCompletionSource with the error; then either passes a task
 * through or swaps in a follow-up task. Only correctErrors carries state between calls, through
 * the list in second.
 */
package app.conversation;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.events.FrontendEventsApi;
import app.modules.ServiceModule;
import app.proactive.ProactiveMessagingService;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzax;


import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import retrofit2.Retrofit;

/**
 * Library-internal roles of the R8-merged {@link SwitchingProvider}, moved here verbatim: zendesk's
 * unread-count view holder (kind 6), zxing's Reed-Solomon encoder (kind 7), zendesk messaging's
 * retrofit service providers (get), firebase auth's failure listener and firebase messaging's task
 * continuation. The app creates SwitchingProvider only as the city/zone row binding; the served
 * library or its stand-in holds these. This file stays out of the build.
 */
final class SwitchingProviderLibraryCases implements Xa.b_2, Continuation, OnFailureListener {
   public final int kind;
   /**
    * Not final and typed as Object because each role stores something different: a root view, a
    * field object, a ServiceModule, a TaskCompletionSource or a client.
    */
   public Object first;
   /**
    * Its partner per role: the unread-count TextView, the generator list, a provider yielding a
    * Retrofit, a Context, or a Bundle.
    */
   public Object second;

   SwitchingProviderLibraryCases(View root) {
      this.kind = 6;
      this.first = root;
      View view = root.findViewById(2131364277);
      // Throws if the layout lacks that view, so a missing id fails at construction rather than on
      // first use.
      Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.z…onversation_unread_count)");
      this.second = (TextView)view;
   }

   SwitchingProviderLibraryCases(f7.a_2 field) {
      this.kind = 7;
      this.first = field;
      ArrayList generators = new ArrayList();
      this.second = generators;
      // Seeds the cache with one entry at index 0, built from {1}. correctErrors extends the list
      // from its last entry, so that entry must exist.
      generators.add(new f7.b_2(field, new int[]{1}));
   }

   // Computes ecBytes Reed-Solomon error correction values and writes them after the data values.
   public void correctErrors(int ecBytes, int[] data) {
      if (ecBytes == 0) {
         throw new IllegalArgumentException("No error correction bytes");
      }

      // For data of length 10 and ecBytes 4, dataBytes is 6. An ecBytes equal to or above the
      // length leaves dataBytes at zero or below and throws.
      int dataBytes = data.length - ecBytes;
      if (dataBytes <= 0) {
         throw new IllegalArgumentException("No data bytes provided");
      }

      ArrayList generators = (ArrayList)this.second;
      int cachedCount = generators.size();
      f7.a_2 field = (f7.a_2)this.first;
      // Grows the cache only when index ecBytes is missing. With one cached entry and ecBytes 3,
      // degree runs 1, 2, 3, and each new entry is derived from the previous one and the factor
      // {1, field.a[degree - 1 + field.g]}. Afterwards get(ecBytes) finds index 3, and later calls
      // with ecBytes up to 3 reuse the cache.
      if (ecBytes >= cachedCount) {
         f7.b_2 lastGenerator = (f7.b_2)generators.get(generators.size() - 1);

         for(int degree = generators.size(); degree <= ecBytes; ++degree) {
            int[] factor = new int[2];
            factor[0] = 1;
            int exponent = degree - 1 + field.g;
            factor[1] = field.a[exponent];
            lastGenerator = lastGenerator.g(new f7.b_2(field, factor));
            generators.add(lastGenerator);
         }
      }

      f7.b_2 generator = (f7.b_2)generators.get(ecBytes);
      int[] infoCoefficients = new int[dataBytes];
      System.arraycopy(data, 0, infoCoefficients, 0, dataBytes);
      if (dataBytes == 0) {
         throw new IllegalArgumentException();
      }

      // Drops leading zeros from the copied data: {0, 0, 5, 7} becomes {5, 7}, and all zeros
      // collapse to {0}. A single-element array is left as it is.
      if (dataBytes > 1 && infoCoefficients[0] == 0) {
         int firstNonZero = 1;

         while(firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
            ++firstNonZero;
         }

         if (firstNonZero == dataBytes) {
            infoCoefficients = new int[]{0};
         } else {
            int remaining = dataBytes - firstNonZero;
            int[] trimmed = new int[remaining];
            System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, remaining);
            infoCoefficients = trimmed;
         }
      }

      if (ecBytes < 0) {
         throw new IllegalArgumentException();
      }

      int infoLength = infoCoefficients.length;
      // Sized for the data plus ecBytes trailing slots, which stay zero.
      int[] shifted = new int[infoLength + ecBytes];

      for(int index = 0; index < infoLength; ++index) {
         shifted[index] = field.c(infoCoefficients[index], 1);
      }

      f7.b_2 remainder = new f7.b_2(field, shifted);
      // Both checks throw before the division loop, so a generator from another field, or one
      // whose e() is true, never reaches it.
      if (!field.equals(generator.a)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      }

      if (generator.e()) {
         throw new IllegalArgumentException("Divide by 0");
      }

      int inverseLeading = field.b(generator.c(generator.d()));
      f7.b_2 quotient = field.c;

      // Repeats while the remainder's d() is at least the generator's d() and the remainder's e()
      // is false. Each pass replaces remainder by combining it through a(...) with a copy of the
      // generator built by h from the degree gap and scale; quotient accumulates the same way.
      while(remainder.d() >= generator.d() && !remainder.e()) {
         int degreeDifference = remainder.d() - generator.d();
         int scale = field.c(remainder.c(remainder.d()), inverseLeading);
         f7.b_2 term = generator.h(degreeDifference, scale);
         quotient = quotient.a(field.a(degreeDifference, scale));
         remainder = remainder.a(term);
      }

      // Takes the second element, the remainder; its coefficients are what gets written back into
      // data.
      int[] coefficients = (new f7.b_2[]{quotient, remainder})[1].b;
      // Left-pads with zeros when the remainder is shorter than ecBytes. For data of length 10,
      // ecBytes 4 and three coefficients, padding is 1, so data[6] becomes 0 and the coefficients
      // fill data[7] to data[9]. Everything before dataBytes is left unchanged.
      int padding = ecBytes - coefficients.length;

      for(int index = 0; index < padding; ++index) {
         data[dataBytes + index] = 0;
      }

      System.arraycopy(coefficients, 0, data, dataBytes + padding, coefficients.length);
   }

   @Override
   public Object get() {
      // Any nonzero kind builds ProactiveMessagingService; only kind 0 builds FrontendEventsApi.
      // Both branches read the Retrofit from second's get() and call retrofit.create again on
      // every call.
      int kind = this.kind;
      if (kind != 0) {
         Retrofit retrofit = (Retrofit)((Gb.a_2)this.second).get();
         ((ServiceModule)this.first).getClass();
         Intrinsics.checkNotNullParameter(retrofit, "retrofit");
         Object service = retrofit.create(ProactiveMessagingService.class);
         Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Proactiv…agingService::class.java)");
         return (ProactiveMessagingService)service;
      }

      Retrofit retrofit = (Retrofit)((Gb.a_2)this.second).get();
      ((ServiceModule)this.first).getClass();
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object service = retrofit.create(FrontendEventsApi.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(FrontendEventsApi::class.java)");
      return (FrontendEventsApi)service;
   }

   @Override
   public void onFailure(Exception exception) {
      ((TaskCompletionSource)this.first).setException(exception);
      // Runs after the exception is set on the source in first, so that source's task already
      // carries the failure when the Context in second is handed to zzax.zza.
      zzax.zza((Context)this.second);
   }

   @Override
   public Object then(Task task) {
      S4.c_2 client = (S4.c_2)this.first;
      client.getClass();
      // A failed task, a null result, or a result without the "google.messenger" key is returned
      // unchanged. Only a success whose bundle has that key is replaced by the task chained from
      // client.a on the Bundle in second.
      if (task.isSuccessful()) {
         BaseBundle result = (Bundle)task.getResult();
         if (result != null && result.containsKey("google.messenger")) {
            task = client.a((Bundle)this.second).onSuccessTask(S4.z_2.a, S4.y_2.a);
         }
      }

      return task;
   }
}
