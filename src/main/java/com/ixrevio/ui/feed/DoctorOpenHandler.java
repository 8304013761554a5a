/*
 * A bound two-argument reference to the activity's onDoctor. It takes a position and a comment,
 * logs both, and opens the doctor detail screen for the comment's author only when that author is
 * a doctor. The detail screen gets a DoctorData built from the author's id, name and profile
 * image, with zero, empty or empty-list values everywhere else.
 */
package com.ixrevio.ui.feed;

import kotlin.collections.CollectionsKt;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import android.content.Intent;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.articlecomments.ArticleComments;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

// Reference to ArticleReplyActivity.onDoctor: opens the author's profile when the author is a doctor
public final class DoctorOpenHandler extends FunctionReferenceImpl implements Function2 {
    public DoctorOpenHandler(Object obj) {
        super(2, obj, ArticleReplyActivity.class, "onDoctor", "onDoctor(ILcom/ixrevio/entities/articlecomments/ArticleComments;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The position is only logged; it does not change what is opened.
        int position = ((Number) p0).intValue();
        ArticleComments comments = (ArticleComments) p1;
        Intrinsics.checkNotNullParameter(comments, "p1");
        ArticleReplyActivity activity = (ArticleReplyActivity) this.receiver;
        Timber.v("onDoctor: position is " + position + ", item is " + comments);
        // Authors whose isDoctor is not 1 lead to nothing after the log line.
        if (comments.getAuthor().isDoctor() == 1) {
            Intent intent = new Intent(activity, DoctorDetailActivity.class);
            // The details screen gets the author's id, name and profile image; every other field
            // keeps its default.
            intent.putExtra("doctor", new DoctorsResponse.Paging.DoctorData(0, 0, comments.getAuthor().getId(),
                    "", "", comments.getAuthor().getName(), 0, comments.getAuthor().getProfileImage(), "",
                    0, CollectionsKt.emptyList(), "", ""));
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
