package app.coroutines;

/**
 * Interface representing a continuation after a suspension point that returns value of type `T`.
 */
public interface Continuation2<T> {

    CoroutineContext getContext();

    /**
     * result is either the value itself or a Result.Failure carrying the exception.
     */
    void resumeWith(Object result);
}
