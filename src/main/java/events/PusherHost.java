package events;

import android.net.Uri;

import com.ixrevio.R;
import com.pusher.client.PusherOptions;

import app.network.ApiClient;

/**
 * The Pusher Channels host the app's clients connect to (events.PusherConnection,
 * IxrevioPusherWithLifecycle): the setting pusher_host_url (res/values/api.xml) unless [url] is
 * set (tests point it at the backend stand-in's Channels server). A wss address uses TLS, a ws
 * address plain WebSocket; a port in the address replaces the default one.
 */
public final class PusherHost {
    /** The host's address ("wss://host" or "ws://host:port"); unset, it is the setting pusher_host_url. */
    public static String url;

    private PusherHost() {
    }

    /** Points the options at the host. */
    public static PusherOptions apply(PusherOptions options) {
        Uri address = Uri.parse(url != null ? url : ApiClient.INSTANCE.getAppContext().getString(R.string.pusher_host_url));
        boolean tls = !"ws".equals(address.getScheme());
        options.setHost(address.getHost());
        options.setUseTLS(tls);
        if (address.getPort() > 0) {
            if (tls) options.setWssPort(address.getPort());
            else options.setWsPort(address.getPort());
        }
        return options;
    }
}
