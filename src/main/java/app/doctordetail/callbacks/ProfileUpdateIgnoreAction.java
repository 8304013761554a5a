package app.doctordetail.callbacks;

import com.ixrevio.entities.profileResponse.ProfileResponse;

/**
 * Single-argument callback that accepts refreshed profile data and discards it.
 */
public final class ProfileUpdateIgnoreAction extends Xb.l_2 implements Wb.l_2 {
    public static final ProfileUpdateIgnoreAction INSTANCE = new ProfileUpdateIgnoreAction(1);

    public ProfileUpdateIgnoreAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        Xb.k_2.f((ProfileResponse.ProfileResponseData) value, "it");
        return Jb.D_2.a;
    }
}
