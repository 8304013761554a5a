/*
 * Holds two integer block flags; the annotations keep the key isBlocked, which bean naming would
 * shorten.
 */
package com.ixrevio.firebasedb.models

import com.google.firebase.database.PropertyName

data class FirebaseBlockUserModel(
    @get:PropertyName("isBlocked") @set:PropertyName("isBlocked") var isBlocked:Int = 0,
    @get:PropertyName("blockedByUser") @set:PropertyName("blockedByUser") var blockedByUser:Int = 0
)
