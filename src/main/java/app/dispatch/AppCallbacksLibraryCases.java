/*
 * Gathers several unrelated callback interfaces behind one class whose kind, set only to 7 or 8 by
 * the two constructors, selects behaviour in the methods that switch on it. Bundle restores in c
 * read values stored under base-36 keys; a only casts its argument, and invoke only checks the
 * listener it receives. apply tests a cursor for rows, and f collects readable error reports from
 * a directory, orders them and passes at most 1000 on.
 */
package app.dispatch;

import D4.g_2;

import F4.l_2;

import G2.x_2;

import H3.n_2;

import androidx.core.graphics.Insets;

import kotlin.collections.CollectionsKt;

import L3.P;
import L3.d0_2;
import L3.h_2;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import V2.L_2;
import V2.j;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import l6.Q_2;
import l6.s_2;

import n4.J_2;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Library-internal methods that R8 merged into {@link AppCallbacks} (ExoPlayer bundle restores and listener
 * events, a Lottie listener, the Facebook SDK's error-report upload, a cursor test). Nothing in the app creates
 * these kinds; the served libraries hold this code. Kept verbatim for reference; this file stays out of the build.
 */
public final class AppCallbacksLibraryCases implements n_2.a_2, h_2.a_2, l_2.b_2, l_2.a_2, j.a_2, TextInputLayout.OnEditTextAttachedListener, U1.a_2 {
    /**
     * Set by the constructors alone; the constructor arguments themselves are not kept.
     */
    public final int kind;

    @Override
    public void a(Object obj, F4.h_2 flags) {
        M3.b_2 listener = (M3.b_2) obj;
    }

    @Override
    public Object apply(Object obj) {
        // True for any cursor with at least one row; an empty cursor gives false, boxed as a
        // Boolean.
        return ((Cursor) obj).getCount() > 0;
    }

    @Override
    public h_2 c(Bundle bundle) {
        switch (this.kind) {
            case 5:
                // Integer.toString(0, 36) is "0" and Integer.toString(1, 36) is "1", so the keys
                // are the strings "0" and "1"; a missing "0" reads as -1, which fails the equals-1
                // check.
                C1.b_2.e(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float value = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // -1.0 doubles as the absent marker: a stored -1.0 is treated the same as no value
                // and picks the no-argument constructor.
                return value == -1.0f ? new d0_2() : new d0_2(value);
            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list falls back to Q_2.e rather than null, so the toArray below always
                // has a collection to copy.
                s_2 items = parcelableArrayList == null ? Q_2.e : F4.a_2.a(P.P, parcelableArrayList);
                String string = bundle.getString(Integer.toString(1, 36), "");
                return new J_2(string, (P[]) items.toArray(new P[0]));
        }
    }

    @Override
    public void e(U1.c_2 state) {
    }

    @Override
    public void invoke(Object obj) {
        M3.b_2 listener = (M3.b_2) obj;
        // Both branches only call getClass, which throws NullPointerException for a null listener
        // and otherwise does nothing.
        switch (this.kind) {
            case 7:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override
    public void f(boolean force) {
        // Work happens only when force is true, G2.Q_2.b() returns true and L_2.y() returns false.
        if (force) {
            x_2 sdk = x_2.a;
            if (G2.Q_2.b() && !L_2.y()) {
                File reportDirectory = Ad.a_2.x();
                File[] fileArr = new File[0];
                if (reportDirectory != null) {
                    File[] listFiles = reportDirectory.listFiles(new b3.b_2(0));
                    // listFiles returns null on an I/O error or a non-directory, and this check
                    // then throws NullPointerException instead of treating the result as empty.
                    Intrinsics.checkNotNullExpressionValue(listFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                    fileArr = listFiles;
                }
                ArrayList arrayList = new ArrayList();
                for (File file : fileArr) {
                    Intrinsics.checkNotNullParameter(file, "file");
                    b3.a_2 errorReport = new b3.a_2();
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    errorReport.a = name;
                    JSONObject readReport = Ad.a_2.N(name);
                    Long validTimestamp = null;
                    if (readReport != null) {
                        errorReport.c = Long.valueOf(readReport.optLong("timestamp", 0L));
                        errorReport.b = readReport.optString("error_message", null);
                    }
                    Long timestamp = errorReport.c;
                    // optLong defaults to 0, so a readable report always has a timestamp; in
                    // practice a report is kept only when error_message was present, and a file
                    // that reads as null is dropped.
                    if (errorReport.b != null && timestamp != null) {
                        validTimestamp = timestamp;
                    }
                    if (validTimestamp != null) {
                        arrayList.add(errorReport);
                    }
                }
                CollectionsKt.sortWith(arrayList, new g_2(2));
                JSONArray jSONArray = new JSONArray();
                // Both bounds matter: with 1500 kept reports only the first 1000 after sorting go
                // into the array, while the callback still receives the full list.
                for (int i2 = 0; i2 < arrayList.size() && i2 < 1000; i2++) {
                    jSONArray.put(arrayList.get(i2));
                }
                Ad.a_2.P("error_reports", jSONArray, new Y2.b_2(1, arrayList));
            }
        }
    }

    /**
     * The parameters are ignored; only the kind is recorded.
     */
    public AppCallbacksLibraryCases(int code, long amount, M3.b_2.a_2 source) {
        this.kind = 7;
    }

    public AppCallbacksLibraryCases(M3.b_2.a_2 source) {
        this.kind = 8;
    }
}
