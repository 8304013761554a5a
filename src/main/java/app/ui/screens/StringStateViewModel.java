/*
 * A ViewModel holding one public text field that starts as an empty string.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModel;

public final class StringStateViewModel extends ViewModel {
   public String text = "";
}
