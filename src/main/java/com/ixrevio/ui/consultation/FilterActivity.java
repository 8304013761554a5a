/*
 * Shows a screen with three availability options and three collapsible lists of selectable items
 * for sort order, my doctors and language. onCreate inflates the layout, checks each required
 * child view, builds the binding, then reads the incoming intent's string extras and location to
 * set the availability icons and preselect list items whose ids appear in those strings. Each list
 * is backed by a SortAdapter over SortItem objects. selectedIdsAsString turns a list's selection
 * back into a bracketed id string such as "[1,3]", the same form onCreate matches against. The
 * expand setters and setAvailability keep the fields in step with the arrow images, list
 * visibility and option icons. They must not run before onCreate assigns binding, since every
 * binding access throws while it is null.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.R;
import app.chat.ResourceHolder;

import app.support.AppSettingsOpener;

import app.faq.binding.GlideRequests;

import app.notification.handlers.MultiModeClickListener;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.FilterActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.SortItem;

import app.callbacks2.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.handlers.ScreenClickListener;
import app.daltato.ParcelableExtras;
import app.accident.ui.DispatchingClickListener;
import app.article.detail.ActionClickListener;
import app.listeners2.ClickDispatcher;
import app.sharing.ClickHandler;
import app.ui.handlers.MultiClickListener;
import app.calllog.CallLogClickListener;
import app.ui.actions.ActivityClickListener;
import app.solbetia.cost.CostClickDispatcher;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;
import kotlin.collections.CollectionsKt;

/**
 * Activity that keeps the current filter values as plain strings and the three list adapters as
 * fields. Control goes through onCreate and through click listeners built with this activity.
 */
public final class FilterActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Assigned once in onCreate, after every required view is found; until then it is null and each
    * access below throws through Intrinsics with the name "screen".
    */
   public FilterActivityBinding binding;
   /**
    * Current availability code. setAvailability reacts only to exact "0", "1" or "2"; any other
    * value, including this empty default, gives all three option images the drawable held in
    * uncheckedRes.
    */
   public String availability = "";
   /**
    * Filter strings read from intent extras in onCreate. An absent extra becomes the empty string,
    * which skips the selection checks and leaves every item of the matching list unselected.
    */
   public String sortBy = "";
   public String myDoctors = "";
   public String language = "";
   /**
    * Expanded flags, written only through the three setters below, so each stays in step with its
    * arrow image and list visibility.
    */
   public boolean sortByExpanded;
   public boolean myDoctorsExpanded;
   public boolean languageExpanded;
   /**
    * Adapters created in onCreate; each keeps the SortItem list that onCreate preselected from the
    * matching filter string.
    */
   public SortAdapter sortByAdapter;
   public SortAdapter myDoctorsAdapter;
   public SortAdapter languageAdapter;
   /**
    * Created with the activity; onCreate sets its activity field, and the result and permission
    * callbacks below forward their codes to it.
    */
   public final AppSettingsOpener settingsOpener = new AppSettingsOpener();
   /**
    * Location taken from the intent in onCreate, or null when none was passed; clearSelection on
    * any of the three adapters resets it to null.
    */
   public Location location;

   /**
    * Records the flag, loads one of two arrow drawables into sortByArrow through Glide, and shows
    * or hides sortByList to match. Calling it before onCreate has assigned binding throws.
    */
   public final void setSortByExpanded(boolean expanded) {
      this.sortByExpanded = expanded;
      GlideRequests glideRequests = this.getGlideRequests();
      int arrowRes;
      if (expanded) {
         arrowRes = 2131231394;
      } else {
         arrowRes = 2131231395;
      }

      RequestBuilder request = glideRequests.load(arrowRes);
      FilterActivityBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      request.into(screen.sortByArrow);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      RecyclerView list = screen.sortByList;
      byte visibility;
      // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed list also gives up its space in the
      // layout instead of only turning invisible.
      if (expanded) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      list.setVisibility(visibility);
   }

   /**
    * Same steps as setSortByExpanded, applied to myDoctorsArrow and myDoctorsList and to the
    * myDoctorsExpanded flag.
    */
   public final void setMyDoctorsExpanded(boolean expanded) {
      this.myDoctorsExpanded = expanded;
      GlideRequests glideRequests = this.getGlideRequests();
      int arrowRes;
      if (expanded) {
         arrowRes = 2131231394;
      } else {
         arrowRes = 2131231395;
      }

      RequestBuilder request = glideRequests.load(arrowRes);
      FilterActivityBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      request.into(screen.myDoctorsArrow);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      RecyclerView list = screen.myDoctorsList;
      byte visibility;
      if (expanded) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      list.setVisibility(visibility);
   }

   /**
    * Same steps as setSortByExpanded, applied to languageArrow and languageList and to the
    * languageExpanded flag.
    */
   public final void setLanguageExpanded(boolean expanded) {
      this.languageExpanded = expanded;
      GlideRequests glideRequests = this.getGlideRequests();
      int arrowRes;
      if (expanded) {
         arrowRes = 2131231394;
      } else {
         arrowRes = 2131231395;
      }

      RequestBuilder request = glideRequests.load(arrowRes);
      FilterActivityBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      request.into(screen.languageArrow);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      RecyclerView list = screen.languageList;
      byte visibility;
      if (expanded) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      list.setVisibility(visibility);
   }

   /**
    * Stores the code and reloads all three option images, so at most one of them shows drawable
    * 2131231501 and the rest show the drawable in uncheckedRes. Example: for "1",
    * availabilityOneImage gets 2131231501 and the zero and two images get the other drawable; for
    * "" none gets 2131231501.
    */
   public final void setAvailability(String availability) {
      this.availability = availability;
      GlideRequests glideRequests = this.getGlideRequests();
      // Intrinsics.areEqual is a null-tolerant equals, so a null code matches none of the three
      // values rather than throwing here.
      boolean isTwo = Intrinsics.areEqual(availability, "2");
      int uncheckedRes = 2131230903;
      int iconRes;
      if (isTwo) {
         iconRes = 2131231501;
      } else {
         iconRes = 2131230903;
      }

      RequestBuilder request = glideRequests.load(iconRes);
      FilterActivityBinding screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      request.into(screen.availabilityTwoImage);
      glideRequests = this.getGlideRequests();
      if (Intrinsics.areEqual(availability, "1")) {
         iconRes = 2131231501;
      } else {
         iconRes = 2131230903;
      }

      request = glideRequests.load(iconRes);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      request.into(screen.availabilityOneImage);
      glideRequests = this.getGlideRequests();
      // Starts from the default drawable and switches only on an exact "0" match, giving the same
      // result as the if/else blocks for the other two images.
      int zeroRes = uncheckedRes;
      if (Intrinsics.areEqual(availability, "0")) {
         zeroRes = 2131231501;
      }

      request = glideRequests.load(zeroRes);
      screen = this.binding;
      if (screen == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screen");
      }

      request.into(screen.availabilityZeroImage);
   }

   /**
    * After the base handling, forwards only the request and result codes to settingsOpener; the
    * data intent is not passed on.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      this.settingsOpener.onActivityResult(requestCode, resultCode);
   }

   /**
    * Builds the view binding by hand, then restores filter state from the intent and wires the
    * controls. The order matters: every step after the binding is built reads binding, and the
    * list setup reads the string fields filled just before it.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent; the root LinearLayout becomes the content view once all
      // children are verified.
      View view = this.getLayoutInflater().inflate(2131558469, null, false);
      // missingId is set ahead of each lookup to the id reported if that lookup fails. The first
      // null result drops out of the nested ifs to the throw at the end of the method.
      int missingId = 2131362020;
      AppCompatButton applyButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.confirm_button);
      if (applyButton != null) {
         missingId = 2131362520;
         LinearLayout firstOptionLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.first_option_layout);
         if (firstOptionLayout != null) {
            missingId = 2131362534;
            LinearLayout secondOptionLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.second_option_layout);
            if (secondOptionLayout != null) {
               missingId = 2131362535;
               LinearLayout thirdOptionLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.third_option_layout);
               if (thirdOptionLayout != null) {
                  missingId = 2131362679;
                  AppCompatImageButton backButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.back_button_2);
                  if (backButton != null) {
                     missingId = 2131362704;
                     AppCompatImageView myDoctorsArrow = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.my_doctors_arrow);
                     if (myDoctorsArrow != null) {
                        missingId = 2131362705;
                        AppCompatImageView languageArrow = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.language_arrow);
                        if (languageArrow != null) {
                           missingId = 2131362759;
                           AppCompatImageView sortByArrow = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.sort_by_arrow);
                           if (sortByArrow != null) {
                              missingId = 2131362880;
                              RecyclerView languageList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.language_list);
                              if (languageList != null) {
                                 missingId = 2131362925;
                                 RelativeLayout myDoctorsHeader = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.my_doctors_header);
                                 if (myDoctorsHeader != null) {
                                    missingId = 2131362926;
                                    // filter_view_2 only has to exist; it is not stored in the
                                    // binding.
                                    if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.filter_view_2) != null) {
                                       missingId = 2131362951;
                                       RelativeLayout sortByHeader = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.sort_by_header);
                                       if (sortByHeader != null) {
                                          missingId = 2131363372;
                                          AppCompatImageView availabilityOneImage = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.availability_one_image);
                                          if (availabilityOneImage != null) {
                                             missingId = 2131363373;
                                             AppCompatImageView availabilityZeroImage = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.availability_zero_image);
                                             if (availabilityZeroImage != null) {
                                                missingId = 2131363374;
                                                AppCompatImageView availabilityTwoImage = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.availability_two_image);
                                                if (availabilityTwoImage != null) {
                                                   missingId = 2131363447;
                                                   RecyclerView myDoctorsList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.my_doctors_list);
                                                   if (myDoctorsList != null) {
                                                      missingId = 2131363472;
                                                      RecyclerView sortByList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.sort_by_list);
                                                      if (sortByList != null) {
                                                         missingId = 2131363797;
                                                         // filter_view_3, and below it filter_view_4 and
                                                         // filter_view_5, are checked for presence only and
                                                         // left out of the binding.
                                                         if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.filter_view_3) != null) {
                                                            missingId = 2131363844;
                                                            MaterialTextView resetText = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.material_text_view3_2);
                                                            if (resetText != null) {
                                                               missingId = 2131363895;
                                                               if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.filter_view_4) != null) {
                                                                  missingId = 2131363896;
                                                                  if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.filter_view_5) != null) {
                                                                     // Reached only when every lookup succeeded; the
                                                                     // binding takes the root plus the seventeen stored
                                                                     // children in constructor order.
                                                                     this.binding = new FilterActivityBinding((LinearLayout)view, applyButton, firstOptionLayout, secondOptionLayout, thirdOptionLayout, backButton, myDoctorsArrow, languageArrow, sortByArrow, languageList, myDoctorsHeader, sortByHeader, availabilityOneImage, availabilityZeroImage, availabilityTwoImage, myDoctorsList, sortByList, resetText);
                                                                     this.setContentView((View)((LinearLayout)view));
                                                                     // The settings helper is given this activity here,
                                                                     // before any of its callbacks below can be
                                                                     // forwarded.
                                                                     this.settingsOpener.activity = this;
                                                                     Intent currentIntent = this.getIntent();
                                                                     Intent intent = currentIntent;
                                                                     // A null intent is replaced by an empty one, so
                                                                     // every getStringExtra below returns null and each
                                                                     // field falls back to the empty string.
                                                                     if (currentIntent == null) {
                                                                        intent = new Intent();
                                                                     }

                                                                     // The availability code arrives under the key
                                                                     // "isAvailable". Missing keys give "" rather than
                                                                     // null, so the later length and contains checks
                                                                     // never receive null.
                                                                     String extra = intent.getStringExtra("isAvailable");
                                                                     if (extra == null) {
                                                                        extra = "";
                                                                     }

                                                                     this.availability = extra;
                                                                     extra = intent.getStringExtra("sortBy");
                                                                     if (extra == null) {
                                                                        extra = "";
                                                                     }

                                                                     this.sortBy = extra;
                                                                     extra = intent.getStringExtra("myDoctors");
                                                                     if (extra == null) {
                                                                        extra = "";
                                                                     }

                                                                     this.myDoctors = extra;
                                                                     Location passedLocation;
                                                                     // From API 33 the location is read through
                                                                     // ParcelableExtras.getLocation; below it, through
                                                                     // the untyped getParcelableExtra with the key
                                                                     // "location", which returns null when no such extra
                                                                     // exists.
                                                                     if (Build.VERSION.SDK_INT >= 33) {
                                                                        passedLocation = (Location)ParcelableExtras.getLocation(intent);
                                                                     } else {
                                                                        passedLocation = (Location)intent.getParcelableExtra("location");
                                                                     }

                                                                     this.location = passedLocation;
                                                                     extra = intent.getStringExtra("language");
                                                                     String text = extra;
                                                                     if (extra == null) {
                                                                        text = "";
                                                                     }

                                                                     this.language = text;
                                                                     FilterActivityBinding screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     // Each control gets its own listener object,
                                                                     // constructed with this activity and an integer
                                                                     // argument.
                                                                     screen.backButton.setOnClickListener(new DispatchingClickListener(this, 6));
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     screen.resetText.setOnClickListener(new ActionClickListener(this, 18));
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     screen.thirdOptionLayout.setOnClickListener(new ClickDispatcher(this, 11));
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     screen.firstOptionLayout.setOnClickListener(new ClickHandler(this, 15));
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     screen.secondOptionLayout.setOnClickListener(new MultiClickListener(this, 9));
                                                                     // Applies the availability read from the intent to
                                                                     // the three option images. binding is already set at
                                                                     // this point, so the setter's checks pass.
                                                                     this.setAvailability(this.availability);
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     // The sort section starts expanded; its header's
                                                                     // listener is attached before the list itself is
                                                                     // configured.
                                                                     screen.sortByHeader.setOnClickListener(new ScreenClickListener(this, 9));
                                                                     this.setSortByExpanded(true);
                                                                     // Orientation 1 is LinearLayoutManager.VERTICAL, not
                                                                     // reversed. Nested scrolling is switched off on the
                                                                     // list just below, so it does not run its own nested
                                                                     // scroll.
                                                                     LinearLayoutManager sortByLayoutManager = new LinearLayoutManager(this, 1, false);
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     screen.sortByList.setLayoutManager(sortByLayoutManager);
                                                                     FilterActivityBinding currentScreen = this.binding;
                                                                     if (currentScreen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     currentScreen.sortByList.setNestedScrollingEnabled(false);
                                                                     // Four sort items with ids "1" to "4" and titles
                                                                     // from string resources, all starting unselected.
                                                                     GlideRequests sortByGlideRequests = this.getGlideRequests();
                                                                     text = this.getString(2131952710);
                                                                     // checkNotNullExpressionValue throws if getString
                                                                     // returned null, so every SortItem gets a non-null
                                                                     // title.
                                                                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                                                     SortItem firstSortItem = new SortItem("1", text, false);
                                                                     text = this.getString(2131953210);
                                                                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                                                     SortItem secondSortItem = new SortItem("2", text, false);
                                                                     text = this.getString(2131952775);
                                                                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                                                     SortItem thirdSortItem = new SortItem("3", text, false);
                                                                     text = this.getString(2131952290);
                                                                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                                                     SortItem fourthSortItem = new SortItem("4", text, false);
                                                                     List sortItems = CollectionsKt.listOf(new SortItem[]{firstSortItem, secondSortItem, thirdSortItem, fourthSortItem});
                                                                     // Selection is by case-sensitive substring match on
                                                                     // the incoming string. For sortBy "[1,3]", items "1"
                                                                     // and "3" are selected; an empty sortBy skips the
                                                                     // checks. Any occurrence of an id's digit counts,
                                                                     // wherever it appears in the string.
                                                                     if (this.sortBy.length() != 0) {
                                                                        if (StringsKt.contains(this.sortBy, firstSortItem.getId(), false)) {
                                                                           firstSortItem.setSelected(true);
                                                                        }

                                                                        if (StringsKt.contains(this.sortBy, secondSortItem.getId(), false)) {
                                                                           secondSortItem.setSelected(true);
                                                                        }

                                                                        if (StringsKt.contains(this.sortBy, thirdSortItem.getId(), false)) {
                                                                           thirdSortItem.setSelected(true);
                                                                        }

                                                                        if (StringsKt.contains(this.sortBy, fourthSortItem.getId(), false)) {
                                                                           fourthSortItem.setSelected(true);
                                                                        }
                                                                     }

                                                                     // The adapter is stored in sortByAdapter as well as
                                                                     // set on the list, so the same SortItem objects stay
                                                                     // reachable from the activity.
                                                                     SortAdapter adapter = new SortAdapter(sortByGlideRequests, sortItems);
                                                                     this.sortByAdapter = adapter;
                                                                     currentScreen = this.binding;
                                                                     if (currentScreen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     currentScreen.sortByList.setAdapter(adapter);
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     // The my-doctors header and the language arrow get
                                                                     // listeners; both sections then start expanded, like
                                                                     // the sort section.
                                                                     screen.myDoctorsHeader.setOnClickListener(new CallLogClickListener(this, 4));
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     screen.languageArrow.setOnClickListener(new CostClickDispatcher(this, 12));
                                                                     this.setMyDoctorsExpanded(true);
                                                                     this.setLanguageExpanded(true);
                                                                     LinearLayoutManager myDoctorsLayoutManager = new LinearLayoutManager(this, 1, false);
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     screen.myDoctorsList.setLayoutManager(myDoctorsLayoutManager);
                                                                     screen = this.binding;
                                                                     if (screen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     screen.myDoctorsList.setNestedScrollingEnabled(false);
                                                                     GlideRequests myDoctorsGlideRequests = this.getGlideRequests();
                                                                     text = this.getString(2131952696);
                                                                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                                                     // A single item with id "1"; it is selected when
                                                                     // myDoctors contains "1", for example "[1]".
                                                                     SortItem myDoctorsItem = new SortItem("1", text, false);
                                                                     List myDoctorsItems = CollectionsKt.listOf(myDoctorsItem);
                                                                     if (this.myDoctors.length() != 0 && StringsKt.contains(this.myDoctors, myDoctorsItem.getId(), false)) {
                                                                        myDoctorsItem.setSelected(true);
                                                                     }

                                                                     SortAdapter doctorsAdapter = new SortAdapter(myDoctorsGlideRequests, myDoctorsItems);
                                                                     this.myDoctorsAdapter = doctorsAdapter;
                                                                     currentScreen = this.binding;
                                                                     if (currentScreen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     currentScreen.myDoctorsList.setAdapter(doctorsAdapter);
                                                                     // Three language items with ids "fr", "en" and "pi".
                                                                     // For language "[en,fr]", the first two are
                                                                     // selected; the third argument false means matching
                                                                     // ignores no case, so "EN" selects nothing.
                                                                     GlideRequests languageGlideRequests = this.getGlideRequests();
                                                                     text = this.getString(2131952331);
                                                                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                                                     SortItem firstLanguageItem = new SortItem("fr", text, false);
                                                                     text = this.getString(2131952127);
                                                                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                                                     SortItem secondLanguageItem = new SortItem("en", text, false);
                                                                     text = this.getString(2131952863);
                                                                     Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                                                     SortItem thirdLanguageItem = new SortItem("pi", text, false);
                                                                     List languageItems = CollectionsKt.listOf(new SortItem[]{firstLanguageItem, secondLanguageItem, thirdLanguageItem});
                                                                     if (this.language.length() != 0) {
                                                                        if (StringsKt.contains(this.language, firstLanguageItem.getId(), false)) {
                                                                           firstLanguageItem.setSelected(true);
                                                                        }

                                                                        if (StringsKt.contains(this.language, secondLanguageItem.getId(), false)) {
                                                                           secondLanguageItem.setSelected(true);
                                                                        }

                                                                        if (StringsKt.contains(this.language, thirdLanguageItem.getId(), false)) {
                                                                           thirdLanguageItem.setSelected(true);
                                                                        }
                                                                     }

                                                                     // The local adapter variable is reused for the
                                                                     // language list; sortByAdapter still holds the first
                                                                     // adapter, so nothing is lost by reassigning it.
                                                                     adapter = new SortAdapter(languageGlideRequests, languageItems);
                                                                     this.languageAdapter = adapter;
                                                                     currentScreen = this.binding;
                                                                     if (currentScreen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     currentScreen.languageList.setAdapter(adapter);
                                                                     currentScreen = this.binding;
                                                                     if (currentScreen == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                     }

                                                                     // The apply button is wired last; the return that
                                                                     // follows skips the missing-view throw below.
                                                                     currentScreen.applyButton.setOnClickListener(new ActivityClickListener(this, 8));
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

      // Reached only when a required lookup returned null. getResourceName turns missingId into
      // its full resource name for the message, and the NullPointerException ends onCreate with
      // binding still unset.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Rejects null arrays through the Kotlin parameter checks and runs the base handling. It then
    * passes the request code and grant results to settingsOpener, but not the permission names.
    */
   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      this.settingsOpener.onRequestPermissionsResult(requestCode, grantResults);
   }

   /**
    * Inner (non-static) adapter over a fixed list of SortItem objects; being inner lets
    * clearSelection and each row's listener reach the enclosing activity. Selection state lives on
    * the SortItem objects themselves, so each bind shows their current state.
    */
   public final class SortAdapter extends RecyclerView.Adapter<FilterActivity.SortAdapter.SortViewHolder> {
      public final GlideRequests glideRequests;
      public final List<SortItem> items;


      /**
       * Keeps the given list reference as is, so the caller's SortItem objects are the ones whose
       * selection is read and changed.
       */
      public SortAdapter(GlideRequests glideRequests, List<SortItem> items) {
         super();
         this.glideRequests = glideRequests;
         this.items = items;
      }

      @Override
      public int getItemCount() {
         // The item count follows the list size; the lists built in onCreate with listOf do not
         // grow or shrink.
         return this.items.size();
      }

      @Override
      public void onBindViewHolder(FilterActivity.SortAdapter.SortViewHolder holder, int position) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         SortItem item = this.items.get(position);
         ResourceHolder itemBinding = holder.binding;
         ((AppCompatTextView)itemBinding.third).setText((CharSequence)item.getTitle());
         int iconRes;
         if (item.getSelected()) {
            iconRes = 2131231812;
         } else {
            iconRes = 2131231813;
         }

         // The image is reloaded on every bind, so a recycled row never keeps the previous item's
         // selection drawable.
         this.glideRequests.load(iconRes).into((AppCompatImageView)itemBinding.second);
         ((RelativeLayout)itemBinding.first).setOnClickListener(new MultiModeClickListener(holder, this, FilterActivity.this, 2));
      }

      @Override
      public FilterActivity.SortAdapter.SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_filter_2, parent, false);
         int missingId = 2131362542;
         // filter_view must exist but is not kept in the row binding.
         if ((LinearLayout)ViewBindings.findChildViewById(itemView, R.id.filter_view) != null) {
            missingId = 2131363378;
            AppCompatImageView checkImage = (AppCompatImageView)ViewBindings.findChildViewById(itemView, R.id.check_image);
            if (checkImage != null) {
               missingId = 2131363932;
               AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.title_text_5);
               if (titleText != null) {
                  // ResourceHolder gets the root, the image and the text in that order;
                  // onBindViewHolder and SortViewHolder cast first, second and third to exactly
                  // those types.
                  ResourceHolder itemBinding = new ResourceHolder((RelativeLayout)itemView, checkImage, titleText);
                  return new FilterActivity.SortAdapter.SortViewHolder(itemBinding);
               }
            }
         }

         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      /**
       * Collects the selected items in list order and joins their ids as "[id,id]" with no spaces;
       * no selection gives the empty string, not "[]". Example: sort items with "2" and "4"
       * selected give "[2,4]", and only "en" selected gives "[en]". This is the form the substring
       * checks in onCreate read back.
       */
      public final String selectedIdsAsString() {
         ArrayList selected = new ArrayList();
         Iterator iterator = this.items.iterator();

         while(iterator.hasNext()) {
            Object next = iterator.next();
            SortItem item = (SortItem)next;
            if (item.getSelected()) {
               selected.add(next);
            }
         }

         StringBuilder builder = new StringBuilder();
         if (selected.isEmpty()) {
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
         } else {
            builder.append('[');
            int index = 0;

            for(int count = selected.size(); index < count; ++index) {
               Object element = selected.get(index);
               Intrinsics.checkNotNullExpressionValue(element, "get(...)");
               StringBuilder appended = builder.append(((SortItem)element).getId());
               // A comma goes only between elements: with two selected ids, index 0 gets a comma
               // and index 1, the last, does not.
               if (index < selected.size() - 1) {
                  appended.append(',');
               }
            }

            builder.append(']');
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
         }
      }

      /**
       * Unselects every item and also clears the activity's location, so calling it on any one of
       * the three adapters drops the location for the whole screen.
       */
      public final void clearSelection() {
         FilterActivity.this.location = null;
         Iterator iterator = this.items.iterator();

         while(iterator.hasNext()) {
            Object next = iterator.next();
            ((SortItem)next).setSelected(false);
         }

         // Rebinds rows 0 to size-1 so each check image is reloaded with the unselected drawable;
         // with size 0 nothing is notified.
         this.notifyItemRangeChanged(0, this.items.size());
      }

      /**
       * Holds a row's binding. Its itemView is binding.first cast to RelativeLayout, so the
       * binding's first field must be the row root.
       */
      public final class SortViewHolder extends RecyclerView.ViewHolder {
         public final ResourceHolder binding;

         public SortViewHolder(ResourceHolder binding) {
            super((View)((RelativeLayout)binding.first));
            this.binding = binding;
         }
      }
   }
}
