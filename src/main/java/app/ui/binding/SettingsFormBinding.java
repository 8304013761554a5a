/*
 * Abstract data-binding base for a settings form. Its final fields hold a root layout, name,
 * email, phone and address inputs, save and delete buttons, avatar and edit images, and three text
 * views. It also holds a ViewClickDispatcher in mViewModel and declares setViewModel, which takes
 * a View.OnClickListener, for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickDispatcher;

public abstract class SettingsFormBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * Filled from the root argument. getRoot, by contrast, returns the _root that was passed to the
   * base constructor.
   */
  public final RelativeLayout root;

  public final androidx.appcompat.widget.AppCompatButton saveButton;

  public final com.google.android.material.textfield.TextInputEditText nameInput;

  public final com.google.android.material.textfield.TextInputEditText emailInput;

  public final com.google.android.material.textfield.TextInputEditText phoneInput;

  public final com.google.android.material.textfield.TextInputEditText addressInput;

  public final androidx.appcompat.widget.AppCompatImageButton deleteButton;

  public final AppCompatImageView avatarImage;

  public final androidx.appcompat.widget.AppCompatImageView editIcon;

  public final androidx.appcompat.widget.AppCompatTextView statusText;

  public final com.google.android.material.textview.MaterialTextView titleText;

  public final com.google.android.material.textview.MaterialTextView subtitleText;

  /**
   * Nothing in this class assigns this field, so it starts out null.
   */
  public ViewClickDispatcher mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  public SettingsFormBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout root,
      androidx.appcompat.widget.AppCompatButton saveButton,
      com.google.android.material.textfield.TextInputEditText nameInput,
      com.google.android.material.textfield.TextInputEditText emailInput,
      com.google.android.material.textfield.TextInputEditText phoneInput,
      com.google.android.material.textfield.TextInputEditText addressInput,
      androidx.appcompat.widget.AppCompatImageButton deleteButton, AppCompatImageView avatarImage,
      androidx.appcompat.widget.AppCompatImageView editIcon,
      androidx.appcompat.widget.AppCompatTextView statusText,
      com.google.android.material.textview.MaterialTextView titleText,
      com.google.android.material.textview.MaterialTextView subtitleText) {
    // A local field count of 0 means the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.deleteButton = deleteButton;
    this.avatarImage = avatarImage;
    this.editIcon = editIcon;
    this.statusText = statusText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Takes a View.OnClickListener. The subclass decides how the listener is stored and attached.
   */
  public abstract void setViewModel(View.OnClickListener viewModel);
}
