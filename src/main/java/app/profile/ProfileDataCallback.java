package app.profile;

import Jb.D_2;

import Xb.k_2;
import Xb.l_2;

import com.ixrevio.entities.profileResponse.ProfileResponse;

public final class ProfileDataCallback extends l_2 implements Wb.l_2 {
    /**
     * Shared instance so callers don't allocate a new callback each time.
     */
    public static final ProfileDataCallback INSTANCE = new ProfileDataCallback(1);

    public ProfileDataCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileResponse.ProfileResponseData it = (ProfileResponse.ProfileResponseData) obj;
        k_2.f(it, "it");
        return D_2.a;
    }
}
