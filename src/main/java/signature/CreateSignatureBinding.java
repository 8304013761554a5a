package signature;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_briva_lix (BrivaLixFragment's lab orders list): the frame shown
 * while a page loads, the included empty-state block and the list. BrivaLixFragment looks the
 * views up and hands them in. The included block is held as the binding its callers cast it to.
 */
public final class CreateSignatureBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final Object included;
    public final RecyclerView list;

    public CreateSignatureBinding(FrameLayout root, FrameLayout container, Object included, RecyclerView list) {
        this.root = root;
        this.container = container;
        this.included = included;
        this.list = list;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
