/*
 * Holds the state of one doctor-mention popup: the adapter, the popup and its binding, the running
 * search job and a coroutine scope on the IO dispatcher. The constructor attaches a MentionWatcher
 * to the edit text, which turns edits into TagEvents for a TagEventHandler. That handler launches
 * searches in scope_ and keeps them in searchJob, and SearchResultsHandler and DismissListener
 * read these same fields.
 */
package app.comment.doctorTagging;

import android.view.LayoutInflater;
import android.widget.PopupWindow;

import app.ui.binding.DoctorTagPopupBinding;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import app.list.events.MentionSpanFunction;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import app.callbacks2.BaseActivity;
import kotlinx.coroutines.CoroutineScope;

public final class MentionController {
    public final BaseActivity context;
    public final BaseActivity scope;
    /**
     * popup, popupBinding and searchJob start null and are set outside this constructor, so every
     * shown reader checks them for null.
     */
    public PopupWindow popup;
    public final LayoutInflater inflater;
    public Job searchJob;
    public DoctorTagPopupBinding popupBinding;
    public final MentionTagEditText editText;
    public final MentionAdapter adapter;
    public final CoroutineScope scope_;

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
        this.scope_ = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        editText.addTextChangedListener(mentionTagEditTextWatcher);
    }
}
