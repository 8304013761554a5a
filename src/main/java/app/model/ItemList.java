/*
 * Holds a copied list of items together with a version number; equality and hashing depend on the
 * items alone.
 */
package app.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ItemList {
  public final ArrayList items;
  public final int version;
  
  public ItemList(int version, ArrayList list) {
    // The list is copied, so later changes to the caller's list do not affect this one.
    items = new ArrayList(list);
    this.version = version;
  }
  
  @Override
  public final boolean equals(@Nullable final Object obj) {
    // version plays no part in equality, so two lists with the same items but different versions
    // compare equal.
    if (!(obj instanceof ItemList)) return false;
    
    return items.equals(((ItemList)obj).items);
  }
  
  @Override
  public final int hashCode() {
    return items.hashCode() ^ Boolean.FALSE.hashCode();
  }
  
  @Override
  public final String toString() {
    return "{ " + items + " }";
  }
}
