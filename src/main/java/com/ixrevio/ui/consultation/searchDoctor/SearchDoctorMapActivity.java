/*
 * Shows doctors as a swipeable card stack over a Google map and pages in more as the user swipes.
 * onCreate binds the layout, reads category, specialist and filters from the intent, configures
 * the card stack and adapter, then asks for the map. onMapReady starts page 1 through loadDoctors,
 * whose results reach a callback through DoctorListCallback. Each card that appears moves the
 * camera to its doctor, and a swipe past the last card requests the next page. The page and
 * loading fields tie these paths together: loading is set true before every request and cleared
 * when its result arrives.
 */
package com.ixrevio.ui.consultation.searchDoctor;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ClickDispatcher6;
import app.ui.callbacks.DoctorsLoadedCallback;
import app.ui.callbacks.SpecialistExtras;

import app.databinding.SearchDoctorMapBinding;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;


import app.callbacks2.BaseActivity;
import app.callbacks2.IntentExtras;

import app.extras.BuildExtras;

import logging.Logger2;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse.Paging.DoctorData;
import com.ixrevio.entities.SpecialitiesResponse.Paging.SpecialitiesData;
import com.ixrevio.entities.SpecialityMainResponse.Paging.SpecialityMainCategory;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.consultation3.ConsultationViewModel;
import app.consultation3.DoctorListAdapter;
import app.consultation3.DoctorsDiffCallback;

public final class SearchDoctorMapActivity extends BaseActivity implements OnMapReadyCallback, CardStackListener {
    // Read by DoctorClickHandler.
    public static final int MARKER;
    public GoogleMap map;
    public SearchDoctorMapBinding binding;
    public CardStackLayoutManager cardManager;
    public DoctorListAdapter adapter;
    /**
     * Last page requested, starting at 1. It is reset to 1 on map ready and after a filter result,
     * and incremented only in onCardSwiped.
     */
    public int page;
    public boolean putAnother;
    /**
     * ConsultationViewModel scoped to this activity's ViewModelStore, created with the activity's
     * default factory and creation extras on the first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ConsultationViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public final ViewModelStore invoke() {
                    return SearchDoctorMapActivity.this.getViewModelStore();
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    return SearchDoctorMapActivity.this.getDefaultViewModelProviderFactory();
                }
            },
            new Function0<CreationExtras>() {
                @Override
                public final CreationExtras invoke() {
                    return SearchDoctorMapActivity.this.getDefaultViewModelCreationExtras();
                }
            }
    );
    /**
     * True while a doctor request is in flight, which stops onCardSwiped from starting a second
     * one; DoctorListCallback sets it back to false.
     */
    public boolean loading;
    public SpecialityMainCategory category = new SpecialityMainCategory();
    public SpecialitiesData specialist = new SpecialitiesData();
    /**
     * Null until a filter result supplies one; while null, requests carry no latitude.
     */
    public Location location;
    /**
     * Filter values sent with every request. Each assignment turns a missing extra into "", so
     * they are never null. language is only set from a filter result.
     */
    public String isAvailable = "";
    public String myDoctors = "";
    public String sortBy = "";
    public String language = "";

    /**
     * Requests page p with the auth token, category, specialist, filters, formatted latitude and
     * the category's mapped filters. It observes the returned LiveData with this activity as
     * lifecycle owner. Results go through DoctorListCallback, which clears loading and, on
     * success, forwards the page's doctors to callback. Callers set loading to true first.
     */
    public final void loadDoctors(int p, Function1<? super List<DoctorData>, Unit> callback) {
        final Location loc = this.location;
        String lat = null;
        if (loc != null) {
            // Keeps six to seven decimals, e.g. 12.3456789012 becomes "12.3456789" and 5.5 becomes
            // "5.500000". The decimal separator is always a dot. With no location, lat stays
            // null.
            NumberFormat formatter = new DecimalFormat("0.000000#", DecimalFormatSymbols.getInstance(Locale.US));
            lat = formatter.format(loc.getLatitude());
        }

        ConsultationViewModel vm = (ConsultationViewModel) viewModel.getValue();
        LiveData liveData = ConsultationViewModel.fetchDoctors(
                p,
                getApp().getAuthToken(),
                "",
                category.getIdStr(),
                specialist.getId(),
                isAvailable,
                myDoctors,
                sortBy,
                language,
                lat,
                null,
                category.mappedFilters()
        );

        // Bound to this activity's lifecycle, so results are delivered on the main thread and only
        // while the activity is at least started.
        liveData.observe(this, new LiveDataObserver(
                new DoctorListCallback(this, callback)
        ));
    }

    @Override
    public void onCardCanceled() {
        Logger2.tree.debug("onCardCanceled: " + cardManager.getTopPosition());
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        Logger2.tree.debug("onCardDragging: direction " + direction + ", ratio: " + ratio);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Logger2.tree.info("onMapReady: ");
        map = googleMap;
        page = 1;

        loading = true;
        final Function1 callback = new DoctorsLoadedCallback(this);
        loadDoctors(1, callback);
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        Logger2.tree.debug("onCardDisappeared: view " + view + ", position: " + position);
    }

    /**
     * position indexes adapter.doctors, so the camera jumps without animation to the doctor now on
     * top. This needs map to have been set by onMapReady.
     */
    @Override
    public void onCardAppeared(View view, int position) {
        Logger2.tree.debug("onCardAppeared: view " + view + ", position: " + position + ", item: " + adapter.doctors.get(position));

        map.moveCamera(CameraUpdateFactory.newLatLng(adapter.doctors.get(position).getLatLng()));
    }

    /**
     * A swipe only matters once the top position equals the list size, meaning every card is gone;
     * with 10 doctors, swiping the tenth makes the top position 10. If no request is running, the
     * next page is loaded and appended. Otherwise the current deck is refilled from itself.
     */
    @Override
    public void onCardSwiped(Direction direction) {
        Logger2.tree.debug("onCardSwiped: direction " + direction);
        Logger2.tree.debug("onCardSwiped: manager.topPosition " + cardManager.getTopPosition());
        Logger2.tree.debug("onCardSwiped: adapter.itemCount " + adapter.doctors.size());
        Logger2.tree.debug("onCardSwiped: if (manager.topPosition == adapter.itemCount) { " + (cardManager.getTopPosition() == adapter.doctors.size()));
        if (cardManager.getTopPosition() == adapter.doctors.size()) {
            if (!loading) {
                // page is advanced before the request, so after page 2 has loaded, the next swipe
                // past the end asks for page 3.
                page++;
                final int p = page;
                loading = true;

                final Function1 callback = new Function1() {
                    @Override
                    public final Object invoke(Object newList) {
                        List newList2 = (List) newList;

                        // The diff must be computed against the list the adapter still holds,
                        // before adapter.doctors is replaced. Dispatching after the assignment makes
                        // the adapter rebind from the new list.
                        final ArrayList<DoctorData> oldList = adapter.doctors;
                        // CollectionsKt.plus builds a new list with the old doctors first, then
                        // the page: 10 old plus 5 new gives 15.
                        final ArrayList newList3 = (ArrayList) CollectionsKt.plus((Collection) oldList, (Iterable) newList2);
                        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                                new DoctorsDiffCallback(oldList, newList3)
                        );

                        adapter.doctors = new ArrayList(newList3);
                        diffResult.dispatchUpdatesTo(adapter);

                        // Markers are added only for the new page. The title is the doctor's name
                        // and the snippet comes from categories, which is given the no_category
                        // string.
                        for (Object item : newList2) {
                            final MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(((DoctorData) item).getLatLng());
                            markerOptions.title(((DoctorData) item).getName());
                            markerOptions.snippet(((DoctorData) item).categories(getString(R.string.no_category)));
                            map.addMarker(markerOptions);
                        }

                        // An empty page leaves the camera where it is.
                        if (!((Collection) newList2).isEmpty()) {
                            Logger2.tree.debug("loadMore: item: " + newList2.get(0));
                            map.moveCamera(CameraUpdateFactory.newLatLng(((DoctorData) newList2.get(0)).getLatLng()));
                        }

                        return Unit.INSTANCE;
                    }
                };
                loadDoctors(p, callback);
                return;
            }
            // Reached when the top position hits the end while a request is still running.
            Logger2.tree.debug("paginate() called");

            final ArrayList<DoctorData> oldList = adapter.doctors;
            final ArrayList newList = new ArrayList(adapter.doctors);
            // The deck is doubled with its own doctors, a copy followed by the current list, so 10
            // cards become 20 with the same ten repeated.
            final ArrayList newList2 = (ArrayList) CollectionsKt.plus(newList, oldList);
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new DoctorsDiffCallback(oldList, newList2)
            );

            adapter.doctors = new ArrayList(newList2);
            diffResult.dispatchUpdatesTo(adapter);

            // With an empty list nothing is added and the camera stays put.
            if (!newList2.isEmpty()) {
                Logger2.tree.debug("paginate: item: " + newList2.get(0));
                map.moveCamera(CameraUpdateFactory.newLatLng(((DoctorData) newList2.get(0)).getLatLng()));
            }
        }
    }

    @Override
    public void onCardRewound() {
        Logger2.tree.debug("onCardRewound: " + cardManager.getTopPosition());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1445 with RESULT_OK applies new filters. It replaces the filter
        // strings and location, empties the deck and reloads from page 1.
        if (requestCode == 1445 && resultCode == RESULT_OK) {
            // A null result is treated as an Intent with no extras, so every filter string resets
            // to "".
            if (data == null) data = new Intent();

            final String isAvailable = data.getStringExtra("isAvailable");
            this.isAvailable = isAvailable == null ? "" : isAvailable;

            final String sortBy = data.getStringExtra("sortBy");
            this.sortBy = sortBy == null ? "" : sortBy;

            final String myDoctors = data.getStringExtra("myDoctors");
            this.myDoctors = myDoctors == null ? "" : myDoctors;

            final String language = data.getStringExtra("language");
            this.language = language == null ? "" : language;

            // API 33 and later read the location through BuildExtras. Older versions use
            // getParcelableExtra, which gives null when the extra is absent.
            location = (Location) (Build.VERSION.SDK_INT >= 33
                    ? (Parcelable) BuildExtras.getLocation(data)
                    : data.getParcelableExtra("location"));

            // Clear existing data and reload
            final int beforeCount = adapter.doctors.size();
            adapter.doctors.clear();
            adapter.notifyItemRangeRemoved(0, beforeCount);

            // Reset so the next swipe past the end asks for page 2 under the new filters.
            page = 1;
            loading = true;

            final Function1 cb = new DoctorsLoadedCallback(this);
            loadDoctors(1, cb);
        }
    }

    public SearchDoctorMapActivity() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is built only once. Each required view is looked up in turn, and missingId
        // is set before each lookup so the NullPointerException names the view that was not found.
        if (this.binding == null) {
            // Inflate the layout and bind its required views
            inflate:
            {
                View view = getLayoutInflater().inflate(2131558523, null, false);
                int missingId = 2131362142;
                CardStackView cardStackView = (CardStackView) ViewBindings.findChildViewById(view, 2131362142);
                if (cardStackView != null) {
                    missingId = 2131362679;
                    AppCompatImageButton button = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                    if (button != null) {
                        missingId = 2131362703;
                        AppCompatImageButton button1 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.button1);
                        if (button1 != null) {
                            missingId = 2131362770;
                            AppCompatImageButton button2 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.action_button_5);
                            if (button2 != null) {
                                this.binding = new SearchDoctorMapBinding((LinearLayout) view, cardStackView, button, button1, button2);
                                break inflate;
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        final SearchDoctorMapBinding binding = this.binding;
        setContentView(binding.rootView);

        // This activity is the listener, so the CardStackListener callbacks above come from this
        // manager.
        cardManager = new CardStackLayoutManager(this, this);

        final Intent intent = getIntent();
        // On API 33 and later the category is read through IntentExtras, earlier through
        // getParcelableExtra. A null Intent or missing extra yields an empty
        // SpecialityMainCategory, and the specialist below follows the same rule.
        final Parcelable rawCategory = (intent != null)
                ? (Build.VERSION.SDK_INT >= 33 ? (Parcelable) IntentExtras.getCategory(intent) : intent.getParcelableExtra("category"))
                : null;
        category = (rawCategory != null)
                ? (SpecialityMainCategory) rawCategory
                : new SpecialityMainCategory();

        final Intent intent2 = getIntent();
        final Parcelable rawSpecialist = (intent2 != null)
                ? (Build.VERSION.SDK_INT >= 33 ? (Parcelable) SpecialistExtras.getSpecialist(intent2) : intent2.getParcelableExtra("specialist"))
                : null;
        specialist = (rawSpecialist != null)
                ? (SpecialitiesData) rawSpecialist
                : new SpecialitiesData();

        // Missing filter extras become "", matching what onActivityResult stores. language is not
        // read from the launching intent.
        final Intent intent3 = getIntent();
        final String isAvailable = (intent3 != null) ? intent3.getStringExtra("isAvailable") : null;
        this.isAvailable = isAvailable == null ? "" : isAvailable;

        final Intent intent4 = getIntent();
        final String sortBy = (intent4 != null) ? intent4.getStringExtra("sortBy") : null;
        this.sortBy = sortBy == null ? "" : sortBy;

        final Intent intent5 = getIntent();
        final String myDoctors = (intent5 != null) ? intent5.getStringExtra("myDoctors") : null;
        this.myDoctors = myDoctors == null ? "" : myDoctors;

        final Intent intent6 = getIntent();
        // False when the Intent or its put_another extra is missing.
        putAnother = (intent6 != null) && intent6.getBooleanExtra("put_another", false);

        final SearchDoctorMapBinding sb = this.binding;
        sb.button.setOnClickListener(new ActionClickListener(this, 0));
        final SearchDoctorMapBinding sb2 = this.binding;
        sb2.button2.setOnClickListener(new ActionClickListener2(this, 0));
        final SearchDoctorMapBinding sb3 = this.binding;
        sb3.button1.setOnClickListener(new ClickDispatcher6(this, 0));

        // Bound reference to a method named onDoctor; invoking it with a position and a DoctorData
        // opens that doctor's detail screen.
        final Function2 doctorCallback =
                new DoctorClickHandler(2, this, SearchDoctorMapActivity.class, "onDoctor", "onDoctor(ILcom/ixrevio/entities/DoctorsResponse$Paging$DoctorData;)V", 0);

        // The adapter starts with an empty list; doctors arrive only after loading begins in
        // onMapReady.
        adapter = new DoctorListAdapter(
                getGlideRequests(), new ArrayList(), doctorCallback
        );

        // Cards stack from the bottom with three visible, each lower card offset by 8 and scaled
        // by 0.95. A swipe completes once the drag ratio passes 0.3, and cards tilt at most 20
        // degrees.
        final StackFrom stackFrom = StackFrom.Bottom;
        cardManager.setStackFrom(stackFrom);
        cardManager.setVisibleCount(3);

        cardManager.setTranslationInterval(8.0f);

        cardManager.setScaleInterval(0.95f);

        cardManager.setSwipeThreshold(0.3f);
        cardManager.setMaxDegree(20.0f);

        // Only left and right count as swipe directions, though dragging is allowed both ways.
        // Swipes can be made by touch or from code.
        final List swipeDirections = Direction.HORIZONTAL;
        cardManager.setDirections(swipeDirections);

        cardManager.setCanScrollHorizontal(true);

        cardManager.setCanScrollVertical(true);

        final SwipeableMethod swipeMode = SwipeableMethod.AutomaticAndManual;
        cardManager.setSwipeableMethod(swipeMode);

        final LinearInterpolator interpolator = new LinearInterpolator();
        cardManager.setOverlayInterpolator(interpolator);

        final SearchDoctorMapBinding sb4 = this.binding;
        sb4.cardStackView.setLayoutManager(cardManager);

        final SearchDoctorMapBinding sb5 = this.binding;
        sb5.cardStackView.setAdapter(adapter);

        SearchDoctorMapBinding sb6 = this.binding;
        RecyclerView.ItemAnimator itemAnimator = sb6.cardStackView.getItemAnimator();
        // Change animations are turned off so doctors the diff reports as changed are rebound in
        // place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        SupportMapFragment mf = null;
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.map);
        if (fragment instanceof SupportMapFragment) {
            mf = (SupportMapFragment) fragment;
        }
        // Without a SupportMapFragment under R.id.map, onMapReady never runs and no doctors are
        // loaded.
        if (mf != null) {
            mf.getMapAsync(this);
        }
    }

    static {
        MARKER = 0;
    }
}
