/*
 * Empty view model with no state or methods of its own.
 */
package app.consultation.fragments;

import androidx.lifecycle.ViewModel;

public final class LabDetailViewModel extends ViewModel {}
