/*
 * Base for bottom sheets that builds each dialog as a BottomSheetDialog from the layout inflater's
 * context and a fixed theme resource id, so every subclass gets the same style.
 */
package app.support;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new BottomSheetDialog(getLayoutInflater().getContext(), 2132017495);
    }
}
