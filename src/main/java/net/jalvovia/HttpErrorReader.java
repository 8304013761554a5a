/*
 * Turns a non-2xx HttpURLConnection response into a readable message, and disconnects the
 * connection on close. readErrorMessage returns null on success; otherwise it returns the URL and
 * status code followed by the error body, line by line. Because the class is Closeable, callers
 * can use try-with-resources to make sure disconnect runs.
 */
package net.jalvovia;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import net.logging.LogUtil;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

  public HttpErrorReader(HttpURLConnection connection) {
      this.connection = connection;
    }

    public final String readErrorMessage() {
      boolean isSuccess;
      HttpURLConnection httpURLConnection = this.connection;
      try {
        // Integer division groups status codes by hundreds: 204/100 = 2 counts as success and
        // 404/100 = 4 does not. An IOException here is treated as failure.
        isSuccess = (httpURLConnection.getResponseCode() / 100) == 2;
      } catch (IOException e) {
        isSuccess = false;
      }
      if (!isSuccess) {
        try {
          String str = "Unable to fetch " + httpURLConnection.getURL() + ". Failed with " + httpURLConnection.getResponseCode() + "\n";
          InputStream errorStream = httpURLConnection.getErrorStream();
          // With no error body, only the first line with the URL and status is returned.
          if (errorStream == null) {
            return str;
          }
          BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
          StringBuilder sb = new StringBuilder();
          try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
              sb.append(line).append('\n');
            }
          } finally {
            // A failure to close is ignored so that the collected text is still returned.
            try {
              bufferedReader.close();
            } catch (Exception e) {
            }
          }
          return str + sb.toString();
        } catch (IOException e) {
          LogUtil.log("get error failed ", e);
          return e.getMessage();
        }
      }
      return null;
    }

    @Override
    public final void close() {
      this.connection.disconnect();
    }
}
