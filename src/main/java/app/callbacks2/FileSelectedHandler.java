/*
 * A one-argument function that takes a File. For a file that exists, it passes the file's Uri to
 * the fragment's onFileSelected. A null or missing file is only logged. ObserverCallbackAdapter
 * wraps it so that it can observe LiveData.
 */
package app.callbacks2;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import timber.log.Timber;

public final class FileSelectedHandler extends Lambda implements Function1 {
    public final BaseBottomSheetFragment fragment;

    public FileSelectedHandler(BaseBottomSheetFragment baseBottomSheetFragment) {
        super(1);
        this.fragment = baseBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        // Neither a null file nor a missing one reaches onFileSelected.
        if (file == null) {
            Timber.d("File null");
        } else if (!file.exists()) {
            Timber.d("File is not exist");
        } else {
            Uri fromFile = Uri.fromFile(file);
            Intrinsics.checkNotNull(fromFile);
            this.fragment.onFileSelected(fromFile);
        }
        return Unit.INSTANCE;
    }
}
