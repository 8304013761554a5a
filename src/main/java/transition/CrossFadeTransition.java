/*
 * Builds a cross-fading drawable that runs from the target's current drawable to a result's
 * drawable, then hands it to the target as a success or an error. The nested factory picks this
 * transition only for success results that did not come from the memory cache and falls back to an
 * immediate swap otherwise. The factory carries its duration and cross-fade flag into each
 * transition it makes.
 */
package transition;

import android.graphics.drawable.Drawable;

import image.AndroidParametersBlock;
import image.ProductsFragment;
import androidx.viewbinding.ViewBindings;

import size.Scale;

import cache.CacheStrategy;

import drawable.CrossFadeDrawable;

/**
 * A {@link Transition} implementation that performs a cross-fade from one {@link Drawable}
 * to another.
 */
public final class CrossFadeTransition implements Transition {
  public final ConversationsListScreenState target;
  public final ViewBindings source;
  public final int durationMillis;
  public final boolean isCrossFadeEnabled;

  public CrossFadeTransition(
      ConversationsListScreenState target,
      ViewBindings source,
      int durationMillis,
      boolean isCrossFadeEnabled
  ) {
    this.target = target;
    this.source = source;
    this.durationMillis = durationMillis;
    this.isCrossFadeEnabled = isCrossFadeEnabled;
    if (durationMillis <= 0) {
      throw new IllegalArgumentException("durationMillis must be > 0.");
    }
  }

  @Override
  public void run() {
    final ConversationsListScreenState target = this.target;
    final Drawable startDrawable = target.getDrawable();
    final Drawable endDrawable = source.getDrawable();
    final Scale scale = source.getRequest().scale;
    // The start drawable only fades when it is not a cached placeholder of a success result.
    final boolean fadeStart =
        !(source instanceof ProductsFragment) || !((ProductsFragment) source).placeholderCached;
    final CrossFadeDrawable crossFadeDrawable =
        new CrossFadeDrawable(startDrawable, endDrawable, scale, durationMillis, fadeStart,
            isCrossFadeEnabled);
    // Success results go to onSuccess and error results to onError; any other source type leaves
    // the target untouched.
    if (source instanceof ProductsFragment) {
      target.onSuccess(crossFadeDrawable);
    } else if (source instanceof AndroidParametersBlock) {
      target.onError(crossFadeDrawable);
    }
  }

  public static final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;
    public final boolean crossFadeEnabled;

    public CrossFadeFactory() {
      // Passing 3 sets bit 0, so the no-argument factory gets a 100 ms duration.
      this(0, 3);
    }

    /** Bit 0 of {@code defaults} selects the default duration of 100 ms. */
    public CrossFadeFactory(int durationMillis, int defaults) {
      // The bit overrides any passed duration: (250, 0) keeps 250 ms, (250, 1) gives 100 ms, and
      // (0, 0) throws.
      if ((defaults & 1) != 0) {
        durationMillis = 100;
      }
      this.durationMillis = durationMillis;
      // The cross-fade flag is false for every factory built here, whatever arguments are given.
      this.crossFadeEnabled = false;
      if (durationMillis <= 0) {
        throw new IllegalArgumentException("durationMillis must be > 0.");
      }
    }

    @Override
    public Transition create(
        ConversationsListScreenState target, ViewBindings source) {
      // Only success results may cross-fade; errors, other sources and memory-cache hits all swap
      // immediately.
      if (!(source instanceof ProductsFragment)) {
        return new ImmediateTransition(target, source);
      }
      return (((ProductsFragment) source).cacheStrategy == CacheStrategy.MEMORY_CACHE)
          ? new ImmediateTransition(target, source)
          : new CrossFadeTransition(target, source, durationMillis, crossFadeEnabled);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o instanceof CrossFadeFactory) {
        CrossFadeFactory other = (CrossFadeFactory) o;
        return (durationMillis == other.durationMillis
            && crossFadeEnabled == other.crossFadeEnabled);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = durationMillis;
      // Uses 1231 and 1237 for true and false, as Boolean.hashCode does; the default factory
      // hashes to 31*100+1237 = 4337.
      result = 31 * result + (crossFadeEnabled ? 1231 : 1237);
      return result;
    }
  }
}
