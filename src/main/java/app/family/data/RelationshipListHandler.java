/*
 * Handles the relationships result for AddFamilyMemberActivity. After progress is hidden, an error
 * or a body status other than 200 shows the message. On status 200 the relationships are copied
 * into activity.relationships. In add mode their names then fill the genderDropdown adapter. In
 * edit mode the member named by memberId is fetched, with FamilyMemberLoader observing that
 * result. Relationships therefore always load before the member form is filled.
 */
package app.family.data;

import android.widget.ArrayAdapter;

import androidx.lifecycle.LiveData;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import com.ixrevio.R;
import com.ixrevio.entities.RelationShipResponse;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.familyMember.CallbackObserver;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.ProfileFormBinding;

public final class RelationshipListHandler extends Lambda implements Function1 {
    public final AddFamilyMemberActivity activity;

    public RelationshipListHandler(AddFamilyMemberActivity addFamilyMemberActivity) {
        super(1);
        this.activity = addFamilyMemberActivity;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult dataResult = (ApiResult) result;
        AddFamilyMemberActivity activity = this.activity;
        CommonUtilsKt.hideProgress(activity);
        if (dataResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) dataResult).message, true, true);
        } else if (dataResult instanceof ApiResult.Success) {
            RelationShipResponse response = (RelationShipResponse) ((ApiResult.Success) dataResult).data;
            if (response.getStatus() == 200) {
                // A new ArrayList copy, so later changes to the activity's list leave the response
                // data alone.
                activity.relationships = new ArrayList<>(response.getData());
                if (!activity.isEdit) {
                    ProfileFormBinding profileFormBinding = activity.binding;
                    if (profileFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    List relationshipList = activity.relationships;
                    // Presized to the list size, with 10 used only for iterables that are not
                    // collections. Names keep the response order, so adapter position i maps to
                    // relationships[i].
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(relationshipList, 10));
                    Iterator it = relationshipList.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((RelationShipResponse.RelationShipResponseData) it.next()).getName());
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_selected, arrayList);
                    profileFormBinding.genderDropdown.setAdapter(arrayAdapter);
                } else {
                    String memberId = activity.memberId;
                    activity.getViewModel();
                    Intrinsics.checkNotNullParameter(memberId, "id");
                    // Each call builds a new LiveData, so each successful relationships result
                    // starts its own member fetch.
                    LiveData memberData = CommonUtilsKt.resultLiveData((Function1<Continuation, Object>) continuation -> CommonUtilsKt.fetchResult(call -> ViewFamilyCoroutineKt.viewFamily(memberId, (Continuation) call), continuation));
                    FamilyMemberLoader familyMemberLoader = new FamilyMemberLoader(activity);
                    // With the activity as lifecycle owner, FamilyMemberLoader receives results
                    // only while the activity is at least started.
                    memberData.observe(activity, new CallbackObserver(familyMemberLoader));
                }
            } else {
                CommonUtilsKt.showMessage(activity, response.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
