/*
 * Holds a mutable list of Lab entries in a ViewModel, so the list outlives configuration changes
 * of the screen that owns it.
 */
package app.brivaLix.coroutines;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrevio.entities.allLabs.Lab;

import java.util.ArrayList;

public final class LabsViewModel extends ViewModel {

    public final ArrayList<Lab> labs = new ArrayList<>();

    public LabsViewModel() {
        new MutableLiveData<>();
    }
}
