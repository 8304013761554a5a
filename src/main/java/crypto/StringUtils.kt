package crypto

import app.crypto.AesCrypto
import timber.log.Timber
import java.security.GeneralSecurityException

/** Chat text is stored in Firestore encrypted with the consultation's chat key (AesCrypto). */
object StringUtils {

    @JvmStatic
    fun encrypt(text: String, key: String?): String = AesCrypto.encrypt(key.orEmpty(), text)

    /** The plain text of an encrypted message; empty when it does not decrypt with this key. */
    @JvmStatic
    fun getDecryptedString(message: String?, key: String?): String {
        if (message.isNullOrEmpty()) return ""
        return try {
            AesCrypto.decrypt(key.orEmpty(), message)
        } catch (e: GeneralSecurityException) {
            Timber.e(e)
            ""
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            ""
        }
    }
}

/** Encrypts a message body with the consultation's chat key before it is sent. */
fun encryptText(text: String, key: String?): String = StringUtils.encrypt(text, key)
