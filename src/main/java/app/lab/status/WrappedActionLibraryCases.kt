/*
 * Produces a value picked by type from instanceRef. Some cases invoke a CaseDispatchAction3 or
 * only cast the reference, one turns a certificate list into X509Certificate values, and one
 * checks by reflection that a window extension exposes its layout component. Type 4 builds the
 * class path's roots as pairs of file system and path. It opens each jar that holds a manifest,
 * scans backward for the end of central directory record, follows a zip64 locator when one is
 * present, and reads the central directory into a ZipFileSystem. Types with no case throw
 * IllegalArgumentException.
 */
package app.lab.status

import androidx.lifecycle.i0
import app.ui.callbacks3.InnerKitChannel3
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import okio.ZipFileSystem
import okio.Path

/**
 * Library-internal cases of the R8-merged [WrappedAction]: a lifecycle observer's dispatch and minified library values (types 0, 1, 2, 7, 9), okio's class-path resource file system (type 4) and androidx window extensions' WindowLayoutComponent check (type 5), moved here verbatim. The app creates
 * WrappedAction only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
class WrappedActionLibraryCases(
	private val instanceRef: Any?,
	private val type: Int
) : () -> Any? {
	override fun invoke() = when (type) {
		// Types 0, 7 and 9 do the same thing: invoke the action and cast its result to i0.
		0 -> (instanceRef as CaseDispatchAction3)() as i0
		1 -> (instanceRef as InnerKitChannel3)
		2 -> (instanceRef as Kc.f_2)
			.e!!.a().map { cert -> cert as java.security.cert.X509Certificate }
		4 -> { run {
			val classLoader = (instanceRef as Wc.f_2).b
			val fs = (instanceRef as Wc.f_2).c
			val dirUrls = classLoader.getResources("").toList()
			// Only file: URLs become directory roots; a directory reached by any other protocol is
			// dropped.
			val dirRoots = dirUrls.mapNotNull { url ->
				if (url.protocol == "file") fs to Path.a_2.b(File(url.toURI())) else null
			}
			// Jar roots come first in the result, with directory roots appended after them.
			return@run classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
				// JAR is "jar:" + <url of zip file/root directory> + "!" + <path of dir> + "/META-INF/MANIFEST.MF"
				val jarUri = url.toString()
				if (!jarUri.startsWith("jar:file:")) return@mapNotNull null
				val exclamationMark = jarUri.lastIndexOf("!")
				if (exclamationMark == -1) return@mapNotNull null
				// Cuts between "jar:" and the last "!". For example,
				// jar:file:/libs/a.jar!/META-INF/MANIFEST.MF gives file:/libs/a.jar, which becomes
				// a File.
				val zipPath = Path.a_2.b(File(URI.create(jarUri.substring(4, exclamationMark))))
				val predicate = Wc.g_2.a
				val zipFileSystem = fs.g(zipPath).use { fileHandle ->
					// Scan back from the end of the file for the end of central directory record
					var scanOffset = fileHandle.h() - 22
					if (scanOffset < 0L) throw IOException("not a zip: size=${fileHandle.h()}")
					// The scan goes back at most 65536 bytes, enough for the longest comment a
					// 16-bit length allows. A 100-byte file starts at 78 and may try every offset
					// down to 0.
					val stopOffset = Math.max(scanOffset - 65536L, 0L)
					val eocdSource = run findEocd@{
						do {
							val source = C1.a_2.i(fileHandle.j(scanOffset))
							try {
								if (source.q() == 101010256) return@findEocd source
							} catch (e: Throwable) {
								source.close()
								throw e
							}
							// A candidate that does not match is closed before the scan moves back
							// one byte; on a read error, the catch closes it and rethrows.
							source.close()
							scanOffset += -1L
						} while (scanOffset >= stopOffset)
						throw IOException("not a zip: end of central directory signature not found")
					}

					// Declared outside the try so that a zip64 record found below can reuse the
					// comment length.
					var commentByteCount = 0
					var record = try {
						// and 0xffff keeps the low 16 bits as a non-negative Int, so a value of -1
						// becomes 65535.
						val diskNumber = eocdSource.A().toInt() and 0xffff
						val diskWithCentralDir = eocdSource.A().toInt() and 0xffff
						val entryCount = (eocdSource.A().toInt() and 0xffff).toLong()
						val totalEntryCount = (eocdSource.A().toInt() and 0xffff).toLong()
						// Archives split over several disks, shown by mismatched entry counts or a
						// nonzero disk number, are refused.
						if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
							throw IOException("unsupported zip: spanned")
						}
						eocdSource.skip(4L)
						val centralDirOffset = eocdSource.q().toLong() and 0xffffffffL
						commentByteCount = eocdSource.A().toInt() and 0xffff
						val eocdRecord = Wc.d_2(entryCount, centralDirOffset, commentByteCount)
						eocdSource.B(commentByteCount.toLong())
						eocdRecord
					} catch (e: Throwable) {
						eocdSource.close()
						throw e
					}
					eocdSource.close()

					// A zip64 locator right before the record points at the zip64 end record
					val zip64LocatorOffset = scanOffset - 20
					if (zip64LocatorOffset > 0L) {
						C1.a_2.i(fileHandle.j(zip64LocatorOffset)).use { locator ->
							if (locator.q() == 117853008) {
								val diskWithZip64Record = locator.q()
								val zip64RecordOffset = locator.u()
								// The value read after the offset must be 1 and the disk value
								// must be 0; otherwise the archive counts as spanned.
								if (locator.q() != 1 || diskWithZip64Record != 0) {
									throw IOException("unsupported zip: spanned")
								}
								C1.a_2.i(fileHandle.j(zip64RecordOffset)).use { zip64Source ->
									val signature = zip64Source.q()
									// A wrong signature at the offset the locator gives is
									// reported with both values passed through Wc.k_2.b.
									if (signature != 101075792) {
										throw IOException(
											"bad zip: expected ${Wc.k_2.b(101075792)} but was ${Wc.k_2.b(signature)}"
										)
									}
									zip64Source.skip(12L)
									val diskNumber = zip64Source.q()
									val diskWithCentralDir = zip64Source.q()
									val entryCount = zip64Source.u()
									if (entryCount != zip64Source.u() || diskNumber != 0 || diskWithCentralDir != 0) {
										throw IOException("unsupported zip: spanned")
									}
									zip64Source.skip(8L)
									val centralDirOffset = zip64Source.u()
									// Replaces the plain record's count and offset but keeps its
									// comment length.
									record = Wc.d_2(entryCount, centralDirOffset, commentByteCount)
								}
							}
						}
					}

					// Read the central directory entries
					val centralDirOffset = record.b
					val entries = ArrayList<Wc.h_2>()
					C1.a_2.i(fileHandle.j(centralDirOffset)).use { cdSource ->
						val entryCount = record.a
						for (index in 0L until entryCount) {
							val entry = Wc.k_2.c(cdSource)
							if (entry.g >= centralDirOffset) {
								throw IOException("bad zip: local file header offset >= central directory offset")
							}
							// Only entries the predicate accepts reach the file system; the rest
							// are read and skipped.
							if (predicate.invoke(entry) as Boolean) entries.add(entry)
						}
					}
					ZipFileSystem(zipPath, fs, Wc.k_2.a(entries))
				}
				// By this point use has closed the handle from fs.g, and each jar yields its
				// ZipFileSystem paired with Wc.f_2.e.
				zipFileSystem to Wc.f_2.e
			} + dirRoots
		} }
		5 -> (instanceRef as ClassLoader)
			.loadClass("androidx.window.extensions.WindowExtensions")
			.getMethod("getWindowLayoutComponent")
			.run {
				val windowLayoutComponentClass =
					instanceRef.loadClass("androidx.window.extensions.layout.WindowLayoutComponent")
				// True only for a public getter whose return type is the WindowLayoutComponent
				// class from the same loader. A missing class or method throws instead.
				Modifier.isPublic(modifiers) &&
					returnType == windowLayoutComponentClass
			}
		7 -> (instanceRef as CaseDispatchAction3)() as i0
		9 -> (instanceRef as CaseDispatchAction3)() as i0
		else -> throw IllegalArgumentException()
	}
}
