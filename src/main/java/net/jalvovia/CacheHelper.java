/*
 * Wraps one owner object and casts it to whatever type each method needs, so an instance only
 * works with the methods that match the constructor it came from. The methods fall into groups:
 * network cache files under a Context's cache directory, an upload cache, splash theme setup on a
 * SplashActivity, completing a pending result, accessors on a ComponentHost, an atomic counter,
 * and Play services task callbacks. writeToCache names files with format.tempExtension(), while
 * findCachedFile looks only for names built with format.extension. Calling a method whose cast
 * does not fit the owner throws ClassCastException.
 */
package net.jalvovia;

import com.ixrevio.R;
import app.measurement.ComponentHost;
import app.measurement.ComponentProvider;
import app.measurement.Fetcher;
import app.measurement.PermissionCallback;
import app.measurement.RequestRunner;
import app.measurement.ResultCallback2;
import app.measurement.ServiceConfig;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import app.misc.CallbackDispatcher;

import app.payment.PaymentViewModel;

import kotlin.text.Charsets;

import app.time.Clock;

import chat.impl.ConversationApi;

import chat.ui.ConversationPanel;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.zzaj;
import com.google.firebase.auth.internal.zzam;
import com.google.firebase.auth.internal.zzb;
import com.ixrevio.ui.SplashActivity;

import db.Incrementer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public class CacheHelper implements Continuation, OnFailureListener, Incrementer, ComponentProvider {
    /**
     * Prefix for every name that cacheFileName returns.
     */
    private static final String CACHE_PREFIX = "lottie_cache_";

    /**
     * Its runtime type is set by the constructor, and each method casts it to the type that method
     * expects.
     */
    public final Object owner;

    /**
     * A value of 10 makes the owner an AtomicLong, which increment requires; any other value makes
     * it a HashMap.
     */
    public  CacheHelper(int n) {

        if (n != 10){
            this.owner = new HashMap();
            new HashMap();
        }else {
            this.owner = new AtomicLong();
        }

    }
    /**
     * Only conversationKit is kept, after a null check; viewModel and callback are not stored.
     */
    public CacheHelper(PaymentViewModel viewModel, ConversationApi conversationKit, ConversationPanel.Callback callback) {
        Intrinsics.checkNotNullParameter(conversationKit, "conversationKit");
        this.owner=conversationKit;
    }

    public CacheHelper(Object owner) {
        this.owner = owner;
    }

    /**
     * Rejects a null host early, because every accessor below casts owner to ComponentHost.
     */
    public CacheHelper(ComponentHost host) {
        Preconditions.checkNotNull(host);
        this.owner = host;
    }

    /**
     * Needs a CallbackDispatcher owner whose target is a Context. A plain file at this path is
     * deleted first so that mkdirs can create a directory there. The results of delete and mkdirs
     * are not checked.
     */
    public File getNetworkCacheDir() {
        CallbackDispatcher dispatcher = (CallbackDispatcher) owner;
        File cacheDir = new File(((Context) dispatcher.target).getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Needs a SplashActivity owner. All lookups share one TypedValue, and the icon drawable is
     * loaded only when its attribute resolves. The same TypedValue then goes to
     * applyThemeAttribute, which overwrites it.
     */
    public void applyThemeFromAttributes() {
        int iconResId;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((SplashActivity) owner).getTheme();

        // Resolve the theme attributes (raw attribute resource ids)
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            iconResId = typedValue.resourceId;
            theme.getDrawable(iconResId);
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyThemeAttribute(theme, typedValue);
    }

    /**
     * Needs a PendingResult owner. The value is stored before any listener is notified, so each
     * listener sees it; the list is then cleared so that a later reset does not notify the same
     * listeners again.
     */
    public void reset(app.deferred.ResultValue value) {
        app.deferred.PendingResult pendingResult = (app.deferred.PendingResult) owner;
        pendingResult.result = value;
        Iterator it = pendingResult.listeners.iterator();
        while (it.hasNext()) {
            ((app.deferred.ResultListener) it.next()).onResult();
        }
        pendingResult.listeners.clear();
        pendingResult.pending = null;
    }

    /**
     * A resolved id of 0 means no resource, so the theme changes only for a non-zero id.
     */
    public void applyThemeAttribute(Resources.Theme theme, TypedValue typedValue) {
        int themeResId;
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            themeResId = typedValue.resourceId;
            if (themeResId != 0) {
                // Apply the theme resource
               ( (SplashActivity) owner).setTheme(themeResId);
            }
        }
    }

    /**
     * Probes for the key under final names in the order JSON, ZIP, GZIP and returns the first file
     * that exists, or null. Each probe calls getNetworkCacheDir, which may create the directory.
     */
    public File findCachedFile(String cacheKey) {
        // Check for JSON
        File jsonFile = new File(this.getNetworkCacheDir(), this.cacheFileName(cacheKey, CacheFormat.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }

        // Check for ZIP
        File zipFile = new File(this.getNetworkCacheDir(), this.cacheFileName(cacheKey, CacheFormat.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }

        // Check for GZIP
        File gzipFile = new File(this.getNetworkCacheDir(), this.cacheFileName(cacheKey, CacheFormat.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }

        // File not found
        return null;
    }

    /**
     * Needs a Context owner. The file name is the Base64 form of the name's UTF-8 bytes, so equal
     * names always map to the same file; a missing file is not an error.
     */
    public void deleteCachedFile(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        new File(getUploadCacheDir(), Base64.encodeToString(bytes, 8)).delete();
    }

    /**
     * Builds the path only; the directory is not created here.
     */
    public File getUploadCacheDir() {
        File cacheDir = new File(((Context) owner).getCacheDir().getPath() + File.separator + "upload_cache");
        return cacheDir;
    }

    /**
     * Copies the stream into the network cache in 1024-byte chunks, replacing any file of the same
     * name. Both streams are closed in finally blocks, so an IOException from reading or writing
     * still propagates after cleanup.
     */
    public File writeToCache(String url, InputStream stream, CacheFormat format) throws IOException {
        String fileName = cacheFileName(url, format, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    public static String cacheFileName(String key, CacheFormat format, boolean isTemp) {
        String extension = isTemp ? format.tempExtension() : format.extension;
        String illegalCharRegex = "\\W+";
        String name = key.replaceAll(illegalCharRegex, "");
        // Use an md5 hash if the name is too long.
        int maxSize = 256 - 14 - extension.length();
        if (name.length() > maxSize){
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                name = name.substring(0, maxSize);
                return CACHE_PREFIX + name + extension;
            }
            byte[] digest = md.digest(name.getBytes());

            StringBuilder result = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                final String format1 = "%02x";
                Object[] args = new Object[]{digest[i]};
                result.append(String.format(format1, args));
            }
            name = result.toString();
        }

        return CACHE_PREFIX + name + extension;
    }

    /**
     * getContext, getClock and getConfig return host fields as they are, while the other accessors
     * first pass the field to ensureInitialized or ensureCreated.
     */
    @Override
    public Context getContext() {
        return ((ComponentHost)owner).context;
    }

    @Override
    public Clock getClock() {
        return ((ComponentHost)owner).clock;
    }
    @Override
    public ServiceConfig getConfig() {
        return (  (ComponentHost)owner).config;
    }

    @Override
    public ResultCallback2 getResultCallback() {
        ComponentHost host = (ComponentHost) owner;
        ResultCallback2 resultCallback = host.resultCallback;
        ComponentHost.ensureInitialized(resultCallback);
        return resultCallback;
    }

    @Override
    public RequestRunner getRequestRunner() {
        RequestRunner requestRunner = ((ComponentHost) owner).requestRunner;
        ComponentHost.ensureInitialized(requestRunner);
        return requestRunner;
    }
    /**
     * Needs the AtomicLong owner that the int constructor makes for 10.
     */
    @Override
    public void increment() {
        ((AtomicLong)this.owner).getAndAdd(1);
    }



    public  Fetcher getFetcher() {
        Fetcher fetcher = ((ComponentHost) owner).fetcher;
        ComponentHost.ensureCreated(fetcher);
        return fetcher;
    }

    public PermissionCallback getProvider() {
        PermissionCallback permissionCallback=((ComponentHost) owner).permissionCallback;
        ComponentHost.ensureCreated(permissionCallback);
        return permissionCallback;
    }

    /**
     * Runs the same initialization check as getRequestRunner before stopping the runner.
     */
    public void stopRequest() {
         RequestRunner requestRunner = ((ComponentHost) owner).requestRunner;
         ComponentHost.ensureInitialized(requestRunner);
         requestRunner.stop();
    }

    /**
     * Needs a TaskCompletionSource owner. The task fails only for a FirebaseAuthException whose
     * code ends with UNAUTHORIZED_DOMAIN; any other error completes it with a result instead,
     * which matches the logged message that the backend is called without app verification.
     */
    @Override
    public void onFailure(Exception exception) {
        Log.e(
                zzb.zzb(),
                "Failed to get reCAPTCHA token with error ["
                        + exception.getMessage()
                        + "]- calling backend without app verification");
        if (exception instanceof FirebaseAuthException
        && ((FirebaseAuthException) exception)
            .getErrorCode()
            .endsWith("UNAUTHORIZED_DOMAIN")){
            ((TaskCompletionSource) owner).setException(exception);
        }else {
            ((TaskCompletionSource) owner)
                    .setResult(new com.google.firebase.auth.internal.k_2()
                            .zza());
        }

    }

    /**
     * On success, wraps the token together with the owner in a completed task. On failure, it
     * returns a task failed with the original exception, so later continuations see the same
     * error.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
                return Tasks.forResult(
                        zzam.zza(
                                ((GetTokenResult) task.getResult()).getToken(),
                                zzaj.zza((zzaj) owner)));
            }
       return  Tasks.forException(task.getException());
    }
}
