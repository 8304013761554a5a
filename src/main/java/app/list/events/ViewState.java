package app.list.events;

import app.chat.ChatMessage;

/**
 * Base for list item states; each subclass carries an index or position plus its own payload.
 */
public abstract class ViewState {

    public static final class IndexFlagItem extends ViewState {
        public final int index;
        public final boolean enabled;

        public IndexFlagItem(int index, boolean enabled) {
            this.index = index;
            this.enabled = enabled;
        }
    }

    public static final class IndexItem extends ViewState {
        public final int index;

        public IndexItem(int index) {
            this.index = index;
        }
    }

    public static final class ModelItem extends ViewState {
        public final ChatMessage model;
        public final int position;

        public ModelItem(ChatMessage model, int position) {
            super();
            this.model = model;
            this.position = position;
        }
    }
}
