/*
 * Shows a list of statuses in a bottom sheet dialog and reports the one the user taps to a
 * callback given at construction. onCreateView inflates the layout, checks its required child
 * views and builds the binding; onViewCreated then sets the text view from uniqueId and attaches a
 * StatusAdapter. The adapter's tap callback dismisses the sheet and posts the report 300 ms later
 * through DispatchRunnable action 0. The constructor that takes the callback also sets up a
 * view-model lazy for StatusViewModel scoped to the sheet, with the three provider classes sharing
 * one Lazy owner.
 */
package app.lab.status;

import com.ixrevio.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.callbacks2.BaseBottomSheetFragment;
import app.chat.ResourceHolder;
import app.ui.callbacks.ClickDispatcher;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.progressStatusResponse.StatusItem;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class StatusBottomSheet extends BaseBottomSheetFragment {
    /**
     * Assigned in onCreateView only once all required views are found; onViewCreated throws if it
     * is still unset.
     */
    public ResourceHolder binding;
    /**
     * Both constructors set this to true; onCreateDialog applies it.
     */
    public final boolean cancelable;
    public final Lambda onDismiss;
    /**
     * The list passed in is stored as is and handed straight to the adapter.
     */
    public final ArrayList<StatusItem> statusItems;
    /**
     * Shown as the text of the sheet's text view.
     */
    public final String uniqueId;

    /**
     * The constructor the framework recreates the sheet with. The callback that takes the status
     * tapped was the old screen's, so onAttach closes such a sheet; the screen opens a new one.
     */
    public StatusBottomSheet() {
        this.uniqueId = "";
        this.statusItems = new ArrayList<>();
        this.cancelable = true;
        this.onDismiss = null;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (this.onDismiss == null) {
            dismiss();
        }
    }

    public StatusBottomSheet(String str, ArrayList arrayList, Function1 function1) {
        // Each check throws on a null argument, so this constructor never leaves onDismiss null.
        Intrinsics.checkNotNullParameter(str, "uniqueId");
        Intrinsics.checkNotNullParameter(arrayList, "statusItemList");
        Intrinsics.checkNotNullParameter(function1, "onDismiss");
        this.uniqueId = str;
        this.statusItems = arrayList;
        this.cancelable = true;
        // Stored as Lambda, so a callback that is not a Kotlin Lambda makes this cast throw
        // ClassCastException.
        this.onDismiss = (Lambda) function1;
        // viewModels() with the sheet itself as the store owner.
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // NONE gives an unsynchronized Lazy; the three providers below share it, so the owner is
        // resolved only once.
        Lazy lazyA = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // The store, extras and factory providers all reach the sheet through lazyA; index 0
        // selects the store provider's first branch.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StatusViewModel.class), new ViewModelStoreProvider(lazyA, 0), new CreationExtrasProvider(lazyA), new ViewModelFactoryProvider(this, lazyA));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Applied here because the dialog is built here; with the current constructors this makes
        // the sheet cancelable.
        setCancelable(this.cancelable);
        return super.onCreateDialog(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, so the returned card view becomes the fragment's root; the
        // inflater parameter is only checked, and getLayoutInflater() is used instead.
        View viewInflate = getLayoutInflater().inflate(2131558681, (ViewGroup) null, false);
        // Starts as the ID reported when the image view is missing; each deeper failed lookup
        // replaces it with that view's ID.
        int missingId = 2131361996;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.app_compat_image_button);
        if (imageView != null) {
            // The linear layout is only checked for presence and is not kept in the binding.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linear_layout_4);
            if (linearLayout != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view_5);
                if (textView != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view_14);
                    if (recyclerView != null) {
                        MaterialCardView materialCardViewA = (MaterialCardView) viewInflate;
                        // The binding keeps the root card, the image view, the text view and the
                        // recycler view, which onViewCreated reads as first, second and third.
                        this.binding = new ResourceHolder(materialCardViewA, imageView, textView, recyclerView);
                        Intrinsics.checkNotNullExpressionValue(materialCardViewA, "getRoot(...)");
                        return materialCardViewA;
                    }
                    missingId = 2131363634;
                } else {
                    missingId = 2131363181;
                }
            } else {
                missingId = 2131363012;
            }
        }
        // Names the first required view not found, e.g. the text view's resource name when the
        // image view and layout were found but the text view was not.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Dims the screen behind the dialog to 80%; when there is no dialog or window yet,
            // nothing changes.
            window.setDimAmount(0.8f);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ResourceHolder binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding1.first).setOnClickListener(new ClickDispatcher(this, 5));
        ResourceHolder binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding2.second).setText(this.uniqueId);
        // Closes the sheet first, then reports the chosen status once the dismiss has settled
        final class StatusClickCallback extends Lambda implements Function1 {
            public StatusClickCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                StatusItem item = (StatusItem) o;
                Intrinsics.checkNotNullParameter(item, "status");
                BottomSheetDialogFragment sheet = StatusBottomSheet.this;
                sheet.dismiss();
                // DispatchRunnable action 0 calls onDismiss with this item on the main thread, 300
                // ms after the dismiss request.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(0, sheet, item), 300L);
                return Unit.INSTANCE;
            }
        }
        StatusClickCallback statusClickCallback = new StatusClickCallback();
        ArrayList<StatusItem> arrayList = this.statusItems;
        // Each tap the adapter reports goes through statusClickCallback, so the sheet closes
        // before the status is passed on.
        StatusAdapter statusAdapter = new StatusAdapter(arrayList, statusClickCallback);
        ResourceHolder binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding3.third).setAdapter(statusAdapter);
    }
}
