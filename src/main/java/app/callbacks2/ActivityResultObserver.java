/*
 * Observes two kinds of LiveData result, and the constructor used sets kind to choose between
 * them. With a BaseFragment and a Uri (kind 0), it receives a file name and creates an empty file
 * of that name under the cache Documents directory. It then asks the fragment's AuthViewModel to
 * copy the Uri's content into that file and observes the outcome with a ResultObserver. With a
 * ClaimInsurancePayViaActivity and a callback (kind 1), it receives a Retrofit Response and
 * decodes the body into a token response. A non-blank access token goes to the callback; any other
 * outcome shows the activity's failure UI.
 */
package app.callbacks2;

import android.net.Uri;
import android.os.Environment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthViewModel;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.OrangeTokenResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.IOException;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

public final class ActivityResultObserver implements Observer {
    /**
     * The fragment for kind 0 or the activity for kind 1. onChanged casts it back to match kind.
     */
    public final Object receiver;
    /**
     * The source Uri for kind 0 or the token callback for kind 1.
     */
    public final Object argument;
    public final int kind;

    /**
     * Kind 0: the fragment owns the ViewModel and lifecycle used later, and uri is the content to
     * copy.
     */
    public ActivityResultObserver(BaseFragment baseFragment, Uri uri) {
        this.kind = 0;
        this.receiver = baseFragment;
        this.argument = uri;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                BaseFragment baseFragment = (BaseFragment) this.receiver;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Timber.i("fileName is %s", str);
                // A null name stops here, before any directory is made.
                if (str == null) {
                    Timber.w("onActivityResult: uri toFileName() returns null");
                    return;
                }
                File cacheDir = baseFragment.requireContext().getCacheDir();
                // Example: a cache dir of /x/cache gives /x/cache/Documents, and a name of a.pdf
                // gives /x/cache/Documents/a.pdf.
                String append = (cacheDir != null ? cacheDir.getAbsolutePath() : null) + File.separator + Environment.DIRECTORY_DOCUMENTS;
                String append2 = append + File.separator + str;
                File file = new File(append);
                // The directory is created on demand so that createNewFile below has a parent to
                // write into.
                if (!file.exists()) {
                    file.mkdirs();
                }
                File documentFile = new File(append2);
                try {
                    // The canonical check rejects names that climb out of the directory. For
                    // example, "../b" resolves to /x/cache/b, which does not start with
                    // /x/cache/Documents/, so it is logged and nothing is created.
                    if (!isInsideDirectory(file, documentFile)) {
                        Timber.w("onActivityResult: fileName resolves outside " + append);
                        return;
                    }
                    // If the file already exists, createNewFile leaves it as is and it is still
                    // used as the copy target.
                    documentFile.createNewFile();
                } catch (IOException e) {
                    // rethrow never returns; it throws the original IOException unchanged. The
                    // throw keyword only ends this branch for flow analysis.
                    throw rethrow(e);
                }
                Timber.d("DirectoryOutputPath: " + append + ", DocumentOutputPath: " + append2);
                // the fragment's own AuthViewModel: the same instance its viewModels() delegate holds
                new ViewModelProvider(baseFragment).get(AuthViewModel.class).contentToFile(baseFragment.requireContext().getContentResolver(), (Uri) this.argument, append2).observe(baseFragment, new ResultObserver(baseFragment, str));
                return;
            default:
                Response apiResult = (Response) obj;
                int i2 = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) this.receiver;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Function1 callback = (Function1) this.argument;
                Timber.d("orangeToken::Observer response is " + apiResult);
                // A null response is treated as a general error: the loading dialog is dismissed
                // and a common_error toast is shown.
                if (apiResult == null) {
                    CommonUtilsKt.dismissActivityDialog(activity);
                    String string = activity.getString(R.string.common_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(activity, string, 2);
                    return;
                }
                if (apiResult.isSuccessful()) {
                    ResponseBody body = (ResponseBody) apiResult.body();
                    if (body != null) {
                        OrangeTokenResponse orangeTokenResponse = null;
                        try {
                            Json json = activity.getJson();
                            // string() reads and consumes the whole OkHttp body, so it can be read
                            // only once.
                            String rawBody = body.string();
                            json.getClass();
                            orangeTokenResponse = (OrangeTokenResponse) json.decodeFromString(OrangeTokenResponse.Companion.serializer(), rawBody);
                        } catch (Exception e2) {
                            Timber.e(e2);
                        }
                        // A blank token such as "" or "  " is handled the same as a missing one.
                        if (orangeTokenResponse == null || StringsKt.isBlank(orangeTokenResponse.getAccessToken())) {
                            activity.showFailure(apiResult);
                            return;
                        } else {
                            callback.invoke(orangeTokenResponse.getAccessToken());
                            return;
                        }
                    }
                    // A successful response with no body also ends in showFailure.
                    activity.showFailure(apiResult);
                    return;
                }
                activity.showFailure(apiResult);
                return;
        }
    }

    /**
     * Kind 1. The callback is cast to Lambda, so a Function1 that does not extend Lambda throws
     * ClassCastException here.
     */
    public ActivityResultObserver(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, Function1 function1) {
        this.kind = 1;
        this.receiver = claimInsurancePayViaActivity;
        this.argument = (Lambda) function1;
    }

    // Whether the canonical location of child lies within directory
    private static boolean isInsideDirectory(File directory, File child) throws IOException {
        // The trailing separator stops a sibling such as /x/cache/Documents2/f from matching the
        // /x/cache/Documents prefix.
        String base = directory.getCanonicalPath() + File.separator;
        return child.getCanonicalPath().startsWith(base);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception propagates as is. The RuntimeException
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
