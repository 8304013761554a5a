/*
 * Events sent from MentionWatcher to TagEventHandler: Clear is one shared instance, and Search
 * carries the query text, keeping only query.
 */
package app.comment.doctorTagging;

public abstract class TagEvent {

    public static final class Clear extends TagEvent {
        public static final Clear INSTANCE;

        static {
            var tagEvent = new Clear();
            INSTANCE = tagEvent;
        }
    }

    public static final class Search extends TagEvent {
        public final String query;

        public Search(String idLabel, String query) {
            this.query = query;
        }
    }
}
