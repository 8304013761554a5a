// Stand-in for firebase-crashlytics-ktx (not served): the Kotlin entry point of FirebaseCrashlytics.
@file:JvmName("FirebaseCrashlyticsKt")

package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
