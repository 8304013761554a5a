// Stand-in for com.downloader.request.DownloadRequest (PRDownloader, not served): one download of
// a URL into dirPath/fileName. start() runs it on a background thread, writing to a temporary
// file that is renamed when complete, and calls the listener on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Priority;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Priority priority;
    private final Object tag;
    private final int readTimeout;
    private final int connectTimeout;
    private final String userAgent;
    private final HashMap<String, List<String>> headerMap;
    private final int downloadId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private long downloadedBytes;
    private long totalBytes;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        priority = builder.priority;
        tag = builder.tag;
        readTimeout = builder.readTimeout;
        connectTimeout = builder.connectTimeout;
        userAgent = builder.userAgent;
        headerMap = builder.headerMap;
        // Ids count up from 1 across all requests, so two requests for the same file get different
        // ids; the library derives the id from url, dirPath and fileName instead.
        downloadId = NEXT_ID.getAndIncrement();
    }

    public int start(OnDownloadListener listener) {
        PRDownloader.addRequest(this);
        Thread thread = new Thread(() -> run(listener), "PRDownloader-" + downloadId);
        // Priority only sets this request's own thread priority, with HIGH and IMMEDIATE both
        // MAX_PRIORITY, unlike the library, which orders requests in a shared queue by priority.
        thread.setPriority(priority == Priority.LOW ? Thread.MIN_PRIORITY
                : priority == Priority.MEDIUM ? Thread.NORM_PRIORITY : Thread.MAX_PRIORITY);
        thread.start();
        return downloadId;
    }

    private void run(OnDownloadListener listener) {
        File target = new File(dirPath, fileName);
        File temp = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);
            connection.setInstanceFollowRedirects(true);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (headerMap != null) {
                for (Map.Entry<String, List<String>> header : headerMap.entrySet()) {
                    for (String value : header.getValue()) {
                        connection.addRequestProperty(header.getKey(), value);
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Error error = new Error();
                error.setServerError(true);
                error.setResponseCode(code);
                error.setServerErrorMessage(connection.getResponseMessage());
                error.setHeaderFields(connection.getHeaderFields());
                finish(listener, error);
                return;
            }
            totalBytes = connection.getContentLengthLong();
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dirPath);
            }
            // Always writes from the first byte into a fresh temp file; the library can resume
            // from bytes already downloaded, which this stub never does.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    downloadedBytes += read;
                }
            }
            if (cancelled) {
                temp.delete();
                PRDownloader.removeRequest(this);
                return;
            }
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp + " to " + target);
            }
            finish(listener, null);
        } catch (IOException | RuntimeException e) {
            temp.delete();
            Error error = new Error();
            error.setConnectionError(true);
            error.setConnectionException(e);
            finish(listener, error);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void finish(OnDownloadListener listener, Error error) {
        PRDownloader.removeRequest(this);
        if (cancelled || listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (error == null) {
                listener.onDownloadComplete();
            } else {
                listener.onError(error);
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public Priority getPriority() {
        return priority;
    }

    public Object getTag() {
        return tag;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
