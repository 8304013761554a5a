/*
 * A dialog that shows a person's details in editable text fields, with its window sized to match
 * its parent in both width and height. The constructor only stores the values and callbacks.
 * onCreate inflates the layout, checks that each expected view exists, wraps them in binding, and
 * then calls bindViews. bindViews fills the fields, hides optional rows and attaches click
 * listeners. readBirthDate and bindViews both read binding, so neither may run before onCreate has
 * assigned it, and the compact flag hides the city and street rows whatever their values.
 */
package app.dialog;

import com.ixrevio.R;
import app.ui.callbacks.ClickDispatcher2;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.DialogPersonBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.text.StringUtils;

import app.article.detail.ActionClickListener;

import app.listeners2.ClickDispatcher;
import kotlin.text.StringsKt;


/**
 * The display values are fixed at construction; only the text fields hold what the user edits
 * afterwards.
 */
public final class PersonDetailsDialog extends Dialog {
  public final String header;
  public final boolean compact;
  public final String name;
  public final String birthDate;
  public final String genderText;
  public final String cityText;
  public final String streetText;
  public final String notes;
  /**
   * Kept as a Lambda rather than as the Function7 type that the second constructor accepts.
   */
  public final Lambda onConfirm;
  public final Function0<Unit> onCancel;
  public int pendingSelection;
  /**
   * Null until onCreate succeeds; every read of it checks for this and throws an
   * UninitializedPropertyAccessException named "dialog".
   */
  public DialogPersonBinding binding;
  
  /**
   * Convenience form that passes EmptyAction.instance as onCancel, so cancelling runs nothing
   * extra.
   */
  public PersonDetailsDialog(@NonNull final FragmentActivity activity,
      String header,
      boolean compact,
      String name,
      String birthDate,
      String genderS,
      String city,
      String street,
      String extraNotes,
      @NonNull final Function7 onConfirm) {
    this(activity, header, compact, name, birthDate, genderS, city, street, extraNotes, onConfirm, EmptyAction.instance);
  }
  
  public PersonDetailsDialog(@NonNull final Activity activity,
      String header,
      boolean compact,
      String name,
      String birthDate,
      String genderS,
      String city,
      String street,
      String extraNotes,
      @NonNull final Function7<? super PersonDetailsDialog, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> onConfirm,
      @NonNull final Function0<Unit> onCancel) {
    // The second Dialog argument is the theme resource id the dialog is built with.
    super(activity, 2132017167);
    // Each check throws a NullPointerException naming the parameter; header and the second
    // constructor's onConfirm are not checked, so a null header reaches setText unchanged.
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(birthDate, "birthDate");
    Intrinsics.checkNotNullParameter(genderS, "genderS");
    Intrinsics.checkNotNullParameter(city, "city");
    Intrinsics.checkNotNullParameter(street, "street");
    Intrinsics.checkNotNullParameter(extraNotes, "extraNotes");
    Intrinsics.checkNotNullParameter(onCancel, "onCancel");
    this.header = header;
    this.compact = compact;
    this.name = name;
    this.birthDate = birthDate;
    this.genderText = genderS;
    this.cityText = city;
    this.streetText = street;
    this.notes = extraNotes;
    // The cast requires the passed function to be a Lambda subclass, otherwise it throws
    // ClassCastException at construction.
    this.onConfirm = (Lambda) onConfirm;
    this.onCancel = onCancel;
  }
  
  /**
   * Reads the current, possibly user-edited, birth date rather than the birthDate field, so it
   * reflects edits made after the dialog opened.
   */
  public final String readBirthDate() {
    DialogPersonBinding current = this.binding;
    // Calling this before onCreate has built the binding throws here instead of dereferencing
    // null.
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    // Leading and trailing whitespace is dropped, so " abc " comes back as "abc" and a field of
    // only spaces gives an empty string.
    return StringsKt.trim(String.valueOf(current.birthDateInput.getText())).toString();
  }
  
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    // The window size is set before super.onCreate; -1 is MATCH_PARENT, so the dialog spans its
    // parent in both directions.
    Window window = this.getWindow();
    if (window != null) {
      window.setLayout(-1, -1);
    }
    
    super.onCreate(savedInstanceState);
    // Inflated with no parent and not attached, because setContentView attaches the root later.
    View view = this.getLayoutInflater().inflate(2131558617, null, false);
    // Looks up every view of the layout; the id of the first missing one ends up in the exception below
    int missingId = 2131362066;
    // Each lookup runs only if the previous one succeeded, and missingId is advanced before each
    // step so that a failure reports the view that was being sought.
    AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.confirm_button_2);
    if (confirmButton != null) {
      missingId = 2131362400;
      TextInputEditText cityInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.email_input);
      if (cityInput != null) {
        missingId = 2131362411;
        TextInputEditText notesInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.email_input_2);
        if (notesInput != null) {
          missingId = 2131362412;
          TextInputEditText genderInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.gender_input);
          if (genderInput != null) {
            missingId = 2131362436;
            TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.name_input_3);
            if (nameInput != null) {
              missingId = 2131362430;
              TextInputEditText streetInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.street_input);
              if (streetInput != null) {
                missingId = 2131362432;
                TextInputEditText birthDateInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.birth_date_input);
                if (birthDateInput != null) {
                  missingId = 2131362684;
                  AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.close_icon);
                  if (closeIcon != null) {
                    missingId = 2131363721;
                    TextInputLayout cityLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.city_layout);
                    if (cityLayout != null) {
                      missingId = 2131363735;
                      TextInputLayout birthDateLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.birth_date_layout);
                      if (birthDateLayout != null) {
                        missingId = 2131363724;
                        TextInputLayout notesLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.notes_layout);
                        if (notesLayout != null) {
                          missingId = 2131363725;
                          TextInputLayout genderLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.gender_layout);
                          if (genderLayout != null) {
                            missingId = 2131363741;
                            // This view and status_text_2 must exist but are not stored in the
                            // binding.
                            if (ViewBindings.findChildViewById(view, R.id.person_details_view) != null) {
                              missingId = 2131363730;
                              TextInputLayout streetLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.street_layout);
                              if (streetLayout != null) {
                                missingId = 2131363786;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                if (titleText != null) {
                                  missingId = 2131363955;
                                  if (ViewBindings.findChildViewById(view, R.id.status_text_2) != null) {
                                    // The layout's root must be a FrameLayout or this cast throws
                                    // ClassCastException.
                                    FrameLayout root = (FrameLayout) view;
                                    this.binding = new DialogPersonBinding(root, confirmButton, cityInput, notesInput,
                                        genderInput, nameInput, streetInput, birthDateInput, closeIcon,
                                        cityLayout, birthDateLayout, notesLayout, genderLayout,
                                        streetLayout, titleText);
                                    // binding is assigned before bindViews runs, since bindViews
                                    // reads it at every step and would throw if it were still
                                    // null.
                                    this.setContentView(root);
                                    bindViews();
                                    return;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; the message carries the resource name of
    // missingId at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
  
  /**
   * Fills the views from the stored values and wires the listeners; it must run after binding is
   * set, and onCreate calls it exactly once.
   */
  private void bindViews() {
    DialogPersonBinding current = this.binding;
    // binding is re-read and re-checked before each view access, so every step fails the same way
    // if it is unset.
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    // The close icon gets a ClickDispatcher2 built from this dialog and the selector 29.
    ClickDispatcher2 closeListener = new ClickDispatcher2(this, 29);
    current.closeIcon.setOnClickListener(closeListener);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    // Prefills each input with the value given at construction; setText overwrites anything
    // already in the field.
    current.nameInput.setText(this.name);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    current.birthDateInput.setText(this.birthDate);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    current.genderInput.setText(this.genderText);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    current.cityInput.setText(this.cityText);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    current.streetInput.setText(this.streetText);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    current.notesInput.setText(this.notes);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    // header was never null-checked, so the title can be set from a null value.
    current.titleText.setText(this.header);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    // 0 is View.VISIBLE and 8 is View.GONE, so when StringUtils.shouldShow rejects birthDate the
    // whole row is removed from layout rather than left as blank space.
    current.birthDateLayout.setVisibility(StringUtils.shouldShow(this.birthDate) ? 0 : 8);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    current.genderLayout.setVisibility(StringUtils.shouldShow(this.genderText) ? 0 : 8);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    current.notesLayout.setVisibility(StringUtils.shouldShow(this.notes) ? 0 : 8);
    // In compact mode the city and street rows are hidden even when their values would pass
    // shouldShow; the fields are still filled above.
    if (this.compact) {
      current = this.binding;
      if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
      current.cityLayout.setVisibility(8);
      current = this.binding;
      if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
      current.streetLayout.setVisibility(8);
    } else {
      // Outside compact mode city and street follow the same shouldShow rule as the other optional
      // rows.
      current = this.binding;
      if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
      current.cityLayout.setVisibility(StringUtils.shouldShow(this.cityText) ? 0 : 8);
      current = this.binding;
      if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
      current.streetLayout.setVisibility(StringUtils.shouldShow(this.streetText) ? 0 : 8);
    }
    
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    // Only the gender input gets a click listener among the text fields; it is built from this
    // dialog and the selector 7.
    ActionClickListener genderListener = new ActionClickListener(this, 7);
    current.genderInput.setOnClickListener(genderListener);
    current = this.binding;
    if (current == null) Intrinsics.throwUninitializedPropertyAccessException("dialog"); 
    // Attached last, after every field has been filled, using a ClickDispatcher built from this
    // dialog and the selector 1.
    ClickDispatcher confirmListener = new ClickDispatcher(this, 1);
    current.confirmButton.setOnClickListener(confirmListener);
  }
}
