package app.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.ixrevio.entities.IxrevioBaseResponse
import com.ixrevio.entities.pagingResponse.PageData
import retrofit2.Response

object PagingFlowFactory {
    /**
     * One shared config, used by every pager this factory creates.
     */
    @JvmField
    val pagingConfig = PagingConfig(pageSize = 10)

    /**
     * The request is only captured here; it runs each time a new PageDataSource is built, so a
     * refresh starts over with a new source around the same request.
     */
    @JvmStatic
    fun <T : Any> createPagingSource(
        pagingSourceFactory: suspend (Int) -> Response<IxrevioBaseResponse<PageData<T>>>
    ): Pager<Int, T> = Pager(pagingConfig) { PageDataSource(pagingSourceFactory) }
}
