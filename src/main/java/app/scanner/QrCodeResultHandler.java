package app.scanner;

import android.content.Intent;

import com.ixrevio.entities.subscriptions.SubscriptionResponse;
import com.ixrevio.ui.activation.ProductActivationActivity;
import com.ixrevio.ui.scanner.ScannerActivity;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the lookup of a scanned QR code: a found subscription opens the product activation
 * screen with it (under "data") in place of the scanner; anything else shows the message.
 */
public final class QrCodeResultHandler extends Lambda implements Function1 {
    public final ScannerActivity activity;

    public QrCodeResultHandler(ScannerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        // The loader shown before the lookup closes whatever the outcome.
        CommonUtilsKt.dismissActivityDialog(this.activity);
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(this.activity, ((ApiResult.Error) result).message, true, true);
        } else if (result instanceof ApiResult.Success) {
            SubscriptionResponse response = (SubscriptionResponse) ((ApiResult.Success) result).data;
            if (response.getStatus() == 200) {
                this.activity.startActivity(new Intent(this.activity, ProductActivationActivity.class).putExtra("data", response.getData()));
                this.activity.finish();
            } else {
                CommonUtilsKt.showMessage(this.activity, response.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
