package app.auth

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveDataScope

suspend fun fileNameCoroutine(contentResolver: ContentResolver, uri: Uri, emit: LiveDataScope<String?>) {

    // Emits null when the query returns no cursor. Otherwise it emits the display name from the
    // first row, after closing the cursor.
    var fileName = contentResolver.query(uri, null, null, null, null)?.let { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val name: String = cursor.getString(nameIndex)
        cursor.close()
        name
    }
    emit.emit(fileName)
}
