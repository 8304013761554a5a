/*
 * Two-argument lambda used as the banner image click callback. It takes a position and an image
 * URL and starts ImageZoomActivity, passing the URL in the "url" extra.
 */
package app.insurance.detail;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImageZoomLauncher extends Lambda implements Function2 {
    public final InsuranceProductDetailActivity activity;

    public ImageZoomLauncher(InsuranceProductDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int index = ((Number) arg1).intValue();
        String img = (String) arg2;
        // A null image URL throws here, before any intent is created.
        Intrinsics.checkNotNullParameter(img, "item");
        Context context = this.activity;
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putExtra("url", img);
        // The activity is used as the context, so no new-task flag is needed to start the zoom
        // screen.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
