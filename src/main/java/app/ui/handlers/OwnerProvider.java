/*
 * Supplies the dashboard fragment as the owner at the start of the ViewModel lazy chain.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public OwnerProvider(DashboardFragment parent) {
        super(0);
        this.fragment = parent;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
