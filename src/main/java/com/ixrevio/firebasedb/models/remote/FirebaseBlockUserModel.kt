/*
 * Carries two integer block flags that Firebase Realtime Database reads and writes under fixed
 * keys.
 */
package com.ixrevio.firebasedb.models.remote

import com.google.firebase.database.PropertyName

data class FirebaseBlockUserModel(
    @get:PropertyName("isBlocked")
    @set:PropertyName("isBlocked")
    var isBlocked: Int = 0,
    @get:PropertyName("blockedByUser")
    @set:PropertyName("blockedByUser")
    var blockedByUser: Int = 0
)
