/*
 * Inflates activity_community_guide and looks up its back button, text and progress bar in the
 * constructor. findViewById returns null for an absent id, and that null is stored without error,
 * so a missing view only fails when its field is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.ixrevio.R;

/** The views of the community guidelines page (activity_community_guide). */
public final class CommunityGuideBinding {
    public final View root;
    public final AppCompatImageButton backButton;
    public final TextView contentText;
    public final ProgressBar progressBar;

    private CommunityGuideBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.communityGuideBack);
        this.contentText = root.findViewById(R.id.communityGuideText);
        this.progressBar = root.findViewById(R.id.communityGuideProgress);
    }

    public static CommunityGuideBinding inflate(LayoutInflater inflater) {
        return new CommunityGuideBinding(inflater.inflate(R.layout.activity_community_guide, null, false));
    }
}
