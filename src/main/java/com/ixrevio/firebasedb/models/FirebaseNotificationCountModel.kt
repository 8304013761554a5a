/*
 * Wraps one integer count, stored under the database key count.
 */
package com.ixrevio.firebasedb.models

import com.google.firebase.database.PropertyName

data class FirebaseNotificationCountModel (
    @get:PropertyName("count") @set:PropertyName("count") var count:Int = 0
)
