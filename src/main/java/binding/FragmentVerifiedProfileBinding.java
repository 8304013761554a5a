package binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the verified-profile sheet (layout fragment_verified_profile), which
 * VerifiedProfileFragment binds by hand: the root and the text that shows the verification time.
 */
public final class FragmentVerifiedProfileBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialTextView text;

    public FragmentVerifiedProfileBinding(LinearLayoutCompat root, MaterialTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
