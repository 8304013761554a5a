/*
 * Subclass of Firebase's GenericTypeIndicator that fixes the type argument to Object for database
 * reads.
 */
package com.ixrevio.ui.forum;

import com.google.firebase.database.GenericTypeIndicator;

public final class FeaturedSubForumCountType extends GenericTypeIndicator<Object> {
}
