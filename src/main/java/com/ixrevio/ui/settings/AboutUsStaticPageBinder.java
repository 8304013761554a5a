/*
 * Receives a loaded static page and puts it on the About screen. It posts one runnable each to the
 * scroll view and the progress bar, then sets the text view to the page content parsed as HTML.
 * Images in that HTML are fetched through an AboutUsImageGetter built with the activity.
 */
package com.ixrevio.ui.settings;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import bindings.ActivityAboutUsBinding;

import com.ixrevio.entities.StaticPageResponse;

import handlers.ProgressPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.HtmlParser;

public final class AboutUsStaticPageBinder extends Lambda<Unit> implements Function1<StaticPageResponse.Data, Unit> {

    public final ActivityAboutUsBinding binding;
    public final AboutUs activity;

    public AboutUsStaticPageBinder(ActivityAboutUsBinding activityAboutUsBinding,
            AboutUs activity) {
        // Passes 1 as the Kotlin lambda arity, matching the one parameter of invoke.
        super(1);
        this.binding = activityAboutUsBinding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(StaticPageResponse.Data data) {
        StaticPageResponse.Data item = data;
        // Throws if the page data is null, before any view is touched.
        Intrinsics.checkNotNullParameter(item, "item");
        ((NestedScrollView) this.binding.nsv).post(new content.ScrollPost(binding, 6));
        ((ProgressBar) this.binding.pb).post(new ProgressPost(binding, 0));
        ((AppCompatTextView) this.binding.tvAbout).setText(
                HtmlParser.parse(item.getContent(), new AboutUsImageGetter(activity)));
        // Returns Unit.INSTANCE as the required no-value result of a Function1 returning Unit.
        return Unit.INSTANCE;
    }
}
