/*
 * Adapter listing City names: each row shows the city's name in the binding's second view and gets
 * a click handler built from this adapter and the city. updateItems swaps the whole backing list
 * and redraws every row.
 */
package app.picker;

import app.conversation.SwitchingProvider;
import app.consultation.list.ClickHandler;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.City;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityAdapter extends RecyclerView.Adapter {
    /**
     * Replaced, not copied, by updateItems; the caller's list is used directly.
     */
    public ArrayList<City> items;
    public final Function1<? super City, Unit> onItemClick;

    public CityAdapter(final ArrayList<City> items, Function1<? super City, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public final void updateItems(final ArrayList<City> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // No diffing: every row is rebound, which suits a list that is wholly replaced.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityVH = (CityViewHolder) holder;
        Intrinsics.checkNotNullParameter(cityVH, "holder");

        // A null entry in the list throws at this check.
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

        City city = (City) obj;
        ((TextView) cityVH.binding.second).setText(city.getName());

        // The handler gets this adapter and the bound city, so a reused row reports the city it
        // shows now.
        ClickHandler clickHandler = new ClickHandler(7, this, city);
        ((LinearLayout) cityVH.binding.first).setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CityViewHolder(SwitchingProvider.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public final class CityViewHolder extends RecyclerView.ViewHolder {
        public final SwitchingProvider binding;

        public CityViewHolder(SwitchingProvider binding) {
            // The binding's first view is the row root, so it serves as both the item view and the
            // click target.
            super((LinearLayout) binding.first);
            this.binding = binding;
        }
    }
}
