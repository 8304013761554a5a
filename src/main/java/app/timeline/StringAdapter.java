/*
 * Lists plain strings as tag items in a RecyclerView. A Function1 callback is given at
 * construction and stored. Each row is a data-bound layout whose text is set from the string, and
 * its click listener is built from this adapter and that string.
 */
package app.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.R;

import app.ui.products.DispatchClickListener;
import app.ui.binding.StringValueBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringAdapter extends ListAdapter<String, StringAdapter.StringViewHolder> {
    public StringAdapter(Function1<? super String, Unit> listener) {
        // Both checks use equals, so a string is both its own identity and its own content. Equal
        // strings at different positions count as the same item.
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
            }
        });
        // The callback is stored here even though the field is declared below the constructor; a
        // final field only needs an assignment in the constructor.
        callback = listener;
    }

    public final Function1<? super String, Unit> callback;

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // DataBindingUtil builds the generated binding for item_view_article_tag_list. The check
        // that follows throws if no binding is returned.
        StringValueBaseBinding binding = (StringValueBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_view_article_tag_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new StringViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StringViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String item = (String) getItem(position);
        StringValueBaseBinding binding = holder.binding;
        // The string is set on the binding's text variable, and data binding pushes it into the
        // layout.
        binding.setText(item);
        // The listener is rebuilt on every bind with the current string, so a recycled row never
        // reports the item it showed before.
        binding.getRoot().setOnClickListener(new DispatchClickListener(13, this, item));
    }

    /**
     * Keeps the data binding so each bind can set its variable without inflating again.
     */
    public final class StringViewHolder extends RecyclerView.ViewHolder {
        public final StringValueBaseBinding binding;

        public StringViewHolder(StringValueBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
