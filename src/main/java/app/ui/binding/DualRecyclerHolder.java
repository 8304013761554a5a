/*
 * Holds two RecyclerView references, fixed at construction and never reassigned since both fields
 * are final.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

public final class DualRecyclerHolder
{
  public final RecyclerView primaryList;
  public final RecyclerView secondaryList;
  
  public DualRecyclerHolder(RecyclerView primaryList, RecyclerView secondaryList)
  {
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }
}
