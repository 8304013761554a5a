/*
 * Adapts one object to several callback interfaces: the instance keeps a target and a kind, and
 * each callback method casts the target to the type it needs and then forwards to it. The longest
 * path, loadRules, reads a binary file made of a little-endian length prefix, a JSON header that
 * maps array names to shapes, and packed float data. It renames those arrays through
 * RuleOverrides.keyMapping, wraps them in a RuleOverrides, and then loads or downloads a file for
 * each rule in the target list. createOpenHelper builds a framework SQLite helper for the target
 * context, and the other methods are one-line forwards.
 */
package app.callback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.callbacks2.BaseFragment;
import app.callbacks2.BaseFragment.GalleryImageCallback;
import app.callbacks2.BaseFragment.LiveDataObserverAdapter;
import app.callbacks2.ContentToFileCollector;
import app.callbacks2.ScreenViewModel;

import app.consultation.fragments.LabDetailFragment2;

import app.db.SupportOpenHelper;
import app.db.framework.FrameworkOpenHelper;

import app.download.DownloadTask;

import app.encoding.TextEncoding;

import app.loader.Holder;
import app.loader.RuleLoader;

import logging.Logger2;

import app.media.ResultCallbacks;

import androidx.appcompat.widget.PopupMenu;

import app.payment.OrderPaymentCallback;

import app.player.ExoPlayerInstance;

import app.postlisting.handlers.EmptyStateVisibilityRunnable;
import app.postlisting.handlers.ListVisibilityRunnable;
import app.postlisting.handlers.ProgressVisibilityRunnable;

import app.report.ErrorReporter;

import app.result.ActionListener;

import app.rules.RuleArray;
import app.rules.RuleDefinitions;
import app.rules.RuleFileReader;
import app.rules.RuleOverrides;

import app.session.Session;

import app.shared.ColorInfo;

import app.support.CommonUtilsKt;


import app.ui.binding.PopularLabScreen;
import app.ui.binding.PostListingBinding;
import app.ui.binding.SearchDoctorBinding;

import app.ui.callbacks.CallbackTaskRunner;
import app.ui.callbacks.DispatchRunnable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.messaging.s_2;
import com.ixrevio.R;
import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.PostsRefreshLambda;
import com.ixrevio.ui.discussionForum.post.createEditPost.WriteANewPostActivity;
import com.ixrevio.ui.solbeTia.packagePurchaseFor.PackagePurchaseForActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.CoroutineLiveDataKt;


/**
 * Library-internal cases that R8 merged into CallbackAdapter (androidx.sqlite framework helper factory,
 * a model-rules loader, exoplayer colour-info dispatch, firebase messaging/database/firestore callbacks).
 * Kept verbatim; nothing in the app creates these kinds. Stays out of the build.
 */
public final class CallbackAdapterLibraryCases implements OnSuccessListener, Session.Listener, ActionListener, OnCompleteListener, DownloadTask.Listener, SupportOpenHelper.Factory, Continuation {
    /**
     * Only onComplete reads kind, and its switch has just a default branch, so every value behaves
     * the same.
     */
    public final int kind;
    /**
     * Each callback casts this to its own type (Holder, Context, a list of rules, ColorInfo,
     * Intent, token listener or DocumentReference), so a target of the wrong type fails with
     * ClassCastException only when that callback runs.
     */
    public final Object target;

    public CallbackAdapterLibraryCases(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Resets the holder's store and gives null as the result.
     */
    @Override
    public Object execute() {
        ((Holder) this.target).store.reset();
        return null;
    }

    /**
     * Fails before anything is built: a null callback or a null or empty name throws, so the
     * helper is only ever made for a named database; the two true flags are passed as they stand.
     */
    @Override
    public final SupportOpenHelper createOpenHelper(SupportOpenHelper.Configuration configuration) {
        Context context = (Context) this.target;
        SupportOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String databaseName = configuration.name;
        if (databaseName == null || databaseName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkOpenHelper(context, databaseName, callback, true, true);
    }

    /**
     * Any failure while parsing or renaming leaves nothing to apply, so the method returns without
     * loading or downloading any rule.
     */
    @Override
    public void loadRules(File file) {
        ArrayList received = (ArrayList) this.target;
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap initialMapping = RuleOverrides.keyMapping;
        RuleFileReader ruleFileReader = RuleFileReader.INSTANCE;
        HashMap parsedRules = null;
        // When ErrorReporter reports RuleFileReader as disabled, no parsing happens and
        // parsedRules stays null.
        if (!ErrorReporter.isDisabled(RuleFileReader.class)) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                // available() is taken as the file length: the buffer is sized from it, and every
                // bounds check below compares against it.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] buffer = new byte[available];
                dataInputStream.readFully(buffer);
                dataInputStream.close();
                // Layout: bytes 0 to 3 hold the header length as a little-endian int, the JSON
                // header follows, and the float data starts right after. For example, a length of
                // 20 puts the JSON in bytes 4 to 23 and the first array at offset 24; shorter
                // files yield no rules.
                if (available >= 4) {
                    ByteBuffer wrap = ByteBuffer.wrap(buffer, 0, 4);
                    wrap.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = wrap.getInt();
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        String jsonString = new String(buffer, 4, jsonLength, TextEncoding.charset);
                        JSONObject jsonObject = new JSONObject(jsonString);
                        JSONArray names = jsonObject.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        int lastKey = length - 1;
                        // Copies the header's key names into keys; the lastKey guard skips the
                        // loop when there are none.
                        if (lastKey >= 0) {
                            int keyIndex = 0;
                            while (true) {
                                int nextKey = keyIndex + 1;
                                keys[keyIndex] = names.getString(keyIndex);
                                if (nextKey > lastKey) {
                                    break;
                                }
                                keyIndex = nextKey;
                            }
                        }
                        // The data blocks are read back to back in sorted key order, so the file
                        // must store them alphabetically: with keys "b" and "a", the first floats
                        // go to "a".
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap arrays = new HashMap();
                        boolean complete = true;
                        for (int keyIndex = 0; keyIndex < length; keyIndex++) {
                            String key = keys[keyIndex];
                            if (key != null) {
                                JSONArray array = jsonObject.getJSONArray(key);
                                // The key's value lists the dimension sizes, and count is their
                                // product: [2, 3] gives shape {2, 3}, 6 floats and 24 bytes, while
                                // an empty list gives count 1.
                                int dimensionCount = array.length();
                                int[] shape = new int[dimensionCount];
                                int count = 1;
                                int lastDimension = dimensionCount - 1;
                                if (lastDimension >= 0) {
                                    int dimension = 0;
                                    while (true) {
                                        int nextDimension = dimension + 1;
                                        int dimensionSize = array.getInt(dimension);
                                        shape[dimension] = dimensionSize;
                                        count *= dimensionSize;
                                        if (nextDimension > lastDimension) {
                                            break;
                                        }
                                        dimension = nextDimension;
                                    }
                                }
                                int size = count * 4;
                                int end = offset + size;
                                // data running past the end of the file makes the whole file unusable
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(buffer, offset, size);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                RuleArray ruleArray = new RuleArray(shape);
                                // Copies count little-endian floats into the array's data, and the
                                // offset then moves past them to where the next key's block
                                // begins.
                                dataBuffer.asFloatBuffer().get(ruleArray.data, 0, count);
                                arrays.put(key, ruleArray);
                                offset = end;
                            }
                        }
                        // Rules are kept only when every block fit inside the file; an ordinary
                        // exception above also leaves parsedRules null.
                        if (complete) {
                            parsedRules = arrays;
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable th) {
                // Throwables that are not Exceptions, such as Errors, go to ErrorReporter rather
                // than being dropped.
                ErrorReporter.handle(RuleFileReader.class, th);
            }
        }
        HashMap renamedRules = null;
        if (parsedRules != null) {
            Map keyMapping = null;
            // When RuleOverrides is disabled or reading its mapping throws, keyMapping stays null
            // and every key keeps its parsed name.
            if (!ErrorReporter.isDisabled(RuleOverrides.class)) {
                try {
                    keyMapping = RuleOverrides.keyMapping;
                } catch (Throwable th) {
                    ErrorReporter.handle(RuleOverrides.class, th);
                }
            }
            renamedRules = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) parsedRules.entrySet()) {
                String ruleName = (String) entry.getKey();
                // A mapped key is renamed, for example "w" becomes "weights" under {"w":
                // "weights"}. A key that maps to null discards the whole result, so no overrides
                // are built.
                if (keyMapping != null && keyMapping.containsKey(entry.getKey())) {
                    ruleName = (String) keyMapping.get(entry.getKey());
                    if (ruleName == null) {
                        renamedRules = null;
                        break;
                    }
                }
                renamedRules.put(ruleName, entry.getValue());
            }
        }
        RuleOverrides ruleOverrides = null;
        if (renamedRules != null) {
            try {
                // A constructor exception leaves ruleOverrides null, so no rule is loaded.
                ruleOverrides = new RuleOverrides(renamedRules);
            } catch (Exception ignored) {
            }
        }
        if (ruleOverrides != null) {
            // Each rule's local file is name_version_rule in RuleFileReader's directory, so name
            // "triage" with version 3 gives "triage_3_rule". With no url, or once that file
            // exists, the rule is loaded from it directly. Otherwise the file is downloaded to
            // that path, with the loader passed to the task.
            for (RuleDefinitions.Rule rule : (ArrayList<RuleDefinitions.Rule>) received) {
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(rule.name);
                nameBuilder.append('_');
                String name = nameBuilder.append(rule.version).append("_rule").toString();
                RuleLoader ruleLoader = new RuleLoader(rule, ruleOverrides);
                File ruleFile = new File(RuleFileReader.directory(), name);
                String url = rule.url;
                if (url == null || ruleFile.exists()) {
                    ruleLoader.loadRules(ruleFile);
                } else {
                    new DownloadTask(url, ruleFile, ruleLoader).execute(new String[0]);
                }
            }
        }
    }

    /**
     * obj must be a RequestModelEntry; it receives the target ColorInfo.
     */
    @Override
    public void invoke(Object obj) {
        ((ExoPlayerInstance.RequestModelEntry) obj).onColorInfoChanged((ColorInfo) this.target);
    }

    /**
     * The task is not read; the target is cast to Intent and passed to s_2.b whatever kind is set.
     */
    @Override
    public void onComplete(Task linkTask) {
        Object obj = this.target;
        switch (this.kind) {
            default:
                s_2.b((Intent) obj);
                return;
        }
    }

    /**
     * obj must be a GetTokenResult; it is passed to AndroidAuthTokenProvider.a along with the
     * target listener.
     */
    @Override
    public void onSuccess(Object obj) {
        AndroidAuthTokenProvider.a((TokenProvider.GetTokenCompletionListener) this.target, (GetTokenResult) obj);
    }

    /**
     * Passes the target DocumentReference and the finished task to CollectionReference.d and
     * returns its value as the continuation's result.
     */
    @Override
    public Object then(Task task) {
        return CollectionReference.d((DocumentReference) this.target, task);
    }
}
