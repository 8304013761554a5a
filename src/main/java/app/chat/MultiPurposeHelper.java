/*
 * Wraps one target object chosen by the constructor and implements several unrelated callback
 * interfaces on it, so most methods cast target to the type they need and work only on an instance
 * built with the matching constructor. The tag set by each constructor is read only by get(); the
 * other methods ignore it. Track titles are built by formatTrackTitle through getLanguageName and
 * getChannelDescription into joinNonEmpty, all reading localized strings from a Resources target.
 * Other paths log app events, open assets, build an empty EnumSet from a parameterized type,
 * correct Reed-Solomon codewords, register stop listeners through a weak reference, persist the
 * install referrer and build a conversation-list intent.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.FacebookSdk;
import app.conversations.ConversationsListIntentKeys;
import app.ecc.GaloisField;
import app.ecc.ReedSolomonException;
import app.measurement.LogEventTask;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementManager;
import app.measurement.ResultListener;
import app.messaging.BooleanIntentKey;
import app.phone.number.MetadataStreamProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.card.MaterialCardView;

import db.ErrorListener;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

import client.ClientHolder;
import config.ConfigProvider;
import app.lab.status.DispatchRunnable;
import errors.ErrorReporter;
import events.ExecutorHolder;
import items.ItemSource;
import json.JsonException;
import locale.LocaleSource;
import media.PaymentProcessor;
import player.ElementFactory;
import reader.ReaderException;
import kotlin.reflect.KProperty;
import request.ViewDisposable;
import request.ViewTarget;
import sdk.ZendeskCredentials;
import kotlin.text.StringsKt;
import utils.MathUtils;
import utils.MimeTypeUtils;
import views.ViewTargets;

public final class MultiPurposeHelper implements ConfigProvider, ElementFactory, ItemSource, InstallReferrerStateListener, ErrorListener, ResultListener, MetadataStreamProvider, ViewDisposable {
   /**
    * In get(), 0 returns a validated context and any other value returns the default locale.
    */
   public final int tag;
   /**
    * Its runtime type must match the cast in whichever method is called, or that method throws
    * ClassCastException.
    */
   public final Object target;

   public MultiPurposeHelper(int tag, Object target, Object extra) {
      this.tag = tag;
      this.target = target;
   }

   /**
    * Looks up the callback stored on the activity's lifecycle fragment under
    * "LifecycleObserverOnStop" and creates one if absent. The lookup runs under the activity's
    * monitor, so concurrent callers for one activity are serialized. The result is wrapped weakly
    * (tag 5) for addStopListener.
    */
   public static final MultiPurposeHelper fromActivity(Activity activity) {
      u_2 callback;
      synchronized (activity) {
         LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
         callback = (u_2) fragment.b(u_2.class, "LifecycleObserverOnStop");
         callback = callback == null ? new u_2(fragment) : callback;
      }
      return new MultiPurposeHelper(callback);
   }

   @Override
   public void logAppEvent(String appId, String eventName, Bundle params) {
      boolean empty = TextUtils.isEmpty(appId);
      MeasurementContext context = (MeasurementContext) this.target;
      // An empty app id drops the event: a warning is logged only when the context has a manager,
      // otherwise the method returns silently.
      if (empty) {
         MeasurementManager manager = context.manager;
         if (manager != null) {
            MeasurementLog log = manager.log;
            MeasurementManager.requireInitialized(log);
            log.logger.warn("AppId not known when logging event", eventName);
            return;
         }
      } else {
         // A non-empty id posts a LogEventTask to the context's task executor instead of logging
         // inline.
         context.getTaskExecutor().post(new LogEventTask(this, appId, eventName, params));
      }
   }

   @Override
   public InputStream openStream(String path) {
      // Drops the leading character, so "/data/x.bin" opens asset "data/x.bin"; an empty path
      // throws StringIndexOutOfBoundsException.
      String assetName = path.substring(1);
      try {
         return ((AssetManager) this.target).open(assetName);
      } catch (IOException e) {
         // A missing or unreadable asset yields null, so callers must check the result.
         return null;
      }
   }

   @Override
   public Object getExecutor() {
      // Requires an Executor target, as stored by the Executor constructor.
      return (Executor) this.target;
   }

   @Override
   public String formatTrackTitle(PaymentProcessor format) {
      int trackType = MimeTypeUtils.getTrackTypeFromCodec(format.sampleMimeType);
      int channelCount = format.channelCount;
      int height = format.height;
      int width = format.width;
      // When the MIME type gives no track type (-1), it is inferred: a video codec gives 2 and an
      // audio codec gives 1. Otherwise a known width or height gives 2, a known channel count or
      // sample rate gives 1, and all-unknown stays -1. For example, unmatched codecs with width
      // 1280 give 2.
      if (trackType == -1) {
         String codecs = format.codecs;
         if (MimeTypeUtils.getVideoMimeType(codecs) == null) {
            if (MimeTypeUtils.getAudioMimeType(codecs) == null) {
               if (width != -1 || height != -1) {
                  trackType = 2;
               } else if (channelCount == -1 && format.sampleRate == -1) {
                  trackType = -1;
               } else {
                  trackType = 1;
               }
            } else {
               trackType = 1;
            }
         } else {
            trackType = 2;
         }
      }
      Resources resources = (Resources) this.target;
      String empty = "";
      int bitrate = format.bitrate;
      String title;
      // Joins the role description, a width-and-height string (only when both are known) and a
      // bitrate string; bitrate 2500000 is passed as 2.5F.
      if (trackType == 2) {
         title = this.joinNonEmpty(this.getChannelDescription(format),
               width != -1 && height != -1 ? resources.getString(2131952208, Integer.valueOf(width), Integer.valueOf(height)) : "",
               bitrate != -1 ? resources.getString(2131952206, Float.valueOf(bitrate / 1E06F)) : empty);
      } else if (trackType == 1) {
         // Joins the language name, a channel string and the bitrate. Count 1, count 2, counts 6
         // or 7, and count 8 each pick their own resource, and any other count of 3 or more picks
         // a default. Counts of -1 or below 1 add nothing.
         title = this.joinNonEmpty(this.getLanguageName(format),
               channelCount != -1 && channelCount >= 1
                     ? channelCount != 1
                     ? channelCount != 2
                     ? channelCount != 6 && channelCount != 7 ? channelCount != 8 ? resources.getString(2131952219) : resources.getString(2131952221)
                     : resources.getString(2131952220) : resources.getString(2131952218) : resources.getString(2131952207) : "",
               bitrate != -1 ? resources.getString(2131952206, Float.valueOf(bitrate / 1E06F)) : empty);
      } else {
         // Any other track type uses only the language name, which itself falls back to the role
         // description or the label.
         title = this.getLanguageName(format);
      }
      // An empty title is replaced by a generic resource string, so an unidentifiable track still
      // gets a label.
      return title.length() == 0 ? resources.getString(2131952222) : title;
   }

   @Override
   public void dispose() {
      // The view's target is cleared only while this helper is still its current disposable, so a
      // helper replaced by a newer one leaves the view alone. The identity check reads
      // currentDisposable under the target's lock.
      ViewTarget viewTarget = ViewTargets.get((View) this.target);
      boolean isCurrent;
      synchronized (viewTarget) {
         isCurrent = this == viewTarget.currentDisposable;
      }
      if (!isCurrent) {
         return;
      }
      ViewTargets.get((View) this.target).clear();
   }

   @Override
   public void onResult(Object result) {
   }

   public String getLanguageName(PaymentProcessor format) {
      String language = format.language;
      boolean empty = TextUtils.isEmpty(language);
      String fallback = "";
      String displayName;
      // Empty or "und" language codes give no display name. Otherwise the tag is parsed with
      // forLanguageTag from API 21 (a plain Locale before), and the name is rendered in the
      // display-category locale from API 24.
      if (!empty && !"und".equals(language)) {
         int sdkInt = MathUtils.sdkInt;
         Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
         Locale displayLocale;
         if (sdkInt >= 24) {
            displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
         } else {
            displayLocale = Locale.getDefault();
         }
         displayName = locale.getDisplayName(displayLocale);
         if (!TextUtils.isEmpty(displayName)) {
            try {
               // Uppercases the first code point rather than the first char, so a leading
               // surrogate pair stays intact; "français" becomes "Français".
               int offset = displayName.offsetByCodePoints(0, 1);
               displayName = displayName.substring(0, offset).toUpperCase(displayLocale) + displayName.substring(offset);
            } catch (IndexOutOfBoundsException e) {
            }
         } else {
            displayName = "";
         }
      } else {
         displayName = "";
      }
      // Appends role descriptions. If both parts are empty, the format's label is used, or "" when
      // that is empty too.
      String name = this.joinNonEmpty(displayName, this.getChannelDescription(format));
      if (TextUtils.isEmpty(name)) {
         String label = format.label;
         name = !TextUtils.isEmpty(label) ? label : fallback;
      }
      return name;
   }

   public String getChannelDescription(PaymentProcessor format) {
      // Each of bits 2, 4, 8 and the 1088 mask (64 or 1024) adds one resource string, joined in
      // that order. For example, flags 6 yield the bit-2 string joined with the bit-4 string.
      int firstFlag = format.roleFlags & 2;
      Resources resources = (Resources) this.target;
      String description;
      if (firstFlag != 0) {
         description = resources.getString(2131952209);
      } else {
         description = "";
      }
      int roleFlags = format.roleFlags;
      if ((roleFlags & 4) != 0) {
         description = this.joinNonEmpty(description, resources.getString(2131952212));
      }
      if ((roleFlags & 8) != 0) {
         description = this.joinNonEmpty(description, resources.getString(2131952211));
      }
      return (roleFlags & 1088) != 0 ? this.joinNonEmpty(description, resources.getString(2131952210)) : description;
   }

   @Override
   public Object get() {
      switch (this.tag) {
         case 0:
            {
               // Tag 0 needs a FieldsStore target and returns its context only after
               // DoubleCheck.validateContext has checked it.
               Context context = (Context) ((FieldsStore) this.target).context;
               DoubleCheck.validateContext(context);
               return context;
            }
         default:
            {
               ((LocaleSource) this.target).getClass();
               Locale locale = Locale.getDefault();
               Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
               return locale;
            }
      }
   }

   @Override
   public Object construct() {
      Type type = (Type) this.target;
      // Needs a parameterized type such as EnumSet<Color>. A raw type, or a first argument that is
      // a wildcard or type variable rather than a Class, throws JsonException.
      if (!(type instanceof ParameterizedType)) {
         throw new JsonException("Invalid EnumSet type: " + type.toString());
      }
      Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
      if (!(elementType instanceof Class)) {
         throw new JsonException("Invalid EnumSet type: " + type.toString());
      }
      return EnumSet.noneOf((Class) elementType);
   }

   // mode 0 corrects all codewords, otherwise only the odd (1) or even (2) positions.
   public void decodeBytes(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws ReaderException {
      // Copies the selected codewords, starting at start, into an int array and corrects them with
      // the Reed-Solomon decoder of the TaggedCallback target. Only the data codewords are then
      // written back. In split modes each half carries ecCodewords/2 check symbols; for example,
      // 10 data and 10 ec codewords in mode 2 take indexes 1, 3, …, 19 into a 10-entry array.
      int total = dataCodewords + ecCodewords;
      int divisor;
      if (mode == 0) {
         divisor = 1;
      } else {
         divisor = 2;
      }
      int[] codewords = new int[total / divisor];
      int index = 0;
      for (int k = 0; k < total; k++) {
         if (mode == 0 || k % 2 == mode - 1) {
            codewords[k / divisor] = codewordBytes[k + start] & 0xff;
         }
      }
      try {
         ((TaggedCallback) this.target).decodeReedSolomon(ecCodewords / divisor, codewords);
      } catch (ReedSolomonException e) {
         // Any decoder failure surfaces as a generic ReaderException, and the original exception
         // is not attached.
         throw ReaderException.create();
      }
      // Only the first dataCodewords positions are written back, so the corrected check symbols
      // are discarded.
      for (; index < dataCodewords; index++) {
         if (mode == 0 || index % 2 == mode - 1) {
            codewordBytes[index + start] = (byte) codewords[index / divisor];
         }
      }
   }

   /**
    * Skips empty items and combines the rest left to right with a two-argument resource format.
    * "A", "", "B", "C" yields fmt(fmt(A, B), C). No items gives "", and a null item throws
    * NullPointerException.
    */
   public String joinNonEmpty(String... items) {
      String result = "";
      for (String item : items) {
         if (item.length() > 0) {
            if (TextUtils.isEmpty(result)) {
               result = item;
            } else {
               Object[] args = {result, item};
               result = ((Resources) this.target).getString(2131952205, args);
            }
         }
      }
      return result;
   }

   public void addStopListener(DispatchRunnable listener) {
      // The callback is held weakly, so once it is collected, registration fails with
      // IllegalStateException. The add happens under the callback's monitor.
      u_2 callback = (u_2) ((WeakReference) this.target).get();
      if (callback == null) {
         throw new IllegalStateException("The target activity has already been GC'd");
      }
      synchronized (callback) {
         callback.a.add(listener);
      }
   }

   @Override
   public void onInstallReferrerServiceDisconnected() {
   }

   /**
    * In the install-referrer API, 0 is OK and 2 is FEATURE_NOT_SUPPORTED. OK stores a matching
    * referrer and then sets the updated flag. Not-supported only sets the flag, and any other code
    * does nothing.
    */
   @Override
   public void onInstallReferrerSetupFinished(int responseCode) {
      // Skips all work while ErrorReporter reports this instance disabled.
      if (ErrorReporter.isDisabled(this)) {
         return;
      }
      Throwable error;
      if (responseCode == 0) {
         try {
            ReferrerDetails details;
            try {
               details = ((InstallReferrerClient) this.target).getInstallReferrer();
               Intrinsics.checkNotNullExpressionValue(details, "{\n                      referrerClient.installReferrer\n                    }");
            } catch (RemoteException e) {
               // A RemoteException returns without setting the updated flag.
               return;
            }
            String referrer = details.getInstallReferrer();
            // Only referrers containing "fb" or "facebook" are stored. The match is
            // case-sensitive.
            if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
               ScheduledThreadPoolExecutor executor = ExecutorHolder.executor;
               FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                     .putString("install_referrer", referrer).apply();
            }
            FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                  .putBoolean("is_referrer_updated", true).apply();
            return;
         } catch (Throwable e) {
            error = e;
         }
      } else {
         if (responseCode != 2) {
            return;
         }
         try {
            FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                  .putBoolean("is_referrer_updated", true).apply();
            return;
         } catch (Throwable e) {
            error = e;
         }
      }
      // Any other throwable from either branch goes to ErrorReporter instead of propagating.
      ErrorReporter.reportError(this, error);
   }

   /**
    * Used by fromActivity; addStopListener reads this weak reference.
    */
   public MultiPurposeHelper(u_2 callback) {
      this.tag = 5;
      this.target = new WeakReference<>(callback);
   }

   public MultiPurposeHelper(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   public MultiPurposeHelper(ClientHolder holder) {
      this.tag = 7;
      Preconditions.checkNotNull(holder);
      this.target = holder;
   }

   public MultiPurposeHelper(Executor executor) {
      this.tag = 6;
      DialogCloseListener.checkNotNull(executor, "object");
      this.target = executor;
   }

   public MultiPurposeHelper(MaterialCardView card, ImageView image, ProgressBar progressBar) {
      this.tag = 4;
      this.target = progressBar;
   }

   public MultiPurposeHelper(Resources resources) {
      this.tag = 1;
      resources.getClass();
      this.target = resources;
   }

   /**
    * Builds the TaggedCallback over GaloisField.CODE_FIELD that decodeBytes calls for Reed-Solomon
    * correction.
    */
   public MultiPurposeHelper() {
      this.tag = 8;
      this.target = new TaggedCallback(GaloisField.CODE_FIELD, 5);
   }

   /**
    * Builds an intent for ConversationsListActivity that carries the prefixed channel key (key
    * "abc" becomes "channelKey=abc") and the boolean extra. It then stores the credentials in a
    * static field of ConversationsListIntentKeys, so the most recently built helper's credentials
    * are what every reader of that field sees.
    */
   public MultiPurposeHelper(Context context, ZendeskCredentials credentials, boolean extraValue) {
      this.tag = 12;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(credentials, "credentials");
      this.target = new Intent(context, ConversationsListActivity.class);
      String channelKey = "channelKey=" + credentials.channelKey;
      KProperty<Object>[] properties = ConversationsListIntentKeys.properties;
      KProperty<Object> channelKeyProperty = properties[0];
      ConversationsListIntentKeys.channelKeyExtra.setValue((Intent) this.target, channelKeyProperty, channelKey);
      KProperty<Object> booleanProperty = properties[1];
      BooleanIntentKey booleanKey = ConversationsListIntentKeys.booleanExtra;
      booleanKey.getClass();
      Intrinsics.checkNotNullParameter(booleanProperty, "property");
      ((Intent) this.target).putExtra(booleanKey.key, extraValue);
      ConversationsListIntentKeys.credentials = credentials;
   }
}
