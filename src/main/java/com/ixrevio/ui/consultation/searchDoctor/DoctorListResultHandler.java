/*
 * Turns the asynchronous result of one doctor-search request into screen changes on
 * SearchDoctorActivity. An instance is invoked with an ApiResult and first clears the activity's
 * loading flag. It then shows an error message or, on success, chooses between a product listing
 * and a doctor listing. For doctors it hands the response to handleResponse, which records the
 * total count and passes the page's doctors to the callback given at construction. Every
 * invocation ends by calling resetAndSearch, so a search term that changed in the meantime gets
 * its own request.
 */
package com.ixrevio.ui.consultation.searchDoctor;

import app.ui.callbacks.ViewActionRunnable;
import app.ui.callbacks.DoctorListAdapter;

import kotlin.Unit;

import app.ssl.ApiResult;

import layouts.SearchDoctorBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.support.CommonUtilsKt;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.doctorListResponse.APIResponseToDoctorResponse;
import com.ixrevio.entities.doctorListResponse.DoctorListApiResponse;
import com.ixrevio.entities.doctorListResponse.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * loadDoctors builds one instance per request; super(1) gives the Kotlin Lambda its arity of one
 * argument.
 */
public final class DoctorListResultHandler extends Lambda implements Function1 {
    /**
     * Receives each successful page's doctor list from handleResponse; what it does with the list
     * depends on the caller, such as appending page 1 or replacing the trailing loading row when
     * paging.
     */
    public final Function1 resultCallback;
    public final SearchDoctorActivity activity;

    public DoctorListResultHandler(SearchDoctorActivity activity, Function1 onResult) {
        super(1);
        this.activity = activity;
        this.resultCallback = onResult;
    }

    /**
     * Converts the raw response with APIResponseToDoctorResponse and treats any status other than
     * 200 as a failure. A failure shows the response message, or a string resource when that
     * message is null, and returns without calling onResult, so totalCount and both lists stay as
     * they were. On success, totalCount is stored before onResult runs, so the scroll listener
     * compares the adapter size against the new total.
     */
    public static void handleResponse(SearchDoctorActivity activity, Function1<? super List<DoctorsResponse.Paging.DoctorData>, Unit> onResult, DoctorListApiResponse response) {

        DoctorsResponse transformToLocalModel = APIResponseToDoctorResponse.INSTANCE.transformToLocalModel(response);
        if (transformToLocalModel.getStatus() != 200) {
            String message = transformToLocalModel.getMessage();
            if (message == null) {
                message = activity.getString(R.string.scanDocumentAlert);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            CommonUtilsKt.showMessage(activity, message, true, true);
            return;
        }
        // totalCount bounds paging: the scroll listener asks for another page only while the
        // adapter holds fewer doctors than this.
        activity.totalCount = transformToLocalModel.getPaging().getTotal();
        onResult.invoke(transformToLocalModel.getPaging().getData());
        // screen is a lateinit binding set in onCreate; if it is still null, the Kotlin helper
        // throws UninitializedPropertyAccessException. The same check guards each binding read
        // below.
        SearchDoctorBinding screen = activity.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The header text shows the response's message, and falls back to a string resource when
        // the response carries none.
        TextView titleView = (MaterialTextView) screen.fl3.visiting;
        String message2 = transformToLocalModel.getMessage();
        if (message2 == null) {
            message2 = activity.getString(R.string.a5_oce);
        }
        titleView.setText(message2);
    }

    /**
     * LiveDataObserver calls this for each value the request's LiveData emits. isLoading is
     * cleared first, whatever the outcome, which lets scroll paging and text-triggered searches
     * start again. A null value, or one that is neither Error nor Success, skips both branches and
     * only reaches resetAndSearch.
     */
    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        SearchDoctorActivity activity = this.activity;
        activity.isLoading = false;
        // Errors show the ApiResult's own message with both flags false, unlike the true, true
        // that handleResponse uses for a non-200 status.
        if (result instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) result).message, false, false);
        } else if (result instanceof ApiResult.Success) {
            // The ViewActionRunnable is posted to the main looper with a 200 ms delay, so it runs
            // after the list changes made later in this same call.
            new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(activity, 0), 200L);
            // The success payload is cast directly, so any other payload type would throw
            // ClassCastException here.
            DoctorListApiResponse a1 = (DoctorListApiResponse) ((ApiResult.Success) result).data;
            a1.getDoctor().getProducts();
            // Without doctors the response may carry products (packages, insurance) instead.
            if (a1.getDoctor().getDoctorModels().isEmpty()) {
                if (!a1.getDoctor().getProducts().isEmpty()) {
                    // Page 1 means a fresh search, so the screen switches to product mode.
                    // noSuggestion is shown (0 is View.VISIBLE), the recycler view's adapter
                    // becomes productAdapter, the clear and search buttons are hidden (8 is
                    // View.GONE) and the bottom card is shown. Later product pages skip this and
                    // only append.
                    if (a1.getDoctor().getCurrentPage() == 1) {
                        SearchDoctorBinding screen = activity.screen;
                        if (screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        screen.noSuggestion.setVisibility(0);
                        SearchDoctorBinding screen2 = activity.screen;
                        if (screen2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        screen2.tvTitle.setText(activity.getString(2131952946));
                        SearchDoctorBinding screen3 = activity.screen;
                        if (screen3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        screen3.doctorRv.setAdapter(activity.productAdapter);
                        SearchDoctorBinding screen4 = activity.screen;
                        if (screen4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        screen4.edtSearch.setHint(activity.getString(2131953039));
                        SearchDoctorBinding screen5 = activity.screen;
                        if (screen5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        screen5.ivClear.setVisibility(8);
                        SearchDoctorBinding screen6 = activity.screen;
                        if (screen6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        screen6.ivSearch.setVisibility(8);
                        SearchDoctorBinding screen7 = activity.screen;
                        if (screen7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        screen7.bottom.setVisibility(0);
                    }
                    ArrayList<Product> products1 = a1.getDoctor().getProducts();
                    SearchDoctorBinding screen8 = activity.screen;
                    if (screen8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // fl2 is hidden and the list is shown for every product page, not only for
                    // page 1.
                    screen8.fl2.setVisibility(8);
                    SearchDoctorBinding screen9 = activity.screen;
                    if (screen9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen9.doctorRv.setVisibility(0);
                    // products is the list given to productAdapter in onCreate, and the insertion
                    // is reported from its old size. Example: with 10 products held and 5
                    // received, the call is notifyItemRangeInserted(10, 5).
                    ArrayList<Product> arrayList = activity.products;
                    int size = arrayList.size();
                    arrayList.addAll(products1);
                    activity.productAdapter.notifyItemRangeInserted(size, products1.size());
                } else if (a1.getDoctor().getProducts().isEmpty() && a1.getDoctor().getCurrentPage() == 1) {
                    SearchDoctorBinding screen10 = activity.screen;
                    if (screen10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen10.noSuggestion.setVisibility(0);
                    SearchDoctorBinding screen11 = activity.screen;
                    if (screen11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen11.tvTitle.setText(activity.getString(2131953042));
                    SearchDoctorBinding screen12 = activity.screen;
                    if (screen12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    DoctorListAdapter adapterA = activity.adapter;
                    if (adapterA == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    screen12.doctorRv.setAdapter(adapterA);
                    SearchDoctorBinding screen13 = activity.screen;
                    if (screen13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen13.edtSearch.setHint(activity.getString(2131953043));
                    SearchDoctorBinding screen14 = activity.screen;
                    if (screen14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen14.ivClear.setVisibility(0);
                    SearchDoctorBinding screen15 = activity.screen;
                    if (screen15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen15.ivSearch.setVisibility(0);
                    handleResponse(activity, (Function1) this.resultCallback, (DoctorListApiResponse) a1);
                }
            } else {
                // Doctors found: a page-1 result restores doctor mode, because the product branch
                // swaps in productAdapter and hides the search buttons. Later pages go straight to
                // handleResponse to be appended.
                if (a1.getDoctor().getCurrentPage() == 1) {
                    SearchDoctorBinding screen16 = activity.screen;
                    if (screen16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen16.noSuggestion.setVisibility(0);
                    SearchDoctorBinding screen17 = activity.screen;
                    if (screen17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen17.tvTitle.setText(activity.getString(2131953042));
                    SearchDoctorBinding screen18 = activity.screen;
                    if (screen18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    DoctorListAdapter adapterB = activity.adapter;
                    if (adapterB == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    screen18.doctorRv.setAdapter(adapterB);
                    SearchDoctorBinding screen19 = activity.screen;
                    if (screen19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen19.edtSearch.setHint(activity.getString(R.string.edt_search_text_2));
                    SearchDoctorBinding screen20 = activity.screen;
                    if (screen20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen20.ivClear.setVisibility(0);
                    SearchDoctorBinding screen21 = activity.screen;
                    if (screen21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    screen21.ivSearch.setVisibility(0);
                }
                handleResponse(activity, (Function1) this.resultCallback, (DoctorListApiResponse) a1);
            }
        }
        // Runs a search typed while this request was loading.
        activity.resetAndSearch();

        return Unit.INSTANCE;
    }
}
