/*
 * Builds the user profile screen. onCreate inflates the layout and looks up each required view by
 * ID; if any view is absent it fails with that view's resource name. Otherwise it wires the
 * binding to click dispatchers, an app bar offset listener, a lazily built pager adapter with its
 * tab mediator, and two LiveData streams. The AuthViewModel's imageFile stream drives
 * AvatarLoader, which loads the chosen file into the large, small and blurred background images.
 * The me() stream feeds ProfileResponseObserver. The activity-result launcher is registered at
 * construction, and its results go to a CallbackDispatcher.
 */
package com.ixrevio.ui.profile_user;

import com.ixrevio.R;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listeners.ViewActionClickListener;
import app.auth.AuthViewModel;
import app.callbacks2.BaseActivity;
import app.ui.callbacks.ClickDispatcher;
import app.ui.binding.UserProfileBinding;
import app.callback.CallbackDispatcher2;
import app.faq.binding.GlideRequest;
import app.listeners.ViewClickDispatcher;
import app.shared.CallbackDispatcher;
import profile.AppBarOffsetListener;
import profile.ProfilePagerAdapter;
import profile.ProfileResponseObserver;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;


import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * getAuthViewModel and getGlideRequests are not declared here, so they come from BaseActivity or
 * its supertypes.
 */
public final class UserProfileActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreate finds every required view. Each read checks it and throws
     * UninitializedPropertyAccessException naming binding, rather than a plain
     * NullPointerException.
     */
    public UserProfileBinding binding;
    /**
     * Created once per activity instance and kept final. Results from anything it launches go to
     * the CallbackDispatcher registered with it, not to a method of this class.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Kotlin's default lazy is synchronized. The ProfilePagerAdapter is built on the first
     * getValue call in onCreate, and that same instance is returned afterwards.
     */
    public final Lazy pagerAdapter = LazyKt.lazy(new ProfileViewModelProvider());

    public UserProfileActivity() {
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so it runs in the constructor. The StartActivityForResult contract hands each
        // returned ActivityResult to CallbackDispatcher(this, 11).
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 11));
        this.pickImageLauncher = registerForActivityResult;
    }

    /** Lazily creates the pager adapter for this activity. */
    private final class ProfileViewModelProvider extends Lambda implements Function0 {
        /**
         * Arity 0 passed to Lambda matches Function0's no-argument invoke.
         */
        ProfileViewModelProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Runs at most once, on the first pagerAdapter.getValue(). It captures the enclosing
            // activity, so each activity instance gets its own adapter.
            return new ProfilePagerAdapter(UserProfileActivity.this);
        }
    }

    /** Loads the selected image file into the profile image views. */
    private final class AvatarLoader extends Lambda implements Function1 {
        /**
         * Arity 1 matches Function1. Extending Lambda satisfies the cast that LiveDataObserver
         * performs in its constructor.
         */
        AvatarLoader() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // LiveDataObserver passes each imageFile value here. The cast assumes that LiveData
            // only carries File values; anything else throws ClassCastException.
            File file = (File) obj;
            // getGlideRequests() is called afresh for each of the three loads, so each view gets
            // its own independent request chain built from the same file.
            GlideRequest<Drawable> request = getGlideRequests().load(file).circleCrop();
            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
            // DiskCacheStrategy.ALL caches both the source data and the transformed result, so
            // later loads of the same file can be served from disk. The placeholder shows while
            // each load runs.
            RequestBuilder avatarRequest = request.diskCacheStrategy(diskCacheStrategy).placeholder(R.drawable.ic_avatar_request_2);
            // Read from the field at delivery time. Observation only starts after onCreate has
            // assigned binding, so in normal delivery this check passes.
            UserProfileBinding avatarBinding = binding;
            if (avatarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // into() starts the load asynchronously. Glide clears any earlier request on the same
            // view, so a newer file replaces a load still in flight.
            avatarRequest.into((ImageView) avatarBinding.profileImage);
            // Same chain as the large avatar (circle crop, ALL disk cache, same placeholder), this
            // time aimed at the small profile image.
            RequestBuilder smallAvatarRequest = getGlideRequests().load(file).circleCrop().diskCacheStrategy(diskCacheStrategy).placeholder(R.drawable.ic_avatar_request_2);
            UserProfileBinding smallAvatarBinding = binding;
            if (smallAvatarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            smallAvatarRequest.into((ImageView) smallAvatarBinding.profileImageSmall);
            // Only the background request applies options: a center crop, then a blur (radius 2, sampling 4).
            // Its call order also differs: j0 comes before b0, and e0 comes last.
            RequestBuilder backgroundRequest = getGlideRequests().load(file).circleCrop().placeholder(R.drawable.ic_avatar_request_2)
                    .apply(new RequestOptions().transform(new CenterCrop(), new BlurTransformation(2, 4))).diskCacheStrategy(diskCacheStrategy);
            UserProfileBinding backgroundBinding = binding;
            if (backgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The blurred copy fills the background view. The three loads are separate requests,
            // so a failure in one does not cancel the others.
            backgroundRequest.into((ImageView) backgroundBinding.profileBackground);
            // LiveDataObserver.onChanged discards the result of invoke, so returning Unit is only
            // there to satisfy Function1.
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an activity skips super.onCreate. Keeping the
        // call first means the base class runs its setup before any view or view model work here.
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the tree stands alone until
        // setContentView attaches it. Every lookup below searches this detached tree.
        View inflate = getLayoutInflater().inflate(2131558539, null, false);
        // i holds the number set just before the lookup that is running. A lookup that returns
        // null leaves the whole nest with i unchanged, and the lines after the nest turn i into a
        // resource name for the exception. For example, if app_bar is absent, i holds 2131361980
        // when control falls out.
        int i = 2131361971;
        // findChildViewById searches the tree's descendants and returns null when none has the ID.
        // The cast then checks the type, so a view of the wrong class under this ID throws
        // ClassCastException instead of reaching the missing-view message.
        Space space = (Space) ViewBindings.findChildViewById(inflate, R.id.space);
        if (space != null) {
            // Each step sets i before its own lookup. A null here therefore reports this step's
            // number, not the previous one, because the previous lookup has already succeeded.
            i = 2131361975;
            MaterialTextView acceptReq = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.accept_req);
            if (acceptReq != null) {
                i = 2131361980;
                AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.app_bar);
                if (appBar != null) {
                    i = 2131361997;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_button);
                    if (backButton != null) {
                        i = 2131362004;
                        ImageView backButton2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.app_compat_image_view);
                        if (backButton2 != null) {
                            i = 2131362149;
                            CountryCodePicker base64ccp = (CountryCodePicker) ViewBindings.findChildViewById(inflate, R.id.country_code_picker);
                            if (base64ccp != null) {
                                i = 2131362280;
                                ImageView btnBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_back);
                                if (btnBack != null) {
                                    i = 2131362315;
                                    TextView cancelLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.cancel_label);
                                    if (cancelLabel != null) {
                                        i = 2131362344;
                                        AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.confirm_button_3);
                                        if (confirmButton != null) {
                                            i = 2131362345;
                                            AppCompatButton confirmButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.confirm_button2);
                                            if (confirmButton2 != null) {
                                                i = 2131362375;
                                                RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.container_2);
                                                if (container != null) {
                                                    i = 2131362376;
                                                    ImageView container2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.container2);
                                                    if (container2 != null) {
                                                        i = 2131362378;
                                                        TextView containedMessageText = (TextView) ViewBindings.findChildViewById(inflate, R.id.contained_message_text);
                                                        if (containedMessageText != null) {
                                                            i = 2131362555;
                                                            RelativeLayout delService = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.del_service);
                                                            if (delService != null) {
                                                                i = 2131362556;
                                                                TextView delServiceText = (TextView) ViewBindings.findChildViewById(inflate, R.id.del_service_text);
                                                                if (delServiceText != null) {
                                                                    i = 2131362612;
                                                                    ImageView editImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.edit_image);
                                                                    if (editImage != null) {
                                                                        i = 2131362619;
                                                                        ImageView editImageSmall = (ImageView) ViewBindings.findChildViewById(inflate, R.id.edit_image_small);
                                                                        if (editImageSmall != null) {
                                                                            i = 2131362865;
                                                                            TextView heading = (TextView) ViewBindings.findChildViewById(inflate, R.id.heading);
                                                                            if (heading != null) {
                                                                                i = 2131363011;
                                                                                // Like every view in this chain, the progress bar is
                                                                                // required. A null at any level ends onCreate with
                                                                                // the missing-view exception; the nest has no
                                                                                // optional views.
                                                                                ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                                                                                if (loadingProgress != null) {
                                                                                    i = 2131363018;
                                                                                    TextView loginIdentifier = (TextView) ViewBindings.findChildViewById(inflate, R.id.login_identifier);
                                                                                    if (loginIdentifier != null) {
                                                                                        i = 2131363019;
                                                                                        RelativeLayout logout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.logout);
                                                                                        if (logout != null) {
                                                                                            i = 2131363030;
                                                                                            CoordinatorLayout main = (CoordinatorLayout) ViewBindings.findChildViewById(inflate, R.id.main);
                                                                                            if (main != null) {
                                                                                                i = 2131363082;
                                                                                                MaterialCardView myWallet = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.my_wallet);
                                                                                                if (myWallet != null) {
                                                                                                    i = 2131363083;
                                                                                                    MaterialCardView notificationContainer = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.notification_container);
                                                                                                    if (notificationContainer != null) {
                                                                                                        i = 2131363229;
                                                                                                        ImageView otpImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.otp_image);
                                                                                                        if (otpImage != null) {
                                                                                                            i = 2131363230;
                                                                                                            TextView otpTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.otp_title);
                                                                                                            if (otpTitle != null) {
                                                                                                                i = 2131363268;
                                                                                                                TextView packageSubTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.package_sub_title);
                                                                                                                if (packageSubTitle != null) {
                                                                                                                    i = 2131363292;
                                                                                                                    ImageView packageUser = (ImageView) ViewBindings.findChildViewById(inflate, R.id.package_user);
                                                                                                                    if (packageUser != null) {
                                                                                                                        i = 2131363293;
                                                                                                                        ImageView packageUserSmall = (ImageView) ViewBindings.findChildViewById(inflate, R.id.package_user_small);
                                                                                                                        if (packageUserSmall != null) {
                                                                                                                            i = 2131363522;
                                                                                                                            LinearLayout profileInfo = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.profile_info);
                                                                                                                            if (profileInfo != null) {
                                                                                                                                i = 2131363650;
                                                                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout_2);
                                                                                                                                if (tabLayout != null) {
                                                                                                                                    i = 2131363758;
                                                                                                                                    MaterialToolbar topBar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar_2);
                                                                                                                                    if (topBar != null) {
                                                                                                                                        i = 2131364142;
                                                                                                                                        MaterialTextView userName = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.user_name);
                                                                                                                                        if (userName != null) {
                                                                                                                                            i = 2131364186;
                                                                                                                                            // Last required lookup. Control reaches the binding
                                                                                                                                            // construction only when every lookup in the chain
                                                                                                                                            // has returned a view.
                                                                                                                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager_2);
                                                                                                                                            if (viewPager != null) {
                                                                                                                                                // The cast assumes the layout root is a
                                                                                                                                                // LinearLayout. A different root type throws
                                                                                                                                                // ClassCastException before binding is set.
                                                                                                                                                LinearLayout root = (LinearLayout) inflate;
                                                                                                                                                // Arguments are positional, and several share a type
                                                                                                                                                // (ImageView, TextView, AppCompatButton,
                                                                                                                                                // MaterialCardView). A swapped pair would still
                                                                                                                                                // compile but bind the wrong view, so the order must
                                                                                                                                                // follow UserProfileBinding's constructor.
                                                                                                                                                this.binding = new UserProfileBinding(root, acceptReq, appBar, backButton, backButton2, base64ccp, btnBack, cancelLabel, confirmButton, container, containedMessageText, delServiceText, heading, loginIdentifier, myWallet, notificationContainer, otpTitle, packageSubTitle, confirmButton2, packageUser, packageUserSmall, profileInfo, tabLayout, userName, viewPager);
                                                                                                                                                // Attaches the inflated tree as the activity's
                                                                                                                                                // content. Every listener set below is on a view
                                                                                                                                                // inside this tree.
                                                                                                                                                setContentView(root);
                                                                                                                                                AuthViewModel viewModel = getAuthViewModel();
                                                                                                                                                // imageFile is replaced with an empty
                                                                                                                                                // MutableLiveData before any observer is attached.
                                                                                                                                                // The observer added below therefore starts with no
                                                                                                                                                // value and only sees files set after this point;
                                                                                                                                                // whatever the previous instance held is dropped.
                                                                                                                                                viewModel.imageFile = new MutableLiveData();
                                                                                                                                                // selectedPlace is reset the same way, so each
                                                                                                                                                // onCreate starts with no selected place.
                                                                                                                                                viewModel.selectedPlace = new MutableLiveData();
                                                                                                                                                // binding was assigned a few lines above, so this
                                                                                                                                                // check passes here. It is the same throwing check
                                                                                                                                                // used on every binding read.
                                                                                                                                                UserProfileBinding profileBinding = this.binding;
                                                                                                                                                if (profileBinding == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                // The handler is a shared dispatcher built from this
                                                                                                                                                // activity and a number. Which action runs is
                                                                                                                                                // decided inside ViewClickDispatcher.
                                                                                                                                                profileBinding.backButton.setOnClickListener(new ViewClickDispatcher(this, 26));
                                                                                                                                                UserProfileBinding profileBinding2 = this.binding;
                                                                                                                                                if (profileBinding2 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                // AppBarOffsetListener receives this activity and is
                                                                                                                                                // told of each change in the app bar's vertical
                                                                                                                                                // offset. It is added once per onCreate and not
                                                                                                                                                // removed in this class.
                                                                                                                                                profileBinding2.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
                                                                                                                                                UserProfileBinding profileBinding3 = this.binding;
                                                                                                                                                if (profileBinding3 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                // The first getValue() builds the adapter through
                                                                                                                                                // ProfileViewModelProvider. The adapter must be set
                                                                                                                                                // before the TabLayoutMediator below is attached.
                                                                                                                                                profileBinding3.viewPager.setAdapter((ProfilePagerAdapter) this.pagerAdapter.getValue());
                                                                                                                                                UserProfileBinding profileBinding4 = this.binding;
                                                                                                                                                if (profileBinding4 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                // TabLayoutMediator.attach() throws
                                                                                                                                                // IllegalStateException if the ViewPager2 has no
                                                                                                                                                // adapter, which is why setAdapter comes first. The
                                                                                                                                                // mediator keeps tabs and pages in step and calls
                                                                                                                                                // CallbackDispatcher2 for each tab position to
                                                                                                                                                // configure that tab.
                                                                                                                                                new com.google.android.material.tabs.TabLayoutMediator(profileBinding4.tabLayout, profileBinding4.viewPager, new CallbackDispatcher2(this, 19)).attach();
                                                                                                                                                UserProfileBinding profileBinding5 = this.binding;
                                                                                                                                                if (profileBinding5 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                // A separate back control in the toolbar. As with
                                                                                                                                                // the other buttons, its action lives in the
                                                                                                                                                // dispatcher object built with this activity.
                                                                                                                                                profileBinding5.toolbarBackButton.setOnClickListener(new ViewActionClickListener(this, 29));
                                                                                                                                                UserProfileBinding profileBinding6 = this.binding;
                                                                                                                                                if (profileBinding6 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                // Edit button clicks go to a ClickDispatcher built
                                                                                                                                                // with this activity; what a click starts is decided
                                                                                                                                                // there.
                                                                                                                                                profileBinding6.editButton.setOnClickListener(new ClickDispatcher(this, 19));
                                                                                                                                                // The observer is tied to this activity's lifecycle.
                                                                                                                                                // AvatarLoader only runs while the activity is at
                                                                                                                                                // least STARTED, and the observer is removed on
                                                                                                                                                // destroy. It watches the fresh imageFile created
                                                                                                                                                // above, so nothing loads until a file is set.
                                                                                                                                                getAuthViewModel().imageFile.observe(this, new LiveDataObserver(new AvatarLoader()));
                                                                                                                                                // me() is called on every onCreate, and its LiveData
                                                                                                                                                // is observed right away. If it already holds a
                                                                                                                                                // value, that value is delivered once the activity
                                                                                                                                                // becomes active.
                                                                                                                                                LiveData fetchProfileResponse = getAuthViewModel().me();
                                                                                                                                                // ProfileResponseObserver is passed as a Function1.
                                                                                                                                                // It must also extend Lambda, or LiveDataObserver's
                                                                                                                                                // constructor cast fails.
                                                                                                                                                fetchProfileResponse.observe(this, new LiveDataObserver(new ProfileResponseObserver(this)));
                                                                                                                                                // The only normal exit. Code after the nest runs
                                                                                                                                                // only when some required view was missing.
                                                                                                                                                return;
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

        // i still holds the number set before the failed lookup. getResourceName turns it into a
        // package:type/name string for the message.
        String missingId = inflate.getResources().getResourceName(i);

        // Thrown out of onCreate, so the activity fails to start. binding stays unassigned, and no
        // listener or observer has been registered.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
