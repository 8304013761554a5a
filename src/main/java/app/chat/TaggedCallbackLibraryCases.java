/*
 * Serves several interfaces from one kind and one target: an in-place Reed-Solomon decoder over a
 * Galois field, a provider returning a queue or a 24-hour-clock flag, referrer-list checks over an
 * ArrayList, a Task callback that resumes a coroutine, a request-error forwarder, a throwing
 * construct hook and a pooled-buffer stream-to-file writer. Constructors set kind and target, and
 * each method casts target to the type it needs. decodeReedSolomon computes syndromes, runs the
 * extended Euclidean algorithm for sigma and omega, finds error locations and magnitudes, then
 * XORs the corrections into the received array.
 */
package app.chat;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import app.ecc.GaloisField;
import app.ecc.GaloisPoly;
import app.ecc.ReedSolomonException;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementListener;
import app.support.CommonUtilsKt;
import app.ui.binding.PrescriptionDetailBinding;

import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.util.dobEditText.DobEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import base.ActivityContext;
import config.ConfigProvider;
import kotlinx.coroutines.CancellableContinuation;
import encoder.FileEncoder;
import encoder.LoadOptions;
import items.ItemSource;
import json.JsonException;
import locale.LocaleSource;
import pool.ArrayPool;
import referrer.Referrer;
import referrers.AvailableReferrerList;
import referrers.PendingReferrerList;
import referrers.ReferrerList;
import kotlin.ResultKt;
import values.ValueProvider;
import com.downloader.OnDownloadListener;
import com.downloader.Error;

/**
 * Library-internal cases of the R8-merged {@link TaggedCallback}, moved here verbatim: zxing's
 * Reed-Solomon decoder, Firebase measurement and task callbacks, Glide's stream encoder, install
 * referrer lists, zendesk's participants view and a 24-hour clock provider. The app creates
 * TaggedCallback only with kinds 3 and 7; the served libraries or their stand-ins hold these. This
 * file stays out of the build.
 */
final class TaggedCallbackLibraryCases implements ConfigProvider, ValueProvider, ItemSource, FileEncoder, OnDownloadListener, MeasurementListener, OnCompleteListener {
   /**
    * Only get() branches on it: kind 0 reads a queue, and any other kind reads the clock format.
    */
   public final int kind;
   /**
    * Left null by the no-argument constructor; each other constructor stores the object that its
    * methods later cast.
    */
   public Object target;

   public TaggedCallbackLibraryCases() {
      this.kind = 11;
   }

   public TaggedCallbackLibraryCases(View view) {
      this.kind = 4;
      // findViewById returns null when the id is absent, and checkNotNullExpressionValue then
      // throws NullPointerException.
      View participantsView = view.findViewById(2131364276);
      Intrinsics.checkNotNullExpressionValue(participantsView, "view.findViewById(R.id.z\u2026onversation_participants)");
      this.target = (TextView) participantsView;
   }

   public TaggedCallbackLibraryCases(MeasurementContext context, String name) {
      this.kind = 8;
      this.target = context;
   }

   /**
    * Stores the callback whose activity the default branch of get() reads.
    */
   public TaggedCallbackLibraryCases(LocaleSource localeSource, OrderPaymentCallback callback) {
      this.kind = 10;
      this.target = callback;
   }

   // Reed-Solomon error correction of the received codewords in place, using the Galois field held in target.
   public void decodeReedSolomon(int twoS, int[] received) throws ReedSolomonException {
      int[] coefficients = received;
      int index = 0;
      // An empty array is rejected before anything else.
      if (received.length == 0) {
         throw new IllegalArgumentException();
      }
      // Leading zero coefficients are dropped before evaluation: [0, 0, 5, 3] becomes [5, 3], and
      // all zeros become [0]. received keeps its full length, because the final positions index
      // into it.
      int length = received.length;
      if (length > 1 && received[0] == 0) {
         int firstNonZero;
         for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
         if (firstNonZero == length) {
            coefficients = new int[]{0};
         } else {
            int count = length - firstNonZero;
            coefficients = new int[count];
            System.arraycopy(received, firstNonZero, coefficients, 0, count);
         }
      }

      // Syndromes: the received polynomial evaluated at the successive powers of the generator.
      int[] syndromes = new int[twoS];
      int step = 0;
      boolean noError = true;
      GaloisField field;
      while (true) {
         field = (GaloisField) this.target;
         if (step >= twoS) {
            break;
         }
         int expIndex = field.generatorBase + step;
         int point = field.expTable[expIndex];
         int evaluation;
         // At 0 the value is the constant term. At 1 it is the XOR of all coefficients, since
         // addition in a characteristic-2 field is XOR. Otherwise Horner's rule applies.
         if (point == 0) {
            evaluation = coefficients[coefficients.length - 1];
         } else if (point == 1) {
            int size = coefficients.length;
            evaluation = 0;
            for (int k = 0; k < size; k++) {
               int coefficient = coefficients[k];
               GaloisField baseField = GaloisField.BASE_FIELD;
               evaluation ^= coefficient;
            }
         } else {
            evaluation = coefficients[0];
            int size = coefficients.length;
            for (int k = 1; k < size; k++) {
               evaluation = field.multiply(point, evaluation) ^ coefficients[k];
            }
         }
         // Filled from the end, so the first power's syndrome lands in the last slot and the array
         // reads as coefficients with the highest degree first.
         syndromes[twoS - 1 - step] = evaluation;
         if (evaluation != 0) {
            noError = false;
         }
         step++;
      }
      // All-zero syndromes mean no detectable error, and received is left unchanged.
      if (noError) {
         return;
      }

      // Extended Euclidean algorithm giving the error locator (sigma) and error evaluator (omega).
      GaloisPoly divisor = new GaloisPoly(field, syndromes);
      // x^twoS and the syndrome polynomial start the division, with the one of higher degree as
      // the divisor.
      GaloisPoly remainder = field.monomial(twoS, 1);
      if (remainder.getDegree() >= divisor.getDegree()) {
         GaloisPoly swap = remainder;
         remainder = divisor;
         divisor = swap;
      }
      GaloisPoly zero = field.zeroPoly;
      GaloisPoly t = field.onePoly;
      GaloisPoly tLast = zero;
      while (true) {
         GaloisPoly swap = remainder;
         remainder = divisor;
         divisor = swap;
         // Stops once the latest remainder, now held in divisor, has degree below twoS / 2. With
         // twoS = 10, degree 4 or lower ends the loop.
         if (divisor.getDegree() < twoS / 2) {
            break;
         }
         if (divisor.isZero()) {
            throw new ReedSolomonException("r_{i-1} was zero");
         }
         int leadingInverse = field.inverse(divisor.getCoefficient(divisor.getDegree()));
         GaloisPoly quotient = zero;
         int degreeDiff;
         int scale;
         // Long division: each pass cancels the remainder's leading term using the divisor's
         // inverted leading coefficient, and adds that monomial to the quotient.
         for (; remainder.getDegree() >= divisor.getDegree() && !remainder.isZero(); remainder = remainder.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale))) {
            degreeDiff = remainder.getDegree() - divisor.getDegree();
            scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), leadingInverse);
            quotient = quotient.addOrSubtract(field.monomial(degreeDiff, scale));
         }
         // t follows the recurrence t_i = q_i * t_(i-1) + t_(i-2); in this field subtraction is
         // the same as addition.
         GaloisPoly next = quotient.multiply(t).addOrSubtract(tLast);
         if (remainder.getDegree() >= divisor.getDegree()) {
            throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
         }
         tLast = t;
         t = next;
      }

      // Scaling both polynomials by the inverse of sigma(0) makes sigma's constant term 1. A zero
      // constant has no inverse, hence the exception.
      int sigmaTildeAtZero = t.getCoefficient(0);
      if (sigmaTildeAtZero == 0) {
         throw new ReedSolomonException("sigmaTilde(0) was zero");
      }
      int inverse = field.inverse(sigmaTildeAtZero);
      GaloisPoly[] sigmaOmega = {t.multiplyByScalar(inverse), divisor.multiplyByScalar(inverse)};
      GaloisPoly sigma = sigmaOmega[0];
      GaloisPoly omega = sigmaOmega[1];

      // Error locations are the inverses of the roots of sigma.
      int numErrors = sigma.getDegree();
      int[] errorLocations;
      if (numErrors == 1) {
         // With one error sigma is linear, so its x coefficient is taken directly instead of
         // searching for a root.
         errorLocations = new int[]{sigma.getCoefficient(1)};
      } else {
         errorLocations = new int[numErrors];
         int found = 0;
         // Tries each nonzero field element and stops early once numErrors roots are found. Fewer
         // roots than the degree means the errors cannot be located.
         for (int candidate = 1; candidate < field.size && found < numErrors; candidate++) {
            if (sigma.evaluateAt(candidate) == 0) {
               errorLocations[found] = field.inverse(candidate);
               found++;
            }
         }
         if (found != numErrors) {
            throw new ReedSolomonException("Error locator degree does not match number of roots");
         }
      }

      // Error magnitudes by Forney's formula.
      int locationCount = errorLocations.length;
      int[] errorMagnitudes = new int[locationCount];
      for (int k = 0; k < locationCount; k++) {
         int xiInverse = field.inverse(errorLocations[k]);
         int denominator = 1;
         for (int m = 0; m < locationCount; m++) {
            if (k != m) {
               int term = field.multiply(errorLocations[m], xiInverse);
               // Computes 1 + term: toggling the low bit is XOR with 1, which is adding 1 in this
               // field.
               denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
            }
         }
         int magnitude = errorMagnitudes[k] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
         // A nonzero generatorBase adds a factor of the inverse location to each magnitude.
         if (field.generatorBase != 0) {
            errorMagnitudes[k] = field.multiply(magnitude, xiInverse);
         }
      }

      for (; index < errorLocations.length; index++) {
         int lastIndex = received.length - 1;
         int location = errorLocations[index];
         if (location == 0) {
            throw new IllegalArgumentException();
         }
         // Counts from the end of received: with 10 codewords and a location whose log is 3,
         // position 9 - 3 = 6 is XORed with its magnitude. A negative position throws.
         int position = lastIndex - field.logTable[location];
         if (position < 0) {
            throw new ReedSolomonException("Bad error location");
         }
         received[position] ^= errorMagnitudes[index];
      }
   }

   @Override
   public Object get() {
      // Kind 0 returns the FieldsStore's queue. Any other kind reports whether the callback's
      // activity uses a 24-hour clock.
      switch (this.kind) {
         case 0:
            return (TaskQueue) ((FieldsStore) this.target).queue;
         default:
            {
               ActivityContext activity = (ActivityContext) ((OrderPaymentCallback) this.target).activity;
               Intrinsics.checkNotNullParameter(activity, "activity");
               return DateFormat.is24HourFormat(activity);
            }
      }
   }

   @Override
   public boolean isSingleItemReady() {
      ArrayList items = (ArrayList) this.target;
      // True only for a list of exactly one available item; an empty list gives false.
      return items.size() == 1 && ((Referrer) items.get(0)).isAvailable();
   }

   @Override
   public void onComplete(Task task) {
      // An exception takes priority over cancellation. A cancelled task without an exception
      // cancels the continuation; otherwise its result resumes it.
      Exception exception = task.getException();
      CancellableContinuation continuation = (CancellableContinuation) this.target;
      if (exception == null) {
         if (task.isCanceled()) {
            continuation.cancel(null);
         } else {
            continuation.resumeWith(task.getResult());
         }
      } else {
         continuation.resumeWith(ResultKt.createFailure(exception));
      }
   }

   /**
    * Forwards status, error and body to the stored context, with true as the first argument.
    */
   @Override
   public void onRequestError(String url, int status, IOException error, byte[] body, Map headers) {
      ((MeasurementContext) this.target).handleResponse(true, status, error, body);
   }

   @Override
   public Object construct() {
      // Always throws, using target as the message.
      throw new JsonException((String) this.target);
   }

   @Override
   public boolean writeStreamToFile(Object data, File file, LoadOptions options) {
      InputStream input = (InputStream) data;
      Class arrayClass = byte[].class;
      ArrayPool pool = (ArrayPool) this.target;
      // Borrows a 65536-byte array from the pool. The finally block returns it whether or not the
      // copy succeeds.
      byte[] buffer = (byte[]) pool.get(65536, arrayClass);
      boolean success = false;
      OutputStream output = null;
      try {
         output = new FileOutputStream(file);
         int read;
         while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }
         // Closing here lets a failing close count as failure; the second close in finally then
         // has no effect on a FileOutputStream.
         output.close();
         success = true;
      } catch (IOException e) {
         // Level 3 is Log.DEBUG. An IOException is logged only when that level is enabled, and the
         // method then returns false.
         if (Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException e) {
            }
         }
         pool.put(buffer);
      }
      return success;
   }

   @Override
   public ReferrerList createReferrerList() {
      ArrayList items = (ArrayList) this.target;
      // Only the first item decides which list type is built; an empty list throws
      // IndexOutOfBoundsException.
      if (((Referrer) items.get(0)).isAvailable()) {
         return new AvailableReferrerList(items);
      }
      return new PendingReferrerList(items);
   }

   @Override
   public List getItems() {
      // Returns the target list itself, not a copy.
      return (ArrayList) this.target;
   }
}
