package app.eventstore;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * One class serving several roles. The kind picks which methods apply and what type the delegate
 * must have. Calling a method for another kind fails with ClassCastException. (The library cases
 * R8 merged here are in DelegatingAdapterLibraryCases, out of the build.)
 */
public final class DelegatingAdapter {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    public Object delegate;

    public DelegatingAdapter(Object obj, int i10) {
        this.kind = i10;
        this.delegate = obj;
    }

    /**
     * Kind 2 keeps only the title view as its delegate.
     */
    public DelegatingAdapter(MaterialCardView materialCardView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView, RecyclerView recyclerView, AppCompatButton appCompatButton3, TextView title) {
        this.kind = 2;
        this.delegate = title;
    }

    /**
     * Kind 9 stores the flow of a pager built from the given config, whose sources come from the
     * factory.
     */
    public DelegatingAdapter(PagingConfig config, Function0 pagingSourceFactory) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(config, "config");
        this.delegate = new Pager<>(config, null, pagingSourceFactory).getFlow();
    }

    /** Kind 9's flow of pages. */
    public <T> Flow<PagingData<T>> getFlow() {
        return (Flow<PagingData<T>>) this.delegate;
    }
}
