package app.callbacks2;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.lifecycle.LiveDataScope;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The liveData block of the gallery pick: copies the picked content to filePath and emits the
 * copied file, or null when the content can't be read (ContentToFileCollector.kt). Runs on the
 * dispatcher the liveData builder is given (IO).
 */
public final class ContentToFileCollector implements Function2<LiveDataScope<File>, Continuation<? super Object>, Object> {
    private final ContentResolver contentResolver;
    private final Uri uri;
    private final String filePath;

    public ContentToFileCollector(Continuation<?> completion, ContentResolver contentResolver, Uri uri, String filePath) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.filePath = filePath;
    }

    @Override
    public Object invoke(LiveDataScope<File> scope, Continuation<? super Object> continuation) {
        // The block's body is the first commit's suspend function (ContentToFileCollector.kt).
        return ContentToFileCollectorKt.ContentToFileCollector(scope, contentResolver, uri, filePath, (Continuation) continuation);
    }
}
