/*
 * Joins a base file and a path string unless the string already has a root, in which case the
 * string's own File is returned unchanged. The root length is measured from where separators and a
 * colon fall: a leading separator, a doubled separator followed by host and share parts, or a
 * drive-style colon.
 */
package app.io.files;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringUtils;
import kotlin.text.StringsKt;

import java.io.File;

public final class FilePathUtils extends StringUtils {
    public static File resolve(File file, String relative) {
        File relativeFile = new File(relative);
        String path = relativeFile.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        char separatorChar = File.separatorChar;
        // Length of the path's root prefix; zero for a relative path
        int rootLength;
        int firstSeparator = StringsKt.indexOf(path, separatorChar, 0, false);
        // With a leading doubled separator, the root runs through the host and share parts: with
        // '\' as separator, "\\host\share\x" has hostEnd 6 and shareEnd 12, so rootLength is 13;
        // "\\host" alone takes the whole length.
        if (firstSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int hostEnd = StringsKt.indexOf(path, separatorChar, 2, false);
                if (hostEnd >= 0) {
                    int shareEnd = StringsKt.indexOf(path, separatorChar, hostEnd + 1, false);
                    rootLength = shareEnd >= 0 ? shareEnd + 1 : path.length();
                } else {
                    rootLength = 1;
                }
            } else {
                rootLength = 1;
            }
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            rootLength = firstSeparator + 1;
        } else {
            // A path with no separator that ends in a colon, such as "C:", counts wholly as root.
            rootLength = (firstSeparator == -1 && StringsKt.endsWith(path, ':', false)) ? path.length() : 0;
        }
        if (rootLength > 0) {
            return relativeFile;
        }
        String base = file.toString();
        Intrinsics.checkNotNullExpressionValue(base, "toString(...)");
        // An empty base or one already ending in a separator is joined directly, so "dir/" plus
        // "a" gives "dir/a" rather than "dir//a".
        if (base.length() == 0 || StringsKt.endsWith(base, separatorChar, false)) {
            return new File(base + relativeFile);
        }
        return new File(base + separatorChar + relativeFile);
    }
}
