/*
 * Six final subclasses each tag one HomeSearchItem with a kind of search result: article, doctor,
 * group, lab, pharmacy or topic. Each holds only the item, so the kind is read from the subclass
 * type rather than from anything stored in the item.
 */
package homesearch;

import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;

public abstract class SearchResult {
    public static final class Article extends SearchResult {
        /**
         * Set once in the constructor and never replaced; every subclass repeats this same
         * single-field shape.
         */
        public final HomeSearchItem item;

        public Article(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Doctor extends SearchResult {
        public final HomeSearchItem item;

        public Doctor(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Group extends SearchResult {
        public final HomeSearchItem item;

        public Group(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Lab extends SearchResult {
        public final HomeSearchItem item;

        public Lab(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Pharmacy extends SearchResult {
        public final HomeSearchItem item;

        public Pharmacy(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Topic extends SearchResult {
        public final HomeSearchItem item;

        public Topic(HomeSearchItem item) {
            this.item = item;
        }
    }
}
