/*
 * Keeps the mention list of one MentionTagEditText in step with its text: beforeTextChanged
 * records the old length, and afterTextChanged compares it with the new length. When a mention has
 * been marked for removal and the text shrinks, that mention is dropped from the list and its
 * remaining text is deleted.
 */
package com.ixrevio.ui.comment.doctorTagging;

import logging.Logger2;
import app.support.MentionRange;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Shifts flagged mention ranges after each length change. Growth shifts them by the number of
 * characters added; a removal is treated as removing exactly one character.
 */
public final class MentionTextWatcher implements TextWatcher {
    public final MentionTagEditText editText;

    public MentionTextWatcher(MentionTagEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int length;
        if (editable != null) {
            length = editable.length();
        } else {
            length = 0;
        }
        this.editText.setAfterTextCount(length);
        // Emptying the text drops every mention; the length comparison below still runs
        // afterwards.
        if (this.editText.getAfterTextCount() == 0) {
            this.editText.getDoctorMentions().clear();
        }
        // A change that keeps the length, such as replacing one character with another, shifts
        // nothing.
        if (this.editText.getBeforeTextCount() == this.editText.getAfterTextCount()) {
            return;
        }
        if (this.editText.getBeforeTextCount() < this.editText.getAfterTextCount()) {
            ArrayList<MentionTagEditText.TempDoc> arrayList = this.editText.doctorMentions;
            if (arrayList != null) {
                // Growth moves flagged mentions forward by the number of characters inserted.
                int growth = this.editText.getAfterTextCount() - this.editText.getBeforeTextCount();
                for (MentionTagEditText.TempDoc tempDoc : arrayList) {
                    if (tempDoc.moveForwardBackward) {
                        MentionRange range = tempDoc.range;
                        // Example: before 10 and after 13 gives a growth of 3, so a flagged range
                        // 5..9 becomes 8..12.
                        range.start = range.start + growth;
                        range.end = range.end + growth;
                    }
                }
                return;
            }
            return;
        }
        // The shrink amount is before minus after; deleting three characters, from 13 down to 10,
        // moves flagged ranges left by 3.
        this.editText.shiftMentionRanges(this.editText.getBeforeTextCount() - this.editText.getAfterTextCount());
        if (this.editText.getMentionRemoving()) {
            // Cleared before the delete below, so the nested watcher call that the delete triggers
            // shifts ranges but does not remove another mention.
            this.editText.setMentionRemoving(false);
            MentionTagEditText.TempDoc deleteMention = this.editText.getDeleteMention();
            if (deleteMention != null) {
                Logger2.LogTree logTree = Logger2.tree;
                logTree.info("MentionTagEditText: onKeyListener:removingMention:" + deleteMention);
                this.editText.doctorMentions.remove(deleteMention);
                logTree.info("MentionTagEditText: onKeyListener: currentString: " + (editable == null ? "" : editable.toString()) + " stringLength: " + (editable != null ? Integer.valueOf(editable.length()) : ""));
                logTree.info("MentionTagEditText: onKeyListener:mentionRemoved:" + this.editText.getDeleteMention());
                if (editable != null) {
                    MentionRange range2 = deleteMention.range;
                    // This mention's range keeps its pre-edit bounds, because a mention ending at
                    // the caret starts before it and was not flagged; the delete removes from
                    // start up to, but not including, end - 1.
                    editable.delete(range2.start, range2.end - 1);
                }
                // The delete above re-enters this watcher, which shifts flagged mentions left by
                // the characters it removed.
                this.editText.setDeleteMention(null);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        // Records the length before the change, which afterTextChanged compares against; a nested
        // edit overwrites it before its own afterTextChanged runs.
        this.editText.setBeforeTextCount(charSequence != null ? charSequence.length() : 0);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }
}
