/*
 * Opens a URL connection for a download request, asking for bytes from the request's start offset
 * onward. Timeouts, the user agent and custom headers are applied before connecting.
 */
package download;

import request.DownloadRequest;

import core.NetworkConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HttpConnection implements Cloneable {

  public URLConnection connection;

  public void openConnection2(DownloadRequest request)
  throws IOException {
    connection = (new URL(request.url)).openConnection();
    connection.setReadTimeout(request.readTimeout);
    connection.setConnectTimeout(request.connectTimeout);
    // The open-ended range resumes from rangeStart: a start of 1024 sends "bytes=1024-", which
    // asks for everything from that byte to the end.
    connection.addRequestProperty("Range", "bytes=" + request.rangeStart + "-");

    // A request without its own user agent takes the shared default and stores it back on the
    // request, so later openings skip this branch.
    if (request.userAgent == null) {
      NetworkConfig config = NetworkConfig.instance;
      // The shared default user agent is set once, under the class lock.
      if (config.userAgent == null) {
        synchronized (NetworkConfig.class) {
          if (config.userAgent == null) {
            config.userAgent = "PRDownloader";
          }
        }
      }
      request.userAgent = config.userAgent;
    }
    connection.addRequestProperty("User-Agent", request.userAgent);

    final HashMap<String, List<String>> customHeaders = request.headers;
    if (customHeaders != null) {
      for (Map.Entry<String, List<String>> entry : customHeaders.entrySet()) {
        final String key = entry.getKey();
        final List<String> values = entry.getValue();
        if (values != null) {
          // Each value is added separately, so a header with several values is sent several times;
          // null lists are skipped.
          for (String value : values) {
            connection.addRequestProperty(key, value);
          }
        }
      }
    }
    // Connects only after every request property is set, since URLConnection rejects new
    // properties once connected.
    connection.connect();
  }

  public int getResponseCode() throws IOException {
    // Non-HTTP connections report 0 instead of a status code.
    return connection instanceof HttpURLConnection ?
        ((HttpURLConnection) connection).getResponseCode() : 0;
  }

  @Override
  public Object clone() {
    // Returns a fresh instance with no connection, not a copy of this one.
    return new HttpConnection();
  }
}
