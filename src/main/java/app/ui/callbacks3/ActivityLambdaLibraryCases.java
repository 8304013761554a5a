package app.ui.callbacks3;

import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.ViewModelStoreOwner;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import app.home.PopularLabTestsHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import okhttp3.CacheControl;

/**
 * Library-internal cases of the R8-merged {@link ActivityLambda}, moved here verbatim: a minified array helper (kind 2) and okhttp's cache-control parse (other kinds). The app creates ActivityLambda only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class ActivityLambdaLibraryCases extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    ActivityLambdaLibraryCases(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return d3.b_2.C((Object[]) this.target);
            default:
                CacheControl cacheControl = CacheControl.n;
                return CacheControl.b_2.a(((w1.a_2) this.target).f);
        }
    }
}
