package app.auth;

import androidx.lifecycle.ViewModel;

/**
 * The class body is empty: it adds no fields or methods to its superclass.
 */
public final class AuthViewModel extends ViewModel {
}
