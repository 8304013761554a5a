/*
 * Shows countries in a RecyclerView. ListAdapter diffs each submitted list with the DiffUtil
 * callback that CountryItem supplies. Each bind writes the item's name into the row and attaches a
 * click listener built from the adapter and the holder.
 */
package app.countries;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;
import com.ixrevio.entities.country.CountryItem;

import kotlin.jvm.functions.Function1;

/** The country picker's list: one row per country, showing its name; a tap hands the country to onSelected. */
public final class CountryAdapter extends ListAdapter<CountryItem, CountryAdapter.CountryViewHolder> {
    public final Function1 onSelected;

    public CountryAdapter(Function1 onSelected) {
        super(CountryItem.Companion.getDiffUtil());
        this.onSelected = onSelected;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_country root must be a TextView, because it is cast to one and serves as the
        // holder's whole view.
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryViewHolder(row);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        holder.nameText.setText(getItem(position).getName());
        // A fresh listener is set on every bind, so a recycled row never keeps the listener from
        // its previous item.
        holder.nameText.setOnClickListener(new MultiClickListener(0, this, holder));
    }

    /** A country row: the country's name. */
    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public CountryViewHolder(TextView nameText) {
            super(nameText);
            this.nameText = nameText;
        }
    }
}
