/*
 * Handles a tap on a consultation row as a bound reference to the fragment's onItemClick, created
 * in onCreate with the fragment as receiver. The third argument selects the screen: 1 opens the
 * chat screen with a fade, and any other value opens the detail screen carrying the row's position
 * and that value as "flag".
 */
package app.consultation.list;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import android.app.ActivityOptions;
import android.content.Intent;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

public final class ConsultationClickHandler extends FunctionReferenceImpl implements Function3 {
    public ConsultationClickHandler(int arity, Object receiver, Class owner, String functionName, String functionSignature, int flags) {
        super(arity, receiver, owner, functionName, functionSignature, flags);
    }

    @Override
    public final Object invoke(Object num, Object consultationData, Object num2) {
        invoke(((Number) num).intValue(), (OpenConsultationResponse.Paging.ConsultationData) consultationData, ((Number) num2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * p1 must be non-null or the check throws. The receiver cast needs the reference to have been
     * built with an OpenConsultationFragment as its receiver.
     */
    public final void invoke(int p0, OpenConsultationResponse.Paging.ConsultationData p1, int p2) {
        Intrinsics.checkNotNullParameter(p1, "p1");

        OpenConsultationFragment fragment = (OpenConsultationFragment) receiver;

        if (p2 == 1) {

            Intent intent = new Intent(fragment.requireContext(), ConsultationChatActivity.class);
            intent.putExtra("closed", true);
            intent.putExtra("consultationDetail", p1);

            // The platform fade-in and fade-out pair replaces the default transition only for this
            // launch, because it travels in the options bundle passed to startActivity.
            ActivityOptions options = ActivityOptions.makeCustomAnimation(
                    fragment.requireActivity(),
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            );
            fragment.startActivity(intent, options.toBundle());

        } else {

            // The detail screen is started without an options bundle, so it uses the default
            // transition.
            Intent intent = new Intent(fragment.requireContext(), ConsultationDetailActivity.class);
            intent.putExtra("isClosed", true);
            intent.putExtra("position", p0);
            intent.putExtra("item", p1);
            intent.putExtra("flag", p2);

            fragment.startActivity(intent);
        }
    }
}
