/*
 * Dispatches on kind and one value to serve several interfaces: a provider that builds a converter
 * factory, an E_2-backed serializer pair (a parses, d writes), a case-insensitive string map, a
 * route set, a Retrofit callback that resumes a coroutine, an exception handler that forwards to a
 * function, and a Uri built at construction. Each constructor sets kind and value. Each method
 * casts value to the type it needs, so calling a method meant for another kind fails with
 * ClassCastException.
 */
package app.chat;

import G2.x_2;

import Gc.J_2;

import H7.E_2;

import kotlin.ResultKt;

import V2.H_2;
import V2.L_2;
import V2.v_2;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.TreeMap;


import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.LocalDateTimeAdapter;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.conversationkit.android.model.MessageContent;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;

/**
 * Library-internal cases of the R8-merged {@link MultiTypeHolder}, moved here verbatim: zendesk's
 * Dagger providers and Moshi serializer (kinds 0-3), the Facebook dialog Uri (4), the message
 * timestamp view (8), OkHttp's header map (9) and route database (default), DataStore's
 * corruption handler (10) and Retrofit's await callback. The app creates MultiTypeHolder only as the
 * footer/card row binding; the served libraries or their stand-ins hold these. This file stays out
 * of the build.
 */
final class MultiTypeHolderLibraryCases implements Xa.b_2, He.a_2, gd.d_2, h0.b_2, Callback {
    public final int kind;
    /**
     * Not final, but each constructor assigns it exactly once; methods only read it through casts.
     */
    public Object value;

    MultiTypeHolderLibraryCases(int kind, Object extra, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        // Every kind except 0 treats value as a Gb.a_2 and builds a new MoshiConverterFactory on each call.
        switch (kind) {
            case 0:
                {
                    // Case 0 returns the holder's primary object only after
                    // ProvisionChecks.requireProvided has checked it.
                    Nd.a_2 provided = (Nd.a_2) ((ResourceHolder) value).primary;
                    ProvisionChecks.requireProvided(provided);
                    return provided;
                }
            default:
                {
                    E_2 moshi = (E_2) ((Gb.a_2) value).get();
                    return new MoshiConverterFactory(moshi);
                }
        }
    }

    /**
     * Replaces any earlier value whose key is equal ignoring case, because kind 9 builds the map
     * with CASE_INSENSITIVE_ORDER.
     */
    public void put2(final String k, final String v) {
        ((TreeMap) value).put(k, v);
    }

    /**
     * Resumes with the Response object itself, even for an error status; only onFailure resumes
     * with a failure.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        ((CancellableContinuation) value).resumeWith(response);
    }

    /**
     * Exceptions from both adapter lookup and parsing are swallowed, so callers must treat a null
     * result as failure.
     */
    @Override
    public Object a(Class type, String source) {
        Object parsed = null;
        try {
            E_2 moshi = (E_2) this.value;
            parsed = moshi.a(type, J7.b_2.a).b(source);
        } catch (Exception e) {
            // Unparseable input yields null.
        }
        return parsed;
    }

    @Override
    public boolean c(final String str) {
        // Keys compare ignoring case: with "Content-Type" stored, c("content-type") is true.
        return ((TreeMap) value).containsKey(str);
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        // Wraps the throwable so that the suspended caller sees it thrown when it resumes.
        final Object failure = ResultKt.createFailure(t);
        ((CancellableContinuation) value).resumeWith(failure);
    }

    @Override
    public Object e(final h0.a_2 exception) {
        // Returns whatever the function given to the kind 10 constructor returns for this
        // exception.
        return ((Function1) value).invoke(exception);
    }

    @Override
    public String d(Class klass, Object obj) {
        final E_2 moshi = (E_2) this.value;
        // Unlike a, any error from adapter lookup or serialization reaches the caller.
        return moshi.a(klass, J7.b_2.a).d(obj);
    }

    /**
     * Synchronized on this instance; removing a route that is not in the set changes nothing.
     */
    public synchronized void removeRoute(J_2 route) {
        ((LinkedHashSet) value).remove(route);
    }

    MultiTypeHolderLibraryCases(Object obj, int kind) {
        this.kind = kind;
        value = obj;
    }

    MultiTypeHolderLibraryCases(int kind) {
        this.kind = kind;
        // Kind 3 registers polymorphic adapters keyed by each subtype's label plus Date and
        // LocalDateTime adapters. Kind 9 gets the case-insensitive map and kind 12 an ArrayList.
        // Every other kind gets a LinkedHashSet, which keeps insertion order.
        switch (kind) {
            case 3:
                {
                    E_2.a_2 builder = new E_2.a_2();
                    builder.a(I7.c_2.b(MessageContent.class).c(MessageContent.Unsupported.class, "UNSUPPORTED").c(MessageContent.Text.class, "TEXT").c(MessageContent.Form.class, "FORM").c(MessageContent.FormResponse.class, "FORM_RESPONSE").c(MessageContent.Carousel.class, "CAROUSEL").c(MessageContent.File.class, "FILE").c(MessageContent.FileUpload.class, "FILE_UPLOAD").c(MessageContent.Image.class, "IMAGE"));
                    builder.a(I7.c_2.b(Field.class).c(Field.Text.class, "TEXT").c(Field.Email.class, "EMAIL").c(Field.Select.class, "SELECT"));
                    builder.a(I7.c_2.b(MessageAction.class).c(MessageAction.Buy.class, "BUY").c(MessageAction.Link.class, "LINK").c(MessageAction.LocationRequest.class, "LOCATION_REQUEST").c(MessageAction.Postback.class, "POSTBACK").c(MessageAction.Reply.class, "REPLY").c(MessageAction.Share.class, "SHARE").c(MessageAction.WebView.class, "WEBVIEW"));
                    builder.b(Date.class, new I7.d_2());
                    builder.c(new LocalDateTimeAdapter());
                    value = new E_2(builder);
                    return;
                }
            case 9:
                value = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                return;
            case 12:
                value = new ArrayList<>();
                return;
            default:
                value = new LinkedHashSet<>();
                return;
        }
    }

    @Override
    public String f(final String name) {
        // A missing key yields an empty string, never null. With "Accept" stored, f("ACCEPT")
        // finds it.
        final String found = (String) ((TreeMap) value).get(name);
        String result = found;
        if (found == null) {
            result = "";
        }
        return result;
    }

    MultiTypeHolderLibraryCases(Function1 produceNewData) {
        kind = 10;
        value = produceNewData;
    }

    MultiTypeHolderLibraryCases(View view) {
        kind = 8;
        View timestamp = view.findViewById(2131364271);
        value = (TextView) timestamp;
    }

    MultiTypeHolderLibraryCases(Bundle bundle, final String action) {
        this.kind = 4;
        // A null bundle is replaced by an empty one, so the Uri is always built from a Bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        final v_2[] values = v_2.values();
        // Collects the raw value of each v_2 constant so the action can be matched against them.
        final ArrayList list = new ArrayList<>(values.length);
        for (v_2 entry : values) {
            list.add(entry.getRawValue());
        }
        Uri uri;
        // Actions among the v_2 raw values go under the fixed "fb.gg" host with the action after
        // /dialog/; any other action goes under H_2.a() with the action after /dialog/.
        if (list.contains(action)) {
            uri = L_2.b(String.format("%s", Arrays.copyOf(new Object[] { "fb.gg" }, 1)), "/dialog/" + action, bundle);
        } else {
            uri = L_2.b(H_2.a(), x_2.e() + "/dialog/" + action, bundle);
        }
        value = uri;
    }
}
