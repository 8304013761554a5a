// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served): a
// link service that cannot be reached here. Builds long links from their parameters as the real
// SDK does, shortens them by keeping the long link under a random path of the link domain, and
// resolves either kind back to its parameters.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public abstract class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {
    };
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Uri> shortLinks = new HashMap<>();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
        if (link == null) {
            return Tasks.forResult(null);
        }
        Uri longLink;
        synchronized (this) {
            longLink = shortLinks.get(link.toString());
        }
        if (longLink == null) {
            longLink = link;
        }
        String deepLink = longLink.getQueryParameter("link");
        if (deepLink == null) {
            return Tasks.forResult(null);
        }
        String amv = longLink.getQueryParameter("amv");
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(deepLink),
                amv == null ? 0 : Integer.parseInt(amv), System.currentTimeMillis()));
    }

    synchronized Uri shorten(String domainUriPrefix, Uri longLink, int suffix) {
        int length = suffix == ShortDynamicLink.Suffix.SHORT ? 4 : 17;
        String key;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
            key = domainUriPrefix.replaceAll("/+$", "") + "/" + sb;
        } while (shortLinks.containsKey(key));
        shortLinks.put(key, longLink);
        return Uri.parse(key);
    }
}
