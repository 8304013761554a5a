/*
 * Callback that receives the result of a Firestore count aggregation and mirrors it on the detail
 * screen's unread badge. It keeps the activity and reads its binding each time it runs, so binding
 * must be set on that activity before the count arrives.
 */
package com.ixrevio.ui.consultationHistory.consultationDetail;

import android.view.View;
import app.support.CommonUtilsKt;

import kotlin.Unit;

import app.ui.binding.ConsultationDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.firestore.AggregateQuerySnapshot;

public final class ConsultationCountObserver extends Lambda implements Function1 {
    public final ConsultationDetailActivity activity;

    public ConsultationCountObserver(ConsultationDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        long count = ((AggregateQuerySnapshot) p1).getCount();
        ConsultationDetailActivity activity = this.activity;
        // A positive count shows the badge with its text from formatCompactNumber; zero hides it
        // and resets the text, e.g. count 0 leaves a hidden badge reading "0".
        if (count > 0) {
            ConsultationDetailBinding binding = activity.binding;
            if (binding != null) {
                binding.unreadCount.setVisibility(View.VISIBLE);
                ConsultationDetailBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.unreadCount.setText(CommonUtilsKt.formatCompactNumber(count));
                    return Unit.INSTANCE;
                }
            }
            // A null binding ends here: the Kotlin helper throws
            // UninitializedPropertyAccessException naming binding, so the throw after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConsultationDetailBinding binding = activity.binding;
        if (binding != null) {
            // 8 is View.GONE, so the hidden badge also gives up its layout space.
            binding.unreadCount.setVisibility(8);
            ConsultationDetailBinding binding3 = activity.binding;
            if (binding3 != null) {
                binding3.unreadCount.setText("0");
                return Unit.INSTANCE;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
