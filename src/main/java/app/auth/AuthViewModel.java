package app.auth;

/**
 * The class body is empty: it adds no fields or methods to its superclass.
 */
public final class AuthViewModel extends androidx.lifecycle.c0_2 {
}
