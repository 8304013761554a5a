/*
 * Holds the coroutine state for PageDataSource's suspending load method b: the result, the label
 * and a saved int kept between suspensions. On resume it calls b again with itself as the
 * continuation.
 */
package app.paging;

import com.ixrevio.entities.IxrevioBaseResponse;
import com.ixrevio.entities.pagingResponse.PageData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixrevio.ui.paging.IxrevioPageDataSource", f = "IxrevioPageDataSource.kt", l = {25}, m = "load")
public final class PageDataSourceLoadContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final PageDataSource<Object, IxrevioBaseResponse<PageData<Object>>> source;

    public PageDataSourceLoadContinuation(PageDataSource pageDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.source = pageDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so b reuses this continuation
        // rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
