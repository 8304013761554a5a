/*
 * Runs the dashboard screen. It builds its view binding by hand, lazily obtains a
 * DashboardViewModel scoped to this fragment, and ties the dashboard data stream and the profile
 * polling stream to the view lifecycle. onCreateView must run before onViewCreated and onResume,
 * because both read the binding and throw an uninitialized-property exception while it is null.
 * Each onResume creates and observes a fresh pair of streams, and onPause removes their observers,
 * so registrations stay balanced. The nested adapter draws the menu tiles, each with an image, an
 * optional badge and a click listener.
 */
package app.ui.handlers;

import app.auth.AuthViewModel;
import app.callbacks2.BaseFragment;
import app.callbacks2.ProfileObserver;
import app.listeners2.ClickDispatcher;
import app.support.CommonUtilsKt;
import app.support.MixedClickListener;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ListRowBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.DashboardMenu;
import com.ixrevio.ui.home.HomeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class DashboardFragment extends BaseFragment {

    /**
     * Set in onCreateView and null until then.
     */
    public ListRowBinding binding;
    /**
     * Built in the constructor, but the model itself is resolved only on the first getValue, in
     * onResume.
     */
    public final ViewModelLazy viewModel;
    /**
     * Kept so that onPause can remove the observers added to it. It is replaced on every onResume.
     */
    private LiveData dashboardLiveData;
    private LiveData pollingLiveData;

    public DashboardFragment() {
        // The owner chain resolves to this fragment. NONE skips locking, so this Lazy is only safe
        // when read from one thread. The store, extras and factory producers all share it, so they
        // see the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new OwnerProvider(this)));
        // Prefers the owner's default factory and falls back to this fragment's own.
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reads the same Lazy as the store and extras producers, so the factory matches
                // the owner whose store holds the model.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ownerLazy.getValue();
                ViewModelProvider.Factory factory = null;
                HasDefaultViewModelProviderFactory parent = (HasDefaultViewModelProviderFactory) (value instanceof HasDefaultViewModelProviderFactory ? value : null);
                if (parent != null) {
                    factory = parent.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached when the owner has no default factory or returns null from it.
                factory = DashboardFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }
        // createViewModelLazy calls these producers only on the first getValue. At that point the
        // model is fetched from the owner's store, or created by the factory if absent.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                DashboardFragment.this,
                Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProducer()
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = getLayoutInflater().inflate(R.layout.fragment_dashboard, container, false);
        // i always holds the id being looked up, so a failed lookup names that view in the
        // exception below. For example, a layout lacking progressBar throws with progressBar's
        // resource name.
        int i = R.id.addIcon;
        // addIcon, iconView and logoView are only checked for presence. The binding does not
        // receive them.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.addIcon) != null) {
            i = R.id.iconView;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconView) != null) {
                i = R.id.logoView;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.logoView) != null) {
                    i = R.id.postLayout;
                    RelativeLayout postLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.postLayout);
                    if (postLayout != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                i = R.id.statusView;
                                RelativeLayout statusView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.statusView);
                                if (statusView != null) {
                                    i = R.id.subtitleText;
                                    MaterialTextView subtitleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                                    if (subtitleView != null) {
                                        i = R.id.typingText;
                                        MaterialTextView typingView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.typingText);
                                        if (typingView != null) {
                                            i = R.id.view;
                                            MaterialTextView viewAllView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.view);
                                            if (viewAllView != null) {
                                                // The layout root must be a LinearLayout, or this
                                                // cast throws ClassCastException.
                                                LinearLayout root = (LinearLayout) view;
                                                this.binding = new ListRowBinding(root, postLayout, progressBar, recyclerView, statusView, subtitleView, typingView, viewAllView);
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
        // This is reached only when a required view is absent from fragment_dashboard.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // theme call runs only when the host is a HomeActivity.
        FragmentActivity activity = requireActivity();
        HomeActivity homeActivity;
        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        } else {
            homeActivity = null;
        }
        if (homeActivity != null) {
            homeActivity.applyActiveUserTheme();
        }
        // The first getValue here triggers the lazy ViewModel creation set up in the constructor.
        DashboardViewModel dashboardViewModel = (DashboardViewModel) this.viewModel.getValue();
        String patientId = getApp2().getPatientId();
        // Throws if the app reports a null patient id, before any request is built.
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        // Each resume starts a new request stream, because onPause removed the observers from the
        // previous one.
        LiveData dashboardData = CommonUtilsKt.buildLiveData(new DashboardMenuRequest(patientId, null));
        this.dashboardLiveData = dashboardData;
        // The observer is tied to this fragment's view lifecycle and is removed on pause.
        dashboardData.observe(getViewLifecycleOwner(), new ObserverWrapper(
                new TimelineStateHandler(DashboardFragment.this)
        ));
        // A single shared callback instance, handed to the profile observer below.
        ProfileDataConsumer callback = ProfileDataConsumer.INSTANCE;

        Intrinsics.checkNotNullParameter(callback, "callback");
        // BaseFragment's own AuthViewModel: the same instance, from this fragment's store.
        AuthViewModel authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // The stream is stored in pollingLiveData so that onPause can detach it.
        LiveData polling = authViewModel.startPolling();
        this.pollingLiveData = polling;
        polling.observe(getViewLifecycleOwner(), new ProfileObserver(DashboardFragment.this, true, callback, 1));
        ListRowBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Formats R.string.hi with the name from the app object. Because this runs on every
        // resume, a changed name shows when the user returns.
        String string = getString(R.string.hi, getApp2().getName2());
        binding.subtitleText.setText(string);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a stream that has not been stored yet.
        if (this.dashboardLiveData != null) {
            // removeObservers drops every observer that this view owner registered on the stream,
            // not only the one added in onResume.
            this.dashboardLiveData.removeObservers(getViewLifecycleOwner());
        }
        if (this.pollingLiveData != null) {
            this.pollingLiveData.removeObservers(getViewLifecycleOwner());
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ListRowBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView titleText = binding.titleText;
        // The array order here is the order in which the hints are passed to the typewriter
        // animation.
        String[] hints = new String[4];
        hints[0] = getString(R.string.user_post_hint);
        Intrinsics.checkNotNullExpressionValue(hints[0], "getString(...)");
        hints[1] = getString(R.string.follow_doctor_hint);
        Intrinsics.checkNotNullExpressionValue(hints[1], "getString(...)");
        hints[2] = getString(R.string.discussion);
        Intrinsics.checkNotNullExpressionValue(hints[2], "getString(...)");
        hints[3] = getString(R.string.find_a_doctor);
        Intrinsics.checkNotNullExpressionValue(hints[3], "getString(...)");
        CommonUtilsKt.startTypewriterAnimation(titleText, CollectionsKt.arrayListOf(hints));
        ListRowBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) binding2.statusView).setOnTouchListener(
                new NewPostTouchListener(DashboardFragment.this, 0)
        );
        ListRowBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) binding3.rootLayout).setOnClickListener(
                new ClickDispatcher(DashboardFragment.this, 2)
        );
    }

    /**
     * An adapter over the menu list it is given. getItemCount reads the list's current size, so
     * any change to the list needs a notify call before it shows.
     */
    public static final class DashboardMenuAdapter extends RecyclerView.Adapter {
        public final ArrayList<DashboardMenu> menus;
        /**
         * Kept for menu clicks. It may be null, since only menus is null-checked.
         */
        public final DashboardMenuClickHandler listener;

        public final class MenuViewHolder extends RecyclerView.ViewHolder {
            public final ListItemBinding binding;

            public MenuViewHolder(ListItemBinding binding) {
                // The card is the row's root view, so it is the view that RecyclerView recycles.
                super(binding.card);
                this.binding = binding;
            }
        }

        public DashboardMenuAdapter(ArrayList menus, DashboardMenuClickHandler listener) {
            super();
            Intrinsics.checkNotNullParameter(menus, "menus");
            this.menus = menus;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return this.menus.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Uses the same fail-fast lookup as onCreateView: i names the first missing child in
            // the exception.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            MaterialCardView card = (MaterialCardView) view;
            int i = R.id.badgeView;
            TextView badgeView = (TextView) ViewBindings.findChildViewById(view, R.id.badgeView);
            if (badgeView != null) {
                i = R.id.imageView;
                CircleImageView imageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    i = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        i = R.id.titleText;
                        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                        if (titleText != null) {
                            ListItemBinding binding = new ListItemBinding(card, card, badgeView, imageView, progressBar, titleText);
                            return new DashboardMenuAdapter.MenuViewHolder(binding);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuViewHolder viewHolder = (MenuViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            // ArrayList.get throws IndexOutOfBoundsException if the list shrank without a notify
            // call.
            Object get = this.menus.get(position);
            Intrinsics.checkNotNullExpressionValue(get, "get(...)");

            DashboardMenu menu = (DashboardMenu) get;
            ListItemBinding binding = viewHolder.binding;
            binding.titleText.setText(menu.getLabel());
            ((RequestBuilder) ((RequestBuilder) Glide.with(binding.card).asDrawable().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(menu.getImage())
                    .placeholder(R.drawable.photo_placeholder_profile_img)).listener(new ImageLoadListener(viewHolder))
                    .into((CircleImageView) binding.contentView);
            // The comparison ignores case, so "Consultations" also gets the badge logic.
            boolean isConsultations = StringsKt.equals(menu.getAction(), "consultations", true);
            if (isConsultations) {
                TextView badgeView = (TextView) binding.badgeView;
                // The badge shows only for a positive count: 0 hides it, and 3 shows "3". The text
                // is set even when the badge is hidden.
                badgeView.setVisibility(menu.getNotificationCount() > 0 ? View.VISIBLE : View.GONE);
                badgeView.setText(String.valueOf(menu.getNotificationCount()));
            } else {
                ((TextView) binding.badgeView).setVisibility(View.GONE);
            }
            ((MaterialCardView) binding.imageView).setOnClickListener(new MixedClickListener(10, DashboardFragment.DashboardMenuAdapter.this, menu));
        }
    }
}
