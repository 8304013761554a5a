/*
 * Holds the views of a screen for writing a post: the author's picture and name, a text input, a
 * post image, a topic picker with its name, a LabeledSwitch, a progress bar and two submit
 * controls. It does not implement ViewBinding, though it offers a matching getRoot. All views
 * arrive through one positional constructor, and no lookup or null check happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of the write-a-post screen: the views WriteANewPostActivity looks up, held as it passes them. */
public final class PostBinding {
    public final FrameLayout root;
    public final RelativeLayout actionBar;
    public final RelativeLayout buttonsContainer;
    /**
     * There are two submit views, buttonSubmit as an ImageButton and tvSubmit as a text view. They
     * are separate fields, so enabling or hiding one leaves the other unchanged.
     */
    public final ImageButton buttonSubmit;
    public final TextInputEditText etPostDesc;
    public final FrameLayout flAddTopic;
    public final AppCompatImageButton ivBackArrow;
    public final AppCompatImageView ivPost;
    public final CircleImageView ivProfile;
    public final TextView tvTitle;
    public final ProgressBar loaderPanel;
    public final LabeledSwitch nsfwSwitch;
    public final TextView tvTopicName;
    public final RelativeLayout topicContainer;
    public final MaterialTextView tvUserName;
    public final AppCompatTextView tvSubmit;

    /**
     * Takes sixteen views by position, including three RelativeLayouts, two FrameLayouts and two
     * TextViews, so swapping same-typed arguments compiles and only shows up at run time. Keep the
     * order of the field list.
     */
    public PostBinding(FrameLayout root, RelativeLayout actionBar, RelativeLayout buttonsContainer, ImageButton buttonSubmit, TextInputEditText etPostDesc, FrameLayout flAddTopic, AppCompatImageButton ivBackArrow, AppCompatImageView ivPost, CircleImageView ivProfile, TextView tvTitle, ProgressBar loaderPanel, LabeledSwitch nsfwSwitch, TextView tvTopicName, RelativeLayout topicContainer, MaterialTextView tvUserName, AppCompatTextView tvSubmit) {
        this.root = root;
        this.actionBar = actionBar;
        this.buttonsContainer = buttonsContainer;
        this.buttonSubmit = buttonSubmit;
        this.etPostDesc = etPostDesc;
        this.flAddTopic = flAddTopic;
        this.ivBackArrow = ivBackArrow;
        this.ivPost = ivPost;
        this.ivProfile = ivProfile;
        this.tvTitle = tvTitle;
        this.loaderPanel = loaderPanel;
        this.nsfwSwitch = nsfwSwitch;
        this.tvTopicName = tvTopicName;
        this.topicContainer = topicContainer;
        this.tvUserName = tvUserName;
        this.tvSubmit = tvSubmit;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
