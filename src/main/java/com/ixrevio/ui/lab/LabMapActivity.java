/*
 * Shows labs as a swipeable card stack above a Google map. onCreate binds the views, sets up the
 * card stack and its adapter, and asks for the map asynchronously. onMapReady loads page 1 through
 * the view model, fills the adapter's list and adds one marker per lab. The card callbacks then
 * move the camera to the top card. When the last card is swiped, they either fetch the next page
 * or append the current cards again. The binding, layoutManager, adapter, googleMap, page,
 * pageLimit and isLoading fields carry this state between the callbacks, so onMapReady and the
 * card callbacks rely on onCreate having run first.
 */
package com.ixrevio.ui.lab;

import com.ixrevio.R;
import lab.LabRequestsKt;
import lab.LabViewModel;

import kotlin.Unit;

import app.faq.binding.GlideRequests;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;


import app.ui.binding.ApiCallAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import app.callbacks2.BaseActivity;

import app.listeners2.ClickDispatcher;

import app.article.detail.ActionClickListener;

import lab.LabMapAdapter;
import lab.LabDiffCallback;
import lab.LabMapResultHandler;

import logging.Logger2;
import logging.Logger2.LogTree;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ixrevio.entities.LabResponse;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.yuyakaido.android.cardstackview.internal.CardStackSetting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class LabMapActivity extends BaseActivity implements OnMapReadyCallback, CardStackListener {
    
    /**
     * Read by LabDetailLauncher when a card is opened; its value is fixed at 0.
     */
    public static final int initialIndex = 0;
    /**
     * Holds the root view and the four required child views. Its request field is the back button,
     * pendingIntent is the action button, callback is the CardStackView and context is the action
     * bar, as the casts below show.
     */
    public ApiCallAdapter binding;
    /**
     * Resolves the LabViewModel the first time getValue is called, which is in onMapReady or in a
     * next-page fetch, not at construction.
     */
    public final ViewModelLazy viewModel$delegate;
    public CardStackLayoutManager layoutManager;
    public LabMapAdapter adapter;
    public GoogleMap googleMap;
    /**
     * Number of the last page requested: 1 after onMapReady, then raised by one before each
     * next-page fetch.
     */
    public int page;
    /**
     * A next page is fetched only while the adapter holds fewer labs than this.
     */
    public int pageLimit;
    /**
     * Set to true when a page request starts; while it is true, onCardSwiped skips the next-page
     * fetch.
     */
    public boolean isLoading;
    
    public LabMapActivity() {
        super();
        // The three producers only wrap calls on this activity. ViewModelLazy invokes them on
        // first access, so the view model store is not touched while the activity is still being
        // constructed.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LabMapActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LabMapActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LabMapActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LabViewModel.class),
                new StoreProducer(), factoryProducer, new ExtrasProducer());
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        SupportMapFragment mapFragment = null;
        // Every required child is looked up in turn. Before each lookup, missingId is set to the
        // id of that view, so a null result drops out of the nested ifs to the exception at the
        // end naming that view.
        View rootView = layoutInflater.inflate(2131558485, null, false);
        // id of the view that is reported when binding fails
        int missingId = 2131361928;
        RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.action_bar);
        if (actionBar != null) {
            missingId = 2131362142;
            CardStackView cardStackView = (CardStackView) ViewBindings.findChildViewById(rootView, R.id.card_stack_view);
            if (cardStackView != null) {
                missingId = 2131362679;
                AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.back_button_2);
                if (backButton != null) {
                    missingId = 2131362770;
                    AppCompatImageButton actionButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.action_button_5);
                    if (actionButton != null) {
                        LinearLayout root;
                        LinearLayout contentView = root = (LinearLayout) rootView;
                        // The binding exists only when all four child views were found. Everything
                        // below depends on it.
                        binding = new ApiCallAdapter(root, actionBar, cardStackView, backButton, actionButton);
                        setContentView(contentView);
                        // The activity is passed as the CardStackListener, so the card callbacks
                        // further down are delivered here.
                        layoutManager = new CardStackLayoutManager(this, this);
                        GlideRequests glideRequests = getGlideRequests();
                        // The adapter starts empty. onMapReady fills this list in place.
                        ArrayList items = new ArrayList<>();
                        // Wraps the onLab method as a two-argument callback: the adapter calls it
                        // with a position and a lab, and LabDetailLauncher opens the detail
                        // screen.
                        LabDetailLauncher onLabClick = new LabDetailLauncher(2, this, LabMapActivity.class, "onLab",
                                "onLab(ILcom/ixrevio/entities/LabResponse$Paging$LabData;)V", 0);
                        adapter = new LabMapAdapter(glideRequests, items, onLabClick);
                        ApiCallAdapter screen = binding;
                        // These checks throw UninitializedPropertyAccessException when the field
                        // was never set. In onCreate, binding, layoutManager and adapter are all
                        // assigned before any of these checks, so here they pass.
                        if (screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // Actions past its own cases make ActionClickListener press back on this screen.
                        ActionClickListener backClick = new ActionClickListener(this, 22);
                        ((AppCompatImageButton) screen.request).setOnClickListener(backClick);
                        screen = binding;
                        if (screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // Actions past its own cases make ClickDispatcher open the lab list in place of this map.
                        ClickDispatcher actionClick = new ClickDispatcher(this, 15);
                        ((AppCompatImageButton) screen.pendingIntent).setOnClickListener(actionClick);
                        CardStackLayoutManager manager = layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        // Cards stack from the bottom, and three of them are visible at once.
                        StackFrom stackFrom = StackFrom.Bottom;
                        CardStackSetting settings = manager.getCardStackSetting();
                        settings.stackFrom = stackFrom;
                        settings.visibleCount = 3;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        // The next lines set spacing between stacked cards, a scale step of 0.95
                        // for cards behind the top one, a swipe threshold ratio of 0.3 and a
                        // maximum tilt of 20 degrees while dragging.
                        manager.setTranslationInterval(8.0f);
                        manager = layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        manager.setScaleInterval(0.95f);
                        manager = layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        manager.setSwipeThreshold(0.3f);
                        manager = layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        manager.setMaxDegree(20.0f);
                        manager = layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        // Only horizontal swipe directions are accepted, although dragging is
                        // allowed on both axes. Cards can be swiped by hand or from code.
                        List<Direction> directions = Direction.HORIZONTAL;
                        settings = manager.getCardStackSetting();
                        settings.directions = directions;
                        settings.canScrollHorizontal = true;
                        settings.canScrollVertical = true;
                        settings.swipeableMethod = SwipeableMethod.AutomaticAndManual;
                        LinearInterpolator interpolator = new LinearInterpolator();
                        // The overlay on a dragged card follows the drag ratio linearly.
                        manager.getCardStackSetting().overlayInterpolator = interpolator;
                        screen = binding;
                        if (screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        manager = layoutManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("manager");
                            throw null;
                        }
                        ((CardStackView) screen.callback).setLayoutManager(manager);
                        screen = binding;
                        if (screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        LabMapAdapter labAdapter = adapter;
                        if (labAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        ((CardStackView) screen.callback).setAdapter(labAdapter);
                        screen = binding;
                        if (screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        RecyclerView.ItemAnimator itemAnimator = ((CardStackView) screen.callback).getItemAnimator();
                        // Turning off change animations stops RecyclerView from cross-fading a
                        // card each time its item is reported as changed.
                        if (itemAnimator instanceof SimpleItemAnimator) {
                            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                        }
                        // If the fragment is missing or is not a SupportMapFragment, getMapAsync
                        // is never called. onMapReady then never runs, and no labs are loaded.
                        Fragment fragment = getSupportFragmentManager().findFragmentById(2131363033);
                        if (fragment instanceof SupportMapFragment) {
                            mapFragment = (SupportMapFragment) fragment;
                        }
                        if (mapFragment != null) {
                            mapFragment.getMapAsync(this);
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the required views was not found. The resource name of
        // missingId is put into the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    @Override
    public final void onMapReady(GoogleMap map) {
        Logger2.tree.info("onMapReady: ");
        // The map must be stored before the first page arrives, because the observer below adds
        // markers to it.
        googleMap = map;
        page = 1;
        isLoading = true;
        // adds the first page of labs to the cards and the map
        final class InitialPageObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                List newList = (List) result;
                Intrinsics.checkNotNullParameter(newList, "newList");
                LabMapActivity activity = LabMapActivity.this;
                LabMapAdapter labAdapter = activity.adapter;
                if (labAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The page is added to the adapter's existing list in place. The insertion is then
                // reported from position 0, which matches the empty list created in onCreate; for
                // example, 10 labs are reported as inserted at positions 0 to 9.
                ArrayList<LabResponse.Paging.LabData> items = labAdapter.labs;
                Collection collection = (Collection) newList;
                items.addAll(collection);
                RecyclerView.Adapter listAdapter = activity.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.notifyItemRangeInserted(0, newList.size());
                int size = newList.size();
                // Adds one marker per lab on this page, at its LatLng and titled with its name.
                for (int i = 0; i < size; i++) {
                    LabResponse.Paging.LabData lab = (LabResponse.Paging.LabData) newList.get(i);
                    GoogleMap currentMap = activity.googleMap;
                    if (currentMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    MarkerOptions marker = new MarkerOptions();
                    marker.position(lab.getLatLng());
                    marker.title(lab.getName());
                    currentMap.addMarker(marker);
                }
                // A non-empty page moves the camera at once to the first lab. An empty page
                // centres the camera on a fixed fallback position instead.
                if (!collection.isEmpty()) {
                    Logger2.tree.debug("onMapReady: item: " + newList.get(0));
                    GoogleMap currentMap = activity.googleMap;
                    if (currentMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    currentMap.moveCamera(CameraUpdateFactory.newLatLng(((LabResponse.Paging.LabData) newList.get(0)).getLatLng()));
                } else {
                    GoogleMap currentMap = activity.googleMap;
                    if (currentMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    currentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.6511934, -74.0116199)));
                }
                return Unit.INSTANCE;
            }

            public InitialPageObserver() {
                super(1);
            }
        }
        InitialPageObserver onFirstPage = new InitialPageObserver();
        // This is the first access to the view model, so it is created here.
        LabViewModel viewModel = (LabViewModel) viewModel$delegate.getValue();
        LiveData labs = LabRequestsKt.getLabList(viewModel, 1, "");
        // The result handler gets this activity and the page callback. The observer is tied to
        // this activity's lifecycle, so LiveData drops it when the activity is destroyed.
        LabMapResultHandler handler = new LabMapResultHandler(this, onFirstPage);
        labs.observe(this, new LabListObserver(handler));
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // On every start, the action bar and back button are passed to changeStatusBar. The
        // not-null checks throw if either binding field is null.
        ApiCallAdapter screen = binding;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        RelativeLayout actionBar = (RelativeLayout) screen.context;
        Intrinsics.checkNotNullExpressionValue(actionBar, "actionBar");
        screen = binding;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        AppCompatImageButton backArrow = (AppCompatImageButton) screen.request;
        Intrinsics.checkNotNullExpressionValue(backArrow, "ivBackArrow");
        changeStatusBar(actionBar, backArrow);
    }
    
    @Override
    public final void onCardRewound() {
        LogTree log = Logger2.tree;
        CardStackLayoutManager manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        // Only logs the top position after a rewind; the map camera is not moved.
        log.debug("onCardRewound: " + manager.getTopPosition());
    }
    
    @Override
    public final void onCardAppeared(View view, int position) {
        Logger2.tree.debug("onCardAppeared: view " + view + ", position: " + position);
        GoogleMap map = googleMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        LabMapAdapter labAdapter = adapter;
        if (labAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The position indexes straight into the adapter's list. If a card appears before
        // onMapReady has stored the map, the map check throws.
        map.animateCamera(CameraUpdateFactory.newLatLng(labAdapter.labs.get(position).getLatLng()));
    }
    
    @Override
    public final void onCardDragging(Direction direction, float ratio) {
        // Drag progress is only logged and does not change the map.
        Logger2.tree.debug("onCardDragging: direction " + direction + ", ratio: " + ratio);
    }
    
    @Override
    public final void onCardDisappeared(View view, int position) {
        Logger2.tree.debug("onCardDisappeared: view " + view + ", position: " + position);
    }
    
    @Override
    public final void onCardSwiped(Direction direction) {
        LogTree log = Logger2.tree;
        // The logged tags are only diagnostic and do not affect the paging logic below.
        log.debug("onCardDragging: direction " + direction);
        CardStackLayoutManager manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        log.debug("onCardSwiped: manager.topPosition " + manager.getTopPosition());
        LabMapAdapter labAdapter = adapter;
        if (labAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        log.debug("onCardSwiped: adapter.itemCount " + labAdapter.labs.size());
        manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        // After a swipe, the top position is the index of the card now on top. It equals the list
        // size only when the last card has just gone; with 10 cards, swiping the tenth gives a top
        // position of 10.
        int topPosition = manager.getTopPosition();
        labAdapter = adapter;
        if (labAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        log.debug("onCardSwiped: if (manager.topPosition == adapter.itemCount) { " + (topPosition == labAdapter.labs.size()));
        manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        int currentTop = manager.getTopPosition();
        labAdapter = adapter;
        if (labAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Paging is considered only when the stack has run out. Earlier swipes change nothing
        // beyond the logs.
        if (currentTop == labAdapter.labs.size()) {
            if (!isLoading) {
                labAdapter = adapter;
                if (labAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // For example, with pageLimit 30 and 10 labs held and no request in flight, page
                // goes from 1 to 2 and page 2 is requested.
                if (labAdapter.labs.size() < pageLimit) {
                    // The increment happens before the request, so nextPage already holds the new
                    // page number.
                    int nextPage = ++page;
                    isLoading = true;
                    // appends the next page of labs to the cards and the map
                    final class NextPageObserver extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object result) {
                            List newList = (List) result;
                            Intrinsics.checkNotNullParameter(newList, "newList");
                            LabMapActivity activity = LabMapActivity.this;
                            LabMapAdapter labAdapter = activity.adapter;
                            if (labAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ArrayList<LabResponse.Paging.LabData> oldItems = labAdapter.labs;
                            // The merged list is built before the adapter's list is replaced, so
                            // the diff compares the old contents against the new ones.
                            // The new page is appended after the cards already held.
                            ArrayList merged = new ArrayList<>(CollectionsKt.plus((Collection) oldItems, (Iterable) newList));
                            // With 10 old labs and a 10-lab page, merged holds 20, and the diff
                            // reports the new ones at positions 10 to 19.
                            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new LabDiffCallback(oldItems, merged));
                            labAdapter = activity.adapter;
                            if (labAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // The adapter gets a copy of merged, and the diff is dispatched only
                            // after this assignment, so the adapter's counts match what the diff
                            // reports.
                            labAdapter.labs = new ArrayList<>(merged);
                            labAdapter = activity.adapter;
                            if (labAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            diff.dispatchUpdatesTo(labAdapter);
                            int size = newList.size();
                            // Markers are added only for the new page; labs already on the map
                            // keep their markers.
                            for (int i = 0; i < size; i++) {
                                LabResponse.Paging.LabData lab = (LabResponse.Paging.LabData) newList.get(i);
                                GoogleMap currentMap = activity.googleMap;
                                if (currentMap == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("map");
                                    throw null;
                                }
                                MarkerOptions marker = new MarkerOptions();
                                marker.position(lab.getLatLng());
                                marker.title(lab.getName());
                                currentMap.addMarker(marker);
                            }
                            // The camera animates to the first lab of the new page. An empty page
                            // leaves the camera where it is.
                            if (!((Collection) newList).isEmpty()) {
                                Logger2.tree.debug("loadMore: item: " + newList.get(0));
                                GoogleMap currentMap = activity.googleMap;
                                if (currentMap == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("map");
                                    throw null;
                                }
                                currentMap.animateCamera(CameraUpdateFactory.newLatLng(((LabResponse.Paging.LabData) newList.get(0)).getLatLng()));
                            }
                            return Unit.INSTANCE;
                        }

                        public NextPageObserver() {
                            super(1);
                        }
                    }
                    NextPageObserver onNextPage = new NextPageObserver();
                    LabViewModel viewModel = (LabViewModel) viewModel$delegate.getValue();
                    LiveData labs = LabRequestsKt.getLabList(viewModel, nextPage, "");
                    LabMapResultHandler handler = new LabMapResultHandler(this, onNextPage);
                    labs.observe(this, new LabListObserver(handler));
                    // Returning here skips the re-append branch below.
                    return;
                }
            }
            // Reached when the last card is swiped while a request is loading or the list has
            // reached pageLimit. oldItems and currentItems are the same list object.
            log.debug("paginate() called");
            labAdapter = adapter;
            if (labAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList<LabResponse.Paging.LabData> oldItems = labAdapter.labs;
            labAdapter = adapter;
            if (labAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList currentItems = labAdapter.labs;
            // The current cards are appended again after themselves; with 5 cards, merged holds
            // 10, and positions 5 to 9 repeat positions 0 to 4. No markers are added, since these
            // labs are already on the map.
            ArrayList merged = new ArrayList<>(CollectionsKt.plus((Collection) oldItems, (Iterable) new ArrayList<>(currentItems)));
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new LabDiffCallback(oldItems, merged));
            labAdapter = adapter;
            if (labAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // As with a new page, the adapter's list is replaced before the diff from
            // LabDiffCallback is dispatched.
            labAdapter.labs = new ArrayList<>(merged);
            labAdapter = adapter;
            if (labAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            diff.dispatchUpdatesTo(labAdapter);
            // The camera animates back to the first card of the merged list.
            if (!merged.isEmpty()) {
                log.debug("paginate: item: " + merged.get(0));
                GoogleMap map = googleMap;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                map.animateCamera(CameraUpdateFactory.newLatLng(((LabResponse.Paging.LabData) merged.get(0)).getLatLng()));
            }
        }
    }
    
    @Override
    public final void onCardCanceled() {
        LogTree log = Logger2.tree;
        CardStackLayoutManager manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        // A cancelled drag is only logged with the current top position; the stack and map are
        // left unchanged.
        log.debug("onCardCanceled: " + manager.getTopPosition());
    }
}
