package app.validation;

/**
 * What a field validation can fail with. Each field's errors form an enum that implements this
 * (NameValidationError, UsernameValidationError, PasswordValidationError); ErrorResult holds one.
 */
public interface ValidationError {
}
