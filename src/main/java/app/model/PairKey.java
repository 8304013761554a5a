/*
 * Key made of two points and a pattern, compared field by field; only second may be null.
 */
package app.model;

import androidx.annotation.Nullable;

import barcode.finder.IntPoint;
import barcode.finder.PatternInfo;

public final class PairKey {
  public final IntPoint first;
  public final IntPoint second;
  public final PatternInfo pattern;
  
  public PairKey(IntPoint first, IntPoint second, PatternInfo pattern) {
    this.first = first;
    this.second = second;
    this.pattern = pattern;
  }
  
  @Override
  public final boolean equals(@Nullable Object other) {
    // Any non-PairKey, including null, is unequal; first and pattern are dereferenced here, so a
    // null in either throws a NullPointerException.
    if (!(other instanceof PairKey)) return false; 
    PairKey another = (PairKey)other;
    return first.equals(another.first)
        && (second == null ? another.second == null : second.equals(another.second))
        && (pattern.equals(another.pattern));
  }
  
  @Override
  public final int hashCode() {
    // XOR of the three hashes, with 0 standing in for a null second, so equal keys always get
    // equal hashes.
    return first.hashCode() ^ (second == null ? 0 : second.hashCode()) ^ (pattern.hashCode());
  }
  
  @Override
  public final String toString() {
    // Prints the pattern's index rather than the whole pattern, or "null" when pattern is null.
    return new StringBuilder().append("[ ")
        .append(first).append(" , ")
        .append(second).append(" : ")
        .append(pattern == null ? "null" : pattern.index)
        .append(" ]").toString();
  }
}
