package homesearch;

import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;

/**
 * Closed set of home search result kinds. Every subclass wraps the same HomeSearchItem type, so
 * the subclass alone tells which kind a result is. Adding a kind means every branch over these
 * classes must handle it.
 */
public abstract class SearchResult {
    public static final class Doctor2 extends SearchResult {
        public final HomeSearchItem item;

        public Doctor2(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Clinic extends SearchResult {
        public final HomeSearchItem item;

        public Clinic(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Hospital extends SearchResult {
        public final HomeSearchItem item;

        public Hospital(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Pharmacy extends SearchResult {
        public final HomeSearchItem item;

        public Pharmacy(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Lab2 extends SearchResult {
        public final HomeSearchItem item;

        public Lab2(HomeSearchItem item) {
            this.item = item;
        }
    }

    public static final class Article extends SearchResult {
        public final HomeSearchItem item;

        public Article(HomeSearchItem item) {
            this.item = item;
        }
    }
}
