/*
 * Wraps an activity as a zero-argument Kotlin function that returns the activity's default
 * view-model factory, read on each invoke rather than at construction.
 */
package com.ixrevio.ui.discussionForum.post.createEditPost;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
