// Stand-in for firebase-database-ktx (not served): the Kotlin entry points of FirebaseDatabase.
@file:JvmName("DatabaseKt")

package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.MutableData
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()

inline fun <reified T> DataSnapshot.getValue(): T? = getValue(object : GenericTypeIndicator<T>() {})

/**
 * This drops T's type arguments, so List<Foo> comes back holding plain maps.
 */
inline fun <reified T> MutableData.getValue(): T? = getValue(T::class.java)
