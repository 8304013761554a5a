/*
 * Plain view holder, with no data binding, that keeps six views of an item layout as final fields.
 * The fields use general types such as View, TextView and ViewGroup, so three constructors, each
 * taking the concrete widget types of a different layout, can fill the same fields. inflate builds
 * the view tree for one layout, finds each required child by id and hands them to the constructor
 * whose parameter types match. A missing child ends in a NullPointerException naming that id's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

// Shared by several item layouts; each constructor binds the views of one of them.
public final class LabReportItemBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View titleView;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View progressView;

  /**
   * Parameter order here differs from the second constructor: the text view stored in imageView
   * comes last, after subtitleText.
   */
  public LabReportItemBinding(@NonNull MaterialCardView root,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView progressView,
      @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView imageView) {
    this.root = root;
    this.iconImage = iconImage;
    this.progressView = progressView;
    this.titleView = titleView;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
  }

  public LabReportItemBinding(@NonNull MaterialCardView root,
      @NonNull AppCompatImageView iconImage, @NonNull ProgressBar progressView,
      @NonNull TextView titleView, @NonNull ImageView imageView, @NonNull TextView subtitleText) {
    this.root = root;
    this.iconImage = iconImage;
    this.progressView = progressView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
  }

  /**
   * Here titleView receives a LinearLayout and progressView a CircleImageView, which the general
   * field types allow.
   */
  public LabReportItemBinding(@NonNull LinearLayout root, @NonNull CircleImageView progressView,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout titleView,
      @NonNull AppCompatTextView subtitleText, @NonNull MaterialTextView imageView) {
    this.root = root;
    this.progressView = progressView;
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
  }

  @NonNull
  public static LabReportItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Because attachToRoot is false, parent only supplies layout parameters, and the caller must
    // add the returned root to a container itself.
    View rootView = inflater.inflate(2131558713, parent, false);
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. For example, if the icon lookup returns null, id is
    // 2131362741 when the message is built.
    missingId: {
      id = 2131362624;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362741;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363011;
      ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = 2131363637;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363717;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363749;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // These argument types, with ProgressBar third and ImageView fifth, match only the second
      // constructor, so that overload is chosen. The root cast throws ClassCastException if the
      // layout's root is not a MaterialCardView.
      return new LabReportItemBinding((MaterialCardView) rootView, iconImage, progressView,
          titleView, imageView, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
