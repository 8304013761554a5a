// Stand-in for firebase-firestore-ktx (not served): the Kotlin entry point of FirebaseFirestore.
@file:JvmName("FirestoreKt")

package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
