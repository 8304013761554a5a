/*
 * Makes a piece of text on the reply screen clickable as a link to the article author's doctor
 * profile. A click opens the doctor detail screen only when the author is flagged as a doctor, and
 * it passes a minimal doctor record built from the author's id and name. The span is also drawn in
 * a fixed theme colour without the default link underline.
 */
package app.article.detail;

import java.util.ArrayList;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorLinkSpan extends ClickableSpan {
    public final ArticleReplyActivity activity;

    public DoctorLinkSpan(ArticleReplyActivity articleReplyActivity) {
        this.activity = articleReplyActivity;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        ArticleReplyActivity articleReplyActivity = this.activity;
        ArticleModel articleModel = articleReplyActivity.articleItem;
        if (articleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("articleItem");
            throw null;
        }
        // isDoctor returns an int, and only the value 1 opens the profile; any other value leaves
        // the click without effect.
        if (articleModel.getAuthor().isDoctor() == 1) {
            Intent intent = new Intent(articleReplyActivity, DoctorDetailActivity.class);
            Object companion = DoctorsResponse.Paging.DoctorData.Companion;
            ArticleModel articleModel2 = articleReplyActivity.articleItem;
            if (articleModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("articleItem");
                throw null;
            }
            int i = articleModel2.getAuthor().getId();
            ArticleModel articleModel3 = articleReplyActivity.articleItem;
            if (articleModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("articleItem");
                throw null;
            }
            String name = articleModel3.getAuthor().getName();
            // Only the id and name come from the author; every other field of DoctorData is filled
            // with zero, an empty string or an empty list.
            intent.putExtra("doctor", new DoctorsResponse.Paging.DoctorData(0, 0, i, "", "", name, 0, "", "", 0, new ArrayList<>(), "", ""));
            articleReplyActivity.startActivity(intent);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The superclass call applies the default link styling first, and the two lines below then
        // override its colour and underline.
        super.updateDrawState(textPaint);
        textPaint.setColor(ContextCompat.getColor(this.activity, R.color.color_6e));
        textPaint.setUnderlineText(false);
    }
}
