/*
 * Collects unrelated static helpers: Kotlin runtime checks, channel-key parsing into a connection
 * config, reader draining, perspective resampling of a BitMatrix, Android permission lookup,
 * ViewModel scope caching and polymorphic serializer lookup. createConfig depends on
 * parseChannelKeyFields, and readFully relies on sneakyThrow to pass checked exceptions through;
 * the other helpers stand alone. The instance side implements three interfaces. kind only decides
 * what toString returns, get builds a configured H7.E_2 and h hands out a new sorted concurrent
 * map.
 */
package app.common;

import android.app.AppOpsManager;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.io.Reader;
import java.io.StringWriter;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import zendesk.android.internal.ChannelKeyFields;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import okio.ByteString;

public final class AppUtils implements Xa.b_2, S6.i_2, com.bumptech.glide.manager.f_2 {
    /**
     * Only toString reads kind: 11 prints "SharingStarted.Eagerly", and any other value falls back
     * to Object.toString.
     */
    public final int kind;

    public AppUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Runs handler on element and folds any throwable into undeliveredException, so several
     * failures collapse into one object. With no prior exception, or when the prior one's cause is
     * this same throwable, a new L3.O wrapping e is returned. Otherwise e is attached as
     * suppressed and the prior object is returned. A handler that succeeds returns
     * undeliveredException unchanged, which may be null.
     */
    public static final L3.O invokeUndeliveredHandler(Function1 handler, Object element, L3.O undeliveredException) {
        try {
            handler.invoke(element);
            return undeliveredException;
        } catch (Throwable e) {
            if (undeliveredException == null || undeliveredException.getCause() == e) {
                return new L3.O("Exception in undelivered element handler for " + element, e);
            }
            ExceptionsKt.addSuppressed(undeliveredException, e);
            return undeliveredException;
        }
    }

    public static void requireValidRadix(int radix) {
        // The range 2..36 is inclusive. Radix 37 throws "radix 37 was not in valid range 2..36",
        // with the range printed through IntRange.toString.
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    /**
     * Throws zd.b_2.c_2.b when the channel key cannot be parsed, because parseChannelKeyFields
     * turns every failure into null.
     */
    public static final Ad.e_2 createConfig(wd.d_2 credentials) throws zd.b_2.c_2 {
        H7.E_2.a_2 builder = new H7.E_2.a_2();
        ChannelKeyFields channelKeyFields = parseChannelKeyFields(credentials, new H7.E_2(builder));
        if (channelKeyFields == null) {
            throw zd.b_2.c_2.b;
        }
        Uri parse = Uri.parse(channelKeyFields.a);
        Uri build = new Uri.Builder().scheme(parse.getScheme()).encodedAuthority(parse.getEncodedAuthority()).build();
        String uri = build.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
        String release = Build.VERSION.RELEASE;
        // Build.VERSION.RELEASE may be null, so it is replaced by an empty string.
        return new Ad.e_2(credentials, uri, release == null ? "" : release);
    }

    /**
     * Returns null instead of throwing on any failure: a null decode result, a JSON error or an
     * adapter error all land in the empty catch.
     */
    public static final ChannelKeyFields parseChannelKeyFields(wd.d_2 credentials, H7.E_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        ChannelKeyFields fields = null;
        try {
            ByteString empty = ByteString.d;
            // The decoded bytes of credentials.a become a string through C() and are then parsed
            // by the ChannelKeyFields adapter from moshi.b.
            ByteString decoded = ByteString.a_2.a(credentials.a);
            if (decoded == null) {
                // This throw is caught a few lines below, so its only effect is the null result.
                throw zd.b_2.c_2.b;
            }
            String json = decoded.C();
            fields = (ChannelKeyFields) moshi.b(ChannelKeyFields.class, J7.b_2.a, null).b(json);
        } catch (Throwable e) {
            // an undecodable or unparsable key yields null
        }
        return fields;
    }

    public static boolean hasInputType(EditText editText) {
        // Input type 0 means the field takes no text input, so any other value counts.
        return editText.getInputType() != 0;
    }

    public static final boolean isBlankChar(char c) {
        // The two checks cover different sets. A no-break space (U+00A0) is a space char but not
        // whitespace, while tab and newline are whitespace but not space chars; either one makes
        // the char blank.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Reads in 8192-char chunks until read returns -1, and a read of 0 simply loops again. The
     * reader is left open for the caller to close.
     */
    public static final String readFully(Reader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "<this>");
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                writer.write(buffer, 0, read);
            }
            String text = writer.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
        } catch (Throwable e) {
            // sneakyThrow rethrows e unchanged, so an IOException escapes even though the method
            // declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Samples each output cell at its centre through a projective transform and sets the bit where
     * the mapped image point is set. Throws NotFoundException.getNotFoundInstance() for non-positive dimensions or for points
     * that fall outside the image.
     */
    public static BitMatrix resampleMatrix(BitMatrix image, int dimensionX, int dimensionY, d7.g_2 transform) throws NotFoundException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
        // Each sample takes two floats, x then y, so a row of dimensionX cells needs 2*dimensionX
        // slots. For dimensionX 3 the x centres are 0.5, 1.5 and 2.5.
        int max = dimensionX * 2;
        float[] points = new float[max];
        for (int y = 0; y < dimensionY; y++) {
            float yValue = y + 0.5F;
            for (int x = 0; x < max; x += 2) {
                points[x] = x / 2 + 0.5F;
                points[x + 1] = yValue;
            }
            // map the sample row through the perspective transform
            for (int x = 0; x < max; x += 2) {
                // Projective mapping: x' = (a*px + d*py + g) / (c*px + f*py + i) and y' = (b*px +
                // e*py + h) over the same denominator.
                float px = points[x];
                int yIndex = x + 1;
                float py = points[yIndex];
                float termC = transform.c * px;
                float denominator = transform.f * py + termC + transform.i;
                float termA = transform.a * px;
                points[x] = (transform.d * py + termA + transform.g) / denominator;
                float termB = transform.b * px;
                points[yIndex] = (transform.e * py + termB + transform.h) / denominator;
            }
            int width = image.getWidth();
            int offset = 0;
            int nudged = 1;
            int height;
            // pull points lying just outside the image back onto its edge, from the start
            while (true) {
                // Reloaded on every pass, so the decrement below only changes the stored
                // coordinate. After the loop, height equals image.getHeight() again.
                height = image.getHeight();
                // The scan stops after the first point that needed no adjustment on either axis,
                // so only a leading run of edge points is clamped.
                if (offset >= max || nudged == 0) {
                    break;
                }
                // The (int) cast truncates toward zero, so only values above -2 and up to -1 give
                // -1. For width 100, x 100.4 truncates to 100 and is moved to 99, while 101.0
                // throws.
                int px = (int) points[offset];
                int yIndex = offset + 1;
                int py = (int) points[yIndex];
                if (px < -1 || px > width || py < -1 || py > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (px == -1) {
                    points[offset] = 0.0F;
                    nudged = 1;
                } else if (px != width) {
                    nudged = 0;
                } else {
                    points[offset] = width - 1;
                    nudged = 1;
                }
                if (py == -1) {
                    points[yIndex] = 0.0F;
                    nudged = 1;
                } else if (py == height) {
                    height--;
                    points[yIndex] = height;
                    nudged = 1;
                }
                offset += 2;
            }
            // and the same from the end
            int nudgedBack = 1;
            // Mirrors the forward pass from the last point back, and it also stops after the first
            // point that needed no adjustment.
            for (int backOffset = max - 2; backOffset >= 0 && nudgedBack != 0; backOffset -= 2) {
                int px = (int) points[backOffset];
                int yIndex = backOffset + 1;
                int py = (int) points[yIndex];
                if (px < -1 || px > width || py < -1 || py > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (px == -1) {
                    points[backOffset] = 0.0F;
                    nudgedBack = 1;
                } else if (px != width) {
                    nudgedBack = 0;
                } else {
                    points[backOffset] = width - 1;
                    nudgedBack = 1;
                }
                if (py == -1) {
                    points[yIndex] = 0.0F;
                } else {
                    if (py != height) {
                        continue;
                    }
                    points[yIndex] = height - 1;
                }
                nudgedBack = 1;
            }
            // Cell x/2 of output row y takes the bit of its mapped image point.
            for (int x = 0; x < max; x += 2) {
                try {
                    // An index error from reading the image becomes the same NotFoundException.getNotFoundInstance() as the range
                    // checks.
                    if (image.get((int) points[x], (int) points[x + 1])) {
                        bits.set(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }

    public static final CoroutineScope obtainViewModelScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        // A scope already stored under this key is reused, so repeated calls on one ViewModel
        // return the same scope.
        CoroutineScope tag = (CoroutineScope) viewModel.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (tag != null) {
            return tag;
        }
        // The supervisor job keeps one failing child from cancelling the others. The context pairs
        // it with Dispatchers.Main.immediate.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext context = CoroutineContext.a_2.a_3.c(job, Dispatchers.getMain().getImmediate());
        // setTagIfAbsent returns whatever value is stored under the key. If another call stored a
        // scope first, that scope is returned and the new one is dropped.
        Object scope = viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                new androidx.lifecycle.g_2(context));
        Intrinsics.checkNotNullExpressionValue(scope, "setTagIfAbsent(\n        \u2026Main.immediate)\n        )");
        return (CoroutineScope) scope;
    }

    /**
     * Throws k6.s_2 with the text from d3.b_2.D(message, argument) when condition is false, and
     * does nothing otherwise.
     */
    public static void requireCondition(Object argument, String message, boolean condition) {
        if (!condition) {
            throw new k6.s_2(d3.b_2.D(message, argument));
        }
    }

    /**
     * Returns 0 when granted, -1 when the permission check fails or no package exists for the uid,
     * and -2 when the app-op mode is anything other than 0 (AppOpsManager.MODE_ALLOWED).
     */
    public static int permissionStatus(Context context, String permission) {
        String opString;
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            opString = H.h_2.d(permission);
        } else {
            opString = null;
        }
        // With no op string, either below API 23 or when H.h_2.d gives null, the permission check
        // alone decides and 0 is returned.
        if (opString == null) {
            return 0;
        }
        // A null package name is replaced by the first package registered for this uid.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int currentUid = android.os.Process.myUid();
        String currentPackageName = context.getPackageName();
        int mode = 1;
        // Both uids come from Process.myUid, so this branch turns on packageName still matching
        // the context's own package.
        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                AppOpsManager appOpsManager = H.i_2.c(context);
                // On API 29 and up the op is checked for the calling uid. Only when that is
                // allowed is it checked again for this process's uid with the name from H.i_2.b,
                // and mode keeps that second result.
                mode = H.i_2.a(appOpsManager, opString, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = H.i_2.a(appOpsManager, opString, myUid, H.i_2.b(context));
                }
            } else if (sdkInt >= 23) {
                mode = H.h_2.c(H.h_2.a(context, AppOpsManager.class), opString, packageName);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = H.h_2.c(H.h_2.a(context, AppOpsManager.class), opString, packageName);
        }
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

    /**
     * Looks up a serializer by the runtime value within serializer.getBaseClass(). When none is found, the
     * error names the value's simple class name, or the class's string form when there is none.
     */
    public static final KSerializer findSerializerByValue(AbstractPolymorphicSerializer serializer, qb.d_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        KSerializer found = encoder.a().u(serializer.getBaseClass(), value);
        if (found == null) {
            KClass valueClass = Reflection.getOrCreateKotlinClass(value.getClass());
            KClass baseClass = serializer.getBaseClass();
            Intrinsics.checkNotNullParameter(baseClass, "baseClass");
            String simpleName = valueClass.getSimpleName();
            AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(valueClass) : simpleName, baseClass);
            throw null;
        }
        return found;
    }

    /**
     * Looks up a serializer by class name within serializer.getBaseClass(). A miss goes to the same error
     * path as findSerializerByValue.
     */
    public static final KSerializer findSerializerByName(AbstractPolymorphicSerializer serializer, CompositeDecoder decoder, String className) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        KSerializer found = decoder.getSerializersModule().getPolymorphic(serializer.getBaseClass(), className);
        if (found != null) {
            return found;
        }
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(className, serializer.getBaseClass());
        throw null;
    }

    /**
     * An exact match wins first, and without ignoreCase nothing else is tried. With ignoreCase,
     * 'a' and 'A' match on the uppercase test. The lowercase test on the uppercased chars catches
     * letters whose uppercase forms differ but share a lowercase form.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        if (upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)) {
            return true;
        }
        return false;
    }

    /**
     * Empty implementation that ignores the activity.
     */
    @Override
    public void a(FragmentActivity activity) {
    }

    /**
     * Each call builds a new H7.E_2 with I7.d_2 registered for java.util.Date.
     */
    @Override
    public Object get() {
        H7.E_2.a_2 builder = new H7.E_2.a_2();
        builder.b(Date.class, new I7.d_2());
        return new H7.E_2(builder);
    }

    /**
     * Returns a new, empty ConcurrentSkipListMap on each call, so callers never share one.
     */
    @Override
    public Object h() {
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    /**
     * Sets kind to 0, so toString uses the default Object form.
     */
    public AppUtils(d3.b_2 formatter) {
        this.kind = 0;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a path for
        // flow analysis.
        throw (T) thrown;
    }
}
