/*
 * Fills a Firebase Dynamic Links builder for sharing a doctor page. It sets the deep link from the
 * URI builder, the domain prefix from string resources, and the Android, iOS and social preview
 * parameters. It then requests a short link and hands the result to a share listener bound to the
 * activity.
 */
package com.ixrevio.ui.doctorDetail

import android.net.Uri
import app.doctordetail.callbacks.DoctorDetailShareListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.ixrevio.R

class DynamicLinkBuilderAction(
    private val uriBuilder: Uri.Builder,
    private val activity:   DoctorDetailActivity
) : (com.google.firebase.dynamiclinks.DynamicLink.Builder) -> Unit {

    override fun invoke(builder: com.google.firebase.dynamiclinks.DynamicLink.Builder) {
        // The builder's current text is parsed into a new immutable Uri, so later edits to
        // uriBuilder do not change this link.
        builder.setLink(Uri.parse(uriBuilder.toString()))
        builder.domainUriPrefix = activity.getString(R.string.dynamic_link_domain_prefix)
        builder.androidParameters("com.example") { AndroidLinkParamsInitializer.INSTANCE.invoke(this) }
        builder.iosParameters("com.example.app") { IosLinkParamsInitializer.INSTANCE.invoke(this) }
        builder.socialMetaTagParameters { SocialMetaTagInitializer(activity).invoke(this) }
        // SHORT asks for a minimal-length suffix rather than an unguessable one, and the listener
        // receives the result asynchronously.
        builder.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            .addOnCompleteListener(DoctorDetailShareListener(activity))
    }
}
