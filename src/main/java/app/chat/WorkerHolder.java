package app.chat;
/**
 * The family image row's views: database holds the card, dispatcherSource the action view and
 * queue the image view. The library roles of this merged class are in WorkerHolderLibraryCases.
 */
public final class WorkerHolder {
    public Object database;
    public Object dispatcherSource;
    public Object queue;

    public WorkerHolder(Object database, Object dispatcherSource, Object queue) {
        this.database = database;
        this.dispatcherSource = dispatcherSource;
        this.queue = queue;
    }

    public WorkerHolder() {
    }
}
