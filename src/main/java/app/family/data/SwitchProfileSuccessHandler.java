/*
 * Applies a successful profile switch: it stores the switch header on the App, runs the dialog's
 * profile-update and switch-member callbacks in that order, then dismisses the family dialog.
 */
package app.family.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.App;
import com.ixrevio.entities.SwitchProfileResponse;

public final class SwitchProfileSuccessHandler extends Lambda implements Function1 {
    public final FamilySwitchDialog dialog;

    public SwitchProfileSuccessHandler(FamilySwitchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke2((SwitchProfileResponse.HeaderData) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(SwitchProfileResponse.HeaderData response) {
        App app = this.dialog.activity.getApp();
        // A header is kept only when its data has isFamily equal to 1; any other value stores an
        // empty HeaderData instead.
        SwitchProfileResponse.HeaderData switchedHeader = response.getData().isFamily() == 1 ? response : new SwitchProfileResponse.HeaderData();
        app.switchedHeader = switchedHeader;
        this.dialog.profileUpdateCallback.run();
        this.dialog.switchMemberCallback.run();
        this.dialog.dialog.dismiss();
    }
}
