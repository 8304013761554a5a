package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.yuyakaido.android.cardstackview.CardStackView;

import location.LocationCallbackWrapper;
import location.RequestHolder;
import location.TaskCompleter;
import registration.RegistrationCallback;

/**
 * Two unrelated uses share one class. accept wires a location call, while the second constructor
 * only keeps four views in the same fields.
 */
public final class ApiCallAdapter
  implements com.google.android.gms.common.api.internal.p_2
{
  public final Object context;
  public final Object callback;
  public final Object request;
  public final Object pendingIntent;
  
  public ApiCallAdapter(Object context, Object callback, Object request, Object pendingIntent) {
    this.context = context;
    this.callback = callback;
    this.request = request;
    this.pendingIntent = pendingIntent;
  }
  
  /**
   * Field roles differ from their names: context holds the RequestHolder, request the holder
   * passed to zzB, and pendingIntent the zzbf. A field of any other type throws
   * ClassCastException.
   */
  @Override
  public void accept(Object obj, Object obj2)
  {
    zzbe client = (zzbe)obj;
    TaskCompletionSource source = (TaskCompletionSource)obj2;
    LocationCallbackWrapper wrapper = (LocationCallbackWrapper)callback;
    com.google.android.gms.common.api.internal.j holder = (com.google.android.gms.common.api.internal.j)request;
    RequestHolder requestHolder = (RequestHolder)context;
    RegistrationCallback registration = new RegistrationCallback(requestHolder, wrapper, holder);
    TaskCompleter completer = new TaskCompleter(source, registration);
    client.zzB((zzbf)pendingIntent, holder, completer);
  }
  
  /**
   * rootLayout is not stored; only the four other views are kept.
   */
  public ApiCallAdapter(LinearLayout rootLayout, RelativeLayout container, CardStackView cardStack, AppCompatImageButton firstButton, AppCompatImageButton secondButton)
  {
    this.context = container;
    this.callback = cardStack;
    this.request = firstButton;
    this.pendingIntent = secondButton;
  }
}
