/*
 * Bound function reference that opens a tapped image full screen from the reply screen. The
 * reference's receiver is the ArticleReplyActivity, and the position and URL arrive as the two
 * arguments. The position is only logged, and the URL is passed to ImageZoomActivity under the
 * "url" extra.
 */
package app.article.detail;

import android.content.Intent;

import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ImageClickHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "p1");
        ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) this.receiver;
        int i2 = ArticleReplyActivity.INITIAL_VALUE;
        articleReplyActivity.getClass();
        Timber.i("onImage: position: " + i + ", item: " + str);
        Intent intent = new Intent(articleReplyActivity, ImageZoomActivity.class);
        intent.putExtra("url", str);
        articleReplyActivity.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * The arguments are passed unchanged to FunctionReferenceImpl, which stores the bound receiver
     * that invoke later reads as this.receiver.
     */
    public ImageClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
