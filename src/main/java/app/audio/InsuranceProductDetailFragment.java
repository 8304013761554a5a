/*
 * Shows one insurance product's details in a collapsing-toolbar screen and fetches a product list
 * for it. The product arrives as a Parcelable argument read in onCreate. onCreateView inflates the
 * layout and builds the binding. onViewCreated fills the name, the HTML description, the optional
 * email, the banner image or colour, the click handlers and the status-bar colour. onStart fetches
 * products by the product's id and passes each value from the resulting LiveData to a
 * PartnerStateHandler, while the ViewModel is built lazily through nested Function0 classes scoped
 * to this fragment.
 */
package app.audio;

import com.ixrevio.R;
import app.support.CommonUtilsKt;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.ui.binding.PartnerBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.accident.ui.DispatchingClickListener;
import app.article.detail.ActionClickListener;
import app.listeners2.ClickDispatcher;
import app.daltato.ParcelableExtras;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class InsuranceProductDetailFragment extends Fragment {

    /**
     * Set in onCreateView; every later access checks it and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public PartnerBinding binding;

    /**
     * Read from the arguments in onCreate; null when there are none or they hold no product.
     * onViewCreated tolerates null, onStart does not.
     */
    public InsuranceProductDetail product;

    /**
     * ProductsViewModel is created on the first getValue, which happens in onStart; its store,
     * extras and factory all come from this fragment.
     */
    public final ViewModelLazy viewModel;

    /**
     * Adapter given OpenProductDetail as its callback; it is built in the constructor, before the
     * fragment is attached, so the callback can only work once an activity exists.
     */
    public final ProductAdapter navigator;

    /**
     * Adapts a PartnerStateHandler to LiveData's Observer, so every emitted value goes straight to
     * the handler's invoke. Equality and hash follow the wrapped handler, so two adapters around
     * equal handlers compare equal.
     */
    public final class DataObserver implements Observer, FunctionAdapter {

        public final PartnerStateHandler handler;

        public DataObserver(PartnerStateHandler partnerStateHandler) {
            this.handler = partnerStateHandler;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.handler.invoke(obj);
        }

        @Override
        public final boolean equals(Object obj) {
            // Only another Observer that is also a FunctionAdapter can match; any other object,
            // including null, gives false.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return this.handler.equals(((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.handler.hashCode();
        }

        @Override // FunctionAdapter
        public final Function<?> getFunctionDelegate() {
            return this.handler;
        }
    }

    /**
     * Returns the fragment itself, which is the root of the owner chain used to build the
     * ViewModel.
     */
    public final class FragmentOwnerProvider extends Lambda implements Function0 {
        public final InsuranceProductDetailFragment fragment;

        public FragmentOwnerProvider(InsuranceProductDetailFragment insuranceProductDetailFragment) {
            super(0);
            this.fragment = insuranceProductDetailFragment;
        }

        @Override // Function0
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Callback taking a product id and a partner id, both as Number; a non-Number argument throws
     * ClassCastException.
     */
    public final class OpenProductDetail extends Lambda implements Function2 {
        public OpenProductDetail() {
            super(2);
        }

        @Override // Function2
        public final Object invoke(Object obj, Object obj2) {
            int iIntValue = ((Number) obj).intValue();
            int iIntValue2 = ((Number) obj2).intValue();
            InsuranceProductDetailFragment insuranceProductDetailFragment = InsuranceProductDetailFragment.this;
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the callback fires.
            FragmentActivity activityRequireActivity = insuranceProductDetailFragment.requireActivity();
            // Example: invoke(12, 5) starts InsuranceProductDetailActivity with extra_product_id
            // 12 and extra_partner_id 5.
            Intent intentPutExtra = new Intent(activityRequireActivity, (Class<?>) InsuranceProductDetailActivity.class).putExtra("extra_product_id", iIntValue).putExtra("extra_partner_id", iIntValue2);
            insuranceProductDetailFragment.startActivity(intentPutExtra);
            // Finishing the host activity removes the current screen from the back stack, so Back
            // from the new screen does not return here.
            insuranceProductDetailFragment.requireActivity().finish();
            return Unit.INSTANCE;
        }
    }

    /**
     * Casts the fragment from FragmentOwnerProvider to ViewModelStoreOwner; wrapped in a Lazy, so
     * the cast runs once, on first use.
     */
    public final class OwnerStoreProvider extends Lambda implements Function0 {

        public final FragmentOwnerProvider provider;

        public OwnerStoreProvider(FragmentOwnerProvider fragmentOwnerProvider) {
            super(0);
            this.provider = fragmentOwnerProvider;
        }

        @Override // Function0
        public final Object invoke() {
            return (ViewModelStoreOwner) this.provider.invoke();
        }
    }

    /**
     * Supplies the owner's ViewModelStore, which decides how long the ViewModel lives; here it is
     * the fragment's own store.
     */
    public final class ViewModelStoreGetter extends Lambda implements Function0 {

        public final Lazy lazyOwner;

        public ViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.lazyOwner = lazy;
        }

        @Override // Function0
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
        }
    }

    /**
     * Gives the owner's default creation extras, or CreationExtras.Empty when the owner offers no
     * default factory.
     */
    public final class CreationExtrasGetter extends Lambda implements Function0 {

        public final Lazy lazyOwner;

        public CreationExtrasGetter(Lazy lazy) {
            super(0);
            this.lazyOwner = lazy;
        }

        @Override // Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = null;
            if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
                owner = null;
            }
            if (owner != null) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            }
            if (factoryOwner == null) {
                return CreationExtras.Empty.INSTANCE;
            }
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Picks the ViewModel factory: the owner's default factory when the owner provides a non-null
     * one, otherwise the fragment's own default factory.
     */
    public final class DefaultFactory extends Lambda implements Function0 {

        public final Lazy lazyOwner;

        public DefaultFactory(Lazy lazy) {
            super(0);
            this.lazyOwner = lazy;
        }

        @Override // Function0
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner != null) {
                defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            // Fallback when the owner is not a HasDefaultViewModelProviderFactory or returns null.
            defaultViewModelProviderFactory = InsuranceProductDetailFragment.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Builds the owner chain once and shares the one Lazy among the three getters, so the owner
     * cast runs at most once. LazyThreadSafetyMode.NONE adds no locking, so these lazies must be
     * read from a single thread.
     */
    public InsuranceProductDetailFragment() {
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        Lazy objectOwnerProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(fragmentOwnerProvider));
        // Nothing is created here; ProductsViewModel is built on the first viewModel.getValue().
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductsViewModel.class), new ViewModelStoreGetter(objectOwnerProvider), new CreationExtrasGetter(objectOwnerProvider), new DefaultFactory(objectOwnerProvider));
        this.navigator = new ProductAdapter(new OpenProductDetail());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        InsuranceProductDetail insuranceProductDetail;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // From API 33 the typed Parcelable lookup goes through ParcelableExtras; older
            // versions use the untyped getParcelable with the key "data".
            if (Build.VERSION.SDK_INT >= 33) {
                insuranceProductDetail = (InsuranceProductDetail) ParcelableExtras.getInsuranceProductDetail(arguments);
            } else {
                insuranceProductDetail = arguments.getParcelable("data");
            }
            this.product = insuranceProductDetail;
        }
    }

    /**
     * Inflates the layout and checks each required view in turn. Several views, such as the app
     * bar, collapsing toolbar and toolbar, must exist but are not kept in the binding.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own getLayoutInflater rather than the inflater argument, with a null
        // parent, so the root gets no layout params from a container.
        View viewInflate = getLayoutInflater().inflate(2131558675, (ViewGroup) null, false);
        // i always holds the ID of the view being checked, so the exception below names the first
        // one missing.
        int i = 2131361885;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view);
        if (textView != null) {
            i = 2131361980;
            if (((AppBarLayout) ViewBindings.findChildViewById(viewInflate, R.id.app_bar)) != null) {
                i = 2131361988;
                if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.insurance_product_detail_view)) != null) {
                    i = 2131362004;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.app_compat_image_view);
                    if (appCompatImageView != null) {
                        i = 2131362085;
                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.app_compat_image_button_2);
                        if (appCompatImageButton != null) {
                            i = 2131362193;
                            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(viewInflate, R.id.collapsing_toolbar)) != null) {
                                i = 2131362216;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.relative_layout);
                                if (relativeLayout != null) {
                                    i = 2131362217;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linear_layout);
                                    if (linearLayout != null) {
                                        i = 2131362377;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view2_2);
                                        if (textView2 != null) {
                                            i = 2131362997;
                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.insurance_product_detail_view_3)) != null) {
                                                i = 2131363011;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progress_bar);
                                                if (progressBar != null) {
                                                    i = 2131363202;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view3_2);
                                                    if (textView3 != null) {
                                                        i = 2131363496;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_view_13);
                                                        if (recyclerView != null) {
                                                            i = 2131363571;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image_view_5);
                                                            if (imageView != null) {
                                                                i = 2131363758;
                                                                if (((Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar_2)) != null) {
                                                                    // All lookups succeeded; the root is cast to
                                                                    // CoordinatorLayout, and the binding is stored for
                                                                    // the later lifecycle methods.
                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewInflate;
                                                                    PartnerBinding partnerBinding = new PartnerBinding(coordinatorLayout, textView, appCompatImageView, appCompatImageButton, relativeLayout, linearLayout, textView2, progressBar, textView3, recyclerView, imageView);
                                                                    this.binding = partnerBinding;
                                                                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                                                                    return coordinatorLayout;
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
        // Reached when any lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after onViewCreated, so getViewLifecycleOwner is available. It requires a product with
     * a non-null id, and checkNotNull throws NullPointerException otherwise. Each start launches a
     * fresh fetch and adds a new observer.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        ProductsViewModel productsViewModel = (ProductsViewModel) this.viewModel.getValue();
        InsuranceProductDetail insuranceProductDetail = this.product;
        Integer productId = insuranceProductDetail != null ? insuranceProductDetail.getId() : null;
        Intrinsics.checkNotNull(productId);
        int intValue = productId;
        // The fetch gets the product id and a fixed second argument of 4; its result reaches this
        // fragment only through the returned LiveData.
        LiveData liveDataLaunchAsLiveData = CommonUtilsKt.launchAsLiveData((Function1<kotlin.coroutines.Continuation, Object>) continuation -> FetchProductsKt.fetchProducts(intValue, 4, continuation));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner means values reach PartnerStateHandler only
        // while the view is started, and the observer is removed when the view is destroyed.
        liveDataLaunchAsLiveData.observe(viewLifecycleOwner, new DataObserver(new PartnerStateHandler(this)));
    }

    /**
     * Fills the views from product, which may be null; fields then show as null or empty instead
     * of throwing. It needs binding already set by onCreateView.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PartnerBinding partnerBinding = this.binding;
        if (partnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InsuranceProductDetail insuranceProductDetail = this.product;
        partnerBinding.nameText.setText(insuranceProductDetail != null ? insuranceProductDetail.getName() : null);
        PartnerBinding partnerBinding3 = this.binding;
        if (partnerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InsuranceProductDetail insuranceProductDetail2 = this.product;
        String about = insuranceProductDetail2 != null ? insuranceProductDetail2.getAbout() : null;
        // A missing description becomes the empty string, since HtmlCompat.fromHtml needs a
        // non-null source.
        if (about == null) {
            about = "";
        }
        Spanned spanned = HtmlCompat.fromHtml(about, HtmlCompat.FROM_HTML_MODE_LEGACY);
        partnerBinding3.aboutText.setText(spanned);
        InsuranceProductDetail insuranceProductDetail3 = this.product;
        String partnerEmail = null;
        if (insuranceProductDetail3 != null) {
            partnerEmail = insuranceProductDetail3.getInsurancePartnerEmail();
        }
        // True only for a non-null, non-empty email: a null email maps to null, which is not equal
        // to TRUE. With no email, the layout keeps the visibility the XML gives it.
        if (Intrinsics.areEqual(partnerEmail != null ? Boolean.valueOf(partnerEmail.length() > 0) : null, Boolean.TRUE)) {
            PartnerBinding partnerBinding4 = this.binding;
            if (partnerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            partnerBinding4.emailLayout.setVisibility(0);
            PartnerBinding partnerBinding5 = this.binding;
            if (partnerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            InsuranceProductDetail insuranceProductDetail4 = this.product;
            partnerBinding5.emailText.setText(insuranceProductDetail4 != null ? insuranceProductDetail4.getInsurancePartnerEmail() : null);
        }
        PartnerBinding partnerBinding6 = this.binding;
        if (partnerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener gets this fragment and a fixed integer, whose meaning lies in
        // DispatchingClickListener; the close button below works the same way.
        partnerBinding6.bannerLayout.setOnClickListener(new DispatchingClickListener(this, 3));
        PartnerBinding partnerBinding7 = this.binding;
        if (partnerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        partnerBinding7.closeButton.setOnClickListener(new ActionClickListener(this, 13));
        InsuranceProductDetail insuranceProductDetail5 = this.product;
        // A banner colour is used only when there is no banner image; otherwise the image is loaded.
        banner:
        {
            // TextUtils.isEmpty treats null and empty alike. If the image and the colour are both
            // absent, control still falls through to the Glide load below with a null or empty
            // model.
            if (TextUtils.isEmpty(insuranceProductDetail5 != null ? insuranceProductDetail5.getInsurancePartnerBannerImg() : null)) {
                InsuranceProductDetail insuranceProductDetail6 = this.product;
                if (!TextUtils.isEmpty(insuranceProductDetail6 != null ? insuranceProductDetail6.getInsurancePartnerBannerColor() : null)) {
                    PartnerBinding partnerBinding8 = this.binding;
                    if (partnerBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    InsuranceProductDetail insuranceProductDetail7 = this.product;
                    // Color.parseColor throws IllegalArgumentException for a string that is
                    // neither a #RRGGBB or #AARRGGBB value nor a known colour name.
                    partnerBinding8.bannerImage.setBackgroundColor(Color.parseColor(insuranceProductDetail7 != null ? insuranceProductDetail7.getInsurancePartnerBannerColor() : null));
                    // Skips the image load, so the colour takes the place of the banner image.
                    break banner;
                }
            }
            PartnerBinding partnerBinding9 = this.binding;
            if (partnerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Glide ties the request to the root view's context and lifecycle.
            RequestManager requestManager = Glide.with(partnerBinding9.root);
            InsuranceProductDetail insuranceProductDetail8 = this.product;
            // The placeholder shows while loading; the listener runs before Glide sets the result
            // into the target.
            RequestBuilder imageRequestBuilderM = ((RequestBuilder) requestManager.load(insuranceProductDetail8 != null ? insuranceProductDetail8.getInsurancePartnerBannerImg() : null).placeholder(R.drawable.ic_image_request)).addListener(
                    new RequestListener<Drawable>() {
                        @Override // app.imagerequest.RequestListener
                        public final boolean onLoadFailed(GlideException glideLoadException, Object failedModel, Target imageTarget, boolean isFirstResource) {
                            Intrinsics.checkNotNullParameter(imageTarget, "target");
                            // Returning false lets Glide continue with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override // app.imagerequest.RequestListener
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Drawable drawable = (Drawable) resource;
                            Intrinsics.checkNotNullParameter(model, "model");
                            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                            // Hands the loaded drawable and this fragment to applyProfileColor on
                            // the IO dispatcher, in a new scope that is not bound to the
                            // fragment's lifecycle.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProfileColorCoroutineKt.applyProfileColor(drawable, InsuranceProductDetailFragment.this, (kotlin.coroutines.Continuation) continuation));
                            // Returning false means Glide still puts the drawable into
                            // bannerImage.
                            return false;
                        }
                    });
            PartnerBinding partnerBinding11 = this.binding;
            if (partnerBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // into starts the request; nothing is loaded before this call.
            imageRequestBuilderM.into(partnerBinding11.bannerImage);
        }
        PartnerBinding partnerBinding12 = this.binding;
        if (partnerBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Like the listeners above, it gets this fragment and a fixed integer whose meaning lies
        // in ClickDispatcher.
        partnerBinding12.productBannerImage.setOnClickListener(new ClickDispatcher(this, 9));
        Activity activity = getActivity();
        Window window = activity != null ? activity.getWindow() : null;
        // getActivity, and so the window, is null while the fragment is detached; the status bar
        // is then left unchanged.
        if (window != null) {
            InsuranceProductDetail insuranceProductDetail9 = this.product;
            String bannerColor;
            // A null product or a null or empty colour falls back to the default.
            if (insuranceProductDetail9 == null || TextUtils.isEmpty(bannerColor = insuranceProductDetail9.getInsurancePartnerBannerColor())) {
                bannerColor = "#2FA829";
            }
            // The same parse rule as the banner colour applies, so an invalid stored colour throws
            // here.
            window.setStatusBarColor(Color.parseColor(bannerColor));
        }
    }
}
