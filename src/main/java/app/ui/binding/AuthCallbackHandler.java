package app.ui.binding;

/**
 * Shared callback object; what {@link #first} and {@link #second} hold depends on the role it is used in.
 * The app uses it as the lab test chip's binding (root and chip). The library roles R8 merged in
 * (Firebase Auth, WorkManager preferences, Zendesk) are in AuthCallbackHandlerLibraryCases.
 */
public final class AuthCallbackHandler {

    /**
     * Each role casts first and second to its own types, so using an instance in the wrong role
     * throws ClassCastException. The lab test chip's binding holds the root and the chip.
     */
    public Object first;
    public Object second;

    public AuthCallbackHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public AuthCallbackHandler() {
    }
}
