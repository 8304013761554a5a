/*
 * Shows the detail screen for one pharmacy and loads its notes from the network. The constructor
 * sets up a lazily created DalreZoViewModel whose store, extras and factory all come from one lazy
 * owner that resolves to this fragment. onCreate reads the pharmacy from the arguments, and
 * onCreateView binds the layout into a DalreZoBinding or throws naming the first missing view.
 * onViewCreated then fills that binding with images, name, address and hours, wires click
 * listeners, and observes a LiveData request whose successful result writes linkified notes into
 * the notes view through DalreZoResponseHandler.
 */
package dalrezo;

import com.ixrevio.R;

import app.callbacks2.BaseFragment;
import app.consultation.detail.DalreZoCoroutine;
import app.support.ApiRequest;
import app.consultation.detail.DalreZoViewModel;
import logging.Logger2;
import app.support.CommonUtilsKt;
import app.ui.binding.DalreZoBinding;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks2.ClickDispatcher;
import app.ui.callbacks.ClickDispatcher6;
import app.ui.listeners.ViewClickDispatcher;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.DalreZoResponse;
import com.ixrevio.entities.PharmacyResponse;

public final class DalreZoFragment extends BaseFragment {

    /**
     * Set only by onCreateView once every required view is found; every later read here and in
     * SocialMetaTagConfigurer checks it for null and throws an uninitialized-property exception,
     * so view work must follow onCreateView.
     */
    public DalreZoBinding binding;
    /**
     * The DalreZoViewModel is obtained only when getValue is first called, which happens in
     * onViewCreated; the providers passed in the constructor run at that point.
     */
    public final ViewModelLazy viewModel;
    /**
     * onViewCreated reads this, so a caller must assign the real pharmacy before the view is
     * created.
     * onCreate takes it from the "data" argument, which the framework keeps when it recreates the
     * fragment.
     */
    public PharmacyResponse.Paging.PharmacyData pharmacyData = new PharmacyResponse.Paging.PharmacyData();

    public DalreZoFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // LazyThreadSafetyMode.NONE does no locking, so this owner must be resolved from one
        // thread only; the same lazy feeds the store, extras and factory providers, so all three
        // see one owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProvider));

        // Uses the owner's default factory when it has one, else the fragment's.
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolving the shared lazy yields this fragment, through ViewModelOwnerProvider
                // and FragmentOwnerProvider.
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // When the owner gives no default factory, or a null one, control falls through to
                // the fragment's own default factory below.
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // The fragment's factory is null-checked before it is returned, so a null factory
                // throws here with the expression named in the message.
                defaultViewModelProviderFactory = DalreZoFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }

        // createViewModelLazy takes the view-model class and three providers, one each for store,
        // extras and factory; none of them is invoked until viewModel.getValue runs.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DalreZoViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                new DefaultFactoryProvider());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, the default PharmacyData created by the field initializer is kept.
        if (arguments != null) {
            pharmacyData = arguments.getParcelable("data");
        }
    }

    /**
     * Looks up fifteen child views by id and passes twelve of them, with the root, to
     * DalreZoBinding; the app bar, collapsing toolbar and toolbar are only required to exist and
     * are not kept.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the returned root is not attached
        // here; the framework adds it to the container.
        View view = getLayoutInflater().inflate(2131558676, null, false);
        // Bind the required views; the id of the first missing one is reported.
        int missingId = 2131361980;
        // missingId always holds the id of the view about to be looked up: it starts at the first
        // one and moves on only after a lookup succeeds. If, say, the image button is found but
        // the collapsing toolbar is not, the value assigned just before that lookup is the one
        // reported.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar) != null) {
            missingId = 2131362084;
            AppCompatImageButton imageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.image_button);
            if (imageButton != null) {
                missingId = 2131362193;
                if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar) != null) {
                    missingId = 2131362530;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.map_container);
                    if (frameLayout != null) {
                        missingId = 2131362730;
                        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.lab_image);
                        if (firstImage != null) {
                            missingId = 2131362731;
                            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_view_2);
                            if (secondImage != null) {
                                missingId = 2131362743;
                                AppCompatImageView thirdImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.banner_image_2);
                                if (thirdImage != null) {
                                    missingId = 2131362768;
                                    ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, R.id.header_image);
                                    if (fourthImage != null) {
                                        missingId = 2131363233;
                                        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button_6);
                                        if (button != null) {
                                            missingId = 2131363570;
                                            ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(view, R.id.share_icon_2);
                                            if (fifthImage != null) {
                                                missingId = 2131363758;
                                                if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_2) != null) {
                                                    missingId = 2131363833;
                                                    MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.notes_text);
                                                    if (firstText != null) {
                                                        missingId = 2131363870;
                                                        MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.address_text);
                                                        if (secondText != null) {
                                                            missingId = 2131363924;
                                                            AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle_text_3);
                                                            if (thirdText != null) {
                                                                missingId = 2131363954;
                                                                MaterialTextView fourthText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.time_text_2);
                                                                if (fourthText != null) {
                                                                    // The root is cast and the binding stored only after
                                                                    // all fifteen lookups succeed, so any missing view
                                                                    // leaves binding unset and ends in the exception
                                                                    // below.
                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                    binding = new DalreZoBinding(root,
                                                                            imageButton, frameLayout, firstImage, secondImage, thirdImage, fourthImage,
                                                                            button, fifthImage, firstText, secondText, thirdText, fourthText);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // carries a readable name rather than a number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the bound views and starts the details request; it relies on onCreateView having set
     * binding and on pharmacyData being non-null. The binding is re-read and null-checked before
     * every use.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        DalreZoBinding current = this.binding;
        if (current == null) {
            // The throw after throwUninitializedPropertyAccessException is never reached; it only
            // marks the branch as ending for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // requireActivity throws IllegalStateException if the fragment has no activity, so this
        // listener is built only while attached.
        current.backButton.setOnClickListener(new ActionClickListener(requireActivity(), 15));

        // Three drawables given by fixed resource ids are loaded here, not pharmacy data; each
        // request is built first and then attached to its view from a freshly checked binding.
        RequestBuilder<Drawable> iconRequest = getImageRequestManager().load(2131231723);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        iconRequest.into((ImageView) current.imageView1);

        RequestBuilder<Drawable> pinRequest = getImageRequestManager().load(2131231483);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pinRequest.into((ImageView) current.imageView2);

        RequestBuilder<Drawable> logoRequest = getImageRequestManager().load(2131231315);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        logoRequest.into((AppCompatImageView) current.logoImage);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Name and address are shown as returned by pharmacyData, with no formatting applied here.
        current.nameText.setText(pharmacyData.getName());

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.addressText.setText(pharmacyData.address());

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PharmacyResponse.Paging.PharmacyData data = pharmacyData;
        // The string resource is fetched first and handed to defaultTime, whose return value
        // becomes the hours text.
        String defaultTiming = getString(2131952760);
        Intrinsics.checkNotNullExpressionValue(defaultTiming, "getString(...)");
        String time = data.defaultTime(defaultTiming);
        current.timeText.setText(time);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.callButton.setOnClickListener(new ClickDispatcher(this, 12));

        // Runs only for a response with status 200, as DalreZoResponseHandler decides: the notes
        // go through htmlToLinkifiedText with UrlClickHandler as the link callback, and the
        // resulting SpannableStringBuilder is set on the notes view.
        Function1<DalreZoResponse.DalreZo, Unit> handleResponse = response -> {
            Intrinsics.checkNotNullParameter(response, "response");
            // The binding is read when the response arrives, not when the lambda is created, so it
            // reflects the binding current at delivery.
            DalreZoBinding notesBinding = this.binding;
            if (notesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SpannableStringBuilder text = CommonUtilsKt.htmlToLinkifiedText(
                    response.getNotes(),
                    new UrlClickHandler(this));

            notesBinding.notesText.setText(text);
            return Unit.INSTANCE;
        };

        // The first getValue call creates the view model through the providers wired in the
        // constructor; later calls return the same instance.
        DalreZoViewModel value = (DalreZoViewModel) viewModel.getValue();
        // String.valueOf gives the text form of the id; an id of 42, for example, becomes "42",
        // which DalreZoCoroutine receives.
        String id = String.valueOf(pharmacyData.getId());
        Intrinsics.checkNotNullParameter(id, "id");
        // A new LiveData wrapping an ApiRequest is built each time the view is created; the
        // request's block calls DalreZoCoroutine.fetch with the coroutine continuation.
        LiveData details = CommonUtilsKt.liveDataOf(new ApiRequest<DalreZoResponse>(continuation -> new DalreZoCoroutine(id).fetch(continuation)));
        FragmentActivity activity = requireActivity();
        // Results travel LiveDataObserver, then DalreZoResponseHandler, then handleResponse;
        // failures are shown as messages against this fragment instead of reaching handleResponse.
        DalreZoResponseHandler handler = new DalreZoResponseHandler(this, handleResponse);
        // The fragment's view is the lifecycle owner, so delivery follows this fragment's view
        // rather than the activity's lifecycle.
        details.observe(getViewLifecycleOwner(), new LiveDataObserver(handler));

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.bannerImage.setOnClickListener(new ClickDispatcher6(this, 12));

        // The full banner list is logged at debug level; only its first entry is loaded below,
        // center-cropped to fill the banner view.
        Logger2.tree.debug(String.valueOf(pharmacyData.getBannerImages()));
        // Without banner images no banner is loaded.
        RequestBuilder<Drawable> bannerRequest = getImageRequestManager()
                .load(kotlin.collections.CollectionsKt.firstOrNull(pharmacyData.getBannerImages()))
                .centerCrop();
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bannerRequest.into((AppCompatImageView) current.bannerImage);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) current.photoView).setOnClickListener(new ViewClickDispatcher(this, 14));

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // opens the prescription upload for this pharmacy
        current.chatButton.setOnClickListener(new app.listeners.ViewClickDispatcher(this, 10));
    }

}
