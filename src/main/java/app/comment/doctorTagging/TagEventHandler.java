/*
 * Reacts to TagEvents for a MentionController. A Search with text cancels any running search,
 * launches DoctorTagPopUpWatcher in the controller's IO scope and keeps the job in searchJob. An
 * empty Search or a Clear empties the adapter and dismisses the popup. Because the job is kept in
 * searchJob, the next Search or DismissListener can cancel it.
 */
package app.comment.doctorTagging;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import android.widget.PopupWindow;

import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagEventHandler extends Lambda implements Function1 {
    public final MentionController owner;

    public TagEventHandler(MentionController mentionController) {
        super(1);
        owner = mentionController;
    }

    @Override
    public final Object invoke(Object obj) {
        var tagEvent = (TagEvent) obj;
        Intrinsics.checkNotNullParameter(tagEvent, "tagEvent");
        EmptyList emptyList = EmptyList.INSTANCE;
        if (tagEvent instanceof TagEvent.Search) {
            var mentionController = owner;
            Job searchJob = mentionController.searchJob;
            if (searchJob != null) {
                // Cancelling first, even for an empty query, stops an older search from delivering
                // results after the text has changed.
                searchJob.cancel(null);
            }
            var charSequence = ((TagEvent.Search) tagEvent).query;
            if (charSequence.length() == 0) {
                var mentionAdapter = mentionController.adapter;
                mentionAdapter.submitList(emptyList);
                PopupWindow popupWindow = mentionController.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            } else {
                var doctorTagPopUpWatcher = new DoctorTagPopUpWatcher(mentionController, tagEvent, null);
                mentionController.searchJob = BuildersKt.launch(mentionController.scope_, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, doctorTagPopUpWatcher);
            }
        } else if (tagEvent.equals(TagEvent.Clear.INSTANCE)) {
            var mentionController2 = owner;
            var adapter = mentionController2.adapter;
            adapter.submitList(emptyList);
            PopupWindow popupWindow2 = mentionController2.popup;
            if (popupWindow2 != null) {
                popupWindow2.dismiss();
            }
        }
        // Unit is returned because callers use this as a one-argument Kotlin function.
        return Unit.INSTANCE;
    }
}
