package app.ui.binding;

import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.tasks.TaskCompletionSource;

import location.LocationCallbackWrapper;
import location.RequestHolder;
import location.TaskCompleter;
import registration.RegistrationCallback;

/**
 * Library-internal case that R8 merged into ApiCallAdapter: a play-services location remote call
 * (requestLocationUpdates with a pending intent). Kept verbatim; the app creates ApiCallAdapter
 * only as its map screens' view holder. Stays out of the build.
 */
public final class ApiCallAdapterLibraryCases
  implements com.google.android.gms.common.api.internal.p_2
{
  public final Object context;
  public final Object callback;
  public final Object request;
  public final Object pendingIntent;
  
  public ApiCallAdapterLibraryCases(Object context, Object callback, Object request, Object pendingIntent) {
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
}
