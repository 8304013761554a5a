/*
 * Gathers small unrelated callbacks and helpers in one class. These include a SQLite query for
 * transport contexts that have events, a Bundle decoder that rebuilds a ConfigHolder and a
 * five-code frame id matcher. There are also a Firebase version extractor, Task and map-key
 * adapters, and a success handler that completes a Completable. Static helpers cover sizes, XML
 * tags, view inflation and strings. Most methods cast their Object argument and delegate to one
 * call, failing with ClassCastException on any other type.
 */
package app.eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callbacks.ResultCallbacks;

import com.flutterwave.raveandroid.data.events.FeeDisplayResponseEvent;
import com.flutterwave.raveandroid.rave_logger.Event;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import completion.Completable;

import core.ConfigHolder;
import com.google.android.exoplayer2.MediaMetadata;

import decoding.Decoder;

import insetvalues.InsetValues;

import java.io.IOException;
import java.util.List;

import org.xml.sax.Attributes;

import playback.CallbackTarget;

import reactions.Reaction;
import reactions.ReactionListener;

import transport.CursorReaders;

import viewinsets.InsetsListener;
import viewinsets.WindowInsetsHolder;

import xmlparse.Parser;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merged callback for several interfaces. Only invoke reads kind; every other method ignores it.
 * Its app cases (the admin profile's footer insets, a post row's empty reaction listener) are in
 * MultiCallbackAppCases, which the build holds; this library code stays out.
 */
public final class MultiCallback implements SQLiteEventStore.Function, L3.h_2.a_2,
        ResultCallbacks.ErrorCallback, Decoder.Callback,
        LibraryVersionComponent.VersionExtractor, ImmutableSortedMap.Builder.KeyTranslator,
        Continuation, OnSuccessListener,
        CrashlyticsReportJsonTransform.a_2 {

    /**
     * Branch selector for invoke; the values 3 and 4 have their own cases, and all other values
     * share the default.
     */
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    public static int computeSize(int number, int sum, int move, int previous) {

        // Adds the varint byte length of number to three other counts; 300 needs 2 bytes, so (300,
        // 10, 0, 5) gives 17.
        return androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(number) + sum + move + previous;
    }

    public static int parseTagOrdinal(Attributes s, int i) {

        // Maps the local name of attribute i to its element constant and returns its ordinal, so
        // the result follows the enum's declaration order.
        return Parser.Element.fromString(s.getLocalName(i)).ordinal();
    }

    public static LayoutInflater inflaterFor(ViewGroup viewGroup, String string) {

        // Fails when viewGroup is null, using the given string as the parameter name in the error.
        Intrinsics.checkNotNullParameter(viewGroup, string);
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return layoutInflater;
    }

    public static View inflateView(ViewGroup viewGroup, int i, ViewGroup viewGroup1, boolean z) {

        // Uses the first group's context, and the inflated layout is attached to the second group
        // only when z is true.
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup1, z);
    }

    public static Event feeDisplayEvent(boolean z) {

        return new FeeDisplayResponseEvent(z).getEvent();
    }

    public static String concat3(String str, String str1, String str2) {

        return str + str1 + str2;
    }

    public static String appendAndGet(StringBuilder stringBuilder, boolean z, String string) {
        // Appends to the caller's own builder and returns all of its content; "a" with true and ",
        // " yields "atrue, ".
        stringBuilder.append(z);
        stringBuilder.append(string);
        return stringBuilder.toString();
    }

    @Override
    public Object a(JsonReader jr) throws IOException {

        return CrashlyticsReportJsonTransform.i(jr);
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase database = (SQLiteDatabase) o;
        // Lists each transport context that has at least one event: the join keeps only contexts
        // referenced by an events row, and distinct collapses a context's many events into one
        // row. Rows are read by CursorReaders(3), and the result is cast to List.
        return (List) SQLiteEventStore.tryWithCursor(
                database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]),
                new CursorReaders(3));
    }

    @Override
    public L3.h_2 c(Bundle bundle) {
        // Keys are indices written in base 36, which for 0 to 4 are the strings "0" to "4"; a
        // missing name becomes the empty string, and getClass forces a null check.
        String string = (bundle.getString(Integer.toString(0, 36), ""));
        string.getClass();
        Bundle bundle2 = (bundle.getBundle(Integer.toString(1, 36)));
        // A missing nested bundle yields UNSET; inside a present bundle, absent keys fall back to
        // the defaults passed to getLong and getFloat.
        ConfigHolder.LiveSettings cropRect3 = bundle2 == null ? ConfigHolder.LiveSettings.UNSET : new ConfigHolder.LiveSettings(
                bundle2.getLong(
                        Integer.toString(0, 36), -9223372036854775807L),
                bundle2.getLong(
                        Integer.toString(1, 36), -9223372036854775807L),
                bundle2.getLong(
                        Integer.toString(2, 36), -9223372036854775807L),
                bundle2.getFloat(
                        Integer.toString(3, 36), -3.4028235E38f),
                bundle2.getFloat(
                        Integer.toString(4, 36), -3.4028235E38f));
        Bundle bundle3 = (bundle.getBundle(Integer.toString(2, 36)));
        // Each optional section falls back to its EMPTY or UNSET constant when its bundle is
        // absent.
        MediaMetadata b = bundle3 == null ? MediaMetadata.EMPTY : MediaMetadata.CREATOR.fromBundle(bundle3);
        Bundle bundle4 = (bundle.getBundle(Integer.toString(3, 36)));
        ConfigHolder.ClippingSettings cBorderStyle1 = bundle4 == null ? ConfigHolder.ClippingSettings.UNSET
                : (ConfigHolder.ClippingSettings) ConfigHolder.ClippingBase.CREATOR.c(bundle4);
        Bundle bundle5 = (bundle.getBundle(Integer.toString(4, 36)));
        ConfigHolder.RequestInfo cTable1 = bundle5 == null ? ConfigHolder.RequestInfo.EMPTY
                : (ConfigHolder.RequestInfo) ConfigHolder.RequestInfo.CREATOR.c(bundle5);
        // Argument order matters: name, clipping settings, null, live settings, metadata, then
        // request info.
        return new ConfigHolder(string, cBorderStyle1, null, cropRect3, b, cTable1);
    }

    @Override
    public String extract(Object context) {
        // The argument must be a Context.
        return FirebaseCommonRegistrar.d((Context) context);
    }

    // Matches the frame ids "COMM" and "MLLT" given as character codes.
    @Override
    public boolean matchesSignature(int na, int ia, int i1, int i2, int i3) {
        // When na is 2 the fourth code i3 is not checked, so only the first three codes must
        // match.
        boolean b = (ia == 67 && i1 == 79 && i2 == 77 && (i3 == 77 || na == 2)) || (ia == 77 && i1 == 76 && i2 == 76 && (i3 == 84 || na == 2));
        return b;
    }

    @Override
    public void invoke(Object o) {
        CallbackTarget t = (CallbackTarget) o;
        int i = kind;
        // Each branch only null-checks the target through getClass; a non-CallbackTarget argument
        // has already failed at the cast.
        switch (i) {
            case 3:
                t.getClass();
                break;
            case 4:
                t.getClass();
                break;
            default:
                t.getClass();
                break;
        }


    }

    /**
     * The result must be a Completable, and it is completed.
     */
    @Override
    public void onSuccess(Object object) {
        ((Completable) object).complete();
    }

    @Override
    public Object then(Task task) {

        return Transaction.b(task);
    }

    @Override
    public Object translate(Object k) {

        return ImmutableSortedMap.Builder.a(k);
    }

    /**
     * The arguments are ignored, and kind is always 4.
     */
    public MultiCallback(int i, CallbackTarget.Source source, boolean z) {
        this.kind = 4;
    }

    /**
     * Only kind is kept; source and o are ignored.
     */
    public MultiCallback(CallbackTarget.Source source, Object o, int kind) {
        this.kind = kind;
    }

}
