package app.comment.doctorTagging;

import android.view.LayoutInflater;
import android.widget.PopupWindow;

import app.ui.binding.NotificationBinding;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import app.list.events.MentionSpanFunction;
import ic.C_2;
import ic.E0_2;
import ic.Q_2;
import app.callbacks2.BaseActivity;

public final class MentionController {
    public final BaseActivity context;
    public final BaseActivity scope;
    public PopupWindow popup;
    public final LayoutInflater inflater;
    public E0_2 searchJob;
    public NotificationBinding popupBinding;
    public final MentionTagEditText editText;
    public final MentionAdapter adapter;
    public final nc.f_2 scope_;

    public MentionController(
            BaseActivity context,
            BaseActivity scope,
            MentionViewModel viewModel,
            LayoutInflater inflater,
            MentionTagEditText editText
    ) {
        this.context = context;
        this.scope = scope;
        this.inflater = inflater;
        this.editText = editText;
        var mentionTagEditTextWatcher = new MentionWatcher(new TagEventHandler(this));
        this.adapter = new MentionAdapter(new MentionSpanFunction(
                1,
                this,
                MentionController.class,
                "onDoctorMentioned",
                "onDoctorMentioned(Lcom/ixrevio/localDb/table/Doctor;)V",
                0,
                1
        ));
        this.scope_ = C_2.a(Q_2.b);
        editText.addTextChangedListener(mentionTagEditTextWatcher);
    }
}
