/*
 * Base binding for a settings dialog that holds 25 views as public final fields. These are three
 * buttons, two image views and an image button, a content row, six radio buttons, three radio
 * groups, two lists, two spacers, three text views and two dividers. A subclass supplies the
 * views, and the constructor stores each one unchanged. The class holds no data or dirty state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public abstract class SettingsDialogBinding extends ViewDataBinding {
   public final MaterialButton confirmButton;
   public final AppCompatButton cancelButton;
   public final MaterialButton applyButton;
   public final AppCompatImageView closeIcon;
   public final AppCompatImageButton backButton;
   public final AppCompatImageView infoIcon;
   public final LinearLayoutCompat optionsContainer;
   public final AppCompatRadioButton firstRadio;
   public final AppCompatRadioButton secondRadio;
   public final AppCompatRadioButton thirdRadio;
   public final AppCompatRadioButton fourthRadio;
   public final AppCompatRadioButton fifthRadio;
   public final AppCompatRadioButton sixthRadio;
   public final RadioGroup groupOne;
   public final RadioGroup groupTwo;
   public final RadioGroup groupThree;
   public final RecyclerView primaryList;
   public final RecyclerView secondaryList;
   public final Space topSpacer;
   public final Space bottomSpacer;
   public final AppCompatTextView headerText;
   public final MaterialTextView bodyText;
   public final AppCompatTextView captionText;
   public final View dividerTop;
   public final View dividerBottom;
   /**
    * Constant 0, fixed once when the class is loaded.
    */
   public static final int DEFAULT_FLAG;

   /**
    * Twenty-five views follow the binding component and root, in the same order as the fields;
    * only the names differ. For example, content becomes optionsContainer, rvMain becomes
    * primaryList, and textTitle becomes headerText.
    */
   public SettingsDialogBinding(DataBindingComponent bindingComponent, View root, MaterialButton confirmBtn, AppCompatButton cancelBtn, MaterialButton applyBtn, AppCompatImageView closeImg, AppCompatImageButton backBtn, AppCompatImageView infoImg, LinearLayoutCompat content, AppCompatRadioButton radioFirst, AppCompatRadioButton radioSecond, AppCompatRadioButton radioThird, AppCompatRadioButton radioFourth, AppCompatRadioButton radioFifth, AppCompatRadioButton radioSixth, RadioGroup groupA, RadioGroup groupB, RadioGroup groupC, RecyclerView rvMain, RecyclerView rvSub, Space spaceTop, Space spaceBottom, AppCompatTextView textTitle, MaterialTextView textBody, AppCompatTextView textCaption, View dividerHeader, View dividerFooter) {
      // Passing 0 observable local fields means the base class sets up no property-change
      // listeners.
      super(bindingComponent, root, 0);
      this.confirmButton = confirmBtn;
      this.cancelButton = cancelBtn;
      this.applyButton = applyBtn;
      this.closeIcon = closeImg;
      this.backButton = backBtn;
      this.infoIcon = infoImg;
      this.optionsContainer = content;
      // The six radios are stored first to sixth in argument order; nothing here places them in
      // any group.
      this.firstRadio = radioFirst;
      this.secondRadio = radioSecond;
      this.thirdRadio = radioThird;
      this.fourthRadio = radioFourth;
      this.fifthRadio = radioFifth;
      this.sixthRadio = radioSixth;
      // groupA through groupC map in order onto groupOne through groupThree.
      this.groupOne = groupA;
      this.groupTwo = groupB;
      this.groupThree = groupC;
      this.primaryList = rvMain;
      this.secondaryList = rvSub;
      this.topSpacer = spaceTop;
      this.bottomSpacer = spaceBottom;
      this.headerText = textTitle;
      this.bodyText = textBody;
      this.captionText = textCaption;
      this.dividerTop = dividerHeader;
      this.dividerBottom = dividerFooter;
   }

   static {
      DEFAULT_FLAG = 0;
   }
}
