package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixrevio.entities.IxrevioBaseResponse
import com.ixrevio.entities.pagingResponse.PageData
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Loads the pages of one paged API request by page number, from 1 up to the last page the server
 * names; a failed or empty response ends in an error the load state adapters show with a retry.
 */
class PageDataSource<T : Any>(
    private val request: suspend (Int) -> Response<IxrevioBaseResponse<PageData<T>>>
) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val response = request(page)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                LoadResult.Error(IllegalStateException(response.message()))
            } else {
                val data = body.data
                val items = data?.items.orEmpty()
                val lastPage = data?.lastPage ?: page
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (page < lastPage && items.isNotEmpty()) page + 1 else null,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
