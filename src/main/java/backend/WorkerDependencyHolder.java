/*
 * Multipurpose holder whose kind, holder and delegate fields are read differently by each group of
 * methods. With a Room work database in holder and a generated DAO in delegate, it answers
 * dependency queries and inserts. With a task completion source and a registry, it completes and
 * unregisters a task. With a websocket helper in delegate, it queues and closes frames, and with a
 * ValueHolder it records animation values. Because every method casts the fields without checking
 * kind, the constructor used must match the methods called, while get builds a new object per
 * call, chosen by kind.
 */
package backend;

import app.misc.AppMiscProvider;

import http.BaseActivity;
import http.CacheInterceptor;
import http.ConversationEvent;

import app.eventstore.ConfigProvider;
import app.eventstore.EventStore;
import app.eventstore.EventStoreConfig;
import app.eventstore.PostItemTask;
import app.eventstore.TimelineAdapter;

import collections.ChatBinding;

import android.content.Context;
import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import timing.TimelineClickEvent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzax;

import kotlin.jvm.internal.Intrinsics;

import lazy.Factory;

import clock.TimeSource;

import room.RoomSQLiteQuery;

import bytes.ByteString;

import factory.InstanceFactory;

import headers.AcceptHeader;
import headers.AcceptLanguageHeader;
import headers.ClientHeader;
import headers.ClientVersionHeader;
import headers.ContentTypeHeader;
import headers.UserAgentHeader;
import headers.ZendeskHeaders;

import inject.DialogCloseListener;

import interceptors.HeaderSetInterceptor;

import logging.Logger;

import module.ProviderContext;

import pairs.HeaderEntry;

import values.ValueHolder;

import websocket.StompConnectionHolder;

import work.Dependency;
import work.DependencyDao;
import work.DependencyDao_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public class WorkerDependencyHolder implements DialogCloseListener, InstanceFactory, OnCompleteListener, OnSuccessListener,
          DependencyDao {
  /**
   * Selects the branch in get; the DAO, task and socket methods ignore it.
   */
  public final int kind;
  public final Object holder;
  /**
   * Not final because closeSocket clears it after a successful close.
   */
  public Object delegate;

  public WorkerDependencyHolder(int kind, Object holder, Object delegate) {
    this.kind = kind;
    this.holder = holder;
    this.delegate = delegate;
  }

  /**
   * Kind 2 keeps both factories so the default branch of get can resolve them lazily; the module
   * argument is not stored.
   */
  public WorkerDependencyHolder(ProviderContext appModule, Factory headersProvider, Factory cacheDirProvider) {
    kind = 2;
    holder = headersProvider;
    delegate = cacheDirProvider;
  }

  /**
   * Kind 3 pairs a fresh ValueHolder, which update overwrites, with the config that getContent
   * returns.
   */
  public WorkerDependencyHolder(AppMiscProvider config) {
    kind = 3;
    holder = new ValueHolder<>();
    delegate = config;
  }

  /**
   * Same as the config constructor but with no config, so getContent and update return null.
   */
  public WorkerDependencyHolder() {
    kind = 3;
    holder = new ValueHolder<>();
    delegate = null;
  }

  /**
   * Kind 5: onSuccess completes the stored source, and onComplete removes it from the registry.
   */
  public WorkerDependencyHolder(com.google.android.gms.common.api.internal.w_2 registry, TaskCompletionSource callback) {
    kind = 5;
    delegate = registry;
    holder = callback;
  }

  /**
   * Kind 7 keeps the database in holder for queries and transactions, and the generated DAO in
   * delegate for the insert.
   */
  public WorkerDependencyHolder(WorkDatabase_Impl db) {
    kind = 7;
    holder = db;
    delegate = new DependencyDao_Impl(db);
  }

  /**
   * Kind 8 keeps only the config; delegate stays null.
   */
  public WorkerDependencyHolder(BaseActivity config) {
    kind = 8;
    holder = config;
  }

  @Override
  public ArrayList getDependentWorkIds(String id) {
    // Lists the ids of work that names the given id as a prerequisite; null column values are kept
    // as null entries.
    final String _sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    // A null id binds SQL NULL, which the = comparison never matches, so the list comes back
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final WorkDatabase_Impl _db = (WorkDatabase_Impl) this.holder;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = _db.query(_statement, null);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean allPrerequisitesFinished(String id) {
    // True when no prerequisite of this work is still in a state other than 2. With two
    // prerequisites, one in state 2 and one not, COUNT(*) is 1, the query yields 0 and the method
    // returns false.
    final String _sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final WorkDatabase_Impl _db = (WorkDatabase_Impl) this.holder;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = _db.query(_statement, null);
    try {
      final boolean _result;
      // The query's 0 or 1 becomes the boolean; a missing row reads as false.
      if (_cursor.moveToFirst()) {
        final int tmp;
        tmp = _cursor.getInt(0);
        _result = tmp != 0;

      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasDependents(String id) {
    // True when at least one work lists this id as its prerequisite; a null id matches nothing and
    // gives false.
    final String _sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final WorkDatabase_Impl _db = (WorkDatabase_Impl) this.holder;
    _db.assertNotSuspendingTransaction();
    final Cursor _cursor = _db.query(_statement, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int tmp;
        tmp = _cursor.getInt(0);
        _result = tmp != 0;

      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDependency(Dependency dependency) {
    final WorkDatabase_Impl _db = (WorkDatabase_Impl) this.holder;
    _db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction and is committed only if setTransactionSuccessful is
    // reached; an exception from the insert makes endTransaction roll it back.
    _db.beginTransaction();
    try {
      ((DependencyDao_Impl) this.delegate).insert(dependency);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }

  public void closeSocket() {
    StompConnectionHolder helper;
    helper = (StompConnectionHolder) delegate;
    boolean ret = false;
    if (helper != null) {
      ret = helper.close(1000, null);
    } else {
      // No socket to close; only the log settings are read.
      int logLevel = Logger.level;
      Logger.Priority priority = Logger.Priority.VERBOSE;
    }
    // Delegate is dropped only when close reports true, so after a refused close the helper stays
    // for a later call.
    if (ret) {
      this.delegate = null;
    }
  }


  @Override
  public void onSuccess(Object o) {
    // Completes the held task with the auth result first; delegate is used afterwards only when it
    // is a Context.
    AuthResult authResult = (AuthResult) o;
    ((TaskCompletionSource) this.holder).setResult(authResult);
    if (this.delegate instanceof Context) {
      zzax.zza((Context) this.delegate);
    }
  }

  /**
   * Once the task finishes, whatever its outcome, removes the held completion source from the
   * registry's b field.
   */
  @Override
  public void onComplete(Task task){
    ((com.google.android.gms.common.api.internal.w_2)this.delegate).b.remove((TaskCompletionSource<?>)this.holder);
  }


  public void sendFrame(String text) {
    StompConnectionHolder helper;
    helper = (StompConnectionHolder) delegate;
    if (helper != null) {
      // The size limit counts UTF-8 bytes, not characters, so a two-byte character adds 2 to the
      // queue size.
      ByteString message = ByteString.Companion.encodeUtf8(text);
      // The checks, the size accounting and the enqueueing all happen under the helper's lock, so
      // concurrent senders see a consistent queue size.
      synchronized (helper) {
        // Frames are dropped without notice once the helper has failed or a close is already
        // queued.
        if (helper.failed || helper.enqueuedClose) return;

        // Caps buffered data at 16 MiB (16,777,216 bytes). With 16,777,000 bytes queued, a
        // 300-byte frame would exceed it, so the socket is closed with code 1001 and the frame is
        // discarded.
        if (helper.queueSize + message.data.length > 16L * 1024 * 1024) {
          helper.close(1001, null);
          return;
        }

        helper.queueSize += message.data.length;
        helper.messageQueue.add(new StompConnectionHolder.QueuedMessage(message));
        helper.drainQueue();
      }
    } else {
      // No socket to send on; only the log settings are read.
      int logLevel = Logger.level;
      Logger.Priority priority = Logger.Priority.VERBOSE;
    }
  }

  /**
   * Ignores its argument and returns the config held in delegate, or null after the no-argument
   * constructor.
   */
  public Object getContent(ValueHolder value) {
    return (AppMiscProvider) delegate;
  }

  /**
   * Overwrites all seven fields of the one shared ValueHolder on every call, so earlier values are
   * lost; returns the same delegate as getContent.
   */
  public Object update(float value, float input, Object range, Object prev, float t, float startSpringVelocity,
      float endSpring) {
    ValueHolder<Object> animationFloatValue = (ValueHolder<Object>) this.holder;
    animationFloatValue.x = value;
    animationFloatValue.y = input;
    animationFloatValue.first = range;
    animationFloatValue.second = prev;
    animationFloatValue.scaleX = t;
    animationFloatValue.scaleY = startSpringVelocity;
    animationFloatValue.rotation = endSpring;
    return getContent(
        animationFloatValue);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // Kind 0: holder wraps the Context, and delegate is a TaggedHolder whose get must yield a
        // CreationContextFactory; each call makes new instances.
        ViewBindingsStore navigationContext =
            new ViewBindingsStore((Context) ((TaggedHolder) this.holder).value, (CreationContextFactory)
                ((TaggedHolder) this.delegate).get());
        return navigationContext;
      case 1:
        TimeSource viewLayoutBlock = new TimeSource(3);
        TimelineClickEvent viewEventListenerBlock = new TimelineClickEvent();
        // Kind 1 combines the shared config instance, the adapter's current value and the delegate
        // factory into a new EventStore.
        Object value = ConfigProvider.InstanceHolder.instance.get();
        Object value2 = ((TimelineAdapter) this.holder).get();
        EventStore sharedFlowPostEventListenerBlock = new EventStore(viewLayoutBlock,
            viewEventListenerBlock, (EventStoreConfig) value, (PostItemTask)
            value2, (Factory) this.delegate);
        return sharedFlowPostEventListenerBlock;
      default:
        // The default branch expects Factory instances in both fields, as the kind-2 constructor
        // stores them; both are resolved and null-checked before use.
        ZendeskHeaders zendeskHeaderFactory = (ZendeskHeaders) ((Factory) holder).get();
        File cacheDir = (File) ((Factory) delegate).get();
        Intrinsics.checkNotNullParameter(zendeskHeaderFactory, "headerFactory");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        BaseActivity.Builder builder = new BaseActivity.Builder();
        AcceptHeader acceptContentHeader = new AcceptHeader(1, null);
        final HeaderEntry cache = new HeaderEntry<>("Accept", acceptContentHeader);
        ContentTypeHeader contentTypeContentHeader = new ContentTypeHeader(1, null);
        final HeaderEntry cache1 = new HeaderEntry<>("Content-Type", contentTypeContentHeader);
        AcceptLanguageHeader acceptLanguageContentHeader = new AcceptLanguageHeader(
            zendeskHeaderFactory, null);
        final HeaderEntry cache2 = new HeaderEntry<>("Accept-Language", acceptLanguageContentHeader);
        UserAgentHeader userAgentContentHeader = new UserAgentHeader(
            zendeskHeaderFactory, null);
        final HeaderEntry cache3 = new HeaderEntry<>("User-Agent", userAgentContentHeader);
        ClientHeader clientHeader = new ClientHeader(1, null);
        final HeaderEntry cache4 = new HeaderEntry<>("X-Zendesk-Client", clientHeader);
        ClientVersionHeader clientVersionContentHeader = new ClientVersionHeader(
            zendeskHeaderFactory, null);
        // Six entries, each pairing a header name with the object that supplies its value, go into
        // one set for the header interceptor.
        final Set cache5 = ChatBinding.toSet(new HeaderEntry[]{cache, cache1
            , cache2, cache3, cache4, new HeaderEntry<>(
                "X-Zendesk-Client-Version", clientVersionContentHeader)
        });
        // The header interceptor is added before the factory's cache interceptor; the loop bound
        // of 2 matches this array's length.
        ConversationEvent[] interceptors = {new HeaderSetInterceptor(cache5), zendeskHeaderFactory.cacheInterceptor};
        for (int i = 0; i < 2; i++) {
          builder.addInterceptor(interceptors[i]);
        }
        builder.cache = new CacheInterceptor(cacheDir);
        BaseActivity baseUrlEnsuringInterceptor = new BaseActivity(builder);
        return baseUrlEnsuringInterceptor;
    }
  }
}
