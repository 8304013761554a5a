package app.forum.topics;

import Jb.D_2;

import Wb.l_2;

import Xb.i_2;
import Xb.k_2;

import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.LoadFirstPageBadgesTask;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Called with a list of followed topics; passes it, with the activity, to LoadFirstPageBadgesTask.
 */
public final class FollowingTopicsListHandler extends i_2 implements l_2 {
    public FollowingTopicsListHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        k_2.f(list, "p0");
        FollowingTopicsActivity activity = (FollowingTopicsActivity) b;
        // Runs LoadFirstPageBadgesTask in a new coroutine scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFirstPageBadgesTask(activity, list, null));
        return D_2.a;
    }
}
