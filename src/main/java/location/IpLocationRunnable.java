package location;

import com.ixrevio.entities.IpResponse;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

/**
 * Posted to the add-family-member form's country picker once the caller's IP location is known:
 * the picker takes the country of that location. Kind 5 is the only one used.
 */
public final class IpLocationRunnable implements Runnable {
    public final int kind;
    public final AddFamilyMemberActivity activity;
    public final IpResponse response;

    public IpLocationRunnable(int kind, AddFamilyMemberActivity activity, IpResponse response) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.binding.countryPicker.setCountryForNameCode(response.getCountryCode());
    }
}
