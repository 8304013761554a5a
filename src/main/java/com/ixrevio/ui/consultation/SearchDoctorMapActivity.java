/*
 * Shows doctors as a horizontally swipeable card stack beside a map, fetching them page by page
 * through ConsultationViewModel.searchDoctors. The search uses the category, specialist and filter
 * strings from the launching intent. onCreate reads those extras, builds the binding and card
 * stack, and registers with the map fragment; b then stores the map and requests page 1.
 * onActivityResult for request 1445 replaces the filters and location, empties the stack and
 * reloads page 1. d centres the map on each card that appears, and e, once the stack is exhausted,
 * either fetches the next page or repeats the cards already held. These paths share
 * doctorAdapter.doctors, page, loading and googleMap.
 */
package com.ixrevio.ui.consultation;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callbacks2.BaseActivity;
import base.ResultObserver;

import com.google.android.gms.maps.SupportMapFragment;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse.Paging.DoctorData;
import com.ixrevio.entities.SpecialitiesResponse.Paging.SpecialitiesData;
import com.ixrevio.entities.SpecialityMainResponse.Paging.SpecialityMainCategory;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import consultation.ClickActionListener;
import consultation.ConsultationViewModel;
import consultation.DoctorCardAdapter;
import consultation.DoctorDiffCallback;
import consultation.InitialLoadFunction;

import databinding.ScreenBinding;


import kotlin.jvm.functions.Function1;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class SearchDoctorMapActivity extends BaseActivity implements j8.c_2, lf.a_2 {
   public static final int DEFAULT_INDEX;
   public ScreenBinding binding;
   public SpecialityMainCategory category;
   public ConsultationViewModel consultationViewModel;
   /**
    * Set to true whenever a load starts; e does not request another page while it is true.
    */
   public boolean loading;
   /**
    * Filter strings passed to the search unchanged; an empty string stands for no value supplied.
    */
   public String isAvailable;
   /**
    * Sent as formatted latitude and longitude when set, otherwise both coordinates go to the
    * search as null; only onActivityResult assigns it in this class.
    */
   public Location location;
   public String myDoctors;
   public u1.j_2 googleMap;
   public DoctorCardAdapter doctorAdapter;
   /**
    * Number of the last page requested; b and onActivityResult reset it to 1 and e increments it
    * before each further load.
    */
   public int page;
   public boolean putAnother;
   public CardStackLayoutManager cardStackManager;
   public String sortBy;
   public SpecialitiesData specialist;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * Gives category, specialist and the filter strings non-null defaults; onCreate later replaces
    * them from the intent, using the same constructor arguments when an extra is absent.
    */
   public SearchDoctorMapActivity() {
      this.category = new SpecialityMainCategory(0, null, null, false, 15, null);
      this.specialist = new SpecialitiesData(null, null, 3, null);
      this.isAvailable = "";
      this.myDoctors = "";
      this.sortBy = "";
   }

   /**
    * Asks the view model for one page of doctors matching the current filters and hands that
    * page's list to callback through a ResultObserver. The caller picks callback to either replace
    * the stack on a first load or append to it.
    */
   public final void loadDoctors(int page, Function1<? super List<DoctorData>, Unit> callback) {
      Location location = this.location;
      // Keeps six to seven decimals: 5.3 gives "5.300000" and 5.12345678 gives "5.1234568". The
      // decimal separator is always a dot.
      DecimalFormat format = new DecimalFormat("0.000000#", DecimalFormatSymbols.getInstance(Locale.US));
      ConsultationViewModel viewModel = this.consultationViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consultationViewModel");
         throw null;
      }

      // Arguments go in this fixed order: page, user id, an empty string, category id, specialist
      // id, availability, my-doctors flag, sort order, latitude, longitude and the family-doctor
      // flag.
      ConsultationViewModel.searchDoctors(
              page, this.getApp().getUserId(), "", this.category.getIdStr(), this.specialist.getId(),
              this.isAvailable, this.myDoctors,
              this.sortBy,
              location != null ? format.format(location.getLatitude()) : null,
              location != null ? format.format(location.getLongitude()) : null,
              this.category.isFamilyDoctor()).e(this, new ResultObserver(12, this, callback));
   }

   /**
    * Applies the filter choices returned under request code 1445 and restarts paging from page 1
    * with an empty card stack.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // A resultCode of -1 is Activity.RESULT_OK, so cancelled or other results leave filters and
      // cards untouched.
      if (requestCode == 1445 && resultCode == -1) {
         Intent result = data;
         // A null result is replaced by an empty Intent, so every string extra below falls back to
         // "" and location becomes null.
         if (result == null) {
            result = new Intent();
         }

         String extra = result.getStringExtra("isAvailable");
         if (extra == null) {
            extra = "";
         }

         this.isAvailable = extra;
         extra = result.getStringExtra("sortBy");
         if (extra == null) {
            extra = "";
         }

         this.sortBy = extra;
         extra = result.getStringExtra("myDoctors");
         if (extra == null) {
            extra = "";
         }

         this.myDoctors = extra;
         // Overwritten even when absent, so a result without a location clears any earlier one.
         this.location = (Location) result.getParcelableExtra("location");
         DoctorCardAdapter adapter = this.doctorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
         // The count is read before clearing so notifyItemRangeRemoved covers all old rows; with 8
         // cards it reports removal of positions 0 to 7.
         int size = adapter.doctors.size();
         adapter = this.doctorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
         adapter.doctors.clear();
         adapter = this.doctorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
         adapter.notifyItemRangeRemoved(0, size);
         // Setting loading before the request keeps e from starting a parallel page load while
         // page 1 is pending.
         this.page = 1;
         this.loading = true;
         this.loadDoctors(1, new InitialLoadFunction(this));
      }
   }

   /**
    * Builds the view binding, reads the launch extras, wires the buttons and card stack, then
    * registers with the map fragment; the first data load is not started here.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      inflate: {
         if (this.binding == null) {
            View root = this.getLayoutInflater().inflate(R.layout.activity_search_doctor_map, null, false);
            // id always holds the view currently being looked up, so when the chain stops the
            // exception names the first missing child; for example, if ivFilter is absent, id is
            // R.id.ivFilter when the exception is built.
            int id = R.id.cardStackView;
            CardStackView cardStackView = (CardStackView) ViewBindings.findChildViewById(root, R.id.cardStackView);
            if (cardStackView != null) {
               id = R.id.ivBackArrow;
               AppCompatImageButton backArrow = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.ivBackArrow);
               if (backArrow != null) {
                  id = R.id.ivFilter;
                  AppCompatImageButton filter = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.ivFilter);
                  if (filter != null) {
                     id = R.id.ivToggle;
                     AppCompatImageButton toggle = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.ivToggle);
                     if (toggle != null) {
                        this.binding = new ScreenBinding((LinearLayout) root, cardStackView, backArrow, filter, toggle, 2);
                        break inflate;
                     }
                  }
               }
            }
            // A required child view is missing from the layout
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      ScreenBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }
      LinearLayout rootLayout = screen.getRoot();
      Intrinsics.checkNotNullExpressionValue(rootLayout, "screen.root");
      this.setContentView(rootLayout);
      // Created through ViewModelProvider with this activity as owner, so the same view model
      // instance is returned to the activity after a configuration change.
      this.consultationViewModel = new ViewModelProvider(this).get(ConsultationViewModel.class);
      // This activity is passed as the second argument, so its overridden a, c, d, e, f and h
      // methods serve as the manager's callbacks.
      this.cardStackManager = new CardStackLayoutManager(this, this);
      Intent intent = this.getIntent();
      SpecialityMainCategory categoryExtra;
      if (intent != null) {
         categoryExtra = (SpecialityMainCategory) intent.getParcelableExtra("category");
      } else {
         categoryExtra = null;
      }

      // A missing category extra yields a default object with the same constructor arguments as
      // the field initializer.
      if (categoryExtra == null) {
         categoryExtra = new SpecialityMainCategory(0, null, null, false, 15, null);
      }

      this.category = categoryExtra;
      intent = this.getIntent();
      SpecialitiesData specialistExtra;
      if (intent != null) {
         specialistExtra = (SpecialitiesData) intent.getParcelableExtra("specialist");
      } else {
         specialistExtra = null;
      }

      if (specialistExtra == null) {
         specialistExtra = new SpecialitiesData(null, null, 3, null);
      }

      this.specialist = specialistExtra;
      intent = this.getIntent();
      String extra;
      if (intent != null) {
         extra = intent.getStringExtra("isAvailable");
      } else {
         extra = null;
      }

      this.isAvailable = extra == null ? "" : extra;
      intent = this.getIntent();
      if (intent != null) {
         extra = intent.getStringExtra("sortBy");
      } else {
         extra = null;
      }

      this.sortBy = extra == null ? "" : extra;
      intent = this.getIntent();
      if (intent != null) {
         extra = intent.getStringExtra("myDoctors");
      } else {
         extra = null;
      }

      this.myDoctors = extra != null ? extra : "";
      intent = this.getIntent();
      // Defaults to false when there is no intent or no put_another extra.
      this.putAnother = intent != null ? intent.getBooleanExtra("put_another", false) : false;

      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }
      ((AppCompatImageButton) screen.backArrowButton).setOnClickListener(new ClickActionListener(this, 0));
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }
      ((AppCompatImageButton) screen.toggleButton).setOnClickListener(new ClickActionListener(this, 1));
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }
      ((AppCompatImageButton) screen.filterButton).setOnClickListener(new ClickActionListener(this, 2));

      // The adapter starts with an empty list; b or onActivityResult fills it through the initial
      // load.
      this.doctorAdapter = new DoctorCardAdapter(this.getGlideRequests(), new ArrayList<>(), new DoctorClickHandler(this));
      CardStackLayoutManager manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      // The manager's setting object is changed in place; its fields are written directly here and
      // again after the manager calls below.
      mf.c_2 setting = manager.c;
      setting.a = lf.e_2.Bottom;
      setting.b = 3;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      manager.f();
      manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      manager.d();
      manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      manager.e();
      manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      manager.c();
      manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      // Swiping is limited to the HORIZONTAL direction list, and a LinearInterpolator is set for
      // the stack's animation.
      List<lf.b_2> directions = lf.b_2.HORIZONTAL;
      setting = manager.c;
      setting.g_3 = directions;
      setting.h = true;
      setting.i = true;
      setting.j = lf.g.AutomaticAndManual;
      setting.m = new LinearInterpolator();

      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }
      CardStackView cardStackView = (CardStackView) screen.cardStackView;
      manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      // The layout manager is attached before the adapter, so the adapter's items are laid out by
      // the configured card stack.
      cardStackView.setLayoutManager(manager);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }
      cardStackView = (CardStackView) screen.cardStackView;
      DoctorCardAdapter adapter = this.doctorAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      cardStackView.setAdapter(adapter);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
         throw null;
      }
      RecyclerView.ItemAnimator itemAnimator = ((CardStackView) screen.cardStackView).getItemAnimator();
      // Turning off change animations stops the default item animator from cross-fading a card
      // whose data changes, which would otherwise flicker when the list is replaced through
      // DiffUtil.
      if (itemAnimator instanceof SimpleItemAnimator) {
         ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
      }

      // If R.id.map is missing or is not a SupportMapFragment, nothing is registered and b is not
      // reached through this path, so no initial load begins here.
      Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.map);
      SupportMapFragment mapFragment = null;
      if (fragment instanceof SupportMapFragment) {
         mapFragment = (SupportMapFragment) fragment;
      }

      if (mapFragment != null) {
         mapFragment.f(this);
      }
   }

   /**
    * Logs the card that came into view and centres the map on that doctor's position. position
    * indexes adapter.doctors directly.
    */
   @Override
   public final void d(int position, View view) {
      Timber.Forest log = Timber.Forest;
      DoctorCardAdapter adapter = this.doctorAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      Object item = adapter.doctors.get(position);
      log.d("onCardAppeared: view " + view + ", position: " + position + ", item: " + item);
      // googleMap must already be set by b; a card appearing before that throws an
      // uninitialized-property exception.
      u1.j_2 map = this.googleMap;
      if (map == null) {
         Intrinsics.throwUninitializedPropertyAccessException("map");
         throw null;
      }
      adapter = this.doctorAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      map.l(CameraUpdateFactory.newLatLng(adapter.doctors.get(position).getLatLng()));
   }

   /**
    * Only logs manager.d.f, the value the other log lines label as the top position.
    */
   @Override
   public final void a() {
      Timber.Forest log = Timber.Forest;
      CardStackLayoutManager manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      log.d("onCardCanceled: " + manager.d.f);
   }

   /**
    * Only logs the view and position of the card; no state changes.
    */
   @Override
   public final void c(int position, View view) {
      Timber.d("onCardDisappeared: view " + view + ", position: " + position);
   }

   /**
    * Only logs the drag direction and ratio, so frequent calls during a drag do nothing else.
    */
   @Override
   public final void f(lf.b_2 direction, float ratio) {
      Timber.d("onCardDragging: direction " + direction + ", ratio: " + ratio);
   }

   /**
    * Only logs manager.d.f, as a does; no data is reloaded.
    */
   @Override
   public final void h() {
      Timber.Forest log = Timber.Forest;
      CardStackLayoutManager manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      log.d("onCardRewound: " + manager.d.f);
   }

   /**
    * After each swipe, checks whether the stack has run out of cards and, if so, either requests
    * the next page or, while a load is pending, repeats the current cards. Before that point it
    * only logs.
    */
   @Override
   public final void e(lf.b_2 direction) {
      Timber.Forest log = Timber.Forest;
      log.d("onCardSwiped: direction " + direction);
      CardStackLayoutManager manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      log.d("onCardSwiped: manager.topPosition " + manager.d.f);
      DoctorCardAdapter adapter = this.doctorAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      log.d("onCardSwiped: adapter.itemCount " + adapter.getItemCount());
      manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      int topPosition = manager.d.f;
      adapter = this.doctorAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
      log.d("onCardSwiped: if (manager.topPosition == adapter.itemCount) { " + (topPosition == adapter.getItemCount()));
      manager = this.cardStackManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      topPosition = manager.d.f;
      adapter = this.doctorAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      // manager.d.f equal to the item count means the last card has been swiped; with 10 doctors,
      // the check passes when manager.d.f reaches 10.
      if (topPosition == adapter.getItemCount()) {
         // page is incremented before the request, so from page 1 the call asks for page 2, and
         // loading is set so a second exhausted swipe takes the repeat path instead.
         if (!this.loading) {
            int nextPage = ++this.page;
            this.loading = true;
            // Callback for a further page: appends the new doctors to the stack, adds a map marker
            // for each and centres the map on the first new one.
            final class LoadMoreFunction extends Lambda implements Function1 {
               @Override
               public final Object invoke(Object o) {
                  List list = (List) o;
                  Intrinsics.checkNotNullParameter(list, "newList");
                  SearchDoctorMapActivity activity = SearchDoctorMapActivity.this;
                  DoctorCardAdapter adapter = activity.doctorAdapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }
                  ArrayList<DoctorData> oldItems = adapter.doctors;
                  // plus returns a new list, leaving oldItems unchanged so DiffUtil can compare
                  // the old and new contents.
                  ArrayList newItems = (ArrayList) CollectionsKt.plus(oldItems, list);
                  DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DoctorDiffCallback(oldItems, newItems));
                  adapter = activity.doctorAdapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }
                  // The adapter must hold the new list before dispatchUpdatesTo runs, so the item
                  // counts it reports agree with the inserted positions the diff sends.
                  adapter.doctors = new ArrayList<>(newItems);
                  adapter = activity.doctorAdapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }
                  diff.dispatchUpdatesTo(adapter);
                  int size = list.size();
                  // Each marker is given the doctor's position, name and category text;
                  // R.string.generalist is passed to categories to use as the fallback label.
                  for (int index = 0; index < size; index++) {
                     DoctorData doctor = (DoctorData) list.get(index);
                     u1.j_2 map = activity.googleMap;
                     if (map == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                     }
                     l8.b_2 marker = new l8.b_2();
                     marker.z(doctor.getLatLng());
                     marker.b = doctor.getName();
                     String generalist = activity.getString(R.string.generalist);
                     Intrinsics.checkNotNullExpressionValue(generalist, "getString(R.string.generalist)");
                     marker.c = doctor.categories(generalist);
                     map.c(marker);
                  }
                  // An empty page adds no cards or markers and leaves the camera where it is.
                  if (!list.isEmpty()) {
                     Timber.d("loadMore: item: " + list.get(0));
                     u1.j_2 map = activity.googleMap;
                     if (map == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                     }
                     map.l(CameraUpdateFactory.newLatLng(((DoctorData) list.get(0)).getLatLng()));
                  }
                  return Unit.INSTANCE;
               }

               public LoadMoreFunction() {
                  super(1);
               }
            }
            this.loadDoctors(nextPage, new LoadMoreFunction());
            return;
         }

         // A page is still loading: append the current cards again so the stack keeps going
         log.d("paginate() called");
         adapter = this.doctorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
         // oldItems and currentItems are the same list, so newItems holds it twice; with 5 cards
         // the list grows to 10, positions 5 to 9 repeating 0 to 4, and the diff reports those 5
         // as inserted.
         ArrayList<DoctorData> oldItems = adapter.doctors;
         adapter = this.doctorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
         ArrayList currentItems = adapter.doctors;
         ArrayList newItems = (ArrayList) CollectionsKt.plus(new ArrayList<>(currentItems), oldItems);
         DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DoctorDiffCallback(oldItems, newItems));
         adapter = this.doctorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
         // As in LoadMoreFunction, the list is swapped in before the diff is dispatched so the
         // adapter's count matches the notifications.
         adapter.doctors = new ArrayList<>(newItems);
         adapter = this.doctorAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
         diff.dispatchUpdatesTo(adapter);
         // newItems.get(0) is the first card of the original list, so the camera returns to that
         // doctor's position, not to the repeated cards.
         if (!newItems.isEmpty()) {
            log.d("paginate: item: " + newItems.get(0));
            u1.j_2 map = this.googleMap;
            if (map == null) {
               Intrinsics.throwUninitializedPropertyAccessException("map");
               throw null;
            }
            map.l(CameraUpdateFactory.newLatLng(((DoctorData) newItems.get(0)).getLatLng()));
         }
      }
   }

   /**
    * Stores the map object and starts paging from page 1 with the initial-load callback; d, e and
    * LoadMoreFunction read googleMap, so they need it to be set here first.
    */
   @Override
   public final void b(u1.j_2 googleMap) {
      Timber.v("onMapReady: ");
      this.googleMap = googleMap;
      this.page = 1;
      this.loading = true;
      this.loadDoctors(1, new InitialLoadFunction(this));
   }
}
