/*
 * Handles one ApiResult from a packages fetch for AllPackagesNewActivity: it hides the progress
 * bar and shows the results list, then picks a state. An error shows a confirm dialog plus a
 * reload message in the toolbar's message area. A success with status 200 either shows a no-result
 * message naming the searched name or refills the activity's packages list and its adapter. Any
 * other status shows the response's message and the reload text. The activity's screen binding
 * must already be set, since every access to it throws when it is null.
 */
package app.jalmeno;

import android.view.View;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.SearchListBaseBinding;
import app.ui.callbacks3.MultiScreenLambda;

import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.allJalmeNo.AllJalmeNoResponse;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackagesStateHandler extends Lambda implements Function1 {
    /**
     * Activity whose screen binding, packages list and adapter are read and changed in place.
     */
    public final AllPackagesNewActivity activity;
    /**
     * Text put into the no-result message; no other branch uses it.
     */
    public final String name;

    public PackagesStateHandler(AllPackagesNewActivity activity, String name) {
        super(1);
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        // A result that is neither Error nor Success falls through both branches, so only the
        // spinner is hidden and the list shown.
        ApiResult apiResult = (ApiResult) obj;
        AllPackagesNewActivity allPackagesNewActivity = this.activity;
        SearchListBaseBinding searchListBaseBinding = allPackagesNewActivity.screen;
        // screen is a late-set property; reaching here before it is assigned throws instead of
        // failing later on a null dereference.
        if (searchListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // 8 is View.GONE and 0 below is View.VISIBLE, so the list is shown first and a branch may
        // hide it again.
        searchListBaseBinding.progressBar.setVisibility(8);
        SearchListBaseBinding searchListBaseBinding2 = allPackagesNewActivity.screen;
        if (searchListBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        searchListBaseBinding2.resultsList.setVisibility(0);
        int errorTitleRes = R.string.error;
        // The dialog carries a generic retry message under the error title; the toolbar's pool
        // container is shown with text asking to reload the screen.
        if (apiResult instanceof ApiResult.Error) {
            String string = allPackagesNewActivity.getString(R.string.something_went_wrong_try_again_later);
            String string2 = allPackagesNewActivity.getString(errorTitleRes);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            CommonUtilsKt.showConfirmDialog(this.activity, null, string, null, string2, null, new MultiScreenLambda(allPackagesNewActivity, 5), 21);
            SearchListBaseBinding searchListBaseBinding3 = allPackagesNewActivity.screen;
            if (searchListBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((LinearLayout) searchListBaseBinding3.toolbar.pool).setVisibility(View.VISIBLE);
            SearchListBaseBinding searchListBaseBinding4 = allPackagesNewActivity.screen;
            if (searchListBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((MaterialTextView) searchListBaseBinding4.toolbar.visiting).setText(allPackagesNewActivity.getString(R.string.something_went_wrong_please_reload_the_screen));
        } else if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            AllJalmeNoResponse allJalmeNoResponse = (AllJalmeNoResponse) success.data;
            // Only status 200 counts as success; a Success wrapper with any other status is
            // handled like an error, using the response's own message.
            if (allJalmeNoResponse.getStatus() == 200) {
                // An empty package list hides the results list and shows the message container
                // with a no-result text formatted with name.
                if (allJalmeNoResponse.getJalmeNo().isEmpty()) {
                    SearchListBaseBinding searchListBaseBinding5 = allPackagesNewActivity.screen;
                    if (searchListBaseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    searchListBaseBinding5.resultsList.setVisibility(8);
                    SearchListBaseBinding searchListBaseBinding6 = allPackagesNewActivity.screen;
                    if (searchListBaseBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((LinearLayout) searchListBaseBinding6.toolbar.pool).setVisibility(View.VISIBLE);
                    SearchListBaseBinding searchListBaseBinding7 = allPackagesNewActivity.screen;
                    if (searchListBaseBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((MaterialTextView) searchListBaseBinding7.toolbar.visiting).setText(allPackagesNewActivity.getString(R.string.no_result_found_for_y_x, this.name));
                } else {
                    SearchListBaseBinding searchListBaseBinding10 = allPackagesNewActivity.screen;
                    if (searchListBaseBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((LinearLayout) searchListBaseBinding10.toolbar.pool).setVisibility(View.GONE);
                    ArrayList<SolbeTia> arrayList = allPackagesNewActivity.packages;
                    int size = arrayList.size();
                    arrayList.clear();
                    SolbeTiaAdapter solbeTiaAdapter = allPackagesNewActivity.adapter;
                    solbeTiaAdapter.notifyItemRangeInserted(0, size);
                    arrayList.addAll(allJalmeNoResponse.getJalmeNo());
                    solbeTiaAdapter.submitList(arrayList);
                    // ListAdapter ignores a submitList of the list instance it already holds, and
                    // on later loads the same ArrayList is passed, so this full refresh is what
                    // makes the new packages appear.
                    solbeTiaAdapter.notifyDataSetChanged();
                }
            } else {
                // Non-200 status: the server's message is shown, and the toolbar area gets the
                // same reload text as the error branch.
                CommonUtilsKt.showMessage(allPackagesNewActivity, allJalmeNoResponse.getMessage(), true, true);
                SearchListBaseBinding searchListBaseBinding8 = allPackagesNewActivity.screen;
                if (searchListBaseBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((LinearLayout) searchListBaseBinding8.toolbar.pool).setVisibility(View.VISIBLE);
                SearchListBaseBinding searchListBaseBinding9 = allPackagesNewActivity.screen;
                if (searchListBaseBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((MaterialTextView) searchListBaseBinding9.toolbar.visiting).setText(allPackagesNewActivity.getString(R.string.something_went_wrong_please_reload_the_screen));
            }
        }
        // Function1 needs a value back; Unit carries nothing.
        return Unit.INSTANCE;
    }
}
