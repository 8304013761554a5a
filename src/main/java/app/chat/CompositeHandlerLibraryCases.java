/*
 * Dispatches on classId and one target object to serve several unrelated interfaces: a path-effect
 * pass over a keyframe list, a one-span list source, a window-insets listener that keeps an anchor
 * view's margins and a status-bar strip in step with the insets, a token success callback, and a
 * provider whose get() builds a new value per call. Each constructor fixes classId and target
 * once. Each method casts target to the type it needs, so calling a method on an instance built
 * for another case fails with ClassCastException. The int constructor supplies either a named
 * preferences file or an empty ArrayList as target.
 */
package app.chat;

import app.box.ConversationStateHelper;

import Xa.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import F1.Keyframe;

import Q1.PathEffects;

import i.BottomSheetDelegate;

import ic.PaymentStatusCallback;

import p.ConversationTask;

import He.StorageConfig;

import Jd.StorageProvider;

import rendarex.RendaRex;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import s4.g_2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.internal.zzj;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.faq.binding.GlideRequest;
import app.faq.binding.GlideRequests;
import com.bumptech.glide.RequestManager;

/**
 * Library-internal cases of the R8-merged {@link CompositeHandler}, moved here verbatim: lottie's
 * path effects, exoplayer's subtitle list, material's bottom-sheet insets, Firebase Auth's token
 * result, zendesk's Dagger providers and Facebook's access-token preferences. The app creates
 * CompositeHandler only as the payment waiting dialog; the served libraries or their stand-ins hold
 * these. This file stays out of the build.
 */
final class CompositeHandlerLibraryCases implements ConfigProvider, OnSuccessListener, OnApplyWindowInsetsListener, g_2 {
    /**
     * Only get() reads it, choosing case 0 or the default branch.
     */
    public final int classId;
    /**
     * Set once per instance; its runtime type depends on the constructor used and must match the
     * cast in whichever method is called.
     */
    public final Object target;

    public CompositeHandlerLibraryCases(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    /**
     * Walks the list from its last element to its first, skipping null and disabled keyframes. x
     * and y are scaled by 1/100 and the angle by 1/360, so values of 50 and 90 reach
     * PathEffects.apply as 0.5 and 0.25. An empty list leaves the path untouched.
     */
    public void applyPathEffects(Path path) {
        ArrayList arrayList = (ArrayList) this.target;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Keyframe keyframe = (Keyframe) arrayList.get(size);
            ThreadLocal threadLocal = PathEffects.cache;
            if (keyframe != null && !keyframe.disabled) {
                PathEffects.apply(path, keyframe.x.l() / 100.0f, keyframe.y.l() / 100.0f, keyframe.angle.l() / 360.0f);
            }
        }
    }

    /**
     * The g_2 methods answer with fixed values except getList: findIndex gives -1 and getItemId
     * gives 0 for any argument, and the span count is 1.
     */
    @Override // s4.g_2
    public int findIndex(long timeUs) {
        return -1;
    }

    @Override // s4.g_2
    public long getItemId(int index) {
        return 0L;
    }

    @Override // s4.g_2
    public List getList(long timeUs) {
        // Returns the target list itself for any timeUs, so later changes to that list show
        // through.
        return (List) this.target;
    }

    @Override // s4.g_2
    public int getSpanCount() {
        return 1;
    }

    @Override // OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Read before newTop can be set to 0 below, so the final comparison can tell whether the
        // insets must be rebuilt.
        int originalTop = insets.d();
        BottomSheetDelegate bottomSheetDelegate = (BottomSheetDelegate) this.target;
        // Throws NullPointerException here if target is null, before any view is touched.
        bottomSheetDelegate.getClass();
        int newTop = insets.d();
        View anchor = bottomSheetDelegate.anchorView;
        boolean showStatusBar;
        // Margins are adjusted only when the anchor exists and uses MarginLayoutParams. Otherwise
        // the strip is hidden and the received insets pass through.
        if (anchor != null && (anchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomSheetDelegate.anchorView.getLayoutParams();
            boolean layoutChanged = false;
            if (bottomSheetDelegate.anchorView.isShown()) {
                // Both rects are allocated on the first shown pass and reused on later passes.
                if (bottomSheetDelegate.insetsRect == null) {
                    bottomSheetDelegate.insetsRect = new Rect();
                    bottomSheetDelegate.outRect = new Rect();
                }
                Rect rect = bottomSheetDelegate.insetsRect;
                Rect rect2 = bottomSheetDelegate.outRect;
                // Rect.set takes left, top, right, bottom, so the four inset values fill the rect
                // in that order before the optional reflective call may rewrite it.
                rect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewGroup viewGroup = bottomSheetDelegate.container;
                Method method = ConversationTask.computeFitSystemWindows;
                // When the reflective method is absent or its call fails, the rect keeps the raw
                // inset values and the failure is only logged.
                if (method != null) {
                    try {
                        method.invoke(viewGroup, rect, rect2);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(bottomSheetDelegate.container);
                int insetLeft = rootInsets == null ? 0 : rootInsets.b();
                int insetRight = rootInsets == null ? 0 : rootInsets.c();
                // Margins are written only when one differs. layoutChanged records this, so
                // setLayoutParams, which requests a new layout, runs at most once per call.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                Context context = bottomSheetDelegate.context;
                // A strip view is created only when top is positive and none exists yet. An
                // existing strip is resized to the anchor's top margin and the side insets, again
                // only when a value differs.
                if (top <= 0 || bottomSheetDelegate.statusBarView != null) {
                    View existingStatusBar = bottomSheetDelegate.statusBarView;
                    if (existingStatusBar != null) {
                        ViewGroup.MarginLayoutParams statusBarParams = (ViewGroup.MarginLayoutParams) existingStatusBar.getLayoutParams();
                        if (statusBarParams.height != marginLayoutParams.topMargin || statusBarParams.leftMargin != insetLeft || statusBarParams.rightMargin != insetRight) {
                            statusBarParams.height = marginLayoutParams.topMargin;
                            statusBarParams.leftMargin = insetLeft;
                            statusBarParams.rightMargin = insetRight;
                            bottomSheetDelegate.statusBarView.setLayoutParams(statusBarParams);
                        }
                    }
                } else {
                    View newStatusBar = new View(context);
                    bottomSheetDelegate.statusBarView = newStatusBar;
                    newStatusBar.setVisibility(8);
                    // Width -1 is MATCH_PARENT and gravity 51 is Gravity.TOP | Gravity.LEFT. The
                    // strip starts GONE and is appended as the container's last child.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = insetLeft;
                    layoutParams.rightMargin = insetRight;
                    bottomSheetDelegate.container.addView(bottomSheetDelegate.statusBarView, -1, layoutParams);
                }
                View statusBar = bottomSheetDelegate.statusBarView;
                boolean hasStatusBar = statusBar != null;
                // The color is chosen only while the strip is not VISIBLE, so a visible strip
                // keeps its current color.
                if (hasStatusBar && statusBar.getVisibility() != 0) {
                    // 0x2000 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    bottomSheetDelegate.statusBarView.setBackgroundColor((bottomSheetDelegate.statusBarView.getWindowSystemUiVisibility() & 8192) != 0 ? ContextCompat.getColor(context, 2131099654) : ContextCompat.getColor(context, 2131099653));
                }
                // Unless the sheet extends under the status bar, an existing strip makes newTop 0,
                // which forces the rebuilt insets at the end.
                if (!bottomSheetDelegate.extendsUnderStatusBar && hasStatusBar) {
                    newTop = 0;
                }
                showStatusBar = hasStatusBar;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusBar = false;
                layoutChanged = true;
            } else {
                showStatusBar = false;
            }
            if (layoutChanged) {
                bottomSheetDelegate.anchorView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusBar = false;
        }
        // Visibility is set on every pass: VISIBLE only when the anchor is shown and a strip
        // exists, otherwise GONE.
        View statusBarView = bottomSheetDelegate.statusBarView;
        if (statusBarView != null) {
            statusBarView.setVisibility(showStatusBar ? 0 : 8);
        }
        // When newTop differs from originalTop, the insets passed on come from f called with
        // newTop as its second argument and the other three values as read. Otherwise the received
        // insets go on unchanged.
        return ViewCompat.dispatchApplyWindowInsets(view, originalTop != newTop ? insets.f(insets.b(), newTop, insets.c(), insets.a()) : insets);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        String token = (String) obj;
        com.google.firebase.auth.internal.k_2 builder = new com.google.firebase.auth.internal.k_2();
        builder.c = token;
        // setResult throws IllegalStateException if the TaskCompletionSource is already complete,
        // so a second success on the same target fails.
        zzj result = builder.zza();
        ((TaskCompletionSource) this.target).setResult(result);
    }

    /**
     * Fixes classId at 6, which get() serves through its default branch.
     */
    public CompositeHandlerLibraryCases(ViewBindings bindings, StorageProvider storageProvider) {
        this.classId = 6;
        this.target = storageProvider;
    }

    @Override // Xa.ConfigProvider
    public Object get() {
        // Each call builds a fresh object. Case 0 casts the target as a check and returns a
        // PaymentStatusCallback over a new single-thread executor. Any other classId wraps the
        // provider's current RendaRex in a StorageConfig.Wrapper.
        switch (this.classId) {
            case 0:
                ((ConversationStateHelper) this.target).getClass();
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
                return new PaymentStatusCallback(newSingleThreadExecutor);
            default:
                RendaRex storage = (RendaRex) ((StorageProvider) this.target).get();
                return new StorageConfig.Wrapper(storage);
        }
    }

    /**
     * classId 2 reads a named preferences file in private mode. Any other classId gets an empty
     * ArrayList, the list that applyPathEffects and getList read.
     */
    public CompositeHandlerLibraryCases(int classId) {
        this.classId = classId;
        if (classId != 2) {
            this.target = new ArrayList();
            return;
        }
        SharedPreferences sharedPreferences = G2.x_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.target = sharedPreferences;
    }
}
