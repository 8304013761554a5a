/*
 * Lets one object serve as several callbacks: each instance keeps a target and a kind, and each
 * method casts the target and its argument and then forwards them. kind chooses between two
 * behaviours in apply, handle and invoke. The paths convert a microsecond time to a clamped sample
 * index, build bundle metadata from a cursor row or pass a pipeline value through, forward
 * deferred providers and player events, and hand a picked image to the card's result listener.
 */
package app.callback;

import util.MathUtils;

import player.PlayerEvents;
import player.PlayerInfo;
import player.PlayerValue;

import extractor.SearchSeeker;
import extractor.StreamMetadata;

import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.ui.binding.ItemDoctorCardBinding;
import chat.ActivityResultDispatcher;
import media.PickedMedia;
import result.ActionListener;
import activity.HostActivity;
import app.chat.BarcodeFormatSets;
import integrity.IntegrityTokenResult;
import mapping.ValueMapper;
import pipeline.PipelineStage;
import pipeline.PipelineValue;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library-internal lambdas that R8 merged into {@link CallbackDispatcher2} (exoplayer's FLAC seek
 * map, firestore's bundle cache and pipeline, firebase components' deferred providers, app check's
 * Play Integrity provider, exoplayer's listener events, and a media picker's result callback).
 * The served libraries hold this code; nothing in the app creates these kinds. Kept verbatim
 * for reference; this file stays out of the build.
 */
public final class CallbackDispatcher2LibraryCases
        implements Deferred.DeferredHandler, ActionListener, SearchSeeker.TimestampConverter, ValueMapper, Function,
        SuccessContinuation {

    /**
     * Cast per callback to StreamMetadata, PipelineStage, a String, a provider holder, PlayerValue
     * or PlayerInfo, or ItemDoctorCardBinding.
     */
    public final Object target;
    /**
     * Read as 12 in apply, 0 in handle and 6 in invoke; any other value takes the default branch
     * of each.
     */
    public final int kind;

    public CallbackDispatcher2LibraryCases(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }

    /**
     * Computes timeUs * sampleRate / 1,000,000 in long arithmetic, multiplying first to keep
     * precision, then clamps the result to 0 through totalSamples - 1. At 44100 Hz, 2,000,000 µs
     * gives 88200, and with 50,000 total samples this is clamped to 49,999.
     */
    @Override
    public final long scaleAndClamp(long timeUs) {
        Object target = this.target;
        StreamMetadata ntsc = (StreamMetadata)target;
        return MathUtils.clamp(timeUs * ntsc.sampleRate / 1000000L, 0L, ntsc.totalSamples - 1L);
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        switch (kind) {
            // The value comes back unchanged; getClass() only makes a null target throw.
            case 12:
                PipelineValue value = (PipelineValue)obj;
                PipelineStage stage = (PipelineStage)this.target;
                stage.getClass();
                return value;
            default:
                Object target = this.target;
                Cursor cursor = (Cursor)obj;
                BundleMetadata metadata;
                // A null cursor gives null metadata. Otherwise column 0 is the schema version,
                // columns 1 and 2 are the create time's seconds and nanoseconds, and columns 3 and
                // 4 pass on as they stand, with the target string as the first field.
                if(cursor == null) {
                    metadata = null;
                }
                else {
                    int schemaVersion = cursor.getInt(0);
                    SnapshotVersion noneVersion = SnapshotVersion.NONE;
                    SnapshotVersion createTime = new SnapshotVersion(new Timestamp(cursor.getLong(1), cursor.getInt(2)));
                    metadata = new BundleMetadata(((String)target), schemaVersion, createTime, cursor.getInt(3), cursor.getLong(4));
                }
                return metadata;
        }
    }

    @Override
    public final void handle(Provider provider) {
        int kind = this.kind;
        switch (kind) {
            // Kind 0 forwards the provider to the AndroidAuthTokenProvider target; all other kinds
            // forward it to the FirebaseAuthCredentialsProvider target.
            case 0:
                AndroidAuthTokenProvider.d(((AndroidAuthTokenProvider)this.target), provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.b(((FirebaseAuthCredentialsProvider)this.target), provider);
        }
    }

    /**
     * obj must be an IntegrityTokenResult.
     */
    @Override
    public final Task then(Object obj) {
        return PlayIntegrityAppCheckProvider.a(((PlayIntegrityAppCheckProvider)this.target), ((IntegrityTokenResult)obj));
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        PlayerEvents.Listener listener = (PlayerEvents.Listener)obj;
        switch(kind) {
            // Kind 6 reports a value change; other kinds report an info change.
            case 6:
                listener.onValueChanged(((PlayerValue)this.target));
                break;
            default:
                listener.onInfoChanged(((PlayerInfo)this.target));
        }
    }

    /**
     * Acts only on success with a pending URI: it wraps that one image in a list for the listener,
     * then swaps in the object from BarcodeFormatSets.create() so the same listener gets no later
     * pick. A false result or a null URI changes nothing, and a null isSuccess throws.
     */
    @Override
    public final void onResult(Object obj) {
        Object target = this.target;
        Boolean isSuccess = (Boolean)obj;
        ItemDoctorCardBinding cardBinding = (ItemDoctorCardBinding)target;
        Intrinsics.checkNotNullParameter(cardBinding, "this$0");
        Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
        if(isSuccess.booleanValue()) {
            Uri pendingUri = (Uri)cardBinding.pendingUri;
            if(pendingUri != null) {
                ArrayList pickedList = CollectionsKt.arrayListOf(new PickedMedia[]{ItemDoctorCardBinding.createPickedMedia(((HostActivity)cardBinding.activity), pendingUri)});
                ((ActivityResultDispatcher)cardBinding.resultListener).onMediaPicked(pickedList);
                cardBinding.resultListener = BarcodeFormatSets.create();
            }
        }
    }
}
