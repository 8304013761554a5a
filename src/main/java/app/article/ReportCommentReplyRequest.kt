package app.article

import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * Reporting a reply (reportCommentReplyCoroutine: the reply id, the reason typed in the report
 * dialog, the reporting patient and whether the author is blocked too) as the suspend block Java
 * callers hand to launchAsLiveData, with a null completion; its observer reads one ApiResult.
 */
@Suppress("UNUSED_PARAMETER")
class ReportCommentReplyCoroutine(
    replyId: String, description: String, patientId: String, blockUser: Boolean, completion: Continuation<*>?
) : ApiRequest<BaseResponse>({ reportCommentReplyCoroutine(replyId, description, patientId, blockUser) })
