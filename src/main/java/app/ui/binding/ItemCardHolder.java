/*
 * Inflates a card item layout and keeps references to eight views. inflate resolves nine required
 * children in a fixed order and stops at the first one that is missing, throwing with its resource
 * name. When all are present, it builds the holder from the root card and seven of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemCardHolder {
    public final TextView badgeText;
    public final TextView dateText;
    public final LinearLayout footerLayout;
    public final MaterialCardView rootCard;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    public ItemCardHolder(MaterialCardView rootCard, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, TextView statusText, LinearLayout footerLayout, TextView badgeText) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.badgeText = badgeText;
    }

    public static ItemCardHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout params, but attachToRoot is false, so the caller must add the
        // view itself.
        View inflate = layoutInflater.inflate(2131558932, viewGroup, false);
        // i is updated before each lookup, so at the throw it holds the id that returned null; if
        // the fourth lookup fails, the message names that fourth id.
        int i = 2131362321;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362321);
        if (textView != null) {
            i = 2131362334;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362334);
            if (textView2 != null) {
                i = 2131363084;
                // This layout and the one found sixth are required but not stored.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363084);
                if (linearLayout != null) {
                    i = 2131363088;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363088);
                    if (textView3 != null) {
                        i = 2131363283;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363283);
                        if (textView4 != null) {
                            i = 2131363298;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363298);
                            if (linearLayout2 != null) {
                                i = 2131363299;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363299);
                                if (textView5 != null) {
                                    i = 2131363565;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363565);
                                    if (linearLayout3 != null) {
                                        i = 2131363566;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131363566);
                                        if (textView6 != null) {
                                            // Lookup order maps to fields: first to title, second
                                            // to subtitle, fourth to date, fifth to time, seventh
                                            // to status, the eighth layout to footer, ninth to
                                            // badge.
                                            return new ItemCardHolder((MaterialCardView) inflate, textView, textView2, textView3, textView4, textView5, linearLayout3, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
