/*
 * View model that holds the photo File slot set by ActivityResultObserver kind 0. It also offers
 * saveFamilyMember, which checks its string arguments for null and returns a LiveData. That
 * LiveData is fed by a saveFamily call wrapped in fetchResult and resultLiveData.
 */
package app.family.data;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.support.CommonUtilsKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

public final class FamilyMemberViewModel extends ViewModel {
    public MutableLiveData<File> photoData = new MutableLiveData<>();

    /**
     * file is the only reference argument left unchecked, so it may be null; typeId passes through
     * unchanged.
     */
    public static LiveData saveFamilyMember(String id, File file, String relationshipId, String name, String email,
            String dialCode, String countryCode, String phoneNumber, String birthDate, int typeId, String extraNotes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(relationshipId, "relationshipId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(dialCode, "dialCode");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(extraNotes, "extraNotes");
        // saveFamily takes name before relationshipId, the reverse of this method's parameter order.
        return CommonUtilsKt.resultLiveData((Function1<Continuation<? super Object>, Object>) continuation -> CommonUtilsKt.fetchResult(call -> SaveFamilyCoroutineKt.saveFamily(
                id, file, name, relationshipId, email, dialCode, countryCode, phoneNumber, birthDate, typeId, extraNotes, (Continuation) call), continuation));
    }
}
