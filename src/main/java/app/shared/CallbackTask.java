/*
 * Runs a UI update chosen by type on a screen object passed in with its data. Type 3 renders a
 * doctor's about text as linkified HTML and may reveal a status view for long text; type 11 copies
 * the profile weight into a form field. Each branch casts first and second to the classes it
 * needs, and throws through Kotlin's Intrinsics if a parameter is null or the screen's binding was
 * never set.
 */
package app.shared;





import kotlin.jvm.internal.Intrinsics;

import app.doctordetail.callbacks.UrlClickHandler;
import app.support.CommonUtilsKt;
import app.ui.binding.DocumentsActivityBinding;
import app.ui.binding.RegistrationFormBinding;

import android.text.SpannableStringBuilder;


import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;



/**
 * Uses the same type switch as DispatchTask. Types 3 and 11 have their own branches; any other
 * value does nothing here. The library-internal types of this R8-merged class stand in
 * CallbackTaskLibraryCases.
 */
public final class CallbackTask implements Runnable {
    /**
     * Selects the branch and so how first and second are read: for type 3 first is the about data
     * and second the activity, for type 11 the order is reversed.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public CallbackTask(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 3: {
                int ignored = DoctorDetailActivity.DEFAULT_VALUE;
                DoctorAboutResponse.DoctorAboutData data = (DoctorAboutResponse.DoctorAboutData) first;
                Intrinsics.checkNotNullParameter(data, "$response");
                DoctorDetailActivity activity = (DoctorDetailActivity) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String text = data.getAbout();
                // A null about text ends the branch early, leaving both views unchanged and the
                // binding unchecked.
                if (text != null) {
                    DocumentsActivityBinding documentsActivityBinding = activity.binding;
                    if (documentsActivityBinding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it never runs and only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UrlClickHandler urlClickHandler = new UrlClickHandler(activity);
                    SpannableStringBuilder spanned = CommonUtilsKt.htmlToLinkifiedText(text, urlClickHandler);
                    documentsActivityBinding.dateText.setText(spanned);
                    // Shows the status view only when the text is longer than 150 characters and
                    // no call is in progress: 151 characters with isCallInProgress false makes it
                    // visible, while exactly 150 leaves it as it was. Nothing here hides it again.
                    if (text.length() > 150 && !activity.isCallInProgress) {
                        DocumentsActivityBinding documentsActivityBinding2 = activity.binding;
                        if (documentsActivityBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        documentsActivityBinding2.statusText.setVisibility(0);
                    }
                }
                return;
            }
            case 11: {
                int ignored = ProfileActivity.DEFAULT_VALUE;
                ProfileActivity profileActivity = (ProfileActivity) first;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                ProfileResponse.ProfileResponseData data2 = (ProfileResponse.ProfileResponseData) second;
                Intrinsics.checkNotNullParameter(data2, "$profileResponse");
                RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                if (registrationFormBinding != null) {
                    registrationFormBinding.idInput.setText(data2.getWeight());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
