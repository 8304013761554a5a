package app.forum.topics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.LoadFirstPageBadgesTask;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Called with a list of followed topics; passes it, with the activity, to LoadFirstPageBadgesTask.
 */
public final class FollowingTopicsListHandler extends FunctionReferenceImpl implements Function1 {
    public FollowingTopicsListHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "p0");
        FollowingTopicsActivity activity = (FollowingTopicsActivity) this.receiver;
        LoadFirstPageBadgesTask task = new LoadFirstPageBadgesTask(activity, list);
        // Runs LoadFirstPageBadgesTask in a new coroutine scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> task.load(continuation));
        return Unit.INSTANCE;
    }
}
