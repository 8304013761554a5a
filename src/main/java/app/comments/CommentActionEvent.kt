package app.comments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.ixrevio.R
import com.ixrevio.entities.DoctorsResponse

/**
 * What a tap inside a comment, post or linkified text asks for: the spans that CommonUtils'
 * applyCommentTags, applyMentionTags and linkifyUrls set send one of these to the screen's handler.
 */
sealed class CommentActionEvent {

    /** A mention of a doctor: opens that doctor's profile screen. */
    class OpenDialogClick(val doctorId: Int) : CommentActionEvent() {
        fun handle(context: Context) {
            // By name, so that this event does not tie the text helpers to the doctor screen's build.
            val intent = Intent().setClassName(context, "com.ixrevio.ui.doctorDetail.DoctorDetailActivity")
            intent.putExtra("doctor", DoctorsResponse.Paging.DoctorData(id = doctorId))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** A mention of anyone who is not a doctor. */
    class OpenMention : CommentActionEvent()

    /** A hashtag in a comment. */
    class OpenHashTag(val hashtag: String) : CommentActionEvent()

    /** A web address in the text; [url] always has a scheme (SafeUrlSpan adds https:// where it lacks one). */
    class LinkClickEvent(val url: String) : CommentActionEvent() {
        /** Opens the address in the browser; without one a toast says so. */
        fun open(context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }

        fun handle(context: Context) = open(context)

        fun openLink(context: Context) = open(context)
    }
}
