/*
 * Holds one captured object plus a lambdaId and exposes them through task, codec and
 * activity-result callback interfaces; each method casts captured to the type it needs and passes
 * it to a library routine. Only invoke and onActivityResult read lambdaId, so the other methods
 * behave the same for every id. tansferImpl gzips and posts an encoded request, then maps
 * connection, encoding, redirect and status outcomes to one response value. onActivityResult turns
 * picked file URIs into upload files for a binding's upload sink.
 */
package app.shared;

import app.auth.AuthViewModel;
import app.callbacks2.BaseActivity;
import app.chat.BarcodeFormatSets;
import app.consultation.chat.LabOrderCallbackHandler;
import app.consultation.chat.PrescriptionCallbackHandler;
import app.consultation.detail.ConsultationFlowsKt;
import app.consultation2.ConsultationDocumentsSheet;
import app.faq.binding.DialogClickHandler;
import app.home.EmptyLambda;
import app.home.LauncherClickListener;
import app.home.VariantLambda;
import app.support.CommonUtilsKt;

import app.ui.binding.DependencyBinder;
import app.ui.binding.EventCallback;
import app.ui.binding.ItemDoctorCardBinding;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.DispatchRunnable3;

import profile.ProfileResponseObserver;

import backend.ResponseParser;
import codec.CodecCallbacks;
import codec.CodecInfo;
import events.ResultCallbacks;
import host.HostActivity;
import logging.Logger;
import messaging.model.UploadFile;
import player.ExoPlayerInstance;
import player.PaymentProcessor;
import player.PlayerConfig;
import targets.CallbackTarget;
import upload.UploadSink;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.solbeTia.myPackages.SubscribedPlan;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insurance.InsuranceActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.profile_user.UserProfileActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;

/**
 * Library-internal lambdas that R8 merged into {@link CallbackDispatcher} (Firebase App Check /
 * Messaging / Crashlytics tasks, ExoPlayer codec and frame-release helpers, the datatransport CCT
 * backend, the messaging UI's file-upload result). Nothing in the app creates these kinds; the
 * served libraries (or their stand-ins) hold this code. Kept verbatim for reference; this file
 * stays out of the build (build/left-out.txt).
 */
public final class CallbackDispatcherLibraryCases implements ResultCallbacks.ErrorCallback, CodecCallbacks.Evaluator, OnFailureListener, Continuation, SuccessContinuation, ActivityResultCallback {

    // Selects which callback behaviour this instance performs.
    public final int lambdaId;
    // The object the selected callback acts on.
    public final Object captured;

    /**
     * Stores the pair without checks. A captured object of the wrong type fails only when a method
     * casts it.
     */
    public CallbackDispatcherLibraryCases(Object obj, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        // captured must be a DefaultTokenRefresher, or the cast throws ClassCastException before
        // the failure is passed on.
        DefaultTokenRefresher.a((DefaultTokenRefresher) this.captured, exc);
    }

    @Override
    public final Task then(Object obj) {
        // The success value is cast to com.google.firebase.messaging.q_2 and handed, with the
        // captured string, to FirebaseMessaging.g, whose task becomes the continuation's result.
        return FirebaseMessaging.g((String) this.captured, (com.google.firebase.messaging.q_2) obj);
    }

    @Override
    public final Object then(Task task) {
        // The captured TaskCompletionSource and the finished task both go to Utils.a, and its
        // return value becomes the continuation's result.
        return Utils.a((TaskCompletionSource) this.captured, task);
    }

    @Override
    public final int evaluate(Object obj) {
        // Starts at -1, so a CodecException from supports yields -1. That keeps it apart from 1
        // (supported) and 0 (unsupported); other exceptions propagate.
        int support = -1;
        try {
            support = ((CodecInfo) obj).supports((PaymentProcessor) this.captured) ? 1 : 0;
        } catch (CodecCallbacks.CodecException unused) {
        }
        return support;
    }

    public final void updateFrameRate(Display display) {
        ((FrameReleaseTiming) this.captured).getClass();
        // With no display there is nothing to derive from, so both timing fields get the same
        // fixed negative value instead.
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // Vsync period in nanoseconds from the refresh rate: at 60 Hz, 1e9 / 60 truncates to
            // 16,666,666. The offset below is 80 percent of that, 13,333,332.
            long vsyncDuration = (long) (1.0E9d / refreshRate);
            ((FrameReleaseTiming) this.captured).vsyncDurationNs = vsyncDuration;
            ((FrameReleaseTiming) this.captured).vsyncOffsetNs = (vsyncDuration * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        ((FrameReleaseTiming) this.captured).vsyncDurationNs = -9223372036854775807L;
        ((FrameReleaseTiming) this.captured).vsyncOffsetNs = -9223372036854775807L;
    }

    @Override
    public final void invoke(Object obj) {
        // Only id 1 has its own branch. Every other id, including 2 from the list constructor,
        // only dereferences the target.
        switch (this.lambdaId) {
            case 1:
                ((ExoPlayerInstance.RequestModelEntry) obj).attach(((PlayerConfig) this.captured).config.value);
                return;
            default:
                ((CallbackTarget) obj).getClass();
                return;
        }
    }

    /**
     * Fixes the id at 2 and captures the list.
     */
    public CallbackDispatcherLibraryCases(CallbackTarget.ActionHost actionHost, List<? extends CallbackTarget> list) {
        this.lambdaId = 2;
        this.captured = list;
    }

    /**
     * Posts one encoded request and returns a status, an optional redirect URL and a long parsed
     * from the body. captured must be the y3.b_2 backend and obj its request. Network and encoding
     * failures during the write become status 500 or 400, but IOExceptions from reading the status
     * or body propagate.
     */
    public final y3.b_2.b_3 tansferImpl(Object obj) throws IOException {
        y3.b_2 backend = (y3.b_2) this.captured;
        y3.b_2.a_2 backendRequest = (y3.b_2.a_2) obj;
        backend.getClass();
        URL url = backendRequest.a;
        String logTag = Logger.logTag("CctTransportBackend");
        // 4 is Log.INFO, so the target URL is logged only when info logging is enabled for this
        // tag.
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.a.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the status check
        // below and are returned with their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // These headers declare a gzip-compressed JSON body, which the GZIPOutputStream below
        // produces.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");

        String str = backendRequest.c;
        // The API key header is added only when the request carries one; a null key means no
        // header.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }

        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // The nesting closes the gzip stream before the output stream. Closing
                // GZIPOutputStream finishes the compressed data, and a close failure is attached
                // as suppressed rather than replacing the write error.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    backend.a.encode(backendRequest.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable encodeError) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        encodeError.addSuppressed(closeError);
                    }
                    throw encodeError;
                }
                gZIPOutputStream.close();
            } catch (Throwable writeError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                }
                throw writeError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException connectError) {
            // ConnectException and UnknownHostException are IOException subclasses, so this catch
            // must come before the IOException one. Either maps to 500.
            Logger.warn(connectError, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new y3.b_2.b_3(500, null, 0L);
        } catch (EncodingException | IOException encodeError) {
            // Any other IOException while writing, or an EncodingException from the encoder, maps
            // to 400.
            Logger.warn(encodeError, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new y3.b_2.b_3(400, null, 0L);
        }

        // getResponseCode is outside the catches above, so an IOException here leaves the method.
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = Integer.valueOf(responseCode);
        String logTag2 = Logger.logTag("CctTransportBackend");
        if (Log.isLoggable(logTag2, 4)) {
            Log.i(logTag2, String.format("Status Code: %d", valueOf));
        }
        Logger.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new y3.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status, for example 404 or 503, returns that code with no URL and a
        // zero value.
        if (responseCode != 200) {
            return new y3.b_2.b_3(responseCode, null, 0L);
        }
        y3.b_2.b_3 backendResponse;
        InputStream inputStream = httpURLConnection.getInputStream();
        try {
            // The body is gunzipped only when the response says its Content-Encoding is gzip;
            // otherwise it is parsed as it arrives.
            InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // The parsed value becomes the third field of the response, next to the 200 code.
                long nextRequestMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).value;
                backendResponse = new y3.b_2.b_3(responseCode, null, nextRequestMillis);
            } catch (Throwable readError) {
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (Throwable streamError) {
            // On any read failure the raw stream is closed, with any close error kept as
            // suppressed, before the failure is rethrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    streamError.addSuppressed(closeError);
                }
            }
            throw streamError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return backendResponse;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The switch has only a default branch, so every lambdaId takes this path.
        Object target = this.captured;
        switch (this.lambdaId) {
            default: {
                ActivityResult result = (ActivityResult) obj;
                ItemDoctorCardBinding binding = (ItemDoctorCardBinding) target;
                Intrinsics.checkNotNullParameter(binding, "this$0");
                // -1 is Activity.RESULT_OK. Any other code, such as a cancelled picker, returns
                // without touching the sink.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Uri singleFileUri = intent != null ? intent.getData() : null;
                    ClipData multipleFileClipData = intent != null ? intent.getClipData() : null;
                    HostActivity context = (HostActivity) binding.host;
                    // A single URI in the result data takes precedence over clip data, and only
                    // the clip-data path takes persistable permissions.
                    if (singleFileUri != null) {
                        ArrayList singleFileList = CollectionsKt.arrayListOf(new UploadFile[]{ItemDoctorCardBinding.toUploadFile(context, singleFileUri)});
                        ((UploadSink) binding.uploadSink).submit(singleFileList);
                        // The sink is replaced after each submit, so a given sink receives at most
                        // one list from this callback.
                        binding.uploadSink = BarcodeFormatSets.create();
                        return;
                    }
                    if (multipleFileClipData != null) {
                        // Each clip item becomes one upload file, in order, so three picked files
                        // give a list of three.
                        ArrayList arrayList = new ArrayList(multipleFileClipData.getItemCount());
                        int itemCount = multipleFileClipData.getItemCount();
                        for (int index = 0; index < itemCount; index++) {
                            Uri itemUri = multipleFileClipData.getItemAt(index).getUri();
                            Intrinsics.checkNotNullExpressionValue(itemUri, "multipleFileClipData.getItemAt(index).uri");
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which keeps
                                // read access to each item; a null content resolver skips this
                                // step.
                                contentResolver.takePersistableUriPermission(itemUri, 1);
                            }
                            arrayList.add(ItemDoctorCardBinding.toUploadFile(context, itemUri));
                        }
                        ((UploadSink) binding.uploadSink).submit(arrayList);
                        binding.uploadSink = BarcodeFormatSets.create();
                        return;
                    }
                    // An OK result with neither a URI nor clip data sets the host's result to 0,
                    // RESULT_CANCELED, and submits nothing.
                    context.setResult(0);
                }
                return;
            }
        }
    }
}
