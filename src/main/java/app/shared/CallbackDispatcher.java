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
 * One class serving many callback interfaces. lambdaId selects the branch in methods that switch
 * on it, and captured is cast to whatever type that branch expects, so a wrong pairing fails with
 * ClassCastException when the callback fires.
 */
public final class CallbackDispatcher implements ResultCallbacks.ErrorCallback, CodecCallbacks.Evaluator, OnFailureListener, Continuation, SuccessContinuation, ActivityResultCallback, ChipGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {

    // Selects which callback behaviour this instance performs.
    public final int lambdaId;
    // The object the selected callback acts on.
    public final Object captured;

    public CallbackDispatcher(Object obj, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        DefaultTokenRefresher.a((DefaultTokenRefresher) this.captured, exc);
    }

    @Override
    public final Task then(Object obj) {
        return FirebaseMessaging.g((String) this.captured, (com.google.firebase.messaging.q_2) obj);
    }

    @Override
    public final Object then(Task task) {
        return Utils.a((TaskCompletionSource) this.captured, task);
    }

    // Returns 1 if the codec supports the format, 0 if not, -1 if the query failed.
    @Override
    public final int evaluate(Object obj) {
        // Stays -1 only when supports throws CodecException. Any other exception propagates.
        int support = -1;
        try {
            support = ((CodecInfo) obj).supports((PaymentProcessor) this.captured) ? 1 : 0;
        } catch (CodecCallbacks.CodecException unused) {
        }
        return support;
    }

    // Derives the vsync duration and offset from the display's refresh rate.
    public final void updateFrameRate(Display display) {
        ((FrameReleaseTiming) this.captured).getClass();
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            // One second in nanoseconds divided by the refresh rate gives the frame period. At 60
            // Hz that is 16,666,666 ns, and the 80% offset is 16,666,666 * 80 / 100 = 13,333,332
            // ns. Multiplying before dividing keeps the integer precision.
            long vsyncDuration = (long) (1.0E9d / refreshRate);
            ((FrameReleaseTiming) this.captured).vsyncDurationNs = vsyncDuration;
            ((FrameReleaseTiming) this.captured).vsyncOffsetNs = (vsyncDuration * 80) / 100;
            return;
        }
        // Without a display, both fields get the same sentinel, one above Long.MIN_VALUE, so
        // neither keeps a value from an earlier display.
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        ((FrameReleaseTiming) this.captured).vsyncDurationNs = -9223372036854775807L;
        ((FrameReleaseTiming) this.captured).vsyncOffsetNs = -9223372036854775807L;
    }

    @Override
    public final void invoke(Object obj) {
        // Id 1 attaches the config value. Every other id only null-checks the argument through
        // getClass().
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
     * This constructor always uses id 2 and keeps only the list. actionHost is not stored.
     */
    public CallbackDispatcher(CallbackTarget.ActionHost actionHost, List<? extends CallbackTarget> list) {
        this.lambdaId = 2;
        this.captured = list;
    }

    @Override
    public final void a(ChipGroup group, ArrayList checkedIds) {
        int defaultValue = ConsultationChatActivity.DEFAULT_VALUE;
        ConsultationChatActivity activity = (ConsultationChatActivity) this.captured;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(group, "group");
        ViewModelLazy viewModelDelegate = activity.viewModelDelegate;
        // Each chip id opens one section. Every branch except the documents one needs
        // consultationDetail set and throws UninitializedPropertyAccessException otherwise. An
        // unmatched id, including no checked chip, does nothing.
        switch (group.getCheckedChipId()) {
            case 2131362236:
                CommonUtilsKt.openSection(activity, "documents", false, false);
                break;
            case 2131362237: {
                ConsultationChatActivity.LabExamsHandler labResult = new ConsultationChatActivity.LabExamsHandler(activity, group);
                // The loading indicator is shown before the request, and the handlers receive the
                // group.
                CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                ConsultationFlowsKt value = (ConsultationFlowsKt) viewModelDelegate.getValue();
                OpenConsultationResponse.Paging.ConsultationData consultationData = activity.consultationDetail;
                if (consultationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                    throw null;
                }
                // Argument order is id then token here, but token then id for the prescriptions
                // call below.
                LiveData labsData = ConsultationFlowsKt.consultationLiveData(1, String.valueOf(consultationData.getId()), activity.getApp().getAuthToken());
                LabOrderCallbackHandler labOrderCallbackHandler = new LabOrderCallbackHandler(activity, labResult);
                labsData.observe(activity, new ConsultationChatActivity.LiveDataObserver(labOrderCallbackHandler));
                break;
            }
            case 2131362239: {
                OpenConsultationResponse.Paging.ConsultationData consultationData2 = activity.consultationDetail;
                if (consultationData2 != null) {
                    ConsultationChatActivity.ChipGroupResetAction noteHandler = new ConsultationChatActivity.ChipGroupResetAction(group);
                    ConsultationDocumentsSheet bottomSheet = new ConsultationDocumentsSheet(noteHandler);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("DATA", consultationData2);
                    bottomSheet.setArguments(bundle);
                    bottomSheet.show(activity.getSupportFragmentManager(), "note");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                    throw null;
                }
            }
            case 2131362240: {
                ConsultationChatActivity.PrescriptionsHandler prescriptionsHandler = new ConsultationChatActivity.PrescriptionsHandler(activity, group);
                CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                ConsultationFlowsKt value2 = (ConsultationFlowsKt) viewModelDelegate.getValue();
                String token = activity.getApp().getAuthToken();
                OpenConsultationResponse.Paging.ConsultationData consultationData3 = activity.consultationDetail;
                if (consultationData3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consultationDetail");
                    throw null;
                }
                LiveData prescriptionsData = ConsultationFlowsKt.patientLiveData(1, token, String.valueOf(consultationData3.getId()));
                PrescriptionCallbackHandler prescriptionCallbackHandler = new PrescriptionCallbackHandler(activity, prescriptionsHandler);
                prescriptionsData.observe(activity, new ConsultationChatActivity.LiveDataObserver(prescriptionCallbackHandler));
                break;
            }
            default:
                break;
        }
    }

    // Posts the gzip-compressed request and maps the HTTP reply to a response.
    public final y3.b_2.b_3 tansferImpl(Object obj) throws IOException {
        y3.b_2 backend = (y3.b_2) this.captured;
        y3.b_2.a_2 backendRequest = (y3.b_2.a_2) obj;
        backend.getClass();
        URL url = backendRequest.a;
        String logTag = Logger.logTag("CctTransportBackend");
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.a.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // POST with a gzip JSON body. The connect timeout is fixed at 30 s, while the read timeout
        // comes from the backend instance.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");

        String str = backendRequest.c;
        // The API key header is sent only when the request carries one.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }

        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // The gzip stream is closed before the socket stream so the gzip trailer is
                // written. If closing fails, that error is attached as suppressed so the encode
                // error still surfaces.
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
            Logger.warn(connectError, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new y3.b_2.b_3(500, null, 0L);
        } catch (EncodingException | IOException encodeError) {
            Logger.warn(encodeError, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new y3.b_2.b_3(400, null, 0L);
        }

        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = Integer.valueOf(responseCode);
        String logTag2 = Logger.logTag("CctTransportBackend");
        if (Log.isLoggable(logTag2, 4)) {
            Log.i(logTag2, String.format("Status Code: %d", valueOf));
        }
        Logger.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirects are not followed automatically. Only 301, 302 and 307 return the Location URL
        // to the caller, with no body read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new y3.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 code returns at once with no body parsed and a next-request time of 0.
        if (responseCode != 200) {
            return new y3.b_2.b_3(responseCode, null, 0L);
        }
        y3.b_2.b_3 backendResponse;
        InputStream inputStream = httpURLConnection.getInputStream();
        try {
            // The body is unzipped only when the server declares gzip. Otherwise it is read as
            // sent.
            InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // The parsed value becomes the response's next-request time. A parse failure
                // closes both streams and propagates.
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
        Object target = this.captured;
        switch (this.lambdaId) {
            case 8:
                // This result is a Boolean permission grant, not an ActivityResult.
                BaseActivity.handleCameraPermissionResult((BaseActivity) target, ((Boolean) obj).booleanValue());
                return;
            case 11: {
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = UserProfileActivity.DEFAULT_VALUE;
                UserProfileActivity activity = (UserProfileActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK. Polling starts only when the profile screen returned
                // OK.
                if (result.getResultCode() == -1) {
                    activity.getAuthViewModel().getClass();
                    LiveData profileData = activity.getAuthViewModel().pollEveryFiveSeconds();
                    ProfileResponseObserver observer = new ProfileResponseObserver(activity);
                    profileData.observe(activity, new UserProfileActivity.LiveDataObserver(observer));
                }
                return;
            }
            case 12: {
                ActivityResult result = (ActivityResult) obj;
                int defaultTab = HomeActivity.DEFAULT_TAB;
                HomeActivity activity = (HomeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // The pending callback must run exactly once. It is replaced after it runs, except
                // on the dialog path, where the dialog handlers receive it.
                Lambda lambda = activity.emptyCallback;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A stored denial skips the overlay prompt and continues at once.
                if (sharedPreferences.getBoolean("draw_over_other_app_permission_denied", false)) {
                    ((Function0) lambda).invoke();
                    return;
                }
                // Below API 23 there is no runtime overlay permission to check.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.canDrawOverlays(activity)) {
                        Intent data = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName()));
                        String string3 = activity.getString(2131952104);
                        String string = activity.getString(2131952102);
                        String string2 = activity.getString(2131952103);
                        LauncherClickListener callback = new LauncherClickListener(activity, (Function0) lambda, data);
                        DialogClickHandler callback2 = new DialogClickHandler(activity, (Function0) lambda);
                        Intrinsics.checkNotNull(string);
                        Intrinsics.checkNotNull(string2);
                        CommonUtilsKt.buildAlertDialog(activity, null, string3, false, null, string, callback, true, string2, callback2, null, 3597);
                        return;
                    }
                    ((Function0) lambda).invoke();
                    activity.emptyCallback = VariantLambda.INSTANCE;
                    return;
                }
                ((Function0) lambda).invoke();
                activity.emptyCallback = EmptyLambda.INSTANCE;
                return;
            }
            case 15: {
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = PayViaActivity.DEFAULT_VALUE;
                Activity activity = (PayViaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // The result code and data are always forwarded. The activity finishes only on
                // RESULT_OK.
                int resultCode = result.getResultCode();
                activity.setResult(resultCode, result.getData());
                if (resultCode == -1) {
                    activity.finish();
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                ItemDoctorCardBinding binding = (ItemDoctorCardBinding) target;
                Intrinsics.checkNotNullParameter(binding, "this$0");
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // A single picked file takes precedence over a multi-select clip.
                    Uri singleFileUri = intent != null ? intent.getData() : null;
                    ClipData multipleFileClipData = intent != null ? intent.getClipData() : null;
                    HostActivity context = (HostActivity) binding.host;
                    if (singleFileUri != null) {
                        ArrayList singleFileList = CollectionsKt.arrayListOf(new UploadFile[]{ItemDoctorCardBinding.toUploadFile(context, singleFileUri)});
                        ((UploadSink) binding.uploadSink).submit(singleFileList);
                        // The sink is replaced after each submit so a later result does not reuse
                        // this one.
                        binding.uploadSink = BarcodeFormatSets.create();
                        return;
                    }
                    if (multipleFileClipData != null) {
                        ArrayList arrayList = new ArrayList(multipleFileClipData.getItemCount());
                        int itemCount = multipleFileClipData.getItemCount();
                        for (int index = 0; index < itemCount; index++) {
                            Uri itemUri = multipleFileClipData.getItemAt(index).getUri();
                            Intrinsics.checkNotNullExpressionValue(itemUri, "multipleFileClipData.getItemAt(index).uri");
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. Read access is
                                // persisted only when a content resolver is available.
                                contentResolver.takePersistableUriPermission(itemUri, 1);
                            }
                            arrayList.add(ItemDoctorCardBinding.toUploadFile(context, itemUri));
                        }
                        ((UploadSink) binding.uploadSink).submit(arrayList);
                        binding.uploadSink = BarcodeFormatSets.create();
                        return;
                    }
                    // An OK result with neither a URI nor clip data is reported back as 0,
                    // RESULT_CANCELED. A non-OK result changes nothing.
                    context.setResult(0);
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.lambdaId) {
            case 10: {
                int zeroValue = MyPackagesActivity.ZERO_VALUE;
                MyPackagesActivity activity = (MyPackagesActivity) this.captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EventCallback eventCallback = activity.binding;
                if (eventCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((SwipeRefreshLayout) eventCallback.subtitleView).post(new ActionRunnable2(activity, 22));
                // While a load is in flight, a refresh only posts the runnable and starts no
                // second load.
                if (!activity.isLoading) {
                    // The refresh restarts paging from the first page.
                    activity.currentPage = 1;
                    activity.isLoading = true;
                    ArrayList<SubscribedPlan> arrayList = activity.subscribedPlans;
                    // The size is taken before clear() so the adapter is told how many rows went.
                    // With 12 plans, the range removed is (0, 12).
                    int size = arrayList.size();
                    arrayList.clear();
                    RecyclerView.Adapter recyclerAdapter = activity.subscribedPlansAdapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscribedPlansAdapter");
                        throw null;
                    }
                    recyclerAdapter.notifyItemRangeRemoved(0, size);
                    EventCallback eventCallback2 = activity.binding;
                    if (eventCallback2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    DependencyBinder dependencyBinder = (DependencyBinder) eventCallback2.cardView;
                    ((LinearLayout) dependencyBinder.root).post(new DispatchRunnable3(activity, 24));
                    EventCallback eventCallback3 = activity.binding;
                    if (eventCallback3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) eventCallback3.animationView;
                    // 8 is View.GONE. The list stays hidden until loadPlans repopulates it.
                    recyclerView.setVisibility(8);
                    activity.loadPlans();
                    return;
                }
                return;
            }
            default: {
                int defaultValue = InsuranceActivity.DEFAULT_VALUE;
                InsuranceActivity activity = (InsuranceActivity) this.captured;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any other id reloads the insurance screen.
                activity.reload();
                return;
            }
        }
    }
}
