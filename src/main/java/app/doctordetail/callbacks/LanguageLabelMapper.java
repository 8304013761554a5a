/*
 * Maps a language entry from the doctor data to its label string. One shared stateless instance
 * serves wherever a one-argument function is expected.
 */
package app.doctordetail.callbacks;

import com.ixrevio.entities.DoctorAboutResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageLabelMapper extends Lambda implements Function1 {
    public static final LanguageLabelMapper INSTANCE = new LanguageLabelMapper(1);

    public LanguageLabelMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DoctorAboutResponse.Language language = (DoctorAboutResponse.Language) obj;
        Intrinsics.checkNotNullParameter(language, "language");
        // The label is returned as stored, with no trimming or default.
        return language.getLabel();
    }
}
