/*
 * Turns a tap on a payment row into navigation, bound to the activity it was built with; invoke
 * unboxes the position and item and picks a screen by item type. A lab row opens
 * LabOrderDetailActivity with a LabOrderInfoData built from the item's lab fields plus fixed
 * defaults, along with an empty consultation. Family package and insurance product rows open
 * nothing. Every other row is treated as a consultation. Unbooked ones open SearchDoctorActivity
 * for specialty id 2 or ChooseSpecialistActivity for id 1, and booked ones open
 * ConsultationDetailActivity.
 */
package com.ixrevio.ui.payment;

import android.content.Intent;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.paymentHistoryResponse.PaymentHistoryResponse;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class PaymentHistoryClickListener extends FunctionReference implements Function2 {


    public PaymentHistoryClickListener(Object receiver) {
        // The name and JVM signature describe the bound reference for Kotlin's function-reference
        // support. invoke below does the work itself and uses the receiver as the activity.
        super(2, receiver, PaymentHistoryActivity.class, "onPaymentHistory", "onPaymentHistory(ILcom/ixrevio/entities/paymentHistoryResponse/PaymentHistoryResponse$Paging$PaymentHistoryData;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // PaymentAdapter passes a boxed Integer position and the row's item.
        invoke(((Number) o).intValue(), (PaymentHistoryResponse.Paging.PaymentHistoryData) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(int p1, PaymentHistoryResponse.Paging.PaymentHistoryData p2) {
        Intrinsics.checkNotNullParameter(p2, "p1");
        PaymentHistoryActivity b1 = (PaymentHistoryActivity) this.receiver;
        Logger2.tree.info("onPaymentHistory: position is " + p1 + ", item is " + p2);
       if(Intrinsics.areEqual(p2.getType(), "lab"))
       {
           Intent intent = new Intent(b1, LabOrderDetailActivity.class);
           // Fields the payment item does not hold are filled with fixed defaults: false, 0, empty
           // strings and an empty list.
           intent.putExtra("data", new LabOrderInfoData(
                   p2.getLabs().getCreatedAt(),
                   p2.getLabs().getPdfImage(),
                   p2.getLabId(),
                    true,
                   p2.getLabs().getLaboratory(),
                   p2.getLabs().getUniqueId(),
                   0,
                   p2.getLabs().getLabResultsApiKey(),
                   p2.getLabs().getResultsStatus(),
                   p2.getLabs().getHasResults(),
                   false,
                   0,0,
                   "","",
                   new java.util.ArrayList<>(),
                   0,
                   0.0f,0.0f,
                   "",""));
           intent.putExtra("consultation", new OpenConsultationResponse.Paging.ConsultationData());
           b1.startActivity(intent);
       }
       else  if(Intrinsics.areEqual(p2.getType(), "family_package") || Intrinsics.areEqual(p2.getType(), "insurance_product"))
       {
           //do nothing
       }
       else
       {

        if (p2.getConsultationBooked() == 0) {
            SpecialityMainResponse.Paging.SpecialityMainCategory category = new SpecialityMainResponse.Paging.SpecialityMainCategory();

            category.setName(p2.getSpeciality());
            category.setId( p2.getSpecialityId());
            category.setPrice(p2.getDoctorData().getDoctorPrice());
            // Integer.parseInt("2") is just 2. Specialty ids other than 2 and 1 open nothing.
            if (category.getId() == Integer.parseInt("2")) {
                Intent intent = new Intent(b1, SearchDoctorActivity.class);
                intent.putExtra("category", category);

                intent.putExtra("isAvailable", "2");
                intent.putExtra("put_another", true);
                b1.startActivity(intent);
            } else {
                if (category.getId() == Integer.parseInt("1")) {
                    Intent intent = new Intent(b1, ChooseSpecialistActivity.class);
                    intent.putExtra("category", category);

                    intent.putExtra("isAvailable", "2");
                    intent.putExtra("put_another", true);
                    b1.startActivity(intent);

                }
            }
        } else {
            Intent intent = new Intent(b1, ConsultationDetailActivity.class);

            intent.putExtra("consultationId", p2.getConsultation().getId());
            // isClosed is false only when consultationStatus is 1; 0 or any other status passes
            // true.
            intent.putExtra("isClosed", (p2.getConsultationStatus()==1) ? false : true);
            intent.putExtra("promptRating", false);
            b1.startActivity(intent);

        }
    }
    }
}
