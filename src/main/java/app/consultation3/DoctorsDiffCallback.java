/*
 * Tells RecyclerView's DiffUtil how two lists of doctor entries differ. Row identity comes from
 * each entry's id, and content comes from equals on the whole entry. Both lists are kept by
 * reference and are only read.
 */
package app.consultation3;

import androidx.recyclerview.widget.DiffUtil;

import com.ixrevio.entities.DoctorsResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class DoctorsDiffCallback extends DiffUtil.Callback {
    public final ArrayList oldList;
    public final ArrayList newList;

    public DoctorsDiffCallback(ArrayList old, ArrayList newList) {
        super();
        oldList = old;
        this.newList = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both lists must hold only DoctorsResponse.Paging.DoctorData or this cast throws. A
        // matching id makes DiffUtil go on to call areContentsTheSame, which decides whether the
        // row is rebound.
        return ((DoctorsResponse.Paging.DoctorData) oldList.get(oldItemPosition)).getId()
                == ((DoctorsResponse.Paging.DoctorData) newList.get(newItemPosition)).getId();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }
}
