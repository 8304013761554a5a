/*
 * Shows pharmacies both as a swipeable card stack and as markers on a Google map, paging them in
 * through LiveData requests. onCreate inflates the layout, configures the card stack and its
 * adapter, then asks the map fragment for the map. onMapReady loads page 1, and onCardSwiped
 * either loads the next page or repeats the existing cards once the last card is gone. Each page
 * arrives through a PharmacyPageHandler wrapped in LiveDataObserverAdapter and is handled by a
 * local observer that fills the adapter, adds markers and moves the camera. The adapter list, map,
 * layout manager and the page, totalCount and loading fields are shared by all these callbacks.
 */
package com.ixrevio.ui.pharmacy;

import app.callbacks2.BaseActivity;

import app.consultation.detail.ConsultationFlowsKt;
import app.pharmacy.ui.PharmacyRequestsKt;

import app.pharmacy.ui.PharmacyDiffCallback;
import app.pharmacy.ui.PharmacyMapAdapter;
import app.pharmacy.ui.PharmacyPageHandler;


import app.ui.binding.ApiCallAdapter;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ViewActionClickListener;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.Logger2;



import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixrevio.entities.PharmacyResponse;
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

public final class PharmacyMap extends BaseActivity implements OnMapReadyCallback, CardStackListener {
    public static final int $stable;
    /**
     * Set only in onMapReady; any card or page callback that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    public GoogleMap googleMap;
    /**
     * Created in onCreate with this activity as its CardStackListener. Its top position is the
     * index of the current card, and it equals the item count once the last card has been swiped.
     */
    public CardStackLayoutManager layoutManager;
    /**
     * Its pharmacies list is the source for both the cards and the camera targets. The first page
     * appends into it in place; later updates replace it with a new ArrayList.
     */
    public PharmacyMapAdapter adapter;
    /**
     * Number of the last page requested. onMapReady resets it to 1, and each load-more increments
     * it before the request, so the second request asks for page 2.
     */
    public int page;
    /**
     * A further page is requested only while the adapter holds fewer items than this; while it
     * stays at its default of 0, onCardSwiped never requests another page.
     */
    public int totalCount;
    /**
     * Set true when a page request starts. While it is true, swiping past the last card takes the
     * repeat path instead of requesting another page.
     */
    public boolean loading;
    /**
     * Created once in onCreate. Its context field holds the root LinearLayout, callback holds the
     * CardStackView, and request and pendingIntent hold the two buttons.
     */
    public ApiCallAdapter binding;
    /**
     * Resolved lazily: the producers below read this activity's store, default factory and
     * creation extras only on the first getValue, not while the constructor runs.
     */
    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
    }

    public PharmacyMap() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PharmacyMap.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PharmacyMap.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PharmacyMap.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConsultationFlowsKt.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    /**
     * Only logs the top position when a drag is cancelled, but it still needs layoutManager from
     * onCreate and throws if that is null.
     */
    @Override
    public final void onCardCanceled() {
        Logger2.LogTree logger = Logger2.tree;
        CardStackLayoutManager manager = layoutManager;
        if (manager == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached; every null field read in this class is guarded the same way.
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        logger.debug("onCardCanceled: " + manager.getTopPosition());
    }

    @Override
    public final void onCardDragging(Direction direction, float ratio) {
        Logger2.tree.debug("onCardDragging: direction " + direction + ", ratio: " + ratio);
    }

    /**
     * Entry point for data. It stores the map, resets paging to page 1 with loading raised, and
     * subscribes a first-page observer tied to this activity's lifecycle through observe(this,
     * ...).
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        Logger2.tree.info("onMapReady: ");
        googleMap = map;
        page = 1;
        loading = true;
        // Handles page 1. It appends the items to the adapter list in place, adds a titled marker
        // for each one, and centres the camera without animation on the first item, or on the
        // fixed point when the page is empty.
        final class FirstPageObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // The emitted value must be a non-null List whose elements are PharmacyData, or
                // the checks and casts below fail.
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "newList");
                PharmacyMap activity = PharmacyMap.this;
                PharmacyMapAdapter currentAdapter = activity.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList<PharmacyResponse.Paging.PharmacyData> pharmacies = currentAdapter.pharmacies;
                Collection collection = (Collection) list;
                // Appends into the adapter's own list rather than replacing it, so the adapter's
                // next bind already sees the new items.
                pharmacies.addAll(collection);
                PharmacyMapAdapter insertedAdapter = activity.adapter;
                if (insertedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The inserted range starts at 0, which matches the append only because the list
                // was empty before, as onCreate creates it. Example: 4 items added to an empty
                // list report positions 0 to 3.
                insertedAdapter.notifyItemRangeInserted(0, list.size());
                int size = list.size();
                // Adds one marker per item at its LatLng, titled with its name. Markers are never
                // cleared, so markers from earlier pages stay on the map.
                for (int i = 0; i < size; i++) {
                    PharmacyResponse.Paging.PharmacyData data = (PharmacyResponse.Paging.PharmacyData) list.get(i);
                    GoogleMap currentMap = activity.googleMap;
                    if (currentMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    MarkerOptions options = new MarkerOptions();
                    options.position(data.getLatLng());
                    options.title(data.getName());
                    currentMap.addMarker(options);
                }
                if (!collection.isEmpty()) {
                    Logger2.tree.debug("onMapReady: item: " + list.get(0));
                    GoogleMap currentMap = activity.googleMap;
                    if (currentMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    // moveCamera jumps without animation, whereas later pages and card changes use
                    // animateCamera.
                    currentMap.moveCamera(CameraUpdateFactory.newLatLng(((PharmacyResponse.Paging.PharmacyData) list.get(0)).getLatLng()));
                } else {
                    // No pharmacies on the first page: center on a fixed default location.
                    GoogleMap currentMap = activity.googleMap;
                    if (currentMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    currentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.6511934, -74.0116199)));
                }
                return Unit.INSTANCE;
            }

            public FirstPageObserver() {
                super(1);
            }
        }
        FirstPageObserver observer = new FirstPageObserver();
        viewModel.getValue();
        LiveData data = PharmacyRequestsKt.pharmaciesLiveData(1, "");
        // The handler receives this activity and the observer, and LiveDataObserverAdapter
        // forwards each value emitted by the request to the handler's invoke.
        PharmacyPageHandler handler = new PharmacyPageHandler(this, observer);
        data.observe(this, new LiveDataObserverAdapter(handler));
    }

    @Override
    public final void onCardDisappeared(View view, int position) {
        Logger2.tree.debug("onCardDisappeared: view " + view + ", position: " + position);
    }

    /**
     * Pans the map, with animation, to the pharmacy whose card has just come to the top. position
     * indexes adapter.pharmacies directly, so it must be below that list's size.
     */
    @Override
    public final void onCardAppeared(View view, int position) {
        Logger2.tree.debug("onCardAppeared: view " + view + ", position: " + position);
        GoogleMap map = googleMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        PharmacyMapAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(currentAdapter.pharmacies.get(position).getLatLng()));
    }

    /**
     * Acts only when a swipe leaves no card, that is when the top position equals the item count.
     * It then requests the next page if none is loading and fewer than totalCount items are held;
     * otherwise it repeats the current cards. Example: with 10 cards, totalCount 25 and loading
     * false, swiping the last card makes the top position 10, so page 2 is requested. With
     * totalCount 10, the ten cards are appended again.
     */
    @Override
    public final void onCardSwiped(Direction direction) {
        Logger2.LogTree logger = Logger2.tree;
        logger.debug("onCardDragging: direction " + direction);
        CardStackLayoutManager manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        logger.debug("onCardSwiped: manager.topPosition " + manager.getTopPosition());
        PharmacyMapAdapter countAdapter = adapter;
        if (countAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        logger.debug("onCardSwiped: adapter.itemCount " + countAdapter.pharmacies.size());
        CardStackLayoutManager logManager = layoutManager;
        if (logManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        // These reads feed only the log line; the decision below reads the manager and the adapter
        // again.
        int topPosition = logManager.getTopPosition();
        PharmacyMapAdapter logAdapter = adapter;
        if (logAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        logger.debug("onCardSwiped: if (manager.topPosition == adapter.itemCount) { " + (topPosition == logAdapter.pharmacies.size()));
        CardStackLayoutManager checkManager = layoutManager;
        if (checkManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        int currentTop = checkManager.getTopPosition();
        PharmacyMapAdapter checkAdapter = adapter;
        if (checkAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Any earlier card swipe fails this check and ends with logging only.
        if (currentTop == checkAdapter.pharmacies.size()) {
            if (!loading) {
                PharmacyMapAdapter sizeAdapter = adapter;
                if (sizeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (sizeAdapter.pharmacies.size() < totalCount) {
                    // page is incremented before the request, so a page of 1 asks for 2. loading
                    // is raised so that a further swipe past the end does not request the same
                    // page again.
                    int nextPage = ++page;
                    loading = true;
                    // Handles a further page. New items go into a copy of the adapter's list, and
                    // the adapter then gets a fresh copy of the result.
                    final class NextPageObserver extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            List list = (List) o;
                            Intrinsics.checkNotNullParameter(list, "newList");
                            PharmacyMap activity = PharmacyMap.this;
                            PharmacyMapAdapter currentAdapter = activity.adapter;
                            if (currentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ArrayList<PharmacyResponse.Paging.PharmacyData> pharmacies = currentAdapter.pharmacies;
                            // toCollection adds the new items into a copy of pharmacies and
                            // returns that copy.
                            ArrayList merged = CollectionsKt.toCollection((Iterable) list, new ArrayList<>(pharmacies));
                            // The diff runs from the old list to the merged copy before the
                            // adapter's list is swapped, so dispatchUpdatesTo reports the
                            // difference against what the adapter last showed.
                            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PharmacyDiffCallback(pharmacies, merged));
                            PharmacyMapAdapter targetAdapter = activity.adapter;
                            if (targetAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // The adapter gets its own new ArrayList, a copy of merged rather than
                            // merged itself.
                            targetAdapter.pharmacies = new ArrayList<>(merged);
                            PharmacyMapAdapter updatedAdapter = activity.adapter;
                            if (updatedAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            result.dispatchUpdatesTo(updatedAdapter);
                            int size = list.size();
                            // Adds markers for this page's items only; earlier pages already have
                            // theirs.
                            for (int i = 0; i < size; i++) {
                                PharmacyResponse.Paging.PharmacyData data = (PharmacyResponse.Paging.PharmacyData) list.get(i);
                                GoogleMap currentMap = activity.googleMap;
                                if (currentMap == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("map");
                                    throw null;
                                }
                                MarkerOptions options = new MarkerOptions();
                                options.position(data.getLatLng());
                                options.title(data.getName());
                                currentMap.addMarker(options);
                            }
                            // Unlike page 1, an empty further page leaves the camera where it is.
                            if (!((Collection) list).isEmpty()) {
                                Logger2.tree.debug("loadMore: item: " + list.get(0));
                                GoogleMap currentMap = activity.googleMap;
                                if (currentMap == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("map");
                                    throw null;
                                }
                                currentMap.animateCamera(CameraUpdateFactory.newLatLng(((PharmacyResponse.Paging.PharmacyData) list.get(0)).getLatLng()));
                            }
                            return Unit.INSTANCE;
                        }

                        public NextPageObserver() {
                            super(1);
                        }
                    }
                    NextPageObserver observer = new NextPageObserver();
                    viewModel.getValue();
                    // Follows the same request path as page 1 with the incremented page number,
                    // registering a new observer on a fresh LiveData each time.
                    LiveData data = PharmacyRequestsKt.pharmaciesLiveData(nextPage, "");
                    PharmacyPageHandler handler = new PharmacyPageHandler(this, observer);
                    data.observe(this, new LiveDataObserverAdapter(handler));
                    // Returning here skips the repeat path, which runs only when loading is still
                    // true or the item count has reached totalCount.
                    return;
                }
            }
            // Nothing more to load: repeat the cards that are already in the stack.
            logger.debug("paginate() called");
            PharmacyMapAdapter currentAdapter = adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList<PharmacyResponse.Paging.PharmacyData> pharmacies = currentAdapter.pharmacies;
            PharmacyMapAdapter sourceAdapter = adapter;
            if (sourceAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ArrayList source = sourceAdapter.pharmacies;
            // pharmacies and source are the same list, so a copy of it is appended to a copy of
            // itself, doubling it. Example: cards A, B, C become A, B, C, A, B, C, and the stack
            // continues with the same pharmacies.
            ArrayList merged = CollectionsKt.toCollection(new ArrayList<>(source), new ArrayList<>(pharmacies));
            // Uses the same diff-then-swap order as a further page, so the adapter is told about
            // the repeated items against its old list.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PharmacyDiffCallback(pharmacies, merged));
            PharmacyMapAdapter targetAdapter = adapter;
            if (targetAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            targetAdapter.pharmacies = new ArrayList<>(merged);
            PharmacyMapAdapter updatedAdapter = adapter;
            if (updatedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            result.dispatchUpdatesTo(updatedAdapter);
            // No markers are added, since these pharmacies already have one; the camera animates
            // back to the first item, which is also the first repeated card.
            if (!merged.isEmpty()) {
                logger.debug("paginate: item: " + merged.get(0));
                GoogleMap map = googleMap;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                map.animateCamera(CameraUpdateFactory.newLatLng(((PharmacyResponse.Paging.PharmacyData) merged.get(0)).getLatLng()));
            }
        }
    }

    @Override
    public final void onCardRewound() {
        Logger2.LogTree logger = Logger2.tree;
        CardStackLayoutManager manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        logger.debug("onCardRewound: " + manager.getTopPosition());
    }

    /**
     * Builds the screen, card stack and adapter, and only then asks for the map, because
     * onMapReady and the page observers use the adapter and layout manager set here.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SupportMapFragment mapFragment = null;
        inflate:
        if (this.binding == null) {
            View view = getLayoutInflater().inflate(2131558507, null, false);
            // missingId is advanced before each lookup, so if a lookup returns null, the exception
            // names the view that is missing rather than an earlier one.
            int missingId = 2131362142;
            CardStackView cardStackView = (CardStackView) ViewBindings.findChildViewById(view, 2131362142);
            if (cardStackView != null) {
                missingId = 2131362679;
                AppCompatImageButton requestButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131362679);
                if (requestButton != null) {
                    missingId = 2131362770;
                    AppCompatImageButton pendingIntentButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131362770);
                    if (pendingIntentButton != null) {
                        this.binding = new ApiCallAdapter((LinearLayout) view, cardStackView, requestButton, pendingIntentButton);
                        break inflate;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // Thrown for the first absent required view; later lookups are not attempted.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ApiCallAdapter screen = this.binding;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView((LinearLayout) screen.context);
        // Passing this as the listener routes every swipe, drag, appear, cancel and rewind event
        // of the stack to the callbacks above.
        layoutManager = new CardStackLayoutManager(this, this);
        // The adapter starts with an empty list, which the first-page observer relies on. Its item
        // action is an OnPharmacyFunction bound to this activity, which opens the detail screen
        // for a pharmacy.
        adapter = new PharmacyMapAdapter(getGlideRequests(), new ArrayList<>(),
                new OnPharmacyFunction(2, this, PharmacyMap.class, "onPharmacy",
                "onPharmacy(ILcom/ixrevio/entities/PharmacyResponse$Paging$PharmacyData;)V", 0));
        ApiCallAdapter requestScreen = this.binding;
        if (requestScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ActionClickListener2 cl = new ActionClickListener2(this, 8);
        ((AppCompatImageButton) requestScreen.request).setOnClickListener(cl);
        ApiCallAdapter pendingIntentScreen = this.binding;
        if (pendingIntentScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ViewActionClickListener cl2 = new ViewActionClickListener(this, 15);
        ((AppCompatImageButton) pendingIntentScreen.pendingIntent).setOnClickListener(cl2);
        CardStackLayoutManager manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        // Cards stack from the bottom, with three visible at once.
        StackFrom stackFrom = StackFrom.Bottom;
        CardStackSetting setting = manager.getCardStackSetting();
        setting.stackFrom = stackFrom;
        setting.visibleCount = 3;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        // The translation and scale intervals set how far each card behind the top one is shifted
        // and shrunk; the threshold and maximum rotation of 20 degrees shape the swipe itself.
        manager.setTranslationInterval(8.0f);
        CardStackLayoutManager manager2 = layoutManager;
        if (manager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        manager2.setScaleInterval(0.95f);
        CardStackLayoutManager manager3 = layoutManager;
        if (manager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        manager3.setSwipeThreshold(0.3f);
        CardStackLayoutManager manager4 = layoutManager;
        if (manager4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        manager4.setMaxDegree(20.0f);
        CardStackLayoutManager manager5 = layoutManager;
        if (manager5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        // Swipes are limited to the horizontal directions and can be made both by the user and
        // programmatically; scrolling is enabled on both axes.
        List<Direction> directions = Direction.HORIZONTAL;
        CardStackSetting swipeSetting = manager5.getCardStackSetting();
        swipeSetting.directions = directions;
        swipeSetting.canScrollHorizontal = true;
        swipeSetting.canScrollVertical = true;
        swipeSetting.swipeableMethod = SwipeableMethod.AutomaticAndManual;
        LinearInterpolator interpolator = new LinearInterpolator();
        manager5.getCardStackSetting().overlayInterpolator = interpolator;
        ApiCallAdapter stackScreen = this.binding;
        if (stackScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        CardStackLayoutManager stackManager = layoutManager;
        if (stackManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        ((CardStackView) stackScreen.callback).setLayoutManager(stackManager);
        ApiCallAdapter adapterScreen = this.binding;
        if (adapterScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        PharmacyMapAdapter stackAdapter = adapter;
        if (stackAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ((CardStackView) adapterScreen.callback).setAdapter(stackAdapter);
        ApiCallAdapter animatorScreen = this.binding;
        if (animatorScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        RecyclerView.ItemAnimator itemAnimator = ((CardStackView) animatorScreen.callback).getItemAnimator();
        // Change animations are turned off so that items reported as changed during a diff
        // dispatch are redrawn without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(2131363033);
        if (fragment instanceof SupportMapFragment) {
            mapFragment = (SupportMapFragment) fragment;
        }
        // getMapAsync is called only when the found fragment is a SupportMapFragment; otherwise
        // onMapReady never runs and no pharmacies load.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }
}
