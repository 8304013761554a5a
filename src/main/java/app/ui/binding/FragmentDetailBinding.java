/*
 * Declares the views of a detail screen and passes the root to ViewDataBinding. Among them are
 * action buttons, two Lottie animations, three icons, a RecyclerView, an image preview, a PDF
 * viewer and several text views. It holds no binding state and tracks no observables. A subclass
 * must look up the views, pass them here and implement the rebind methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDetailBinding
  extends ViewDataBinding
{
  /**
   * Set in the static block, so the compiler does not fold it into callers as a constant.
   */
  public static final int NONE;
  public final LinearLayout topLayout;
  public final MaterialButton primaryButton;
  public final AppCompatButton leftButton;
  public final AppCompatButton rightButton;
  public final MaterialCardView actionCard;
  public final TextView titleText;
  public final TextView subtitleText;
  public final LottieAnimationView firstAnimation;
  public final LottieAnimationView secondAnimation;
  public final AppCompatImageButton closeButton;
  public final AppCompatImageView iconOne;
  public final AppCompatImageView iconTwo;
  public final AppCompatImageView iconThree;
  public final RecyclerView itemList;
  public final LinearLayout footerLayout;
  public final MaterialCardView footerCard;
  public final ImageView previewImage;
  public final PDFView pdfView;
  public final AppCompatTextView badgeText;
  public final MaterialTextView headerText;
  public final MaterialTextView bodyText;
  public final TextView captionText;
  
  static
  {
    NONE = 0;
  }
  
  public FragmentDetailBinding(DataBindingComponent bindingComponent, View root, LinearLayout topLayout, MaterialButton primaryButton, AppCompatButton leftButton, AppCompatButton rightButton, MaterialCardView actionCard, TextView titleText, TextView subtitleText, LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, AppCompatImageButton closeButton, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, RecyclerView itemList, LinearLayout footerLayout, MaterialCardView footerCard, ImageView previewImage, PDFView pdfView, AppCompatTextView badgeText, MaterialTextView headerText, MaterialTextView bodyText, TextView captionText)
  {
    // Zero local fields means ViewDataBinding keeps no listeners for observable values on behalf
    // of this layout.
    super(bindingComponent, root, 0);
    // All 22 arguments are kept as given in final fields, in the same order as the parameters.
    // None is checked for null or cast, so each field has exactly the type the caller declared.
    this.topLayout = topLayout;
    this.primaryButton = primaryButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.actionCard = actionCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.closeButton = closeButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.footerCard = footerCard;
    this.previewImage = previewImage;
    // Nothing in this class configures the PDF viewer or the animations; they are only held for
    // callers.
    this.pdfView = pdfView;
    this.badgeText = badgeText;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.captionText = captionText;
  }
}
