package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * The map and search screens' view holder: four views kept in these fields. The location remote
 * call R8 merged in stands in ApiCallAdapterLibraryCases.
 */
public final class ApiCallAdapter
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
