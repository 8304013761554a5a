package app.ui.binding;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library-internal role of the R8-merged {@link MessagingConfigProvider}, moved here verbatim:
 * zendesk messaging's config provider (get). The app creates MessagingConfigProvider only as the
 * BrivaLix bottom sheet's view binding; the served library or its stand-in holds this. This file
 * stays out of the build.
 */
final class MessagingConfigProviderLibraryCases implements Xa.b_2 {
    public final Object contextProvider;
    public final Object lightColorsProvider;
    public final Object darkColorsProvider;
    public final Object settingsProvider;

    @Override
    public Object get() {
        // Each provider is cast to Ad.m_2 and its b value to the expected type; a wrong type
        // throws ClassCastException here.
        Context context = (Context) ((Ad.m_2) this.contextProvider).b;
        Pd.b_2 messagingSettings = (Pd.b_2) ((Ad.m_2) this.settingsProvider).b;
        Pd.c_2 darkColors = (Pd.c_2) ((Ad.m_2) this.darkColorsProvider).b;
        Pd.c_2 lightColors = (Pd.c_2) ((Ad.m_2) this.lightColorsProvider).b;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messagingSettings, "messagingSettings");
        Intrinsics.checkNotNullParameter(darkColors, "userDarkColors");
        Intrinsics.checkNotNullParameter(lightColors, "userLightColors");
        // Light colors go before dark colors here, the reverse of the constructor's parameter
        // order.
        return C1.a_2.s(context, messagingSettings, lightColors, darkColors);
    }
}
