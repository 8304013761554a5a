/*
 * Applies one search result to the mention popup, always hiding the progress bar first. An error
 * or an empty list clears the adapter and shows the empty layout with a message; a non-empty list
 * shows the recycler view and submits the doctors. It reads the controller's popupBinding, adapter
 * and context. It returns Unit because it serves as a one-argument Kotlin function, which is how
 * CallbackObserver forwards values to it.
 */
package app.comment.doctorTagging;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ssl.ApiResult;
import app.ui.binding.DoctorTagPopupBinding;
import com.ixrevio.entities.IxrevioBaseResponse;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchResultsHandler extends Lambda implements Function1 {
    public final MentionController owner;

    public SearchResultsHandler(MentionController mentionController) {
        super(1);
        owner = mentionController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ApiResult; a result that is neither Error nor Success only hides
        // the progress bar.
        var apiResult = (ApiResult) obj;
        var mentionController = owner;
        TextView messageView = null;
        View shownView = null;
        {
            DoctorTagPopupBinding notificationBinding = mentionController.popupBinding;
            View progressBar;
            // popupBinding may be null before the popup is built; each view step is then skipped,
            // while the adapter still gets its list.
            if (notificationBinding != null) {
                progressBar = (ProgressBar) notificationBinding.progressBar;
            } else {
                progressBar = null;
            }
            if (progressBar != null) {
                // 8 is View.GONE; the bar is hidden before either branch because any finished
                // result ends the loading state.
                progressBar.setVisibility(8);
            }
        }
        boolean isError = apiResult instanceof ApiResult.Error;
        EmptyList emptyList = EmptyList.INSTANCE;
        Context context = mentionController.context;
        ListAdapter adapter = mentionController.adapter;
        if (isError) {
            // Clearing the list first keeps stale rows from an earlier query from staying under
            // the error message.
            adapter.submitList(emptyList);
            {
                DoctorTagPopupBinding notificationBinding = mentionController.popupBinding;
                View linearLayout;
                if (notificationBinding != null) {
                    linearLayout = (LinearLayout) notificationBinding.emptyLayout;
                } else {
                    linearLayout = null;
                }
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                }
            }
            {
                DoctorTagPopupBinding notificationBinding = mentionController.popupBinding;
                if (notificationBinding != null) {
                    messageView = (TextView) notificationBinding.messageText;
                    shownView = messageView;
                }
                if (shownView != null) {
                    // The message text comes from a string resource chosen by id; the empty-result
                    // branch below uses a different one.
                    messageView.setText(context.getString(2131953132));
                }
            }
        } else if (apiResult instanceof ApiResult.Success) {
            // getData must return an ArrayList or this cast throws; a null list is treated like an
            // empty one.
            ArrayList collection = (ArrayList) ((IxrevioBaseResponse)
                    ((ApiResult.Success) apiResult).value
            ).getData();
            if (collection == null) {
                collection = new ArrayList<>();
            }
            if (!collection.isEmpty()) {
                {
                    DoctorTagPopupBinding notificationBinding = mentionController.popupBinding;
                    if (notificationBinding != null) {
                        shownView = (RecyclerView) notificationBinding.recyclerView;
                    }
                    if (shownView != null) {
                        shownView.setVisibility(0);
                    }
                }
                PopupWindow popupWindow = mentionController.popup;
                // Both branches submit the same list, so whether the popup is showing does not
                // change the outcome.
                if (popupWindow != null && popupWindow.isShowing()) {
                    adapter.submitList(collection);
                } else {
                    adapter.submitList(collection);
                }
            } else {
                // An empty Success is handled like an error for the list and the empty layout, and
                // differs only in the message.
                adapter.submitList(emptyList);
                {
                    DoctorTagPopupBinding notificationBinding = mentionController.popupBinding;
                    View linearLayout2;
                    if (notificationBinding != null) {
                        linearLayout2 = (LinearLayout) notificationBinding.emptyLayout;
                    } else {
                        linearLayout2 = null;
                    }
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(0);
                    }
                }
                {
                    DoctorTagPopupBinding notificationBinding = mentionController.popupBinding;
                    if (notificationBinding != null) {
                        messageView = (TextView) notificationBinding.messageText;
                        shownView = messageView;
                    }
                    if (shownView != null) {
                        messageView.setText(context.getString(2131952758));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
