package app.auth

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveDataScope

suspend fun fileNameCoroutine(contentResolver: ContentResolver, uri: Uri, emit: LiveDataScope<String?>) {

    // Emits null when the query returns no cursor, no rows or no display name. Otherwise it emits
    // the display name from the first row, after closing the cursor.
    var fileName = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
    }
    emit.emit(fileName)
}
