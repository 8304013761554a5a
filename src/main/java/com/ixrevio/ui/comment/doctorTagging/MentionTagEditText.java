/*
 * A text field that tracks doctor mentions as ranges in its text and keeps the caret out of them.
 * onSelectionChanged flags each mention at or after a collapsed caret, so that MentionTextWatcher
 * shifts only those ranges when the text length changes. It also marks a mention for removal when
 * the caret sits at that mention's end. The watcher reads beforeTextCount, afterTextCount,
 * mentionRemoving and deleteMention to carry out the shift and the removal. MentionClickSpan
 * invokes callback with a mention's doctor.
 */
package com.ixrevio.ui.comment.doctorTagging;

import com.ixrevio.R;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import logging.Logger2;
import doctors.Doctor2;
import app.support.MentionRange;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;

public final class MentionTagEditText extends TextInputEditText {
    /**
     * Text length after the latest edit, written by the watcher; compared with beforeTextCount to
     * find how far flagged mentions move.
     */
    public int afterTextCount;
    public int beforeTextCount;
    public Function1<? super Doctor2, Unit> callback;
    /**
     * Set together with mentionRemoving when the caret reaches a mention's end; the watcher
     * deletes that mention on the next shrink and then clears this field.
     */
    public TempDoc deleteMention;
    /**
     * Ranges are changed in place as the text changes; the watcher empties the list when the text
     * becomes empty.
     */
    public final ArrayList<TempDoc> doctorMentions;
    public boolean mentionRemoving;

    public static final class TempDoc {
        public final Doctor2 doctor;
        /**
         * True when the mention starts at or after the caret, so it has to move with edits made at
         * the caret.
         */
        public boolean moveForwardBackward;
        public final MentionRange range;
        public final String type;

        public TempDoc(Doctor2 doctor2, MentionRange rangeInString, String type, int i10) {
            // Bit 8 of the default-argument mask means no type was passed.
            if ((i10 & 8) != 0) {
                type = "doctor";
            }
            Intrinsics.checkNotNullParameter(doctor2, "doctor");
            Intrinsics.checkNotNullParameter(type, "type");
            this.doctor = doctor2;
            this.range = rangeInString;
            this.moveForwardBackward = false;
            this.type = type;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TempDoc)) {
                return false;
            }
            TempDoc otherTempDoc = (TempDoc) obj;
            // All four fields are compared, including the mutable flag and range, so whether two
            // entries are equal depends on their current state; removing the same instance
            // succeeds through the identity check above.
            return Intrinsics.areEqual(this.doctor, otherTempDoc.doctor) && Intrinsics.areEqual(this.range, otherTempDoc.range) && this.moveForwardBackward == otherTempDoc.moveForwardBackward && Intrinsics.areEqual(this.type, otherTempDoc.type);
        }

        @Override
        public final int hashCode() {
            int doctorHash = this.doctor.hashCode() * 31;
            // Each field is folded in with multiplier 31; 1231 and 1237 are the standard Boolean
            // hash values.
            int partialHash = ((this.range.hashCode() + doctorHash) * 31 + (this.moveForwardBackward ? 1231 : 1237)) * 31;
            return this.type.hashCode() + partialHash;
        }

        @Override
        public final String toString() {
            Doctor2 doctor2 = this.doctor;
            MentionRange range = this.range;
            boolean moveForwardBackward = this.moveForwardBackward;
            String type = this.type;
            StringBuilder sb2 = new StringBuilder("TempDoc(doctor=");
            sb2.append(doctor2);
            sb2.append(", rangeInString=");
            sb2.append(range);
            sb2.append(", moveForwardBackward=");
            sb2.append(moveForwardBackward);
            sb2.append(", type=");
            sb2.append(type);
            sb2.append(")");
            return sb2.toString();
        }
    }

    public MentionTagEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.editTextStyle);
        // Created before the watcher is attached, because the watcher reads and clears this list.
        this.doctorMentions = new ArrayList<>();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        addTextChangedListener(new MentionTextWatcher(this));
        // Starts as a callback that does nothing with the doctor, until setCallback replaces it.
        this.callback = DefaultCallback.INSTANCE;
    }

    // Moves every mention flagged to move back by the given number of characters.
    public final void shiftMentionRanges(int i10) {
        // Example: i10 = 2 moves a flagged range 8..12 to 6..10; mentions that are not flagged lie
        // before the caret and stay put.
        ArrayList<TempDoc> arrayList = this.doctorMentions;
        if (arrayList != null) {
            for (TempDoc tempDoc : arrayList) {
                if (tempDoc.moveForwardBackward) {
                    MentionRange range = tempDoc.range;
                    range.start = range.start - i10;
                    range.end = range.end - i10;
                }
            }
        }
    }

    public final int getAfterTextCount() {
        return this.afterTextCount;
    }

    public final int getBeforeTextCount() {
        return this.beforeTextCount;
    }

    public final Function1<Doctor2, Unit> getCallback() {
        return (Function1<Doctor2, Unit>) this.callback;
    }

    public final TempDoc getDeleteMention() {
        return this.deleteMention;
    }

    public final ArrayList<TempDoc> getDoctorMentions() {
        return this.doctorMentions;
    }

    public final boolean getMentionRemoving() {
        return this.mentionRemoving;
    }

    @Override
    public final void onSelectionChanged(int i10, int i11) {
        super.onSelectionChanged(i10, i11);
        // Only a collapsed caret is handled; a selection that spans text leaves the flags and the
        // removal state unchanged.
        if (i10 != i11) {
            return;
        }
        ArrayList<TempDoc> arrayList = this.doctorMentions;
        if (arrayList != null) {
            for (TempDoc tempDoc : arrayList) {
                // Example: with the caret at 4, a mention at 4..9 is flagged and one at 0..3 is
                // not.
                tempDoc.moveForwardBackward = i10 > -1 && i11 > -1 && i10 <= tempDoc.range.start;
                Logger2.tree.info("MentionTagEditText: onSelectionChanged id:" + tempDoc.doctor.id + " moving:" + tempDoc.moveForwardBackward);
            }
        }
        // A negative position means there is no caret: every flag was just cleared and the range
        // checks are skipped.
        if (i10 < 0) {
            return;
        }
        if (arrayList != null) {
            Iterator<TempDoc> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                TempDoc next = it.next();
                MentionRange range = next.range;
                // start + 1 leaves out the mention's first position, so a caret just before the
                // mention stays where it is; a caret at the end is handled just below.
                int start = range.start + 1;
                int end = range.end;
                IntProgression intProgression = new IntRange(start, end);
                // The first mention in list order whose end equals the caret is marked for
                // removal, and the scan stops there.
                if (i10 == end) {
                    this.mentionRemoving = true;
                    this.deleteMention = next;
                    Logger2.tree.info("MentionTagEditText: onSelectionChanged removingMention:" + next);
                    return;
                }
                // Each mention that does not end at the caret clears the mark, so when no mention
                // matches, the mark ends up cleared.
                this.mentionRemoving = false;
                this.deleteMention = null;
                // The caret landed inside a mention: push it to the mention's end.
                if (i10 <= intProgression.getLast() && start <= i10) {
                    Logger2.tree.info("MentionTagEditText: onSelectionChanged selectionIsInRangeOfMentions start:" + i10 + " end:" + i11);
                    try {
                        setSelection(end);
                    } catch (Exception e10) {
                        Editable text = getText();
                        if (text != null) {
                            setSelection(text.length());
                        }
                        e10.printStackTrace();
                    }
                    return;
                }
            }
        }
    }

    public final void setAfterTextCount(int i10) {
        this.afterTextCount = i10;
    }

    public final void setBeforeTextCount(int i10) {
        this.beforeTextCount = i10;
    }

    public final void setCallback(Function1<? super Doctor2, Unit> function1) {
        // Rejects null, so callbacks set through here always give MentionClickSpan something to
        // invoke.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.callback = function1;
    }

    public final void setDeleteMention(TempDoc tempDoc) {
        this.deleteMention = tempDoc;
    }

    public final void setMentionRemoving(boolean z10) {
        this.mentionRemoving = z10;
    }

}
