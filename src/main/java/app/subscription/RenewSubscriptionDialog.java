/*
 * Shows a full-screen dialog that offers to renew a subscription. The constructor sets up an
 * AuthViewModel that is created lazily and scoped to this dialog through a chain of provider
 * functions, and onStart stretches the window and hides the system bars. onCreateView finds each
 * required child and builds the binding. onViewCreated reads the stored subscription as JSON from
 * shared preferences, fills in the name, content and price, shows the yearly views for a validity
 * of 365 or 366 and attaches three click listeners. onViewCreated throws if onCreateView has not
 * set binding.
 */
package app.subscription;

import com.ixrevio.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.core.text.HtmlCompat;

import app.ui.binding.RenewSubscriptionBinding;

import androidx.viewbinding.ViewBindings;

import android.view.WindowInsets;


import com.google.gson.Gson;

import app.article.detail.ActionClickListener;
import app.auth.AuthViewModel;
import app.accident.ui.DispatchingClickListener;
import app.ui.screens.ScreenClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.entities.subscriptions.Subscription;

public final class RenewSubscriptionDialog extends DialogFragment {

    /**
     * Null until onCreateView builds it; onViewCreated throws if it is still null.
     */
    public RenewSubscriptionBinding binding;
    /**
     * Set in onViewCreated from the JSON stored in shared preferences; null before that.
     */
    public Subscription subscription;
    /**
     * Resolved only on the first getValue, which happens in onViewCreated, so constructing the
     * dialog does not create the view model.
     */
    public final Lazy viewModel;

    public RenewSubscriptionDialog() {
        final FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The owner Lazy does no locking (mode NONE); it resolves to this dialog through
        // StoreOwnerProvider and FragmentOwnerProvider.
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));

        // Falls back to the fragment's own factory when the owner provides none
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) owner$delegate.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // The fallback below runs only for an owner that is not a
                // HasDefaultViewModelProviderFactory or that yields a null factory.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultFactory = RenewSubscriptionDialog.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
        }
        final Function0 defaultKey = new ViewModelStoreProvider(owner$delegate);
        final Function0 cacheKey = new CreationExtrasProvider(owner$delegate);
        // Arguments in order: the fragment, the view model class, the store producer, the extras
        // producer and the factory producer. The view model therefore lives in this dialog's own
        // ViewModelStore.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), defaultKey, cacheKey, new DefaultFactoryProvider());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area; the second argument is a theme resource
        // applied to the dialog.
        setStyle(STYLE_NO_TITLE, 2132017742);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ensure the dialog occupies the entire screen
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            Window window = dialog.getWindow();
            // The window can be null, for example before the dialog is shown; then the layout is
            // left as it is.
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // The insets controller exists only from API 30. Older versions get only
                // FLAG_FULLSCREEN, which hides the status bar but not the navigation bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = window.getInsetsController();
                    if (controller != null) {
                        controller.hide(WindowInsets.Type.statusBars());
                        controller.hide(WindowInsets.Type.navigationBars());
                        // With this behavior, a swipe from the edge shows the bars for a moment,
                        // and they hide again on their own.
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated from getLayoutInflater with no parent instead of from the given inflater and
        // container, so the root's layout parameters are not resolved against a container; onStart
        // sets the window size instead.
        View view = getLayoutInflater().inflate(2131558682, null, false);
        // Each required child is looked up in turn; the first missing one is reported
        int missingId = 2131361949;
        // This child and renew_subscription_view_2 are only checked for presence; neither one is
        // kept in the binding.
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.renew_subscription_view) != null) {
            missingId = 2131362012;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, R.id.first_label);
            if (firstLabel != null) {
                missingId = 2131362159;
                RelativeLayout innerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.inner_layout);
                if (innerLayout != null) {
                    missingId = 2131362163;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.renew_subscription_view_2) != null) {
                        missingId = 2131362186;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
                        if (iconView != null) {
                            missingId = 2131362224;
                            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, R.id.second_label);
                            if (secondLabel != null) {
                                missingId = 2131362875;
                                TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, R.id.third_label);
                                if (thirdLabel != null) {
                                    missingId = 2131363284;
                                    TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, R.id.fourth_label);
                                    if (fourthLabel != null) {
                                        missingId = 2131363409;
                                        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button_2);
                                        if (button != null) {
                                            missingId = 2131363753;
                                            TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, R.id.fifth_label);
                                            if (fifthLabel != null) {
                                                RelativeLayout root = (RelativeLayout) view;
                                                // The constructor takes the root and the eight
                                                // children that were found, in the order they were
                                                // looked up.
                                                binding = new RenewSubscriptionBinding(root, firstLabel, innerLayout, iconView,
                                                        secondLabel, thirdLabel, fourthLabel, button, fifthLabel);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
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
        // Reached when any lookup returned null. missingId holds the id set just before that
        // lookup, so the message names the first absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The first access to the Lazy creates the AuthViewModel here, while the fragment is
        // attached.
        AuthViewModel viewModel = (AuthViewModel) this.viewModel.getValue();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Gson gson = new Gson();
        // MODE_PRIVATE limits access to this preferences file to the calling app.
        SharedPreferences sharedPreferences = requireContext.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Deserialize JSON to Subscription
        String jsonString = sharedPreferences.getString("should_renew_subscription", "");
        if (jsonString == null) jsonString = "";
        // Gson returns null for empty input, so when no subscription was stored, the not-null
        // check on the next line throws rather than leave subscription null.
        Subscription subscription = gson.fromJson(jsonString, Subscription.class);
        Intrinsics.checkNotNullExpressionValue(subscription, "fromJson(...)");
        this.subscription = subscription;

        // A null binding here means onCreateView did not finish building it.
        RenewSubscriptionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.nameText).setText(subscription.getProduct().getName());
        // Content is read as HTML rather than as plain text. The price line
        // joins price and currency with one space, e.g. 250 and EUR give "250 EUR".
        binding.contentText.setText(HtmlCompat.fromHtml(subscription.getProduct().getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        ((TextView) binding.priceText).setText(subscription.getProduct().getPrice() + " " + subscription.getProduct().getCurrency());

        // Only the values 365 and 366 make the two yearly views visible; any other validity leaves
        // them as the layout defines them.
        switch (subscription.getProduct().getValidity()) {
            case 365:
            case 366:
                binding.yearlyLabel.setVisibility(View.VISIBLE);
                binding.yearlyExtra.setVisibility(View.VISIBLE);
                break;
        }
        ((ImageView) binding.iconButton).setOnClickListener(new ScreenClickListener(this, 8));

        // Setup click listeners
        binding.secondaryAction.setOnClickListener(new DispatchingClickListener(this, 2));
        ((AppCompatButton) binding.primaryButton).setOnClickListener(new ActionClickListener(this, 12));
    }
}
