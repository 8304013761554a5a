package com.ixrevio.util.reaction;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.ixrevio.R;

import java.util.List;

import app.reaction.PopupDismissListener;
import app.reaction.PopupTouchDismissListener;
import app.reaction.ReactionItemClickListener;
import app.reaction.ReactionItemLongClickListener;
import app.reaction.ReactionTypes;
import reactions.Reaction;
import reactions.ReactionListener;

/**
 * Like button with reactions. A tap toggles between the unset reaction and the first one (like);
 * a long press opens a dialog listing every reaction, where a tap picks one and a long press shows
 * its name. The button shows the current reaction's icon and color; its text is left to the
 * caller (a count, for example). Every change of the current reaction is passed to the listener.
 */
public class MyReactButton extends AppCompatButton {
    /** Read by the dialog's listeners; carries no state. */
    public static final int INIT_MARKER = 0;

    /** The reactions the dialog lists, in order; position i of the dialog is reactions.get(i). */
    public List<Reaction> reactions = ReactionTypes.REACTIONS;
    public final Reaction defaultReaction = ReactionTypes.NONE;
    public Reaction currentReaction = ReactionTypes.NONE;

    /** False leaves the long press without the reactions dialog; a tap still likes or unlikes. */
    public boolean reactionPopupEnabled = true;

    public AlertDialog reactionDialog;
    /** Background and text color of the name popup a long press on a dialog item shows. */
    public int popupBackground = R.drawable.reaction_popup_background;
    public int popupTextColor = Color.WHITE;

    private ReactionListener listener;

    public MyReactButton(Context context) {
        this(context, null);
    }

    public MyReactButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public MyReactButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showReaction(currentReaction);
        setOnClickListener(v -> setCurrentReaction(isDefault() ? reactions.get(0) : defaultReaction));
        setOnLongClickListener(v -> {
            if (!reactionPopupEnabled) return false;
            showReactionsDialog();
            return true;
        });
    }

    public void setOnReactionChangeListener(ReactionListener listener) {
        this.listener = listener;
    }

    public Reaction getCurrentReaction() {
        return currentReaction;
    }

    public void setCurrentReaction(Reaction reaction) {
        currentReaction = reaction;
        showReaction(reaction);
        if (listener != null) listener.onReaction(reaction);
    }

    /** The reaction of that type; an unknown or empty type is the unset reaction. */
    public void setCurrentReaction(String type) {
        for (Reaction reaction : reactions) {
            if (reaction.type != null && reaction.type.equals(type)) {
                setCurrentReaction(reaction);
                return;
            }
        }
        setCurrentReaction(defaultReaction);
    }

    public void resetToDefaultReaction() {
        setCurrentReaction(defaultReaction);
    }

    public void clearReaction() {
        setCurrentReaction(defaultReaction);
    }

    private boolean isDefault() {
        return currentReaction == defaultReaction || currentReaction.type == null;
    }

    private void showReaction(Reaction reaction) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(getContext(), reaction.iconRes), null, null, null);
        setTextColor(Color.parseColor(reaction.color));
    }

    private void showReactionsDialog() {
        Context context = getContext();
        GridView grid = new GridView(context);
        grid.setNumColumns(reactions.size());
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return reactions.size();
            }

            @Override
            public Object getItem(int position) {
                return reactions.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                icon.setImageResource(reactions.get(position).iconRes);
                icon.setContentDescription(reactions.get(position).type);
                return icon;
            }
        });
        PopupWindow[] namePopup = new PopupWindow[1];
        grid.setOnItemClickListener(new ReactionItemClickListener(this));
        grid.setOnItemLongClickListener(new ReactionItemLongClickListener(this, context, namePopup));
        grid.setOnTouchListener(new PopupTouchDismissListener(namePopup));
        reactionDialog = new AlertDialog.Builder(context).setView(grid).create();
        reactionDialog.setOnDismissListener(new PopupDismissListener(this));
        reactionDialog.show();
    }
}
