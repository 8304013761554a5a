/*
 * Holds the views of a card layout for picking members: a list, close, cancel and confirm buttons,
 * and texts for the member limit and the selected count. The constructor takes views that were
 * already found and sets each field once. Only the card root is private and is reached through
 * getRoot.
 */
package app.ui.binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class MemberPickerBinding implements ViewBinding {
    /**
     * Kept private so that callers reach the root only through getRoot.
     */
    private final MaterialCardView rootView;
    public final AppCompatButton closeButton;
    public final AppCompatButton cancelButton;
    public final TextView maxMembersText;
    public final RecyclerView membersList;
    public final AppCompatButton confirmButton;
    public final TextView selectedCountText;

    public MemberPickerBinding(MaterialCardView rootView, AppCompatButton closeButton, AppCompatButton cancelButton, TextView maxMembersText, RecyclerView membersList, AppCompatButton confirmButton, TextView selectedCountText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.maxMembersText = maxMembersText;
        this.membersList = membersList;
        this.confirmButton = confirmButton;
        this.selectedCountText = selectedCountText;
    }

    /**
     * The return type is narrowed to MaterialCardView, so callers get the card without a cast from
     * View.
     */
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
