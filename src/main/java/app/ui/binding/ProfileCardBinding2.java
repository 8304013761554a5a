/*
 * Provides a view-binding holder for a profile card, plus a nested data-binding class for a card
 * with a button. inflate inflates the card layout, then walks 23 required children in a fixed
 * order. It stops at the first missing one and throws a NullPointerException naming its resource.
 * On success, it passes the root card and the found views to the 20-field constructor. The nested
 * CardButtonBindingImpl maps nine slots from a static ID table, hands seven of them to its
 * superclass, tags the root, and then moves a one-word dirty flag between 1 and 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.RippleView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are public final and set only by the constructor, so each instance reflects exactly the
 * views handed over at creation.
 */
public final class ProfileCardBinding2 {
   public final MaterialCardView rootCard;
   public final AppCompatImageView icon;
   public final AppCompatImageView iconEnd;
   public final CircleImageView avatar;
   public final AppCompatImageView badge;
   public final AppCompatTextView title;
   public final LinearLayout containerStart;
   public final LinearLayout containerCenter;
   public final LinearLayout containerEnd;
   public final MaterialCardView secondaryCard;
   public final RippleView rippleButton;
   public final Space spacerTop;
   public final Space spacerBottom;
   public final AppCompatTextView labelPrimary;
   public final MaterialTextView valuePrimary;
   public final AppCompatTextView labelSecondary;
   public final MaterialTextView valueSecondary;
   public final AppCompatTextView labelTertiary;
   public final MaterialTextView valueTertiary;
   public final AppCompatTextView footerText;

   /**
    * Assigns the twenty arguments in parameter order with no checks; when called from inflate,
    * every argument has already passed a null test.
    */
   public ProfileCardBinding2(MaterialCardView rootCard, AppCompatImageView icon, AppCompatImageView iconEnd, CircleImageView avatar, AppCompatImageView badge, AppCompatTextView title, LinearLayout containerStart, LinearLayout containerCenter, LinearLayout containerEnd, MaterialCardView secondaryCard, RippleView rippleButton, Space spacerTop, Space spacerBottom, AppCompatTextView labelPrimary, MaterialTextView valuePrimary, AppCompatTextView labelSecondary, MaterialTextView valueSecondary, AppCompatTextView labelTertiary, MaterialTextView valueTertiary, AppCompatTextView footerText) {
      this.rootCard = rootCard;
      this.icon = icon;
      this.iconEnd = iconEnd;
      this.avatar = avatar;
      this.badge = badge;
      this.title = title;
      this.containerStart = containerStart;
      this.containerCenter = containerCenter;
      this.containerEnd = containerEnd;
      this.secondaryCard = secondaryCard;
      this.rippleButton = rippleButton;
      this.spacerTop = spacerTop;
      this.spacerBottom = spacerBottom;
      this.labelPrimary = labelPrimary;
      this.valuePrimary = valuePrimary;
      this.labelSecondary = labelSecondary;
      this.valueSecondary = valueSecondary;
      this.labelTertiary = labelTertiary;
      this.valueTertiary = valueTertiary;
      this.footerText = footerText;
   }

   public static ProfileCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so the caller adds the card to parent itself; a null parent means
      // the root element's layout params are not generated.
      View rootView = inflater.inflate(2131558970, parent, false);
      // id is updated before each lookup, so when a lookup yields null and the nested ifs unwind,
      // it names exactly the view that was missing.
      int id = 2131362539;
      // Each of the 23 lookups below is required; a null at any depth skips every later lookup and
      // reaches the throw at the end.
      FrameLayout actionContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362539);
      if (actionContainer != null) {
         id = 2131362696;
         // Typed lookups cast immediately, so a view of the wrong class under this ID throws
         // ClassCastException instead of the missing-view error; the same holds for every lookup
         // in this chain.
         AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362696);
         if (icon != null) {
            id = 2131362741;
            AppCompatImageView iconEnd = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362741);
            if (iconEnd != null) {
               id = 2131362754;
               // The avatar must be a CircleImageView, not a plain image view, for this cast to
               // succeed.
               CircleImageView avatar = (CircleImageView)ViewBindings.findChildViewById(rootView, 2131362754);
               if (avatar != null) {
                  id = 2131362782;
                  AppCompatImageView badge = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362782);
                  if (badge != null) {
                     id = 2131362889;
                     AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362889);
                     if (title != null) {
                        id = 2131362890;
                        AppCompatTextView titleLabel = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362890);
                        if (titleLabel != null) {
                           id = 2131362915;
                           // containerStart and containerCenter are found here, and containerEnd
                           // further down after two more LinearLayout lookups that must also
                           // succeed.
                           LinearLayout containerStart = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362915);
                           if (containerStart != null) {
                              id = 2131362924;
                              LinearLayout containerCenter = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362924);
                              if (containerCenter != null) {
                                 id = 2131362941;
                                 LinearLayout textContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362941);
                                 if (textContainer != null) {
                                    id = 2131362942;
                                    LinearLayout textContainerAlt = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362942);
                                    if (textContainerAlt != null) {
                                       id = 2131362949;
                                       LinearLayout containerEnd = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362949);
                                       if (containerEnd != null) {
                                          id = 2131363068;
                                          // secondaryCard is a second MaterialCardView nested
                                          // inside the root card.
                                          MaterialCardView secondaryCard = (MaterialCardView)ViewBindings.findChildViewById(rootView, 2131363068);
                                          if (secondaryCard != null) {
                                             id = 2131363424;
                                             RippleView rippleButton = (RippleView)ViewBindings.findChildViewById(rootView, 2131363424);
                                             if (rippleButton != null) {
                                                id = 2131363601;
                                                // The two Space views fill spacerTop and
                                                // spacerBottom, in that order.
                                                Space spacerRow1 = (Space)ViewBindings.findChildViewById(rootView, 2131363601);
                                                if (spacerRow1 != null) {
                                                   id = 2131363602;
                                                   Space spacerRow2 = (Space)ViewBindings.findChildViewById(rootView, 2131363602);
                                                   if (spacerRow2 != null) {
                                                      id = 2131363825;
                                                      // Labels and values alternate from here: each label
                                                      // is an AppCompatTextView and each value a
                                                      // MaterialTextView, three pairs in all.
                                                      AppCompatTextView labelPrimary = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131363825);
                                                      if (labelPrimary != null) {
                                                         id = 2131363841;
                                                         MaterialTextView valuePrimary = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131363841);
                                                         if (valuePrimary != null) {
                                                            id = 2131363842;
                                                            AppCompatTextView labelSecondary = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131363842);
                                                            if (labelSecondary != null) {
                                                               id = 2131363843;
                                                               MaterialTextView valueSecondary = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131363843);
                                                               if (valueSecondary != null) {
                                                                  id = 2131363845;
                                                                  AppCompatTextView labelTertiary = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131363845);
                                                                  if (labelTertiary != null) {
                                                                     id = 2131364040;
                                                                     MaterialTextView valueTertiary = (MaterialTextView)ViewBindings.findChildViewById(rootView, 2131364040);
                                                                     if (valueTertiary != null) {
                                                                        // Example: if only this last lookup fails, 22 views
                                                                        // have been found, id holds 2131363924, and the
                                                                        // message ends with that resource's name.
                                                                        id = 2131363924;
                                                                        AppCompatTextView footerText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131363924);
                                                                        if (footerText != null) {
                                                                           // The root is cast to MaterialCardView only after
                                                                           // all children are found, so a wrong root type
                                                                           // surfaces as ClassCastException after every search,
                                                                           // not as the missing-view error.
                                                                           return new ProfileCardBinding2((MaterialCardView)rootView, icon, iconEnd, avatar, badge, title, containerStart, containerCenter, containerEnd, secondaryCard, rippleButton, spacerRow1, spacerRow2, labelPrimary, valuePrimary, labelSecondary, valueSecondary, labelTertiary, valueTertiary, footerText);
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
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName yields the package:type/entry form of the ID, which is appended to the
      // fixed prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Data-binding class for a card layout with a button; unlike the outer class, it gets its views
    * from mapBindings rather than from one-by-one searches by ID.
    */
   public static final class CardButtonBindingImpl extends CardButtonBinding {

       /**
        * Filled in the static block below with eight IDs mapped to slots 1 through 8; slot 0 is
        * left for the root.
        */
       public static final SparseIntArray viewIdIndex;
       /**
        * The initializer runs after the superclass constructor, and invalidateAll then sets the flags to 1.
        */
       public long dirtyFlags = -1;

       static {
           // The array is assigned to the field before it is filled, so the field refers to the
           // same array that the puts populate.
           SparseIntArray sparseIntArray = new SparseIntArray();
           viewIdIndex = sparseIntArray;
           sparseIntArray.put(2131363898, 1);
           sparseIntArray.put(2131362176, 2);
           sparseIntArray.put(2131364183, 3);
           sparseIntArray.put(2131362267, 4);
           sparseIntArray.put(2131362811, 5);
           sparseIntArray.put(2131363838, 6);
           sparseIntArray.put(2131363809, 7);
           sparseIntArray.put(2131362126, 8);
       }

       /**
        * Public entry point: the caller gives the inflated root, and mapBindings fills the slot
        * array before the private constructor uses it.
        */
       public CardButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
           // Nine slots cover the root at index 0 plus the eight mapped IDs; null means no
           // included layouts.
           this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndex));
       }

       /**
        * Receives the filled array. A slot is null if its view was not found, and such nulls are
        * passed on unchecked.
        */
       private CardButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
           // Slot 8 goes first, as the button, followed by slots 4, 5, 7, 6, 1 and 3; each cast
           // must match the actual view type at that slot.
           super(bindingComponent, view, (AppCompatButton) bindings[8], (MaterialCardView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (View) bindings[3]);
           // the view at index 2 is only type-checked, not kept
           ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
           // Slot 0 is expected to be a LinearLayoutCompat; any other root type fails this cast.
           LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
           // Clears the tag on the slot-0 view now that mapping is done.
           linearLayoutCompat.setTag(null);
           // Ties this binding to the root view so the library can look it up from that view
           // later.
           setRootTag(view);
           // Runs after every view is stored, so the first scheduled rebind sees a fully built
           // binding.
           invalidateAll();
       }

       @Override // androidx.databinding.ViewDataBinding
       public final void executeBindings() {
           synchronized (this) {
               // There are no binding expressions, so executing only marks the binding clean;
               // hasPendingBindings then returns false.
               this.dirtyFlags = 0L;
           }
       }

       @Override // androidx.databinding.ViewDataBinding
       public final boolean hasPendingBindings() {
           // True while any bit is set, whether from construction or from invalidateAll.
           synchronized (this) {
               if (this.dirtyFlags != 0) {
                   return true;
               }
               return false;
           }
       }

       @Override // androidx.databinding.ViewDataBinding
       public final void invalidateAll() {
           synchronized (this) {
               // Any nonzero value counts as pending; 1 marks the whole layout dirty.
               this.dirtyFlags = 1L;
           }
           // Called outside the lock; it schedules a rebind that ends in executeBindings resetting
           // the flag to 0.
           requestRebind();
       }
   }
}
