/*
 * A bottom sheet that lists a user's payment numbers, offers to delete a selected one, and enables
 * its positive button only while some number is checked. The binding and adapter are created once
 * and reused if the view is destroyed and recreated. onViewCreated wires the buttons and the
 * adapter, then calls loadPaymentNumbers. That method clears the list, shows the progress bar and
 * observes a LiveData that runs the fetch coroutine on the IO dispatcher; the result drives the
 * empty view, the button state and the list. The ViewModel comes from a lazy that uses the sheet
 * itself as owner, built from the small provider classes in this package.
 */
package app.payment2;

import com.ixrevio.R;
import app.callback.CallbackDispatcher;

import app.support.BaseBottomSheetFragment;
import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.payment.GetAllPaymentNumbersCoroutineKt;
import androidx.lifecycle.LiveDataScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import app.payment.PaymentRepository;

import app.ui.binding.DependencyBinder;
import app.ui.binding.PaymentSheetBinding;

import app.payments.ui.PaymentNumberAdapter;
import app.payments.ui.PaymentNumberState;

import app.listeners.ViewClickDispatcher;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ViewActionClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.getAllPaymentNumbers.GetAllPaymentNumbersResponse;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.CoroutineLiveDataKt;

public final class PaymentNumberSheet extends BaseBottomSheetFragment {
    /**
     * Style arguments for the sheet; their userId selects whose payment numbers are fetched.
     */
    public final BottomSheetStyles args;
    /**
     * Built once in onViewCreated and kept across view recreation; until then every read throws an
     * uninitialized-property exception.
     */
    public PaymentNumberAdapter adapter;
    /**
     * The constructor casts the function to Lambda, so a function of another class fails at
     * construction.
     */
    public final Lambda callback;
    /**
     * Set on the first onCreateView and never cleared, so a later onCreateView returns the same
     * view hierarchy.
     */
    public PaymentSheetBinding screen;
    /**
     * Registered in onCreate, early enough in the lifecycle for registerForActivityResult.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * A lazy PaymentRepository ViewModel kept in this sheet's own store; getValue creates it on
     * first use.
     */
    public final Lazy viewModel;

    /**
     * The constructor the framework recreates the sheet with. The callback that takes the number
     * picked was the old screen's, so onCreate closes such a sheet; the screen's payment option
     * opens a new one.
     */
    public PaymentNumberSheet() {
        this(BottomSheetStyles.DefaultSheetType.INSTANCE, null);
    }

    public PaymentNumberSheet(BottomSheetStyles bottomSheetStyles, Function1 function1) {
        this.args = bottomSheetStyles;
        this.callback = (Lambda) function1;
        final OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE mode skips locking. The one Lazy is shared by the store, extras and factory
        // producers, so all three resolve the same owner, and resolve it only once.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // The class requested is PaymentRepository; the anonymous Function0 supplies the factory
        // to build it.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentRepository.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                // The owner here is this sheet, and a Fragment has a default factory, so the first
                // branch returns it; the fallback asks the sheet for that same default factory.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = PaymentNumberSheet.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
        });
    }

    /**
     * Starts a fresh fetch: it shows the spinner, clears the list, and observes a new LiveData
     * tied to this fragment's lifecycle. onCreateView and onViewCreated must have run first,
     * because screen and adapter are read at once. Each call creates one more LiveData and
     * observer.
     */
    public final void loadPaymentNumbers() {
        PaymentSheetBinding paymentSheetBinding = this.screen;
        if (paymentSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Visibility 0 is View.VISIBLE; the 8 used below is View.GONE.
        paymentSheetBinding.progressBar.setVisibility(0);
        PaymentNumberAdapter paymentNumberAdapter = this.adapter;
        if (paymentNumberAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An empty list clears stale rows while the request runs.
        paymentNumberAdapter.submitList(new ArrayList());
        // Forces the lazy ViewModel to be created; its value is not used here.
        this.viewModel.getValue();
        // userId is read once and captured by the coroutine lambda.
        String userId = this.args.userId;
        // The IO dispatcher runs the fetch off the main thread. After the last observer goes away,
        // the block keeps running for up to 5000 ms before it is cancelled.
        LiveData liveData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L,
                (Function2<LiveDataScope<Response<?>>, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        GetAllPaymentNumbersCoroutineKt.GetAllPaymentNumbersCoroutine(scope, userId, continuation));
        // Receives each emitted Response on the main thread, where LiveData delivers its values.
        final class PaymentNumbersObserver extends Lambda implements Function1 {
            public PaymentNumbersObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Response apiResult = (Response) obj;
                PaymentNumberSheet sheet = PaymentNumberSheet.this;
                PaymentSheetBinding binding = sheet.screen;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                View progressView = binding.progressBar;
                int gone = 8;
                // The spinner is hidden before the response is checked, so it also disappears on
                // failures.
                progressView.setVisibility(8);
                Context context = sheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // When handleApiResponse returns null, the sheet only hides the spinner; no
                // message is shown and the list stays empty.
                GetAllPaymentNumbersResponse response = (GetAllPaymentNumbersResponse) CommonUtilsKt.handleApiResponse(context, apiResult);
                if (response != null) {
                    // A body status of 200 fills the list; any other status shows the body's
                    // message and leaves the list empty.
                    if (response.getStatus() == 200) {
                        PaymentSheetBinding binding2 = sheet.screen;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        DependencyBinder emptyView = binding2.emptyView;
                        // the empty view is shown only when there are no payment numbers
                        int visibility = response.getPaymentNumbers().isEmpty() ? 0 : gone;
                        ((LinearLayout) emptyView.pool).setVisibility(visibility);
                        PaymentSheetBinding binding3 = sheet.screen;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // A freshly loaded list starts with the positive button disabled. Its tint
                        // uses the same color resource the click handler picks when nothing is
                        // checked.
                        binding3.btnPositive.setEnabled(false);
                        PaymentSheetBinding binding4 = sheet.screen;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        ColorStateList colorStateList = ContextCompat.getColorStateList(sheet.requireContext(), 2131099867);
                        binding4.btnPositive.setBackgroundTintList(colorStateList);
                        PaymentNumberAdapter numberAdapter = sheet.adapter;
                        if (numberAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The list is submitted even when it is empty, leaving a blank
                        // RecyclerView behind the empty view.
                        numberAdapter.submitList(response.getPaymentNumbers());
                    } else {
                        CommonUtilsKt.showMessage(sheet, response.getMessage(), false, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        final PaymentNumbersObserver paymentNumbersObserver = new PaymentNumbersObserver();
        liveData.observe(this, new CallbackObserver(paymentNumbersObserver));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // registerForActivityResult must be called before the fragment is started, so the launcher
        // is registered here and not in a click handler.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 8));
        // Dismissal comes after super.onCreate and the registration, so the fragment is fully
        // created when it is removed.
        if (this.callback == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The labeled block inflates and binds only on the first call; later calls skip it and
        // return the cached root.
        bindScreen:
        if (this.screen == null) {
            View inflatedView = layoutInflater.inflate(2131558567, viewGroup, false);
            // missingId is moved to each child's id before that child is looked up, so the
            // exception names the first required child that is absent.
            int missingId = 2131362108;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflatedView, R.id.app_compat_button);
            if (appCompatButton != null) {
                missingId = 2131362801;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, R.id.app_compat_image_view_6);
                if (appCompatImageView != null) {
                    missingId = 2131363145;
                    View emptyLayout = ViewBindings.findChildViewById(inflatedView, R.id.empty_view);
                    if (emptyLayout != null) {
                        // The empty-view child has its own binding, which the observer and
                        // onViewCreated reach through emptyView.
                        DependencyBinder dependencyBinder = DependencyBinder.bind(emptyLayout);
                        missingId = 2131363215;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflatedView, R.id.progress_bar_2);
                        if (progressBar != null) {
                            missingId = 2131363487;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflatedView, R.id.recycler_view_12);
                            if (recyclerView != null) {
                                missingId = 2131363973;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.material_text_view_5);
                                if (materialTextView != null) {
                                    // The cast assumes the layout's top element is a FrameLayout.
                                    this.screen = new PaymentSheetBinding((FrameLayout) inflatedView, appCompatButton, appCompatImageView, dependencyBinder, progressBar, recyclerView, materialTextView);
                                    // Leaves the block, skipping the exception below.
                                    break bindScreen;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required child view is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
        }
        PaymentSheetBinding paymentSheetBinding = this.screen;
        if (paymentSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        FrameLayout root = paymentSheetBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touching outside the sheet cancels it.
            dialog.setCanceledOnTouchOutside(true);
        }
        PaymentSheetBinding paymentSheetBinding = this.screen;
        if (paymentSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        paymentSheetBinding.actionText.setOnClickListener(new ViewClickDispatcher(this, 6));
        // The adapter outlives the view, so the click handler and adapter are built only the first
        // time.
        if (this.adapter == null) {
            // Handles row clicks. A PaymentNumberSelected state opens a delete confirmation, and
            // PaymentNumberEmpty recounts the checked numbers to update the positive button. Any
            // other state does nothing.
            final class ItemClickHandler extends Lambda implements Function1 {
                public ItemClickHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    PaymentNumberState itemClick = (PaymentNumberState) obj;
                    Intrinsics.checkNotNullParameter(itemClick, "itemClick");
                    boolean isSelected = itemClick instanceof PaymentNumberState.PaymentNumberSelected;
                    PaymentNumberSheet sheet = PaymentNumberSheet.this;
                    if (isSelected) {
                        // The dialog text comes from string resources; the two button labels are
                        // null-checked before they are passed on.
                        String title = sheet.getString(2131951746);
                        String message = sheet.getString(2131952045);
                        String positiveText = sheet.getString(2131953368);
                        String negativeText = sheet.getString(2131952721);
                        DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(sheet, itemClick);
                        Intrinsics.checkNotNull(positiveText);
                        Intrinsics.checkNotNull(negativeText);
                        // Only the positive button gets a DeleteConfirmListener, which starts the
                        // delete for this item.
                        CommonUtilsKt.showAlertDialog(sheet, title, message, positiveText, deleteConfirmListener, negativeText, null, 3852);
                    } else if (itemClick.equals(PaymentNumberState.PaymentNumberEmpty.INSTANCE)) {
                        ListAdapter listAdapter = sheet.adapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        List currentList = listAdapter.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        Iterable iterable = (Iterable) currentList;
                        // the positive button is enabled as soon as any payment number is checked
                        boolean anyChecked = false;
                        // An empty collection skips the loop and leaves anyChecked false; an
                        // Iterable that is not a Collection is always walked.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                // The loop stops at the first checked number, since one is enough
                                // to enable the button.
                                if (((PaymentNumber) iterator.next()).isChecked()) {
                                    anyChecked = true;
                                    break;
                                }
                            }
                        }
                        PaymentSheetBinding binding = sheet.screen;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        binding.btnPositive.setEnabled(anyChecked);
                        PaymentSheetBinding binding2 = sheet.screen;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // The tint switches between two color resources to match the enabled state
                        // set just above.
                        ColorStateList colorStateList = ContextCompat.getColorStateList(sheet.requireContext(),
                                anyChecked ? 2131099682 : 2131099867);
                        binding2.btnPositive.setBackgroundTintList(colorStateList);
                    }
                    return Unit.INSTANCE;
                }
            }
            this.adapter = new PaymentNumberAdapter(new ItemClickHandler());
        }
        PaymentSheetBinding paymentSheetBinding2 = this.screen;
        if (paymentSheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        PaymentNumberAdapter paymentNumberAdapter = this.adapter;
        if (paymentNumberAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter is attached each time the view is created, including when the cached binding
        // is reused.
        paymentSheetBinding2.recyclerView.setAdapter(paymentNumberAdapter);
        PaymentSheetBinding paymentSheetBinding3 = this.screen;
        if (paymentSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        paymentSheetBinding3.btnPositive.setOnClickListener(new ActionClickListener2(this, 7));
        PaymentSheetBinding paymentSheetBinding4 = this.screen;
        if (paymentSheetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialTextView) paymentSheetBinding4.emptyView.visiting).setText(getString(R.string.text_message_text));
        PaymentSheetBinding paymentSheetBinding5 = this.screen;
        if (paymentSheetBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        paymentSheetBinding5.btnClose.setOnClickListener(new ViewActionClickListener(this, 12));
        // Loading runs last, after the adapter and buttons are wired, since the observer writes to
        // both.
        loadPaymentNumbers();
    }
}
