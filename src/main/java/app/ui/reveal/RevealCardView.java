/*
 * A MaterialCardView subclass that declares the d_2 reveal contract but gives it no behaviour.
 * Every getter and setter, and the methods a and b, throw NullPointerException through throw null.
 * The only constructor is protected and passes null context and attributes to MaterialCardView, so
 * only subclasses or code in the same package can call it.
 */
package app.ui.reveal;

import E5.d_2;

import android.graphics.drawable.Drawable;

import com.google.android.material.card.MaterialCardView;

/** Card placeholder for the circular-reveal contract; every member throws. */
public class RevealCardView extends MaterialCardView implements d_2 {
  @Override
  public int getCircularRevealScrimColor() {
    throw null;
  }

  @Override
  public void setCircularRevealScrimColor(int color) {
    throw null;
  }

  public Drawable getCircularRevealOverlayDrawable() {
    throw null;
  }

  @Override
  public void setCircularRevealOverlayDrawable(Drawable drawable) {
    throw null;
  }

  @Override
  public d_2.d_3 getRevealInfo() {
    throw null;
  }

  @Override
  public void setRevealInfo(d_2.d_3 revealInfo) {
    throw null;
  }

  @Override
  public final void a() {
    throw null;
  }

  @Override
  public final void b() {
    throw null;
  }

  protected RevealCardView() {
    super(null, null);
  }
}
