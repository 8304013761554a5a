package app.dispatch;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

// Several callback implementations merged into one class; kind selects the behaviour.
// The library-internal methods (ExoPlayer bundle restores and listener events, Lottie, the Facebook SDK's
// error-report upload) are in AppCallbacksLibraryCases.
public final class AppCallbacks implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * kind picks the behaviour of every switch: the one-int constructor takes it as given, the two
     * source constructors (in AppCallbacksLibraryCases) fix it to 7 and 8.
     */
    public final int kind;

    public AppCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Result is (obj.hashCode() + seed) * multiplier with int wrap-around, e.g. hash 3, seed 1,
     * multiplier 31 gives 124; a null obj throws.
     */
    public static int combineStringHash(int seed, int multiplier, String obj) {
        return (obj.hashCode() + seed) * multiplier;
    }

    public static int combineListHash(ArrayList obj, int seed, int multiplier) {
        return (obj.hashCode() + seed) * multiplier;
    }

    /**
     * size counts back from the end: 1 returns the last element, while 0 or more than the list
     * length is out of range.
     */
    public static Object getFromEnd(int size, List source) {
        return source.get(source.size() - size);
    }

    public static String appendUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String appendObject(Object obj, String prefix) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    public static String concatStrings(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static void appendAll(StringBuilder sb, Integer i2, String s1, String s2, String s3) {
        sb.append(i2);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "v");
        Insets insets = windowInsetsCompat.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Top padding is forced to 0, while left, right and bottom come from the insets.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int index) {
    }
}
