package app.ui.actions;

import app.timeline.TimelineAdapter;

/**
 * An app case of {@link ActivityClickListener} moved here verbatim, as other dispatchers' cases
 * that no version of their target can take are: kind 4 clicks a read-more button that no version
 * of TimelineAdapter's ArticleViewHolder binding has, and nothing creates that kind.
 * This file stays out of the build.
 */
final class ActivityClickListenerLibraryCases {
   static void run(Object target, int kind) {
      switch (kind) {
         case 4: {
            TimelineAdapter.ArticleViewHolder holder = (TimelineAdapter.ArticleViewHolder) target;
            holder.binding.readMoreButton.callOnClick();
            break;
         }
            // --moved cases end--
      }
   }
}
