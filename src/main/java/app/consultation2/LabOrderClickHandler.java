/*
 * Opens the lab order detail screen for a tapped row. invoke unboxes the position, item and
 * payment flag and logs the first two. It then starts LabOrderDetailActivity for a result, with
 * the item, the sheet's consultation, its closed flag and the payment flag as extras.
 */
package app.consultation2;

import android.content.Intent;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import logging.Logger2;

/**
 * Function reference to BrivaLixBottomSheet.onLab. It takes (position, item, paymentClicked), and
 * its receiver must be that sheet.
 */
public final class LabOrderClickHandler extends FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // An argument of any other type fails its cast, and a null item fails the check below.
        int intValue = ((Number) obj).intValue();
        LabOrderInfoData labOrderInfoData = (LabOrderInfoData) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(labOrderInfoData, "p1");
        BrivaLixBottomSheet brivaLixBottomSheet = (BrivaLixBottomSheet) this.receiver;
        // Only makes a null receiver fail here with a NullPointerException.
        brivaLixBottomSheet.getClass();
        Logger2.tree.debug("onLab: position " + intValue + ", item " + labOrderInfoData);
        Intent intent = new Intent(brivaLixBottomSheet.requireActivity(), LabOrderDetailActivity.class);
        intent.putExtra("data", labOrderInfoData);
        intent.putExtra("consultation", brivaLixBottomSheet.consultation);
        intent.putExtra("closed", brivaLixBottomSheet.closed);
        intent.putExtra("payment_clicked", booleanValue);
        // Request code 100 marks this launch when the result comes back to the sheet.
        // requireActivity above throws if the sheet is detached.
        brivaLixBottomSheet.startActivityForResult(intent, 100);
        return Unit.INSTANCE;
    }

    public LabOrderClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
