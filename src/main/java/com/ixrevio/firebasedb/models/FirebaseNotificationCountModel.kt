package com.ixrevio.firebasedb.models

import xa.o_2

/**
 * The count defaults to 0, which also gives this class a no-argument constructor.
 */
data class FirebaseNotificationCountModel (
    @get:o_2("count") @set:o_2("count") var count:Int = 0
)
