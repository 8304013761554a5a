/*
 * No-argument callback that marks one doctor as followed and hides that card's follow button. It
 * has the Function0 shape that DoctorAdapter's callback taking a doctor id expects as its
 * on-success action.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.timelineResponse.Doctor;

public final class DoctorFollowAction extends Lambda implements Function0 {
    public final DoctorAdapter.DoctorViewHolder holder;
    public final Doctor item;

    public DoctorFollowAction(Doctor doctor, DoctorAdapter.DoctorViewHolder doctorViewHolder) {
        super(0);
        this.item = doctor;
        this.holder = doctorViewHolder;
    }

    @Override
    public final Object invoke() {
        // Updating the model as well as the view keeps the button hidden on a later rebind,
        // because onBindViewHolder hides it only when isFollowed is 1.
        this.item.setFollowed(1);
        this.holder.binding.avatarButton.setVisibility(8);
        return Unit.INSTANCE;
    }
}
