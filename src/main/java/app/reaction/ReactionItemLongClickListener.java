/*
 * Long-pressing a reaction item shows a small popup with that reaction's type text, styled with
 * the button's popup background and text colour. The popup is placed at the pressed item's screen
 * position. It is stored in slot 0 of the shared array, so code holding the same array can dismiss
 * it later.
 */
package app.reaction;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixrevio.R;
import com.ixrevio.util.reaction.MyReactButton;

import reactions.Reaction;

public final class ReactionItemLongClickListener implements AdapterView.OnItemLongClickListener {

    public final MyReactButton reactButton;

    public final Context context;

    public final PopupWindow[] popupWindows;

    public ReactionItemLongClickListener(MyReactButton reactButton,
                                         Context context,
                                         PopupWindow[] popupWindows) {
        this.reactButton = reactButton;
        this.context = context;
        this.popupWindows = popupWindows;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        var reaction = (Reaction) reactButton.reactions.get(position);

        var layout = LayoutInflater.from(context).inflate(R.layout.my_reaction_popup_item, null);
        // Measuring first supplies the width and height used to size the PopupWindow below.
        layout.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layout.setBackgroundResource(reactButton.popupBackground);

        TextView textView = layout.findViewById(R.id.reaction_popup_text);
        textView.setTextColor(reactButton.popupTextColor);
        textView.setText(reaction.type);

        // The final true makes the popup focusable; storing it in slot 0 replaces any popup kept
        // there before.
        PopupWindow popup = new PopupWindow(layout, layout.getMeasuredWidth(), layout.getMeasuredHeight(), true);
        popupWindows[0] = popup;
        popup.setOutsideTouchable(true);
        var reactionPopupLocation = new int[2];
        // Screen coordinates of the pressed item; with NO_GRAVITY the popup's top-left corner is
        // placed there.
        view.getLocationOnScreen(reactionPopupLocation);
        popupWindows[0].showAtLocation(view, Gravity.NO_GRAVITY, reactionPopupLocation[0], reactionPopupLocation[1]);
        // Returning true consumes the long click.
        return true;
    }

}
