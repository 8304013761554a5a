/*
 * Wraps an activity as a zero-argument Kotlin function that returns the activity's default
 * view-model creation extras whenever it is invoked.
 */
package com.ixrevio.ui.discussionForum.post.createEditPost;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityCreationExtrasProvider(ComponentActivity activity) {
      // Arity zero, matching the no-argument invoke of Function0.
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
