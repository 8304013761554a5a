/*
 * Adapts one target object to several callback interfaces. The value of kind changes only what
 * onApplyWindowInsets and toString do. The other overrides ignore kind and cast target to the type
 * they need, so a wrong pairing throws a ClassCastException only when that callback runs. The
 * secondary constructor fixes kind at 4 for a Dependency target. initConversationKit casts target
 * to a Context and builds a conversation client, then sets the store into a holder that was handed
 * out before the store existed.
 */
package app.chat

import android.content.Context
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import app.checks.Checks
import app.config.ConfigHolder
import app.conversation2.AddressDialogBinding
import app.conversation2.ConnectivityObserver
import app.conversation2.ConversationEffectHandler
import app.conversation2.ConversationKitStore
import app.conversation2.ConversationState
import app.conversation2.ItemTestCardBinding
import app.dependency.Dependency
import app.inject.Supplier
import app.internal.IntHolder
import app.processing.ConversationProcessor
import app.provider.ConfigProvider
import app.store.StoreHolder
import app.zen.ticket.ZenTicketHandler
import chat.impl.ConversationApi
import chat.impl.ConversationClient
import chat.impl.SettingsHolder
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.internal.zzaq
import java.util.Collections

class ConversationDispatcher(
    val target: Any,
    val kind: Int
) : ConfigProvider, OnApplyWindowInsetsListener, OnFailureListener, Supplier<Any> {
    /**
     * Maps any negative l to index 0 and every other value, zero included, to -1. For example,
     * findIndex(-5) is 0 and findIndex(3) is -1.
     */
    override fun findIndex(l: Long): Int = if (l < 0) 0 else -1

    override fun getItemId(i: Int): Long {
        // Only position 0 is expected: the condition is passed to Checks.checkArgument before the
        // fixed id 0 is returned.
        Checks.checkArgument(i == 0)
        return 0
    }

    /**
     * Kind 2 casts target to BaseTransientBottomBar, and every other kind casts it to
     * AppBarLayout. Both branches return e0 unchanged.
     */
    override fun onApplyWindowInsets(view: View, e0: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        2 -> {
            val baseTransientBottomBar = target as BaseTransientBottomBar<*>
            baseTransientBottomBar.m = e0.a()
            baseTransientBottomBar.n = e0.b()
            baseTransientBottomBar.o = e0.c()
            baseTransientBottomBar.f()
            e0
        }
        else -> {
            val appBarLayout = target as AppBarLayout
            // The bar keeps the insets only while it fits system windows, and stores null
            // otherwise. The block below runs only when the stored value changes, so insets equal
            // to the stored ones cause no redraw setting or relayout.
            val insets: WindowInsetsCompat? = if (appBarLayout.fitsSystemWindows) e0 else null
            if (appBarLayout.g != insets) {
                appBarLayout.g = insets
                appBarLayout.setWillNotDraw(!(appBarLayout.D != null && appBarLayout.topInset > 0))
                appBarLayout.requestLayout()
            }
            e0
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getItems(l: Long): List<Any> = if (l >= 0) {
        target as List<Any>
    } else {
        Collections.emptyList()
    }

    override fun getViewTypeCount(): Int = 1

    override fun get(): Any {
        // Unwraps the ConversationApi held by a FunctionAdapter target and passes it to
        // CoroutineState.checkProvided before returning it.
        val functionAdapter = target as FunctionAdapter
        val conversationApi = functionAdapter.instance as ConversationApi
        CoroutineState.checkProvided(conversationApi)
        return conversationApi
    }

    override fun onFailure(e1: Exception) {
        // Only a FirebaseNetworkException is acted on: it is logged and zzd() is called through
        // target. Every other failure is ignored.
        if (e1 is FirebaseNetworkException) {
            zzaq.zza().e("Failure to refresh token; scheduling refresh after failure")
            ((target as com.google.firebase.auth.internal.a_2).c as zzaq).zzd()
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 5 wraps the string target in angle brackets, so "abc" prints as "<abc>". Every
            // other kind uses the default toString.
            5 -> return StringBuilder("<").append(target as String).append('>').toString()
            else -> return super.toString()
        }
    }

    /**
     * Passes the dependency through Preconditions.checkNotNull and fixes kind at 4. Neither
     * kind-switching method treats 4 specially, so it takes the AppBarLayout branch and the
     * default toString.
     */
    constructor(dependency: Dependency) : this(Preconditions.checkNotNull(dependency), 4)

    /**
     * Needs target to be a Context. Every part is built from one AddressDialogBinding, so all of
     * them share its repository, events, scheduler and endpoint resolver.
     */
    suspend fun initConversationKit(settings: SettingsHolder, config: ConfigHolder): ConversationClient {
        val context = target as Context
        val i = AddressDialogBinding(context, config, settings)
        val connectivityIntentBuilder = i.intentBuilder()
        val connectivityObserver = ConnectivityObserver(i.connectivityManager, connectivityIntentBuilder)
        val storeHolder = StoreHolder(i.intentBuilder())
        val bindingTicketHandler = i.ticketHandler()
        val invite = ZenTicketHandler()
        val binding = ItemTestCardBinding(
            i.endpointResolver,
            storeHolder,
            i.repository,
            i.events,
            i.scheduler,
            bindingTicketHandler
        )
        // The handler is connected to the binding before the store is built around it.
        invite.target = binding
        val typingPing = i.intentBuilder()
        val repository = i.repository
        val providerInit = repository.storage()
        val appConfig = config.appConfig
        val baseUrl = config.baseUrl
        val appId = appConfig.id
        // The socket URL is resolved from the app id in appConfig together with the config's base
        // URL.
        val socketUrl = i.endpointResolver.resolve(appId, baseUrl)
        val dailyEventCapHit = repository.userStorage(appId)
        val safeBlur = repository.endpointConfig()
        val tokenRefresher = i.ticketHandler()
        val processor = ConversationProcessor(
            settings,
            config,
            socketUrl,
            i.events,
            dailyEventCapHit,
            providerInit,
            safeBlur,
            tokenRefresher
        )
        val effectHandler = ConversationEffectHandler(processor, providerInit)
        val store = ConversationKitStore(invite, typingPing, effectHandler)
        // storeHolder went into the binding before the store existed, so it is filled here, before
        // Setup is dispatched.
        storeHolder.store = store
        store.dispatch(ConversationState.Setup)
        // The client starts with an IntHolder of 0 and keeps the connectivity observer built
        // above.
        return ConversationClient(store, IntHolder(0), connectivityObserver)
    }
}
