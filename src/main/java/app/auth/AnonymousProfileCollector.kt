package app.auth

import Gc.C_2
import Gc.F_2
import Gc.x_2
import Gc.y_2
import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import pd.A_2
import java.io.File
import java.net.URLConnection

/**
 * Uploads the anonymous profile data to the server and emits the response.
 */
class AnonymousProfileCollector(
    private val imageFile: File?,
    private val firstName: String,
    private val lastName: String
) {
    suspend operator fun invoke(collector: LiveDataScope<A_2>) {
        // Prepare image part if available
        val imagePart = if (imageFile != null) {
            // The MIME type comes from the file name's extension and may be null.
            val file = imageFile
            y_2.c_2.a_2.a(
                "profile_image",
                file.name,
                C_2(
                    x_2.a_2.b(URLConnection.getFileNameMap().getContentTypeFor("file://${file.absolutePath}")),
                    file
                )
            )
        } else {
            // Without an image, a null part is sent alongside the names.
            null
        }

        val apiService = ApiClient.apiService()
        // Both name parts use y_2.f as their media type.
        val firstNamePart = F_2.a_2.b(firstName, y_2.f)
        val lastNamePart = F_2.a_2.b(lastName, y_2.f)

        val response = apiService.addAnonymousMember(
            imagePart,
            firstNamePart,
            lastNamePart
        )

        // Throws ClassCastException, and emits nothing, if the response is not an A_2.
        collector.emit(response as A_2)
    }
}
