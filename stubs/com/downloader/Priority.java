// Stand-in for com.downloader.Priority (PRDownloader, not served).
package com.downloader;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
