package com.ixrevio.firebasedb.models

import xa.o_2

/**
 * Both fields default to 0, so Kotlin also generates a no-argument constructor. The flags are
 * Ints, not Booleans.
 */
data class FirebaseBlockUserModel(
    @get:o_2("isBlocked") @set:o_2("isBlocked") var isBlocked:Int = 0,
    @get:o_2("blockedByUser") @set:o_2("blockedByUser") var blockedByUser:Int = 0
)
