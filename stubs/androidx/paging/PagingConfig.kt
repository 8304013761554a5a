// Stand-in for androidx.paging.PagingConfig (Paging 3; only paging 2.1.2 is served).
package androidx.paging

class PagingConfig @JvmOverloads constructor(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val enablePlaceholders: Boolean = true,
    @JvmField val initialLoadSize: Int = pageSize * DEFAULT_INITIAL_PAGE_MULTIPLIER,
    @JvmField val maxSize: Int = MAX_SIZE_UNBOUNDED,
    @JvmField val jumpThreshold: Int = COUNT_UNDEFINED,
) {
    /**
     * Paging 3 also checks prefetchDistance against placeholders and maxSize; this stub doesn't.
     */
    init {
        require(pageSize > 0) { "Page size must be a positive number" }
    }

    companion object {
        const val MAX_SIZE_UNBOUNDED = Int.MAX_VALUE
        internal const val DEFAULT_INITIAL_PAGE_MULTIPLIER = 3
        internal const val COUNT_UNDEFINED = Int.MIN_VALUE
    }
}
