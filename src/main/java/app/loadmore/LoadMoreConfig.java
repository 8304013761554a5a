/*
 * Holds a retry action and a LoadMoreState in final fields, copied from a Builder whose public
 * fields default to the shared DefaultAction and a new LoadMoreState in the LOADING status.
 */
package app.loadmore;

import kotlin.jvm.internal.Lambda;

public final class LoadMoreConfig {
    public final Lambda onRetry;
    public final LoadMoreState state;

    public LoadMoreConfig(Builder builder) {
      this.onRetry = builder.onRetry;
      this.state = builder.state;
    }

    public LoadMoreConfig() {
      this(new Builder());
    }

    public static final class Builder {
          public Lambda onRetry = DefaultAction.INSTANCE;
          public LoadMoreState state = new LoadMoreState(0);
      }
      
}
