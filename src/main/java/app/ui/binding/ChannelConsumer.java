package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * A list row's or a sheet's view binding (root, button, text, view). The DataStore actor role R8 merged
 * in is in ChannelConsumerLibraryCases.
 */
public final class ChannelConsumer {
    public final Object channel;
    public final Object onUndelivered;
    public final Object scope;
    public final Object sendCount;

    public ChannelConsumer(ViewGroup viewGroup, Button button, TextView textView, View view) {
        this.scope = viewGroup;
        this.onUndelivered = button;
        this.channel = textView;
        this.sendCount = view;
    }
}
