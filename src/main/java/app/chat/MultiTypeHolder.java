package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * The binding of a one-view row: value holds its root (the footer RelativeLayout that inflate
 * makes, or the card the caller hands in). kind tells which row it is. Library cases of the
 * R8-merged class are in MultiTypeHolderLibraryCases.
 */
public class MultiTypeHolder {
    public final int kind;
    public Object value;

    public static MultiTypeHolder inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // A null inflation result throws NullPointerException with the message rootView.
        final View inflate = layoutInflater.inflate(2131558835, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new MultiTypeHolder((RelativeLayout) inflate, 7);
    }

    public MultiTypeHolder(Object obj, int kind) {
        this.kind = kind;
        value = obj;
    }
}
