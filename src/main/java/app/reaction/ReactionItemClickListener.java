/*
 * A click on an item takes the reaction at the same position in the button's reaction list, makes
 * it current, and cancels the reaction dialog.
 */
package app.reaction;

import android.view.View;
import android.widget.AdapterView;

import com.ixrevio.util.reaction.MyReactButton;

import reactions.Reaction;

public final class ReactionItemClickListener implements AdapterView.OnItemClickListener {

    public final MyReactButton reactButton;

    public ReactionItemClickListener(MyReactButton reactButton) {
        this.reactButton = reactButton;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes reactions directly, so the list order must match the item order shown.
        reactButton.setCurrentReaction((Reaction) reactButton.reactions.get(position));
        reactButton.reactionDialog.cancel();
    }
}
