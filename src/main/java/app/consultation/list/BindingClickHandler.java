package app.consultation.list;

import com.ixrevio.R;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ScreenState;

import com.ixrevio.ui.auth.ConsentActivity;

/**
 * A click listener that keeps the views of the screen it serves. Kind 9 is the consent row of
 * ConsentActivity: each tap flips the consent and shows the ticked or the empty box.
 */
public final class BindingClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object binding;

    public BindingClickHandler(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        ConsentActivity activity = (ConsentActivity) target;
        activity.consentGiven = !activity.consentGiven;
        activity.getGlideRequests().load(activity.consentGiven ? R.drawable.ic_request : R.drawable.ic_request_2)
                .into((ImageView) ((ScreenState) binding).avatarView);
    }
}
