/*
 * A bottom sheet dialog holding a card, an action button, a save button and a drawing canvas; back
 * presses and outside taps do not close it. Its PickedUriViewModel is scoped to the host activity
 * through three producers, so the activity shares the same instance. A selected file's uri is
 * pushed into pickedUri and the dialog then closes. The layout is checked by hand: required
 * children are looked up in a fixed order, and the first missing one aborts with an error naming
 * it. Once the view exists, click listeners go on the card and the save button, and a runnable is
 * posted to the canvas.
 */
package app.consultation3;

import com.ixrevio.R;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.callbacks2.BaseBottomSheetFragment;
import app.ui.actions.ActivityClickListener;
import app.ui.binding.CreateSignatureBinding;
import app.ui.listeners.ActionClickListener2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.signature.pad.DoodleCanvas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

public final class SignatureDialog extends BaseBottomSheetFragment {
   /**
    * Set in onCreateView and read in onViewCreated. It stays null until the view has been
    * inflated.
    */
   public CreateSignatureBinding binding;
   /**
    * Resolved on the first getValue(). The producers call requireActivity(), so reading it before
    * the fragment is attached throws.
    */
   public final ViewModelLazy viewModel;

   public SignatureDialog() {
      // Supplies the activity's ViewModelStore, so the view model outlives this dialog and is
      // shared with the activity.
      final class StoreProducer extends Lambda implements Function0 {
         public StoreProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            ViewModelStore viewModelStore = SignatureDialog.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
         }
      }
      // Supplies the activity's default creation extras to the factory.
      final class ExtrasProducer extends Lambda implements Function0 {
         public ExtrasProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            CreationExtras creationExtras = SignatureDialog.this.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
            return creationExtras;
         }
      }
      // Supplies the activity's default factory, which creates the view model when none exists in
      // the store.
      final class FactoryProducer extends Lambda implements Function0 {
         public FactoryProducer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            ViewModelProvider.Factory factory = SignatureDialog.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
         }
      }
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
         this, Reflection.getOrCreateKotlinClass(PickedUriViewModel.class), new StoreProducer(), new ExtrasProducer(), new FactoryProducer()
      );
   }

   @Override
   public final void onFileSelected(Uri uri) {
      ((PickedUriViewModel)this.viewModel.getValue()).pickedUri.setValue(uri);
      this.dismiss();
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // Because the dialog is not cancelable, only explicit dismiss() calls close it.
      this.setCancelable(false);
      return super.onCreateDialog(savedInstanceState);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent, so no container layout params apply. The fragment attaches the
      // returned root itself.
      View view = inflater.inflate(2131558554, null, false);
      // id of the first required child that is missing, for the error message
      int missingId = 2131362087;
      // Each successful lookup moves missingId to the next id to be checked. For example, if
      // card_view exists but action_button_2 does not, the error names the second id.
      MaterialCardView cardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_view);
      if (cardView != null) {
         missingId = 2131362116;
         AppCompatButton actionButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.action_button_2);
         if (actionButton != null) {
            missingId = 2131362140;
            DoodleCanvas doodleCanvas = (DoodleCanvas)ViewBindings.findChildViewById(view, R.id.doodle_canvas);
            if (doodleCanvas != null) {
               missingId = 2131362964;
               // signature_view, card_2 and second_text are only checked for presence; the binding
               // does not keep them.
               if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.signature_view) != null) {
                  missingId = 2131363411;
                  AppCompatButton saveButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.save_button);
                  if (saveButton != null) {
                     missingId = 2131363578;
                     if ((MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_2) != null) {
                        missingId = 2131364101;
                        if ((MaterialTextView)ViewBindings.findChildViewById(view, R.id.second_text) != null) {
                           // The layout root must be a RelativeLayout, or this cast throws.
                           RelativeLayout root = (RelativeLayout)view;
                           this.binding = new CreateSignatureBinding(root, cardView, actionButton, doodleCanvas, saveButton);
                           Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the id into its package:type/name text for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      FrameLayout bottomSheet;
      if (dialog != null) {
         bottomSheet = (FrameLayout)dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
      } else {
         bottomSheet = null;
      }

      // The bottom sheet container must exist once the dialog has started; otherwise checkNotNull
      // throws. BottomSheetBehavior.from also throws if the view has no such behavior, and its
      // result is otherwise unused.
      Intrinsics.checkNotNull(bottomSheet);
      Intrinsics.checkNotNullExpressionValue(BottomSheetBehavior.from(bottomSheet), "from(...)");
      Dialog currentDialog = this.getDialog();
      if (currentDialog != null) {
         Window window = currentDialog.getWindow();
         if (window != null) {
            // 0.8 dims the content behind the sheet to 80 percent.
            window.setDimAmount(0.8F);
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // onCreateView must have filled binding first. Each read repeats the uninitialized check.
      CreateSignatureBinding cardBinding = this.binding;
      if (cardBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((MaterialCardView)cardBinding.cardView).setOnClickListener(new ActivityClickListener(this, 5));
      CreateSignatureBinding buttonBinding = this.binding;
      if (buttonBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((AppCompatButton)buttonBinding.saveButton).setOnClickListener(new ActionClickListener2(this, 28));
      CreateSignatureBinding canvasBinding = this.binding;
      if (canvasBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((DoodleCanvas)canvasBinding.doodleCanvas).post(new DeferredUiRunnable(this, 0));
   }
}
