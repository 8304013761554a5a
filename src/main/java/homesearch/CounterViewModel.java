/*
 * Holds one counter, starting at 1, that RefreshAction increments before each refetch.
 */
package homesearch;

import androidx.lifecycle.ViewModel;

public final class CounterViewModel extends ViewModel {
    public int count = 1;
}
