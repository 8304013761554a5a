/*
 * Runs the accident report screen: onCreate binds the layout by hand, wires the click listeners,
 * attaches the image list and starts loading the form data. loadForm shows a progress bar and
 * observes a LiveData built from a FetchAccidentFormDataContinuation. onFormLoaded hides the
 * progress and passes either the server's accident types and contracts or two empty lists to
 * populateForm, which refills both dropdowns and their backing lists. The imageItems list is
 * shared by the adapter, onImageResult and onImageAction, which edit it in place and notify the
 * adapter. setPreviewVisible stores the mode flag, toggles the date row and icons, and reloads the
 * form.
 */
package com.ixrevio.ui.insurance.reportAnAccident;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.accident.ui.AccidentMenuListener;
import app.accident.ui.AccidentViewModel;
import app.accident.ui.DispatchingClickListener;
import app.accident.ui.FetchAccidentFormDataContinuation;
import app.ui.actions.ActivityClickListener;
import app.callbacks2.BaseActivity;
import app.ui.callbacks.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.faq.binding.GlideRequests;
import app.family.list.ImageAdapter;
import app.family.list.ImageData;
import app.family.list.ImageEvent;
import app.ui.binding.ReportAccidentBinding;
import app.ui.listeners.ActionClickListener2;
import app.ssl.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.screens.ScreenClickListener;
import app.support.CommonUtilsKt;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrevio.R;
import com.ixrevio.entities.IxrevioBaseResponse;
import com.ixrevio.entities.reportAnAccident.getResponse.Contract;
import com.ixrevio.entities.reportAnAccident.getResponse.GetReportAccidentForm;
import com.ixrevio.entities.reportAnAccident.getResponse.SinisterType;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.util.dobEditText.DobEditText;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import login.ClickHandler;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

public final class ReportAccidentActivity extends BaseActivity {
    public static final int initialFlag = 0;
    /**
     * Set once in onCreate; every read checks it and throws UninitializedPropertyAccessException
     * while it is still null, so methods that touch views must run after the binding is built.
     */
    public ReportAccidentBinding screen;
    /**
     * Starts false; loadForm sends its negation with the form request, and setPreviewVisible is
     * where it changes.
     */
    public boolean showPreview;
    /**
     * The view model is created on the first getValue from this activity's ViewModelStore, default
     * factory and default creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccidentViewModel.class), new Function0() {
        @Override
        public final ViewModelStore invoke() {
            return ReportAccidentActivity.this.getViewModelStore();
        }
    }, new Function0() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            return ReportAccidentActivity.this.getDefaultViewModelProviderFactory();
        }
    }, new Function0() {
        @Override
        public final CreationExtras invoke() {
            return ReportAccidentActivity.this.getDefaultViewModelCreationExtras();
        }
    });
    // Placeholder item kept at the end of the image list
    public final ImageData placeholderImage = new ImageData(1307098327, null, true, 2);
    /**
     * Starts with just the placeholder; this same list is later submitted to the adapter and
     * edited in place, and picked images are inserted at the front so the placeholder stays last.
     */
    public final ArrayList<ImageData> imageItems = new ArrayList<>((Collection) CollectionsKt.listOf(this.placeholderImage));
    /**
     * Every adapter event is routed to onImageAction together with this activity.
     */
    public final ImageAdapter imageAdapter = new ImageAdapter(new Function1() {
        @Override
        public final Object invoke(Object obj) {
            return ReportAccidentActivity.onImageAction(ReportAccidentActivity.this, (ImageEvent) obj);
        }
    });
    /**
     * Both lists are refilled by populateForm in the same order as the dropdown name lists, so
     * dropdown position i refers to element i of the matching list.
     */
    public final ArrayList<Contract> contracts = new ArrayList<>();
    public final ArrayList<SinisterType> sinisterTypes = new ArrayList<>();

    /**
     * Handles the three image adapter events: one removes an entry, one opens the attachment menu
     * and one opens a viewer; Unit is returned in every case.
     */
    public static final Unit onImageAction(ReportAccidentActivity reportAccidentActivity, ImageEvent imageEvent) {
        Intrinsics.checkNotNullParameter(imageEvent, "onImageAction");
        boolean isSelection = imageEvent instanceof ImageEvent.ImageSelection;
        ReportAccidentActivity reportAccidentActivity2 = reportAccidentActivity;
        if (isSelection) {
            ImageEvent.ImageSelection imageSelection = (ImageEvent.ImageSelection) imageEvent;
            ArrayList<ImageData> arrayList = reportAccidentActivity.imageItems;
            // indexOf relies on ImageData equality; an image that is not found gives -1, which
            // only shows a message and leaves the list unchanged.
            int index = arrayList.indexOf(imageSelection.image);
            ImageAdapter imageAdapter = reportAccidentActivity.imageAdapter;
            if (index < 0 || index >= arrayList.size()) {
                CommonUtilsKt.showMessage(reportAccidentActivity, "Selected image not found.", false, false);
            } else {
                arrayList.remove(index);
                // notifyItemRemoved uses the index taken before removal, which is the removed
                // row's adapter position.
                imageAdapter.notifyItemRemoved(index);
            }
            // After a removal the placeholder is put back at the end when fewer than six entries
            // remain and it is absent; e.g. six photos minus one leaves five, so the placeholder
            // is appended at index 5 and notifyItemInserted(5) is sent.
            if (arrayList.size() < 6) {
                ImageData imageData = reportAccidentActivity.placeholderImage;
                if (true ^ arrayList.contains(imageData)) {
                    arrayList.add(imageData);
                    imageAdapter.notifyItemInserted(arrayList.size() - 1);
                }
            }
        } else if (imageEvent instanceof ImageEvent.TooltipAnchor) {
            int flag = initialFlag;
            // The popup is anchored to the view carried by the event, and AccidentMenuListener
            // handles its items with this activity.
            PopupMenu popupMenu = new PopupMenu(reportAccidentActivity2, ((ImageEvent.TooltipAnchor) imageEvent).anchor);
            popupMenu.getMenuInflater().inflate(R.menu.menu_photo_attachment, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new AccidentMenuListener(reportAccidentActivity2));
            popupMenu.show();
        } else if (imageEvent instanceof ImageEvent.ImageDeletion) {
            // Opens ImageZoomActivity for the event's image, passing the path of its URI as the
            // file_path extra; the image list is left as it is.
            Intent intent = new Intent(reportAccidentActivity2, ImageZoomActivity.class);
            intent.putExtra("file_path", ((ImageEvent.ImageDeletion) imageEvent).image.imageUri.getPath());
            reportAccidentActivity2.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    // Fills the accident type and contract dropdowns; falls back to a default accident type when none is given
    public static final void populateForm(ReportAccidentActivity reportAccidentActivity, List<SinisterType> list, List<Contract> list2) {
        // Both lists are cleared first, so each load replaces the previous options instead of
        // adding to them.
        reportAccidentActivity.sinisterTypes.clear();
        ArrayList<Contract> list3 = reportAccidentActivity.contracts;
        list3.clear();
        // An empty type list, as on every fallback path, leaves a single default accident type, so
        // after this method the type dropdown always has at least one entry.
        if (list.isEmpty()) {
            reportAccidentActivity.sinisterTypes.add(new SinisterType("accident", "Accident"));
        } else {
            reportAccidentActivity.sinisterTypes.addAll(list);
        }
        ReportAccidentBinding reportAccidentBinding = reportAccidentActivity.screen;
        if (reportAccidentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // Clearing the text drops any choice made from the previous set of options.
        reportAccidentBinding.etType.setText("");
        ReportAccidentBinding reportAccidentBinding2 = reportAccidentActivity.screen;
        if (reportAccidentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ArrayList arrayList = reportAccidentActivity.sinisterTypes;
        // Names are copied in list order; collectionSizeOrDefault uses the source size as the
        // initial capacity.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((SinisterType) it.next()).getName());
        }
        reportAccidentBinding2.etType.setAdapter(new ArrayAdapter(reportAccidentActivity, R.layout.dropdown_menu_popup_item, arrayList2));
        ReportAccidentBinding reportAccidentBinding3 = reportAccidentActivity.screen;
        if (reportAccidentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        int mode = 3;
        reportAccidentBinding3.etType.setOnClickListener(new ScreenClickListener(reportAccidentActivity, mode));
        // list3 is the contracts field itself, so this refills it after the clear at the top.
        list3.addAll(list2);
        ReportAccidentBinding reportAccidentBinding4 = reportAccidentActivity.screen;
        if (reportAccidentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so the accident time field is hidden when no
        // contracts came back, e.g. after an error.
        reportAccidentBinding4.tilAccidentTimeLayout.setVisibility(list3.isEmpty() ? 8 : 0);
        ReportAccidentBinding reportAccidentBinding5 = reportAccidentActivity.screen;
        if (reportAccidentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        reportAccidentBinding5.etContract.setText("");
        ReportAccidentBinding reportAccidentBinding6 = reportAccidentActivity.screen;
        if (reportAccidentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        Iterator it2 = list3.iterator();
        while (it2.hasNext()) {
            arrayList3.add(((Contract) it2.next()).getName());
        }
        reportAccidentBinding6.etContract.setAdapter(new ArrayAdapter(reportAccidentActivity, R.layout.dropdown_menu_popup_item, arrayList3));
        ReportAccidentBinding reportAccidentBinding7 = reportAccidentActivity.screen;
        if (reportAccidentBinding7 != null) {
            // Each dropdown gets its click listener after its adapter, and every load replaces the
            // previous listener with a new one.
            reportAccidentBinding7.etContract.setOnClickListener(new DispatchingClickListener(reportAccidentActivity, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }

    // Shows the progress indicator and requests the form data for the current mode
    public final void loadForm() {
        ReportAccidentBinding reportAccidentBinding = this.screen;
        if (reportAccidentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // While loading, the progress bar shows and the hours row is hidden; onFormLoaded reverses
        // both, whatever the outcome.
        reportAccidentBinding.pbIndicator.setVisibility(0);
        ReportAccidentBinding reportAccidentBinding2 = this.screen;
        if (reportAccidentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        reportAccidentBinding2.llHours.setVisibility(8);
        // Resolves the lazily created view model
        AccidentViewModel accidentViewModel = (AccidentViewModel) this.viewModel.getValue();
        // The request gets the negated preview flag, so it receives true in form mode and false in
        // preview mode.
        FetchAccidentFormDataContinuation formRequest = new FetchAccidentFormDataContinuation(!this.showPreview);
        // liveDataOf runs the suspending block, which invokes the request through fetchResult;
        // onFormLoaded reads the values it emits as ApiResult.
        LiveData liveData = CommonUtilsKt.liveDataOf(continuation -> CommonUtilsKt.fetchResult(
                call -> formRequest.invoke((kotlin.coroutines.Continuation) call), continuation));
        // A local Lambda subclass is used because LiveDataObserver casts its argument to Lambda.
        final class FormResultHandler extends Lambda implements Function1 {
            FormResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                return onFormLoaded(ReportAccidentActivity.this, (ApiResult) obj);
            }
        }
        // Observation is tied to this activity's lifecycle; every loadForm call creates a new
        // LiveData and observer, and each result repopulates the same lists.
        liveData.observe(this, new LiveDataObserver(new FormResultHandler()));
    }

    /**
     * Receives each ApiResult from the form LiveData, once for every loadForm call that completes.
     */
    public static final Unit onFormLoaded(ReportAccidentActivity reportAccidentActivity, ApiResult apiResult) {
        ReportAccidentBinding reportAccidentBinding = reportAccidentActivity.screen;
        if (reportAccidentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // This runs before the result is inspected, so every outcome, including a result that is
        // neither Error nor Success, ends the loading state.
        reportAccidentBinding.pbIndicator.setVisibility(8);
        ReportAccidentBinding reportAccidentBinding2 = reportAccidentActivity.screen;
        if (reportAccidentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        reportAccidentBinding2.llHours.setVisibility(0);
        if (apiResult instanceof ApiResult.Error) {
            // An error shows its message and resets the form to the fallback: one default accident
            // type and no contracts.
            CommonUtilsKt.showMessage(reportAccidentActivity, ((ApiResult.Error) apiResult).message, false, false);
            EmptyList emptyList = EmptyList.INSTANCE;
            populateForm(reportAccidentActivity, emptyList, emptyList);
        } else if (apiResult instanceof ApiResult.Success) {
            IxrevioBaseResponse ixrevioBaseResponse = (IxrevioBaseResponse) ((ApiResult.Success) apiResult).data;
            // Only status 200 with non-null data uses the server's lists; null data or any other
            // status shows the server message and falls back to empty lists.
            if (ixrevioBaseResponse.getStatus() == 200) {
                GetReportAccidentForm getReportAccidentForm = (GetReportAccidentForm) ixrevioBaseResponse.getData();
                if (getReportAccidentForm != null) {
                    List<SinisterType> sinisterTypes = getReportAccidentForm.getSinisterTypes();
                    List<Contract> contracts = getReportAccidentForm.getContracts();
                    populateForm(reportAccidentActivity, sinisterTypes, contracts);
                } else {
                    CommonUtilsKt.showMessage(reportAccidentActivity, ixrevioBaseResponse.getMessage(), false, false);
                    EmptyList emptyList2 = EmptyList.INSTANCE;
                    populateForm(reportAccidentActivity, emptyList2, emptyList2);
                }
            } else {
                CommonUtilsKt.showMessage(reportAccidentActivity, ixrevioBaseResponse.getMessage(), false, false);
                EmptyList emptyList3 = EmptyList.INSTANCE;
                populateForm(reportAccidentActivity, emptyList3, emptyList3);
            }
        }
        return Unit.INSTANCE;
    }

    public final void setPreviewVisible(boolean visible) {
        // Stored before loadForm runs at the end, because the request reads this flag.
        this.showPreview = visible;
        ReportAccidentBinding reportAccidentBinding = this.screen;
        if (reportAccidentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The accident date row appears only in preview mode.
        reportAccidentBinding.llAccidentDate.setVisibility(visible ? 0 : 8);
        GlideRequests glideRequests = getGlideRequests();
        int iconId = R.drawable.accidents_form_selected_lang_ellipse_icon;
        // The two icons swap: with visible true, preview gets the preview icon and previewImage
        // gets the form icon, and with false the pair reverses.
        RequestBuilder imageRequestBuilderLoadResourceId = glideRequests.load(visible ? R.drawable.accidents_preview_selected_lang_ellipse_icon : R.drawable.accidents_form_selected_lang_ellipse_icon);
        ReportAccidentBinding reportAccidentBinding2 = this.screen;
        if (reportAccidentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        imageRequestBuilderLoadResourceId.into(reportAccidentBinding2.preview);
        GlideRequests glideRequests2 = getGlideRequests();
        if (!visible) {
            // iconId starts as the form icon and becomes the preview icon only when not visible,
            // which gives previewImage the opposite of preview.
            iconId = R.drawable.accidents_preview_selected_lang_ellipse_icon;
        }
        RequestBuilder imageRequestBuilderLoadResourceId2 = glideRequests2.load(iconId);
        ReportAccidentBinding reportAccidentBinding3 = this.screen;
        if (reportAccidentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        imageRequestBuilderLoadResourceId2.into(reportAccidentBinding3.previewImage);
        // Each toggle reloads the form for the new mode.
        loadForm();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view once every required child
        // has been found.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_report_incidence, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // after the chain names that view's resource.
        int id = R.id.action_bar;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.action_bar);
        // Each lookup must succeed to reach the next one; any missing view falls through to the
        // exception at the end.
        if (relativeLayout != null) {
            id = R.id.btnNext;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.btnNext);
            if (appCompatButton != null) {
                id = R.id.et_accident_date;
                DobEditText dobEditText = (DobEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_accident_date);
                if (dobEditText != null) {
                    id = R.id.et_accident_time;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_accident_time);
                    if (textInputEditText != null) {
                        id = R.id.et_contract;
                        MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(viewInflate, R.id.et_contract);
                        if (materialAutoCompleteTextView != null) {
                            id = R.id.et_declaration_date;
                            DobEditText dobEditText2 = (DobEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_declaration_date);
                            if (dobEditText2 != null) {
                                id = R.id.et_description;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_description);
                                if (textInputEditText2 != null) {
                                    id = R.id.et_place;
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.et_place);
                                    if (textInputEditText3 != null) {
                                        id = R.id.et_type;
                                        MaterialAutoCompleteTextView materialAutoCompleteTextView2 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(viewInflate, R.id.et_type);
                                        if (materialAutoCompleteTextView2 != null) {
                                            id = R.id.iv_back_arrow;
                                            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(viewInflate, R.id.iv_back_arrow);
                                            if (appCompatImageButton != null) {
                                                id = R.id.llAccident_date;
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.llAccident_date);
                                                if (linearLayoutCompat != null) {
                                                    id = R.id.llContent;
                                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.llContent);
                                                    if (linearLayoutCompat2 != null) {
                                                        id = R.id.llForm;
                                                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.llForm);
                                                        if (linearLayoutCompat3 != null) {
                                                            id = R.id.llHours;
                                                            LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.llHours);
                                                            if (linearLayoutCompat4 != null) {
                                                                id = R.id.pb_indicator;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.pb_indicator);
                                                                if (progressBar != null) {
                                                                    id = R.id.preview;
                                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.preview);
                                                                    if (appCompatImageView != null) {
                                                                        id = R.id.previewImage;
                                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.previewImage);
                                                                        if (appCompatImageView2 != null) {
                                                                            id = R.id.rv_images;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_images);
                                                                            if (recyclerView != null) {
                                                                                id = R.id.til_accident_date_layout;
                                                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.til_accident_date_layout);
                                                                                if (textInputLayout != null) {
                                                                                    id = R.id.til_accident_time_layout;
                                                                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.til_accident_time_layout);
                                                                                    if (textInputLayout2 != null) {
                                                                                        id = R.id.til_declaration_date_layout;
                                                                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.til_declaration_date_layout);
                                                                                        if (textInputLayout3 != null) {
                                                                                            FrameLayout frameLayout = (FrameLayout) viewInflate;
                                                                                            // The binding is built from the views just looked
                                                                                            // up, with the inflated root cast to FrameLayout.
                                                                                            this.screen = new ReportAccidentBinding(frameLayout, relativeLayout, appCompatButton, dobEditText, textInputEditText, materialAutoCompleteTextView, dobEditText2, textInputEditText2, textInputEditText3, materialAutoCompleteTextView2, appCompatImageButton, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, progressBar, appCompatImageView, appCompatImageView2, recyclerView, textInputLayout2);
                                                                                            setContentView(frameLayout);
                                                                                            ReportAccidentBinding reportAccidentBinding = this.screen;
                                                                                            if (reportAccidentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                                                throw null;
                                                                                            }
                                                                                            reportAccidentBinding.ivBackArrow.setOnClickListener(new ActivityClickListener(this, 1));
                                                                                            // Applies the current flag, false on first creation,
                                                                                            // to the date row and icons; this call also runs
                                                                                            // loadForm.
                                                                                            setPreviewVisible(this.showPreview);
                                                                                            ReportAccidentBinding reportAccidentBinding2 = this.screen;
                                                                                            if (reportAccidentBinding2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                                                throw null;
                                                                                            }
                                                                                            reportAccidentBinding2.llContent.setOnClickListener(new ActionClickListener2(this, 24));
                                                                                            ReportAccidentBinding reportAccidentBinding3 = this.screen;
                                                                                            if (reportAccidentBinding3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                                                throw null;
                                                                                            }
                                                                                            reportAccidentBinding3.llForm.setOnClickListener(new ClickHandler(this, 4));
                                                                                            ReportAccidentBinding reportAccidentBinding4 = this.screen;
                                                                                            if (reportAccidentBinding4 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                                                throw null;
                                                                                            }
                                                                                            reportAccidentBinding4.rvImages.setAdapter(this.imageAdapter);
                                                                                            // The adapter is attached before the list is
                                                                                            // submitted, and at this point the list holds only
                                                                                            // the placeholder.
                                                                                            this.imageAdapter.submitList(this.imageItems);
                                                                                            loadForm();
                                                                                            ReportAccidentBinding reportAccidentBinding5 = this.screen;
                                                                                            if (reportAccidentBinding5 != null) {
                                                                                                // The next button is wired last, after the form load
                                                                                                // has started.
                                                                                                reportAccidentBinding5.btnNext.setOnClickListener(new ClickDispatcher(this, 23));
                                                                                                return;
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                                                                throw null;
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
        // Reached only when a lookup failed; getResourceName turns the stored id into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onImageResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ArrayList<ImageData> arrayList = this.imageItems;
        // More than five entries means the list is full and the image is ignored. Starting from
        // the lone placeholder, the fifth photo makes six entries, so the placeholder is removed
        // and five remain; a sixth photo still fits, since 5 is not above 5, and makes six; a
        // seventh returns here.
        if (arrayList.size() > 5) {
            return;
        }
        // New images go to the front, which keeps the placeholder last; the id is the hash of the
        // URI text.
        arrayList.add(0, new ImageData(uri.toString().hashCode(), uri, false, 4));
        ImageAdapter imageAdapter = this.imageAdapter;
        imageAdapter.notifyItemInserted(0);
        if (arrayList.size() > 5 && arrayList.remove(this.placeholderImage)) {
            // The placeholder was last, so its old position equals the new size of the list.
            imageAdapter.notifyItemRemoved(arrayList.size());
        }
        // The base class is called only after the list and adapter are updated, and not at all
        // when the image was ignored.
        super.onImageResult(uri);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ReportAccidentBinding reportAccidentBinding = this.screen;
        if (reportAccidentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        RelativeLayout actionBar = reportAccidentBinding.actionBar;
        // Fails fast if the binding's action bar is null.
        Intrinsics.checkNotNullExpressionValue(actionBar, "actionBar");
        ReportAccidentBinding reportAccidentBinding2 = this.screen;
        if (reportAccidentBinding2 != null) {
            // Passes the action bar and back arrow to the base activity's status bar handling each
            // time the screen starts.
            changeStatusBar(actionBar, reportAccidentBinding2.ivBackArrow);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }
}
