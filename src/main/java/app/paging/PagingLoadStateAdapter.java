/*
 * Paging load-state adapter that shows one row for the current LoadState: a spinner while loading,
 * and an error message with a retry button on failure. The retry function is kept for the button's
 * click listener, which is built from this adapter. onCreateViewHolder binds the load_state layout
 * by hand, checking each required child and failing with the resource name of any missing one.
 */
package app.paging;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.LoadStateBinding;
import app.ui.callbacks.ActionClickListener2;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;

public final class PagingLoadStateAdapter extends LoadStateAdapter<PagingLoadStateAdapter.LoadStateViewHolder> {
    public final Function0<Unit> retry;

    public PagingLoadStateAdapter(Function0<Unit> function0) {
        this.retry = function0;
    }

    @Override
    public final void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The spinner shows only while loading and the error layout only on error, so any other
        // state shows neither.
        holder.binding.progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        View errorLayout = holder.binding.errorLayout;
        boolean isError = loadState instanceof LoadState.Error;
        // 0 is VISIBLE and 8 is GONE.
        errorLayout.setVisibility(isError ? 0 : 8);
        if (isError) {
            // Shows the Throwable's message. If that message is null, setText leaves the text view
            // empty.
            holder.binding.textError.setText(((LoadState.Error) loadState).getError().getMessage());
        }
        // The listener is set on every bind and is built from this adapter, which holds retry.
        holder.binding.btnRetry.setOnClickListener(new ActionClickListener2(this, 6));
    }

    @Override
    public final LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_state, parent, false);
        // missingId is advanced just before each lookup, so when a lookup returns null it names
        // the view that failed. For example, if error_layout is absent, missingId holds
        // error_layout when the exception is thrown.
        int missingId = R.id.btn_retry;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflateView, R.id.btn_retry);
        if (appCompatButton != null) {
            missingId = R.id.error_layout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflateView, R.id.error_layout);
            if (linearLayoutCompat != null) {
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflateView, R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.text_error;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflateView, R.id.text_error);
                    if (materialTextView != null) {
                        // The root is cast to LinearLayoutCompat, so the layout's root element
                        // must be of that type.
                        return new LoadStateViewHolder(new LoadStateBinding((LinearLayoutCompat) inflateView, appCompatButton, linearLayoutCompat, progressBar, materialTextView));
                    }
                }
            }
        }
        // Reached only when a child is missing. getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
    }

    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public final LoadStateBinding binding;

        public LoadStateViewHolder(LoadStateBinding loadStateBinding) {
            super(loadStateBinding.root);
            this.binding = loadStateBinding;
        }
    }
}
