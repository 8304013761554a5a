/*
 * Builds a view-binding holder for a list row by inflating its layout and looking up each required
 * child, or wraps views handed to a second constructor. inflate checks the children one at a time
 * in a fixed order and records each ID before its lookup. If any child is missing, it throws a
 * NullPointerException naming that resource. The holder exposes a root plus six views as final
 * fields and has no further behavior.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ListRowBinding {
   public final ViewGroup rootLayout;
   public final View avatarView;
   public final View badgeView;
   public final View statusView;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   public final AppCompatTextView timestampText;

   public ListRowBinding(ViewGroup rootLayout, View avatar, View badge, View status, MaterialTextView title, MaterialTextView subtitle, AppCompatTextView timestamp) {
      this.rootLayout = rootLayout;
      this.avatarView = avatar;
      this.badgeView = badge;
      this.statusView = status;
      this.titleText = title;
      this.subtitleText = subtitle;
      this.timestampText = timestamp;
   }

   public static ListRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so parent only supplies layout params; the caller must add the
      // returned root itself.
      View rootView = inflater.inflate(2131558978, parent, false);
      // id always holds the ID about to be looked up. When a lookup returns null, the nested ifs
      // fall through with id still set, and that is the view the error message reports.
      int id = 2131362615;
      MaterialTextView userNameLabel = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131362615);
      if (userNameLabel != null) {
         id = 2131362618;
         MaterialTextView userBioLabel = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131362618);
         if (userBioLabel != null) {
            id = 2131362691;
            AppCompatImageView avatarView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362691);
            if (avatarView != null) {
               id = 2131362755;
               AppCompatImageView badgeView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362755);
               if (badgeView != null) {
                  // The inflated root is cast directly, so the layout's top element must be a
                  // MaterialCardView or this throws ClassCastException; id is not updated for this
                  // step.
                  MaterialCardView statusView = (MaterialCardView)rootView;
                  id = 2131363787;
                  MaterialTextView titleText = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131363787);
                  if (titleText != null) {
                     id = 2131363924;
                     MaterialTextView subtitleText = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131363924);
                     if (subtitleText != null) {
                        id = 2131363951;
                        MaterialTextView timestampText = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131363951);
                        if (timestampText != null) {
                           // The root card is passed twice, once as rootLayout and once as
                           // statusView.
                           return new ListRowBinding(statusView, avatarView, badgeView, statusView, titleText, subtitleText, timestampText);
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if the badge lookup returns null, id is still 2131362755 here, and the message
      // ends with that resource's package:type/entry name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Second form: the relative layout becomes rootLayout, and the progress bar, list and second
    * relative layout fill the three generic view slots in that order.
    */
   public ListRowBinding(LinearLayout layout, RelativeLayout rootLayout, ProgressBar avatarView, RecyclerView badgeView, RelativeLayout statusView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView timestampText) {
      this.rootLayout = rootLayout;
      this.avatarView = avatarView;
      this.badgeView = badgeView;
      this.statusView = statusView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.timestampText = timestampText;
   }
}
