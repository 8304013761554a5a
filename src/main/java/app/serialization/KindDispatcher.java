package app.serialization;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.consultation3.PaymentOptionAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

import kotlin.text.StringsKt;

import java.util.Date;

/**
 * Shared implementation of several single-method callbacks; {@code kind} selects the variant
 * where one is needed. The library-internal cases sit in KindDispatcherLibraryCases.
 */
public final class KindDispatcher implements View.OnClickListener {
  /**
   * Selects the branch in onClick.
   */
  public final int kind;
  public final AlertDialog dialog;
  public final InsuranceProductFormActivity activity;

  public KindDispatcher(int kind, AlertDialog dialog, InsuranceProductFormActivity activity) {
    this.kind = kind;
    this.dialog = dialog;
    this.activity = activity;
  }
  /**
   * Wall-clock milliseconds since the epoch, the same value System.currentTimeMillis gives.
   */
  public static long currentTimeMillis() {
    return new Date().getTime();
  }

  /**
   * For example, concat(3, "x") gives "3x".
   */
  public static String concat(int a, String b) {
    return a + b;
  }

  public static String getTrimmedText(TextInputEditText et) {
    // String.valueOf turns a null text into "null", so that string is what gets passed on.
    return StringsKt.trim(String.valueOf(et.getText())).toString();
  }

  public static String getIdString(PaymentOptionAdapter adapter) {
    // Throws NullPointerException when nothing is selected.
    return String.valueOf(adapter.getSelectedItem().getId());
  }

  public static StringBuilder concatTwo(String a, String b) {
    return new StringBuilder().append(a).append(b);
  }

  /**
   * A null a throws NullPointerException here, whereas concatTwo appends "null" for a null
   * argument.
   */
  public static StringBuilder concatThree(String a, String b, String c) {
    return new StringBuilder(a).append(b).append(c);
  }

  @Override
  public void onClick(View view) {
    switch (this.kind) {
      default:
        {
          // Kind 13, confirm of the family member picker: the picker already wrote each
          // selection into the form's members adapter, so the form's list is redrawn and the
          // dialog closes.
          if (this.activity.membersAdapter != null) {
            this.activity.membersAdapter.notifyDataSetChanged();
          }
          this.dialog.dismiss();
          return;
        }
    }
  }
}
