/*
 * Abstract response contract: a status from the nested enum plus the wait before the next request.
 */
package backend;

public abstract class BackendResponseBase {

  public enum Status2 {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD
  }

  public abstract BackendResponseBase.Status2 getStatus();

  public abstract long getNextRequestWaitMillis();

}
