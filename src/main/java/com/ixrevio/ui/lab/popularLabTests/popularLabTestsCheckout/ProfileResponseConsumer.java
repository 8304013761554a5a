/*
 * Shared consumer for a profile result that only requires a non-null argument and returns Unit,
 * discarding the data.
 */
package com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.profileResponse.ProfileResponse;

public final class ProfileResponseConsumer extends Lambda implements Function1 {
    public static final ProfileResponseConsumer INSTANCE = new ProfileResponseConsumer(1);

    public ProfileResponseConsumer(int i8) {
        super(i8);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ProfileResponse.ProfileResponseData it = (ProfileResponse.ProfileResponseData) obj;
        // A null argument makes this throw instead of returning. Any non-null value is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
