/*
 * Bottom sheet that shows one QuickAction taken from its fragment arguments and gives its two
 * buttons click listeners built from the sheet and the action's extra data. onCreate must run
 * before onViewCreated, which reads the quickAction that onCreate stores, and onCreateView creates
 * the screen binding that onViewCreated fills with the owner's image, name, relationship and
 * message. The nested result handlers turn an ApiResult into feedback: they call
 * dismissFragmentDialog, show an alert on error, and on a success with status 200 dismiss the
 * sheet and run onSuccess. The remaining nested lambdas form the lazy chain that resolves
 * QuickActionViewModel against this sheet's own view model store.
 */
package app.quickaction.sheet;

import com.ixrevio.R;
import app.consultation.list.ItemClickListener;
import app.countries.IntentExtras;
import app.countries.MultiClickListener;
import app.ssl.ApiResult;
import app.support.BaseBottomSheetFragment;
import app.support.CommonUtilsKt;
import app.ui.binding.ListRowBinding;

import kotlin.Unit;
import kotlin.Lazy;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.ExtraData;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.Function;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

public final class QuickActionSheet extends BaseBottomSheetFragment {

    /**
     * Set by the first onCreateView and reused on later calls; each read below checks it and
     * throws Kotlin's uninitialized-property exception if it is still null.
     */
    public ListRowBinding screen;

    /**
     * Null when the sheet has no arguments or no parcel under the quick action key, in which case
     * onViewCreated shows "Data not found!" and dismisses.
     */
    public QuickAction quickAction;

    /**
     * Nothing is resolved until the first getValue, which is when the store, extras and factory
     * providers passed in the constructor are evaluated.
     */
    public final kotlin.Lazy viewModel;

    // Invoked after an accepted or rejected action succeeds
    public Lambda onSuccess;

    /**
     * The owner chain is OwnerProvider returning this sheet, then StoreOwnerProvider casting it to
     * ViewModelStoreOwner, wrapped in a lazy with LazyThreadSafetyMode.NONE, which does no
     * locking. The owner is computed on first use and the cached value is shared by the store,
     * extras and factory providers.
     */
    public QuickActionSheet() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // Because the owner is this sheet, the first branch returns its default factory whenever
        // the sheet implements HasDefaultViewModelProviderFactory and that factory is non-null;
        // otherwise the sheet's own default factory is returned after a null check.
        final class DefaultFactory extends Lambda implements Function0 {
            public DefaultFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) (Object) lazy).getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                // The factory is assigned inside the condition, so this returns it only when the
                // owner has the interface and the factory it gives is non-null.
                if (!(hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
                    return defaultViewModelProviderFactory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = QuickActionSheet.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
        }
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuickActionViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new DefaultFactory());
        // Starts as a no-op so the result handlers can invoke it even when no caller has replaced
        // it.
        this.onSuccess = EmptyAction.INSTANCE;
    }

    /**
     * Stores the QuickAction parcel from the arguments: from API 33 the lookup goes through
     * IntentExtras.getQuickActionArg, and below that through getParcelable with the "quick_action"
     * key.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Parcelable parcelable;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = (Parcelable) IntentExtras.getQuickActionArg(arguments);
            } else {
                parcelable = arguments.getParcelable("quick_action");
            }
        } else {
            parcelable = null;
        }
        // A null parcel stays null; a parcel of any other type fails this cast with
        // ClassCastException.
        this.quickAction = (QuickAction) parcelable;
    }

    /**
     * Returns the root of the row binding and inflates it only on the first call, so a recreated
     * view reuses the same binding and root. Each required child is looked up in turn, and i is
     * set just before each lookup so that the exception below names the resource of the first
     * child that was not found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        bind:
        if (this.screen == null) {
            View inflate = getLayoutInflater().inflate(2131558562, viewGroup, false);
            int i = 2131361994;
            // Both Barriers must be present, but they are only checked and are not kept in the
            // binding.
            if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.patient_profile_view)) != null) {
                i = 2131361995;
                if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.patient_profile_view_2)) != null) {
                    i = 2131362077;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.material_button3);
                    if (materialButton3 != null) {
                        i = 2131362092;
                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.material_button4);
                        if (materialButton4 != null) {
                            i = 2131362843;
                            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.civ_profile_picture);
                            if (circleImageView != null) {
                                i = 2131363997;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.text_title);
                                if (materialTextView3 != null) {
                                    i = 2131364080;
                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.material_text_view4_3);
                                    if (materialTextView4 != null) {
                                        i = 2131364111;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.name_text_4);
                                        if (appCompatTextView2 != null) {
                                            // The root is cast to LinearLayoutCompat, so the
                                            // inflated layout's root must be of that type; break
                                            // bind leaves the labelled block and skips the throw.
                                            this.screen = new ListRowBinding((LinearLayoutCompat) inflate, materialButton3, materialButton4, circleImageView, materialTextView3, materialTextView4, appCompatTextView2);
                                            break bind;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // After the block the field is set, so the throwing path below is reached only if that no
        // longer holds.
        ListRowBinding listRowBinding2 = this.screen;
        if (listRowBinding2 != null) {
            LinearLayoutCompat root = (LinearLayoutCompat) listRowBinding2.rootLayout;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    /**
     * Fills the views only when both quickAction and its extra data are non-null; every access to
     * screen re-reads the field and throws the uninitialized-property exception if it is null.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        QuickAction quickAction = this.quickAction;
        if (quickAction != null) {
            ExtraData extraData = quickAction.getExtraData();
            if (extraData != null) {
                // Glide shows the placeholder drawable until the owner's profile image has loaded
                // into the circular image view.
                RequestBuilder<Drawable> request = (RequestBuilder) Glide.with(this).load(extraData.getOwner().getProfileImage()).placeholder(R.drawable.ic_request_5);
                ListRowBinding listRowBinding = this.screen;
                if (listRowBinding != null) {
                    // The binding's field names do not match these views: statusView is cast to
                    // the circular image, and avatarView and badgeView below are cast to the two
                    // buttons.
                    request.into((CircleImageView) listRowBinding.statusView);
                    ListRowBinding listRowBinding2 = this.screen;
                    if (listRowBinding2 != null) {
                        listRowBinding2.subtitleText.setText(extraData.getOwner().getName());
                        ListRowBinding listRowBinding3 = this.screen;
                        if (listRowBinding3 != null) {
                            // For example, if the relationship string resource reads
                            // "Relationship" and the relationship name is "Parent", the text
                            // becomes "Relationship: Parent".
                            String relationship = getString(R.string.relationship) + ": " + extraData.getRelationshipName();
                            listRowBinding3.timestampText.setText(relationship);
                            ListRowBinding listRowBinding4 = this.screen;
                            if (listRowBinding4 != null) {
                                listRowBinding4.titleText.setText(extraData.getMessage());
                                ListRowBinding listRowBinding5 = this.screen;
                                if (listRowBinding5 != null) {
                                    // Both button listeners receive this sheet and the extra data;
                                    // the leading integer argument of each is passed through as
                                    // given.
                                    MultiClickListener acceptListener = new MultiClickListener(4, this, extraData);
                                    ((MaterialButton) listRowBinding5.avatarView).setOnClickListener(acceptListener);
                                    ListRowBinding listRowBinding6 = this.screen;
                                    if (listRowBinding6 != null) {
                                        ItemClickListener rejectListener = new ItemClickListener(3, this, extraData);
                                        ((MaterialButton) listRowBinding6.badgeView).setOnClickListener(rejectListener);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            }
        }
        // Checked separately from the block above: a quickAction with null extra data leaves the
        // views unfilled and the sheet open, while a null quickAction shows the message and closes
        // the sheet.
        if (this.quickAction == null) {
            CommonUtilsKt.showFragmentMessage(this, "Data not found!", false, false);
            dismiss();
        }
    }

    /**
     * Default value for onSuccess: a shared zero-argument function that does nothing and returns
     * Unit.
     */
    public static final class EmptyAction extends Lambda implements Function0 {
        public static final EmptyAction INSTANCE = new EmptyAction(0);

        public EmptyAction(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns an ApiResult into feedback for the user; on an error, the alert it shows is given a
     * DismissAction for this sheet.
     */
    public static final class ApplyResultHandler extends Lambda implements Function1 {
        public final QuickActionSheet sheet;

        public ApplyResultHandler(QuickActionSheet sheet) {
            super(1);
            this.sheet = sheet;
        }

        @Override
        public final Object invoke(Object o) {
            ApiResult it = (ApiResult) o;
            QuickActionSheet fragment = this.sheet;
            // Called first for every result, so a result that is neither Error nor Success gets
            // only this call.
            CommonUtilsKt.dismissFragmentDialog(fragment);
            if (it instanceof ApiResult.Error) {
                String message = ((ApiResult.Error) it).message;
                QuickActionSheet owner = this.sheet;
                // The alert shows the error message, and the DismissAction passed in dismisses
                // this sheet when the alert invokes it; the remaining arguments are passed through
                // as given.
                CommonUtilsKt.showAlertDialog(owner, message, null, null, null, new DismissAction(owner), false, 30);
            } else if (it instanceof ApiResult.Success) {
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ApiResult.Success success = (ApiResult.Success) it;
                // The third argument to showMessage is false here and true in RejectResultHandler;
                // apart from the alert action class, this is the only difference between the two
                // handlers.
                CommonUtilsKt.showMessage(requireActivity, ((BaseResponse) success.data).getMessage(), false, false);
                // A success wrapper with any other status, such as 400, shows its message but
                // leaves the sheet open and does not run onSuccess.
                if (((BaseResponse) success.data).getStatus() == 200) {
                    // The sheet is dismissed before onSuccess is invoked.
                    fragment.dismiss();
                    ((Function0) fragment.onSuccess).invoke();
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Follows the same flow as ApplyResultHandler, but uses DismissOnClickAction for the error
     * alert and passes true as the showMessage flag.
     */
    public static final class RejectResultHandler extends Lambda implements Function1 {
        public final QuickActionSheet sheet;

        public RejectResultHandler(QuickActionSheet sheet) {
            super(1);
            this.sheet = sheet;
        }

        @Override
        public final Object invoke(Object o) {
            ApiResult it = (ApiResult) o;
            QuickActionSheet fragment = this.sheet;
            CommonUtilsKt.dismissFragmentDialog(fragment);
            if (it instanceof ApiResult.Error) {
                String message = ((ApiResult.Error) it).message;
                QuickActionSheet owner = this.sheet;
                CommonUtilsKt.showAlertDialog(owner, message, null, null, null, new DismissOnClickAction(owner), false, 30);
            } else if (it instanceof ApiResult.Success) {
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ApiResult.Success success = (ApiResult.Success) it;
                CommonUtilsKt.showMessage(requireActivity, ((BaseResponse) success.data).getMessage(), true, false);
                if (((BaseResponse) success.data).getStatus() == 200) {
                    fragment.dismiss();
                    ((Function0) fragment.onSuccess).invoke();
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts a Function1 to a lifecycle Observer; equals and hashCode delegate to the wrapped
     * function, so two adapters around the same function compare equal and hash alike.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Lambda function;

        public FunctionObserver(Function1 function2) {
            // Throws ClassCastException if the given function is not a Kotlin Lambda.
            this.function = (Lambda) function2;
        }

        @Override
        public final void onChanged(Object p0) {
            ((Function1) this.function).invoke(p0);
        }

        @Override
        public final boolean equals(Object other) {
            // Only another Observer that is also a FunctionAdapter can be equal, and then only
            // when its delegate equals this function.
            if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                return false;
            }
            return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }
    }

    /**
     * First link in the owner chain, returning this sheet unchanged.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final QuickActionSheet sheet;

        public OwnerProvider(QuickActionSheet sheet) {
            super(0);
            this.sheet = sheet;
        }

        @Override
        public final Object invoke() {
            return this.sheet;
        }
    }

    /**
     * Casts the sheet to ViewModelStoreOwner; the constructor's lazy caches this result.
     */
    public static final class StoreOwnerProvider extends Lambda implements Function0 {
        public final OwnerProvider ownerProducer;

        public StoreOwnerProvider(OwnerProvider ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }

    /**
     * Supplies the ViewModelStore of the lazily resolved owner, so the view model is kept in this
     * sheet's own store.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Object ownerDelegate;

        public ViewModelStoreProvider(Lazy ownerDelegate) {
            super(0);
            this.ownerDelegate = ownerDelegate;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ((Lazy) this.ownerDelegate).getValue()).getViewModelStore();
        }
    }

    /**
     * Supplies the owner's default creation extras, or CreationExtras.Empty when the owner does
     * not implement HasDefaultViewModelProviderFactory.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Object ownerDelegate;

        public CreationExtrasProvider(Lazy ownerDelegate) {
            super(0);
            this.ownerDelegate = ownerDelegate;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerDelegate).getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            }
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
