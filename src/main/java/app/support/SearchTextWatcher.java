/*
 * Feeds every text change of an edit field into an RxJava emitter as a plain String; the before
 * and after hooks do nothing.
 */
package app.support;

import io.reactivex.rxjava3.core.ObservableEmitter;
import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final ObservableEmitter<String> searchSubject;

    public SearchTextWatcher(ObservableEmitter<String> emitter) {
        this.searchSubject = emitter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String charSequence2;
        if (charSequence != null && (charSequence2 = charSequence.toString()) != null) {
            ObservableEmitter<String> emitter = this.searchSubject;
            // Once the subscriber disposes, later typing is dropped rather than sent to a finished
            // stream; null text is skipped too.
            if (!emitter.isDisposed()) {
                emitter.onNext(charSequence2);
            }
        }
    }
}
