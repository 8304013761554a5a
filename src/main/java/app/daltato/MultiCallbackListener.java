package app.daltato;

import kotlin.jvm.internal.Intrinsics;

import app.home.NavigationAdapter;

import app.support.CommonUtilsKt;

import logging.Logger2;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ixrevio.entities.NavigationItem;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

/**
 * Serves three callback interfaces with one pair of fields (firestore's Supplier case, merged in by
 * R8, stands in MultiCallbackListenerLibraryCases). What owner and payload hold depends on
 * the callback in use, and each method casts them. A wrong pair fails with ClassCastException only
 * when that callback fires.
 */
public final class MultiCallbackListener implements SwipeRefreshLayout.OnRefreshListener, OnCompleteListener, OnToggledListener {

    public final Object owner;
    public final Object payload;

    public MultiCallbackListener(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onRefresh() {
        PopularLabTestsCheckoutActivity activity = (PopularLabTestsCheckoutActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Pull-to-refresh reloads lab tests for the PinLab held in payload.
        activity.loadLabTests(((PinLab) this.payload).getCode());
    }

    @Override
    public void onSwitched(ToggleableView toggleableView, boolean checked) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.owner;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        NavigationAdapter adapter = (NavigationAdapter) this.payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is read when the toggle fires, not at bind time, so it follows later
        // inserts or moves.
        int absoluteAdapterPosition = ((NavigationAdapter.ToggleHolder) holder).getAbsoluteAdapterPosition();
        Object o = adapter.items.get(absoluteAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        NavigationItem item = (NavigationItem) o;
        // Updates the item in place before notifying, so the listener sees the new state.
        item.setSwitched(checked);
        Integer position = absoluteAdapterPosition;
        adapter.listener.invoke(position, item);
    }

    @Override
    public void onComplete(Task task) {
        int classInit = SplashActivity.classInit;
        SplashActivity activity = (SplashActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProfileResponse.ProfileResponseData profile = (ProfileResponse.ProfileResponseData) this.payload;
        Intrinsics.checkNotNullParameter(profile, "$it");
        Intrinsics.checkNotNullParameter(task, "pendingDynamicLinkTask");
        // Every branch ends in handleLink or navigateNext, so the splash always moves on. A null
        // or empty link shows a message and skips link handling. A null result falls back to the
        // intent's data string.
        if (task.isSuccessful()) {
            PendingDynamicLinkData result = (PendingDynamicLinkData) task.getResult();
            if (result != null) {
                Uri link = result.getLink();
                if (link != null && !link.equals(Uri.EMPTY)) {
                    activity.handleLink(link, profile);
                } else {
                    CommonUtilsKt.showMessage(activity, "Failed to retrieve shared link", true, true);
                    Logger2.tree.info("dynamic link uri is null or blank: Failed to retrieve shared link");
                    activity.navigateNext(profile);
                }
            } else {
                Logger2.LogTree logger = Logger2.tree;
                logger.info("dynamic link result null");
                String dataString = activity.getIntent().getDataString();
                // A null data string is treated as empty, which leads to navigateNext.
                if (dataString == null) {
                    dataString = "";
                }
                logger.info("dataString: ".concat(dataString));
                if (dataString.length() > 0) {
                    Uri uri = Uri.parse(dataString);
                    Intrinsics.checkNotNull(uri);
                    activity.handleLink(uri, profile);
                } else {
                    activity.navigateNext(profile);
                }
            }
        } else {
            Throwable exception = task.getException();
            if (exception != null) {
                exception.printStackTrace();
            }
            Logger2.tree.info("dynamic link failed");
            String message;
            // Shows the exception's message when there is one, otherwise the string resource.
            if (exception == null || (message = exception.getMessage()) == null) {
                message = activity.getString(2131952341);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            CommonUtilsKt.showMessage(activity, message, true, true);
            activity.navigateNext(profile);
        }
    }
}
