package app.solbetia.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * A liveData block that submits the Orange Money pay token for a family package purchase
 * (api/submitOrangePayTokenFP) and emits the raw response. The continuation argument is the one
 * Java callers pass when they build a suspend block (always null).
 */
class TransactionTokenBlock(
    private val transactionId: String,
    private val payToken: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (LiveDataScope<Response<*>>) -> Unit {

    override suspend operator fun invoke(collector: LiveDataScope<Response<*>>) =
        collector.emit(ApiClient.getApi().submitOrangePayTokenFp(transactionId, payToken))
}
