/*
 * Kotlin function reference whose action depends on kind. Kind 0 reads a ChatMessage by position
 * from a ChatAdapter receiver. Any other kind applies a chosen Doctor2 to a MentionController
 * receiver: it replaces the text from the last '@' with the doctor's name, records the mention,
 * re-applies spans for every recorded mention and closes the popup.
 */
package app.list.events;

import app.chat.ChatMessage;

import app.comment.doctorTagging.MentionController;

import doctors.Doctor2;

import app.support.MentionRange;

import com.ixrevio.ui.comment.doctorTagging.MentionClickSpan;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.PopupWindow;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MentionSpanFunction extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MentionSpanFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    int position = ((Number) obj).intValue();
                    return (ChatMessage) ((ChatAdapter) this.receiver).getItem(position);
                }
            default:
                {
                    Doctor2 doctor2 = (Doctor2) obj;
                    MentionController controller = (MentionController) this.receiver;
                    MentionTagEditText mentionTagEditText = controller.editText;
                    mentionTagEditText.getClass();
                    String str = String.valueOf(mentionTagEditText.getText());
                    // Only the last '@' counts. If there is none, the text and mentions stay as
                    // they are, but the popup below still closes.
                    int atIndex = str.lastIndexOf('@');
                    // Replace the typed text from the '@' with the doctor's name and rebuild the mention spans
                    if (atIndex >= 0) {
                        String strSubstring = str.substring(0, atIndex);
                        // Example: for text "Hi @jo" atIndex is 3, and for name Ann str2 becomes
                        // "Hi Ann " of length 7. The '@' and the typed fragment are dropped.
                        String str2 = strSubstring + doctor2.name + " ";
                        mentionTagEditText.setText(str2);
                        ArrayList<MentionTagEditText.TempDoc> doctorMentions = mentionTagEditText.doctorMentions;
                        // The range runs from 3 to 6 for "Hi Ann ", so as span bounds it covers
                        // "Ann" but not the trailing space.
                        doctorMentions.add(new MentionTagEditText.TempDoc(doctor2, new MentionRange(atIndex, str2.length() - 1), null, 12));
                        // Spans are rebuilt for all mentions because the plain-String setText
                        // above removed them. Older ranges only fit while they lie in the kept
                        // text before atIndex.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                        Iterator<MentionTagEditText.TempDoc> it = doctorMentions.iterator();
                        while (it.hasNext()) {
                            MentionTagEditText.TempDoc next = it.next();
                            spannableStringBuilder.getSpans(next.range.start, next.range.end, URLSpan.class);
                            spannableStringBuilder.setSpan(new MentionClickSpan(mentionTagEditText, next), next.range.start, next.range.end, 33);
                        }
                        mentionTagEditText.setText(spannableStringBuilder);
                        mentionTagEditText.setMovementMethod(LinkMovementMethod.getInstance());
                        // The cursor goes to the end, after the space.
                        mentionTagEditText.setSelection(spannableStringBuilder.length());
                    }
                    PopupWindow popupWindow = controller.popup;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
