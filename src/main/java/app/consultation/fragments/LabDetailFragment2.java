/*
 * Shows the details of one lab passed in the fragment arguments. onCreate reads the parcelable
 * LabData, onCreateView inflates the layout and builds the binding, and onViewCreated fills the
 * banner, name and notes and wires click handlers. The banner loads through Glide; once it is
 * ready, a coroutine on the IO dispatcher passes the drawable to paletteColorContinuation. Lab
 * details are fetched by id through a LiveData wrapping a coroutine call. The results go to a
 * LabDetailResultHandler that holds a lambda rendering the notes as clickable links.
 */
package app.consultation.fragments;

import com.ixrevio.R;
import kotlin.coroutines.Continuation;
import app.callbacks2.BaseFragment;

import app.consultation.detail.LaboratoriesDetailsCoroutineKt;

import app.faq.binding.GlideRequests;

import app.support.CommonUtilsKt;

import app.ui.binding.LabDetailBinding;

import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.DispatchClickListener;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.LabDetailResponse;
import com.ixrevio.entities.LabResponse;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScopeKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LabDetailFragment2 extends BaseFragment {
    /**
     * Stays null when onCreate finds no arguments; readers here and in SocialMetaTagInitializer
     * check it and fall back to null or empty values.
     */
    public LabResponse.Paging.LabData labData;
    /**
     * Assigned only at the end of onCreateView once every view is found; onViewCreated and the
     * share-link lambdas dereference it without checks.
     */
    public LabDetailBinding binding;
    /**
     * Lazy holder for the LabDetailViewModel; nothing is created until getValue is called.
     */
    public final Lazy viewModel$delegate;

    /**
     * Builds the view-model delegate. OwnerGetter and StoreOwnerGetter yield this fragment as the
     * owner, wrapped in one Lazy that the store, extras and factory producers share.
     */
    public LabDetailFragment2() {
        OwnerGetter ownerProducer = new OwnerGetter(this);
        // LazyThreadSafetyMode.NONE does no locking, so the producer chain runs unsynchronised on
        // the first read.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerGetter(ownerProducer));
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LabDetailViewModel.class), new ViewModelStoreGetter(owner),
                new CreationExtrasGetter(owner), () -> {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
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
                    defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, labData simply stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and above read the parcelable through the typed accessor
            labData = (LabResponse.Paging.LabData) (Build.VERSION.SDK_INT >= 33
                    ? (Parcelable) arguments.getParcelable("lab_data", LabResponse.Paging.LabData.class)
                    : arguments.getParcelable("lab_data"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // root to the container.
        View view = getLayoutInflater().inflate(2131558667, null, false);
        // Each required view is looked up in turn; the first one missing is reported by its ID
        int missingId = 2131361980;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar) != null) {
            missingId = 2131361996;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_button);
            if (backIcon != null) {
                missingId = 2131362193;
                if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar) != null) {
                    missingId = 2131362743;
                    AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.banner_image_2);
                    if (bannerImage != null) {
                        missingId = 2131363233;
                        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button_6);
                        if (actionButton != null) {
                            missingId = 2131363570;
                            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.share_icon_2);
                            if (shareIcon != null) {
                                missingId = 2131363758;
                                if ((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar_2) != null) {
                                    missingId = 2131363833;
                                    MaterialTextView notesText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.notes_text);
                                    if (notesText != null) {
                                        missingId = 2131363868;
                                        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_text_2);
                                        if (nameText != null) {
                                            // Reached only when all nine lookups succeed; the
                                            // inflated root must be a CoordinatorLayout or this
                                            // cast throws.
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            // The app bar, collapsing toolbar and toolbar are only
                                            // checked for presence and are not kept in the
                                            // binding.
                                            binding = new LabDetailBinding(root, backIcon, bannerImage, actionButton,
                                                    shareIcon, notesText, nameText);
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
        // Turns the numeric id of the first missing view into its resource name for the error
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * added objects listeners
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backIcon.setOnClickListener(new ClickDispatcher(this, 2));
        GlideRequests glideRequests = getImageLoader();
        LabResponse.Paging.LabData labData = this.labData;
        List<String> bannerImages;
        String bannerUrl;
        // Only the first banner image is used. A null labData, null list or empty list gives a
        // null URL, for which Glide reports a failed load and the placeholder stays.
        if (labData != null && (bannerImages = labData.getBannerImages()) != null && !bannerImages.isEmpty()) {
            bannerUrl = bannerImages.get(0);
        } else {
            bannerUrl = null;
        }
        RequestBuilder requestBuilder = glideRequests.load(bannerUrl).centerCrop().placeholder(R.drawable.ic_request_builder_3)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        // Returning false leaves Glide's normal failure handling in place.
                        return false;
                    }

                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        // Each ready image starts a job in a new CoroutineScope on the IO
                        // dispatcher, independent of the fragment's lifecycle.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PaletteColorContinuationKt.paletteColorContinuation(resource, LabDetailFragment2.this, (Continuation) continuation));
                        // Returning false lets Glide still set the drawable on the ImageView.
                        return false;
                    }
                });
        // Starts the request; the listener above runs later, when loading finishes.
        requestBuilder.into(binding.bannerImage);
        binding.bannerImage.setOnClickListener(new DispatchClickListener(this, 5));
        LabResponse.Paging.LabData labData1 = this.labData;
        // Without lab data, the name text is set to null and shows nothing.
        String name = labData1 != null ? labData1.getName() : null;
        binding.nameText.setText(name);
        // Renders arriving details: notes become a spannable whose links go to UrlClickHandler;
        // null notes leave the current text unchanged.
        Function1 onLabDetails = o -> {
            LabDetailResponse.LabDetails details = (LabDetailResponse.LabDetails) o;
            String notes = details.getNotes();
            if (notes != null) {
                SpannableStringBuilder builder = CommonUtilsKt.toLinkSpannable(notes, new UrlClickHandler(this));
                binding.notesText.setText(builder);
            }
            return Unit.INSTANCE;
        };
        // Resolving the delegate creates the view model
        viewModel$delegate.getValue();
        LabResponse.Paging.LabData labData2 = this.labData;
        // Null lab data makes String.valueOf receive a null Integer, giving the text "null"; id 42
        // gives "42".
        String labId = String.valueOf(labData2 != null ? Integer.valueOf(labData2.getId()) : null);
        // The fetch is a suspend lambda calling LaboratoriesDetailsCoroutine with labId inside
        // fetchResult, which requestLiveData exposes as LiveData.
        LiveData data = CommonUtilsKt.requestLiveData(continuation -> CommonUtilsKt.fetchResult(
                call -> LaboratoriesDetailsCoroutineKt.LaboratoriesDetailsCoroutine(labId, (Continuation) call), continuation));
        // The handler gets this fragment and the details lambda; ObserverAdapter forwards each
        // emitted value to it.
        LabDetailResultHandler handler = new LabDetailResultHandler(this, onLabDetails);
        // The observer is tied to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        data.observe(getViewLifecycleOwner(), new ObserverAdapter(handler));
        binding.shareIcon.setOnClickListener(new ClickDispatcher2(this, 3));
        binding.actionButton.setOnClickListener(new ClickDispatcher3(this, 7));
    }
}
