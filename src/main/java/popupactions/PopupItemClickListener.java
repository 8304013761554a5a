package popupactions;

import com.ixrevio.R;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormEvent;

/**
 * The camera/gallery popup of an image field on the insurance product form. The field's callback
 * is kept on the screen first, so the picked image (onImageResult) reaches the field that asked.
 */
public final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final InsuranceProductFormActivity activity;
    private final InsuranceProductFormEvent click;

    public PopupItemClickListener(InsuranceProductFormActivity activity, InsuranceProductFormEvent click) {
        this.activity = activity;
        this.click = click;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // camera
            case R.id.event_router_view_2:
                activity.pendingImageCallback = ((InsuranceProductFormEvent.ImagePickerPopup) click).pickerCallback;
                activity.takeImageFromCamera$app_release();
                return true;
            // gallery
            case R.id.event_router_view_3:
                activity.pendingImageCallback = ((InsuranceProductFormEvent.ImagePickerPopup) click).pickerCallback;
                activity.takeImageFromGallery$app_release();
                return true;
            default:
                return false;
        }
    }
}
