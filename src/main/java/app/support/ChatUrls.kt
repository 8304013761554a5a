@file:JvmName("ChatUrls")

package app.support

/**
 * Stand-in for the storage signing of chat attachments (a cloud storage service, not rebuilt):
 * the file is fetched through the URL as the message stores it.
 */
fun String?.presignUrl(): String = this.orEmpty()
