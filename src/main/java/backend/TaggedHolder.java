/*
 * Multipurpose holder whose single value field is read by several interface methods, each casting
 * it to the type that method needs. The constructor chosen decides what value holds: a text view,
 * a key code from ofLevel, nothing, or a private shared-preferences file. The kind field changes
 * behavior only in the int constructor and in get, where kind 0 treats value as another holder
 * wrapping a Context. Calling a method whose cast does not fit the stored value fails with
 * ClassCastException.
 */
package backend;

import com.ixrevio.R;
import app.callbacks.FacebookSdk;

import reflect.AuthViewModel;
import reflect.Provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.KeyCode;
import app.measurement.KeyCodes;
import app.measurement.MeasurementCallback;
import app.measurement.MeasurementRecorder;

import timing.TimelineClickEvent;

import kotlinx.coroutines.Job;
import jobs.PostDetailCommentCallback;

import clock.TimeSource;

import image.Disposable;

import inject.DialogCloseListener;

import java.io.IOException;
import java.util.Map;

/** Holds a single value whose meaning depends on {@code kind}. */
public final class TaggedHolder implements DialogCloseListener, Provider, MeasurementCallback, Disposable {
  public final int kind;
  public Object value;

  public TaggedHolder(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Kind 4 stores the latest-message TextView found inside the given view; a missing view fails
   * the non-null check.
   */
  public TaggedHolder(View view) {
    kind = 4;
    // R.id.zuia_conversation_latest_message
    View latestMessage = view.findViewById(2131364275);
    Intrinsics.checkNotNullExpressionValue(latestMessage, "view.findViewById(R.id.z\u2026versation_latest_message)");
    value = (TextView) latestMessage;
  }

  public static TaggedHolder ofLevel(String levelString) {
    KeyCode keyCode;
    // TextUtils.isEmpty covers both null and empty, so those map to UNINITIALIZED; only a
    // one-character string is looked up, e.g. "D" goes through ofChar while "DEBUG" becomes
    // UNINITIALIZED.
    if (!TextUtils.isEmpty(levelString)) {
      if (levelString.length() <= 1) {
        keyCode = KeyCodes.ofChar(levelString.charAt(0));
      } else {
        keyCode = KeyCode.UNINITIALIZED;
      }
    } else {
      keyCode = KeyCode.UNINITIALIZED;
    }
    return new TaggedHolder(keyCode, 5);
  }

  public TaggedHolder(int kind) {
    this.kind = kind;
    // Kind 6 leaves value null; every other kind opens a fixed preferences file in private mode
    // from the application context.
    switch (kind) {
      case 6:
        break;
      default:
        SharedPreferences sharedPreferences =
            FacebookSdk.getApplicationContext()
                .getSharedPreferences(
                    "com.facebook.AuthenticationTokenManager.SharedPreferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AuthenticationTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        value = sharedPreferences;
    }
  }

  @Override
  public void notifyResult(
      String type, int level, IOException exception, byte[] reason, Map input) {
    ((MeasurementRecorder) value).record(type, level, exception, reason, input);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // Kind 0 unwraps a nested holder to reach a Context, then builds a new
        // CreationContextFactory on every call.
        Context context = (Context) ((TaggedHolder) value).value;
        TimeSource viewLayoutBlock = new TimeSource(3);
        TimelineClickEvent viewEventListenerBlock = new TimelineClickEvent();
        return new CreationContextFactory(context, viewLayoutBlock, viewEventListenerBlock);
      default:
        return value;
    }
  }

  @Override
  public Object createInstance() {
    // Value must be the Class to instantiate; any failure is rethrown unchecked with a hint
    // message and the original cause attached.
    Class<?> classOfT = (Class<?>) value;
    try {
      return AuthViewModel.INSTANCE.newInstance(classOfT);
    } catch (Exception e) {
      throw new RuntimeException(
          ("Unable to create instance of "
              + classOfT
              + ". Registering an InstanceCreator"
              + " or a TypeAdapter for this type, or adding a no-args constructor may fix this"
              + " problem."),
          e);
    }
  }

  @Override
  public void dispose() {
    Job job = (PostDetailCommentCallback) value;
    // Only a still-active job is cancelled, so disposing twice or after completion does nothing.
    if (!job.isActive()) {
      return;
    }
    job.cancel(null);
  }


}
