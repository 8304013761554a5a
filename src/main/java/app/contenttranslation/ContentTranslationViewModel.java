/*
 * A ViewModel with no state or behavior of its own.
 */
package app.contenttranslation;

import androidx.lifecycle.ViewModel;

public final class ContentTranslationViewModel extends ViewModel {}
