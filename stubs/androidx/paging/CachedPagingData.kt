// Stand-in for androidx.paging's cachedIn (Paging 3; only paging 2.1.2 is served): shares the
// latest PagingData in a scope, so that a new collector or observer (after rotation) gets the
// pages already loaded instead of a new load.
@file:JvmName("CachedPagingDataKt")

package androidx.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, replay = 1)

fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> =
    asFlow().cachedIn(scope).asLiveData()
