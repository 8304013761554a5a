/*
 * Plain view holder for an item layout whose root is a MaterialCardView, keeping a button, an
 * avatar image and five text views as final fields. inflate builds the layout, checks nine
 * required children by id in a fixed order, and passes the found views with the root to the
 * constructor. The first failed lookup stops the process with a NullPointerException naming that
 * id's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class PatientItemBinding2 {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialCardView rootView;

  public PatientItemBinding2(@NonNull MaterialCardView rootView, @NonNull MaterialButton actionButton,
      @NonNull CircleImageView avatar, @NonNull MaterialTextView dateText,
      @NonNull MaterialTextView infoText, @NonNull MaterialTextView statusText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.dateText = dateText;
    this.infoText = infoText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static PatientItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Passing false keeps the new tree detached from parent, which only lends its layout
    // parameters; adding the view is left to the caller.
    View rootView = inflater.inflate(2131558781, parent, false);
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block jumps to the throw with id still set to the failing lookup. If,
    // say, the avatar is missing, id holds 2131362842 and the exception names that resource.
    missingId: {
      id = 2131362112;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362273;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362842;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131363993;
      MaterialTextView labelText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363995;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131364001;
      MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131364024;
      MaterialTextView statusText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131364039;
      MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364095;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast fails with ClassCastException
      // if the layout's root is not a MaterialCardView.
      return new PatientItemBinding2((MaterialCardView) rootView, actionButton, avatar, dateText,
          infoText, statusText, subtitleText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
