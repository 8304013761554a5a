// Stand-in for com.downloader.PRDownloader (PRDownloader, not served): downloads a URL into a file
// with HttpURLConnection on a background thread, and answers on the main thread.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PRDownloader {
    static final int DEFAULT_READ_TIMEOUT_IN_MILLS = 20_000;
    static final int DEFAULT_CONNECT_TIMEOUT_IN_MILLS = 20_000;
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private static volatile int readTimeout = DEFAULT_READ_TIMEOUT_IN_MILLS;
    private static volatile int connectTimeout = DEFAULT_CONNECT_TIMEOUT_IN_MILLS;

    private PRDownloader() {
    }

    /**
     * Empty here, and downloads work without it; the library builds its configuration and request
     * queue in this call and needs it before any download.
     */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    public static void cancel(Object tag) {
        for (DownloadRequest request : requests.values()) {
            if (tag != null && tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    public static void cancelAll() {
        for (DownloadRequest request : requests.values()) {
            request.cancel();
        }
    }

    public static int getReadTimeout() {
        return readTimeout;
    }

    public static int getConnectTimeout() {
        return connectTimeout;
    }

    /** Kept while a download runs, so that cancel(id) and cancel(tag) find it. */
    public static void addRequest(DownloadRequest request) {
        requests.put(request.getDownloadId(), request);
    }

    public static void removeRequest(DownloadRequest request) {
        requests.remove(request.getDownloadId());
    }
}
