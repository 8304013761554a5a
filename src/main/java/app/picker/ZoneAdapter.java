/*
 * Adapter listing Zone names, in the same way as the city list: each row shows a zone's name in
 * the binding's second view. Each row also gets a click dispatcher built from this adapter and
 * that zone. The zones list is held as given, and its size is the row count.
 */
package app.picker;

import app.conversation.SwitchingProvider;
import app.ui.callbacks.ClickDispatcher5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.Zone;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoneAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed, not copied.
     */
    public ArrayList<Zone> zones;
    public final Function1<? super Zone, Unit> onZoneClick;

    public ZoneAdapter(ArrayList<Zone> zones, Function1<? super Zone, Unit> onZoneClick) {
        this.zones = zones;
        this.onZoneClick = onZoneClick;
    }

    @Override
    public final int getItemCount() {
        return this.zones.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ZoneViewHolder holder = (ZoneViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // A null element throws at the check below, not later at the cast or the name lookup.
        Object obj = this.zones.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

        Zone zone = (Zone) obj;
        SwitchingProvider binding = holder.binding;
        ((TextView) binding.second).setText(zone.getName());
        // The dispatcher is rebuilt on each bind, so a recycled row reports its current zone.
        ClickDispatcher5 clickDispatcher = new ClickDispatcher5(11, this, zone);
        ((LinearLayout) binding.first).setOnClickListener(clickDispatcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ZoneViewHolder(SwitchingProvider.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public final class ZoneViewHolder extends RecyclerView.ViewHolder {
        public final SwitchingProvider binding;

        public ZoneViewHolder(SwitchingProvider binding) {
            // The row root is the binding's first view, which is also the click target.
            super((LinearLayout) binding.first);
            this.binding = binding;
        }
    }
}
