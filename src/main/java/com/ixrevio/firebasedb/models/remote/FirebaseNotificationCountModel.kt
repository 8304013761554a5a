/*
 * Wraps one integer count, stored by Firebase under key count.
 */
package com.ixrevio.firebasedb.models.remote

import com.google.firebase.database.PropertyName

data class FirebaseNotificationCountModel(
    @get:PropertyName("count")
    @set:PropertyName("count")
    var count: Int  = 0
)
