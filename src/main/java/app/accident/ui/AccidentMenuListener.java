/*
 * Handles taps in the image-source popup menu of the accident report screen and forwards each
 * choice to the activity given at construction. Returning true marks the item as handled. Any
 * other item, or a null item, returns false, so the popup treats the click as unhandled.
 */
package app.accident.ui;

import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ixrevio.R;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;

public final class AccidentMenuListener implements
        PopupMenu.OnMenuItemClickListener {
    public final ReportAccidentActivity activity;

    public AccidentMenuListener(ReportAccidentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (it != null) {
            switch (it.getItemId()) {
                case R.id.image_camera:

                    activity.takeImageFromCamera$app_release();

                    return true;

                case R.id.image_gallery:

                    // Gallery picking is allowed only while the placeholder is still among the
                    // image items. Once the placeholder is gone, the limit message is shown
                    // instead.
                    if (activity.imageItems.contains(activity.placeholderImage)) {
                        activity.takeImageFromGallery$app_release();
                    } else {
                        CommonUtilsKt.showMessage(activity, "You can select up to 5 only.", false, false);
                    }

                    return true;
            }
        }
        return false;
    }
}
