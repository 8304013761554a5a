/*
 * Reacts to a theme choice made in a bottom sheet. The sheet is dismissed at once, and applying
 * the chosen index is posted to the main thread 200 ms later through ThemeApplyRunnable, together
 * with the settings fragment.
 */
package app.home;

import app.common.ThemeApplyRunnable;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeSelectionHandler extends Lambda implements Function2  {

    public final BottomSheetDialog sheet;
    public final SettingsFragment fragment;

    public ThemeSelectionHandler(BottomSheetDialog sheet, SettingsFragment fragment) {
        super(2);
        this.sheet = sheet;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        String theme = (String) obj;
        int index = ((Number) obj2).intValue();
        // Only the index is used; the theme name is checked for null but is otherwise ignored.
        Intrinsics.checkNotNullParameter(theme, "theme");

        this.sheet.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(new ThemeApplyRunnable(index, this.fragment), 200L);

        return Unit.INSTANCE;
    }
}
