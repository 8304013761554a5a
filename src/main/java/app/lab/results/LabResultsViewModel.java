package app.lab.results;

import androidx.lifecycle.c0_2;

/**
 * This class adds no state or behaviour to its superclass.
 */
public final class LabResultsViewModel extends c0_2 {}
