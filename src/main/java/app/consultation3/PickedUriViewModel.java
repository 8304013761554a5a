/*
 * Keeps a picked Uri in ViewModel-scoped LiveData; uri and pickedUri are one object.
 */
package app.consultation3;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PickedUriViewModel extends ViewModel {
    public final MutableLiveData<Uri> pickedUri = new MutableLiveData<>();
    public final MutableLiveData uri = pickedUri;
}
