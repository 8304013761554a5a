/*
 * A text field that tracks doctor mentions as character ranges in its own text. addMention
 * replaces everything from the last '@' with a doctor's name and re-applies click spans for every
 * tracked mention. A text watcher compares the text length before and after each edit and shifts
 * the ranges of mentions marked movable. onSelectionChanged marks as movable the mentions that
 * start at or after the caret, keeps the caret out of a mention's interior, and arms a mention for
 * removal when the caret sits at its end. The next shrinking edit then drops the armed mention and
 * deletes its remaining text.
 */
package com.ixrevio.util;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;

import app.support.MentionRange;

import doctors.Doctor2;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import kotlin.Unit;
import timber.log.Timber;

public final class MentionTagEditText extends TextInputEditText {

    /**
     * Length of the whole text before and after the latest change. Their difference is how far
     * movable mentions shift.
     */
    public int beforeTextCount;

    public int afterTextCount;

    /**
     * Mentions in the order they were added, each with absolute character offsets into the current
     * text; emptying the field clears the list.
     */
    public final ArrayList<MentionEntry> doctorMentions;

    /**
     * Starts as NoOpCallback.INSTANCE; setCallback rejects null.
     */
    public Function1<? super Doctor2, Unit> callback;

    /**
     * Set together with deleteMention by onSelectionChanged when the caret lands on a mention's
     * end, and consumed by the next shrinking edit in afterTextChanged.
     */
    public boolean mentionRemoving;

    public MentionEntry deleteMention;

    public MentionTagEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public MentionTagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doctorMentions = new ArrayList<>();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length of the whole text, not of the changed part; a null sequence
                // counts as 0.
                int before = s != null ? s.length() : 0;
                setBeforeTextCount(before);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int afterCount = s != null ? s.length() : 0;
                setAfterTextCount(afterCount);
                // Clearing the list here means that once the field is emptied, no stale ranges
                // remain for later edits.
                if (getAfterTextCount() == 0) {
                    getDoctorMentions().clear();
                }

                // An edit that keeps the length (such as replacing one character) shifts nothing
                // and leaves any armed removal pending.
                if (getBeforeTextCount() == getAfterTextCount()) return;

                // Growth shifts movable mentions right by the number of characters added.
                // Typing one character before a mention at 5..12 moves it to
                // 6..13.
                if (getBeforeTextCount() < getAfterTextCount()) {
                    // The offset passed is negative here (10 to 11 characters gives -1), and
                    // shiftRanges subtracts it, so movable ranges increase.
                    shiftRanges(getBeforeTextCount() - getAfterTextCount());
                } else {
                    // Any shrink first moves movable mentions left by the characters removed, before the armed mention,
                    // if any, is handled.
                    shiftRanges(getBeforeTextCount() - getAfterTextCount());
                    // The flag is cleared before the delete below, so the re-entrant watcher pass
                    // that the delete triggers does not try the removal again.
                    if (mentionRemoving) {
                        mentionRemoving = false;
                        MentionEntry removingMention = deleteMention;
                        if (removingMention != null) {
                            Timber.d("MentionTagEditText: onKeyListener:removingMention:" + removingMention);
                            // The entry leaves the list before its text is deleted, so the
                            // re-entrant shift cannot move its own range.
                            doctorMentions.remove(removingMention);


                            var currentString = "";
                            if (s != null) currentString = s.toString();
                            Timber.d("MentionTagEditText: onKeyListener: currentString: " + currentString + " stringLength: " + (s != null ? Integer.valueOf(s.length()) : ""));
                            Timber.d("MentionTagEditText: onKeyListener:mentionRemoved:" + deleteMention);
                            if (s != null) {
                                // The end bound is exclusive. If the shrink was one backspace at
                                // the mention's end, its last character is already gone, and end-1
                                // covers what is left: a range of 3..6 deletes indices 3 to 4.
                                s.delete(removingMention.rangeInString.start, removingMention.rangeInString.end-1);
                            }
                            // The delete above re-enters this watcher, which moves other movable
                            // mentions left by the characters it removed.
                            deleteMention = null;
                        }
                    }
                }
            }
        });

        callback = NoOpCallback.INSTANCE;
    }

    public final int getAfterTextCount() {
        return afterTextCount;
    }

    public final int getBeforeTextCount() {
        return beforeTextCount;
    }

    public final Function1<Doctor2, Unit> getCallback() {
        return (Function1<Doctor2, Unit>) callback;
    }

    public final MentionEntry getDeleteMention() {
        return deleteMention;
    }

    public final ArrayList<MentionEntry> getDoctorMentions() {
        return doctorMentions;
    }

    public final boolean getMentionRemoving() {
        return mentionRemoving;
    }

    public final void setAfterTextCount(int count) {
        afterTextCount = count;
    }

    public final void setBeforeTextCount(int count) {
        beforeTextCount = count;
    }

    public final void setCallback(Function1<? super Doctor2, Unit> newCallback) {
        Intrinsics.checkNotNullParameter(newCallback, "<set-?>");
        callback = newCallback;
    }

    public final void setDeleteMention(MentionEntry tempDoc) {
        deleteMention = tempDoc;
    }

    public final void setMentionRemoving(boolean removing) {
        mentionRemoving = removing;
    }

    public final void addMention(Doctor2 model) {
        Intrinsics.checkNotNullParameter(model, "model");

        var entireString = String.valueOf(getText());
        // replace everything from the last '@' with the doctor's name
        var startIndex = entireString.lastIndexOf('@');
        String substring = entireString.substring(0, startIndex);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        // The '@' itself is dropped and the name starts at its index. For example, "Hi @a" with
        // the name "xyz" becomes "Hi xyz " (length 7), giving a range of 3..6 with the trailing
        // space excluded.
        String newText = substring + model.name + " ";
        // The text watcher runs for this setText before the new entry is added, so only earlier
        // mentions can be shifted by the change.
        setText(newText);

        ArrayList<MentionEntry> tempMentions = doctorMentions;
        tempMentions.add(new MentionEntry(model, new MentionRange(startIndex, newText.length() - 1)));

        // newText is a plain String, so any earlier spans are lost; spans are rebuilt for every
        // tracked mention on a fresh builder.
        SpannableStringBuilder tempString = new SpannableStringBuilder(newText);
        Iterator<MentionEntry> it = tempMentions.iterator();
        while (it.hasNext()) {
            MentionEntry mention = it.next();
            tempString.getSpans(mention.rangeInString.start, mention.rangeInString.end, URLSpan.class);
            MentionClickSpan span = new MentionClickSpan(this, mention);
            MentionEntry current = mention;
            int spanStart = current.rangeInString.start;
            int spanEnd = current.rangeInString.end;

            tempString.setSpan(span, spanStart, spanEnd, 33);
        }

        // The length equals that of newText, so the watcher returns early and no range is shifted.
        setText(tempString);
        setMovementMethod(LinkMovementMethod.getInstance());
        // Moving the caret to the end puts it past every mention start and one past the new
        // mention's end, so nothing becomes movable and nothing is armed.
        setSelection(tempString.length());
    }

    /**
     * Ranges of movable mentions are changed in place by subtracting offset from both ends, so a
     * positive offset moves them left and a negative one moves them right.
     */
    public final void shiftRanges(int offset) {
        ArrayList<MentionEntry> tempMentions = doctorMentions;
        if (tempMentions != null) {
            Iterator it = tempMentions.iterator();
            while (it.hasNext()) {
                MentionEntry item = (MentionEntry) it.next();
                if (item.moveForwardBackward) {
                    item.rangeInString.start -= offset;
                    item.rangeInString.end -= offset;
                }
            }
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Only a collapsed caret is handled; a text selection leaves the movable flags and any
        // armed removal unchanged.
        if (selStart != selEnd) return;

        ArrayList<MentionEntry> tempMentions = doctorMentions;
        if (tempMentions != null) {
            Iterator it = tempMentions.iterator();
            while (it.hasNext()) {
                MentionEntry item = (MentionEntry) it.next();
                // A mention is movable when the caret is at or before its start, because an edit
                // there shifts it. With the caret at 3, a mention at 5..9 moves, but one at 0..2
                // does not.
                boolean moveForwardBackward = false;
                if (selStart > -1 && selEnd > -1 && selStart <= item.rangeInString.start) {
                    moveForwardBackward = true;
                }

                item.moveForwardBackward = moveForwardBackward;
                Timber.d("MentionTagEditText: onSelectionChanged id:" + item.doctor.id + " moving:" + moveForwardBackward);
            }
        }

        // A negative position means there is no caret; every mention has already been marked not
        // movable above.
        if (selStart < 0) return;

        if (tempMentions != null) {
            Iterator it = tempMentions.iterator();
            while (it.hasNext()) {
                MentionEntry item = (MentionEntry) it.next();
                // The IntRange covers start+1 through end, but end is caught by the check below
                // first, so the jump applies only to positions strictly inside the mention.
                int rangeStart = item.rangeInString.start + 1;
                var tempRange = new IntRange(rangeStart, item.rangeInString.end);

                // Returning immediately keeps later mentions in the loop from clearing the armed
                // state.
                if (selStart == item.rangeInString.end) {
                    mentionRemoving = true;
                    deleteMention = item;
                    Timber.d("MentionTagEditText: onSelectionChanged removingMention:" + item);
                    return;
                }
                // Resetting for each non-matching mention means an armed removal does not survive
                // the caret moving elsewhere.
                mentionRemoving = false;
                deleteMention = null;

                // A caret inside a mention jumps to its end: with a range of 3..6, a caret at 4
                // moves to 6. That setSelection fires this method again, which then arms the
                // mention for removal.
                if (selStart <= tempRange.getLast() && rangeStart <= selStart) {
                    Timber.d("MentionTagEditText: onSelectionChanged selectionIsInRangeOfMentions start:" + selStart + " end:" + selEnd);
                    setSelection(item.rangeInString.end);
                    return;
                }
            }
        }
    }

    /**
     * Pairs a doctor with its range in the text; moveForwardBackward is written by
     * onSelectionChanged and read by shiftRanges.
     */
    public static final class MentionEntry {

        public final Doctor2 doctor;

        public final MentionRange rangeInString;

        public boolean moveForwardBackward;

        public MentionEntry(Doctor2 doctor, MentionRange rangeInString) {
            Intrinsics.checkNotNullParameter(doctor, "doctor");
            this.doctor = doctor;
            this.rangeInString = rangeInString;
            this.moveForwardBackward = false;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MentionEntry)) return false;
            MentionEntry mentionEntry = (MentionEntry) other;
            if (!Intrinsics.areEqual(this.doctor, mentionEntry.doctor)) return false;
            if (!Intrinsics.areEqual(this.rangeInString, mentionEntry.rangeInString)) return false;
            return this.moveForwardBackward == mentionEntry.moveForwardBackward;
        }

        @Override
        public int hashCode() {
            int result = this.doctor.hashCode();
            result = result * 31 + this.rangeInString.hashCode();
            result = result * 31 + (this.moveForwardBackward ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "TempDoc(doctor=" + this.doctor + ", rangeInString=" + this.rangeInString + ", moveForwardBackward=" + this.moveForwardBackward + ")";
        }
    }
}
