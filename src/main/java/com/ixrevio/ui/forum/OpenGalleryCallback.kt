/*
 * Stores the given image receiver on the activity and then opens gallery selection; loadFile later
 * delivers the result once.
 */
package com.ixrevio.ui.forum

import android.net.Uri

class OpenGalleryCallback(private val activity: CommentsActivity) : ((Uri) -> Unit) -> Unit {
    override fun invoke(imageCallback: (Uri) -> Unit) {
        with(activity) {
            this.imageCallback = imageCallback
            openGallerySelectPic()
        }
    }
}
