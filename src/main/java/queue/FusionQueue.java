package queue;

/**
 * Queue that can negotiate a fusion mode.
 */
public interface FusionQueue<T> extends sb.b_2, SimpleQueue<Object> {
    /**
     * Requests a fusion mode from the queue.
     * @param mode the requested mode
     * @return the actual mode established
     */
    int requestFusion(int mode);
}
