package app.comment.doctorTagging;

import androidx.lifecycle.Observer;

public final class CallbackObserver implements Observer, Xb.f_2 {
    public final SearchResultsHandler handler;

    public CallbackObserver(SearchResultsHandler searchResultsHandler) {
        handler = searchResultsHandler;
    }

    @Override
    public final Jb.d_2<?> a() {
        return handler;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same = false;
        if ((obj instanceof Observer) && (obj instanceof Xb.f_2)) {
            Jb.d_2<?> function = ((Xb.f_2) obj).a();
            same = handler.equals(function);
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        handler.invoke(p0);
    }
}
