package app.callbacks2;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.lifecycle.LiveDataScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The liveData block of the gallery pick: copies the picked content to filePath and emits the
 * copied file, or null when the content can't be read or written. Runs on the dispatcher the
 * liveData builder is given (IO).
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
        File file = new File(filePath);
        File copied = null;
        try (InputStream in = contentResolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in != null) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                copied = file;
            }
        } catch (Exception ignored) {
        }
        // Tail call: emit's own suspension or result is this block's.
        return scope.emit(copied, (Continuation) continuation);
    }
}
