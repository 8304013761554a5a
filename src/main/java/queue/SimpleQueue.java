package queue;

/**
 * The simplified minimal queue API similar to java.util.Queue but without
 * the Collection inheritance.
 *
 * @param <T> the value type
 */
public interface SimpleQueue<T> {

    /**
     * Offers the specified element to this queue.
     * @param value the element to offer
     * @return true if successful
     */
    boolean offer(T value);

    /**
     * Retrieves and removes the head of this queue.
     * @return the head item
     */
    T poll();
    
    /**
     * @return true if the queue is empty
     */
    boolean isEmpty();
    
    /**
     * Removes all enqueued items from this queue.
     */
    void clear();
}
