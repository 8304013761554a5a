package com.ixrevio.ui.topnavbar;

import com.google.firebase.database.GenericTypeIndicator;

/**
 * Type token for reading an untyped value from a DataSnapshot.
 */
public final class PrescriptionCountType extends GenericTypeIndicator<Object> {
}
