package app.ui.callbacks2;

import C4.y_2;
import C4.z_2;
import L3.D_2;
import L3.h0_2;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormEvent;
import com.ixrevio.util.dobEditText.DobEditText;
import app.chat.TaggedCallback;
import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ktx.UiExtensions;
import l6.Q_2;
import n4.J_2;
import kotlin.text.StringsKt;

/**
 * Library-internal case that R8 merged into {@link DelegatingClickListener}: kind 0, ExoPlayer UI's track
 * selection click (applies a track override and dismisses the dialog). Nothing in the app creates this
 * kind; the served library holds this code. Kept verbatim for reference; this file stays out of the build.
 */
public final class DelegatingClickListenerLibraryCases implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object player;
    public final Object extra;
    public final Object holder;

    public DelegatingClickListenerLibraryCases(Object owner, Object player, Object extra, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.player = player;
        this.extra = extra;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                com.google.android.exoplayer2.ui.d_2.k_2 adapter = (com.google.android.exoplayer2.ui.d_2.k_2) owner;
                adapter.getClass();
                h0_2 playerInstance = (h0_2) player;
                // Parameters are rebuilt from M() with the override made from extra and holder,
                // passed to c(), and only then is t0 dismissed.
                z_2.a_2 builder = playerInstance.M().a();
                com.google.android.exoplayer2.ui.d_2.j j1 = (com.google.android.exoplayer2.ui.d_2.j) holder;
                Q_2 trackIndices = l6.u_2.w(j1.b);
                J_2 trackGroup = (J_2) extra;
                y_2 override = new y_2(
                        trackGroup,
                        trackIndices
                );
                z_2 updatedParams = builder.e(override).f(j1.a.b.c).a();
                playerInstance.c(updatedParams);
                adapter.f(j1.c);
                adapter.this$0.t0.dismiss();
                break;
            }
        }
    }
}
