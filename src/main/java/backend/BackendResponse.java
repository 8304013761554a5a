/*
 * Value object pairing a response status with the milliseconds to wait before the next request;
 * the constructor rejects a null status, so equals and hashCode can dereference it unchecked.
 */
package backend;

public final class BackendResponse extends BackendResponseBase {

  public final BackendResponseBase.Status2 status;
  public final long nextRequestWaitMillis;

  public BackendResponse(BackendResponseBase.Status2 status, long nextRequestWaitMillis) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public BackendResponseBase.Status2 getStatus() {
    return status;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendResponseBase) {
      BackendResponseBase that = (BackendResponseBase) o;
      // Matches any BackendResponseBase with the same status and wait time, not only this class.
      return this.status.equals(that.getStatus())
          && this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit wait into the int hash: the compound assignment keeps the low 32 bits of
    // high xor low, so a 5000 ms wait contributes 5000.
    h$ ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
    return h$;
  }

  @Override
  public String toString() {
    return "BackendResponse{"
        + "status=" + status + ", "
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}
