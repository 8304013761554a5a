package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/** View binding of the consultation chat's empty-state banner (id title_binding): a line of text. */
public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bannerLayout;
    public final MaterialTextView bannerText;

    private EmptyStateBinding(LinearLayout rootView, MaterialTextView bannerText) {
        this.rootView = rootView;
        this.bannerLayout = rootView;
        this.bannerText = bannerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyStateBinding bind(View rootView) {
        MaterialTextView bannerText = rootView.findViewById(R.id.banner_text);
        if (bannerText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.banner_text));
        }
        return new EmptyStateBinding((LinearLayout) rootView, bannerText);
    }
}
