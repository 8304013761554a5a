/*
 * Holds the self-purchase quantity as LiveData that starts at 1.
 */
package app.solbetia.cost;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PurchaseForViewModel extends ViewModel {

    public final MutableLiveData<Integer> selfQty = new MutableLiveData<>(Integer.valueOf(1));
}
