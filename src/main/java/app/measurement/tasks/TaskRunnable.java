/*
 * Runs one deferred unit of work, chosen by an integer task type, with the target and argument
 * given at construction and cast in run to the types that type expects. Type 0 checks a
 * ChannelManager's connection and queues a type 1 task on that connection's executor to send a
 * subscription message. Type 1 frames a string and sends it over the socket, or reports why it
 * could not. Type 2 performs the one-time start-up of a MeasurementContext: it builds and
 * initializes its components, fixes the app identity, applies default consent, reconciles stored
 * app ids and starts collection. Every other type stores a conditional user property described by
 * a Bundle.
 */
package app.measurement.tasks;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.internal.measurement.zznw;
import com.google.android.gms.internal.measurement.zzon;
import com.google.android.gms.internal.measurement.zzpy;
import com.google.android.gms.internal.measurement.zzqw;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.content.ContextCompat;
import socket.SocketSession;
import subscription.SubscriptionStatus;
import common.ContextUtils;
import common.ServiceCheck;
import roles.ConnectionRole;
import connection.ConnectionState;
import client.ConnectionListener;
import websocket.ConnectionHandler;

import app.measurement.ActivityLabResultsBinding;
import app.measurement.AppIdResolver;
import app.measurement.AppIdentity;
import app.measurement.AppSettings;
import app.measurement.BaseBinding;
import app.measurement.ConditionalProperty;
import app.measurement.ConfigSnapshot;
import app.measurement.ConsentManager;
import app.measurement.ConsentSettings;
import app.measurement.ConsentTracker;
import app.measurement.ConsentValue;
import app.measurement.ConversationController;
import app.measurement.ConversationSession;
import app.measurement.ConversationTask;
import app.measurement.EventValue;
import app.measurement.Flags;
import app.measurement.LoginBinding;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementUtils;
import app.measurement.PaymentOptionAdapter;
import app.measurement.PaymentSheetBinding;
import app.measurement.PermissionCallback;
import app.measurement.PostDetailReplyCallback;
import app.measurement.RemoteConfigRollouts;
import app.measurement.ResultCallback2;
import app.measurement.ServiceEvent;
import app.measurement.SessionLimiter;
import app.measurement.SessionManager;
import app.measurement.TaskExecutor;
import app.measurement.TimelineAdapter;
import app.measurement.TriggerReceiver;
import app.measurement.UploadRunnable;

/**
 * Task a singular bit of work with actual Arguments
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch that run takes: 0 sends a subscription message, 1 sends a text message, 2
     * runs the measurement start-up, and any other value, negative ones included, stores a
     * conditional property.
     */
    public final int taskType;

    /**
     * Current thing Tasking itself
     */
    public final Object target;

    /**
     * Additional Information
     */
    public final Object argument;

    /**
     * Stores the three values without checking them. If taskType does not match the runtime types
     * of target or argument, the mismatch only shows up as a ClassCastException when run executes.
     */
    public TaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each branch ends in its own return, so no case falls through into the next one.
     */
    @Override
    public final void run() {
        // The cast applied to target and argument depends on this value. Type 0 needs a
        // ChannelManager and an AndroidParametersBlock, type 1 a ConnectionListener and a String,
        // type 2 a MeasurementContext and a ServiceEvent, and the default branch a ConsentTracker
        // and a Bundle.
        switch (this.taskType) {
            case 0:
                // Send the subscription message once the connection is up
                if (((ChannelManager) this.target).connection.state == ConnectionState.CONNECTED) {
                    // When the connection is not CONNECTED, nothing is built, queued or changed,
                    // and the block keeps its old status. When it is connected, the message is
                    // built here, before the send task exists.
                    String message = ((AndroidParametersBlock) this.argument).buildMessage();
                    ConnectionListener connection = ((ChannelManager) this.target).connection;
                    // Sending is handed to a new type 1 task instead of being done inline, so the
                    // framing and writing run on the connection's own executor.
                    TaskRunnable sendTask = new TaskRunnable(1, connection, message);
                    // The status is set to SUBSCRIBE_SENT right after this call queues the task.
                    // The send itself may not have run yet, or may still fail in type 1, which
                    // reports the error but does not reset the status.
                    connection.executor.execute(sendTask);
                    ((AndroidParametersBlock) this.argument).setStatus(SubscriptionStatus.SUBSCRIBE_SENT);
                }
                return;
            case 1:
                // Send a text message over the socket
                try {
                    // The state is checked again when the task runs, because a task queued while
                    // the connection was up can run after it has left CONNECTED. In that case only
                    // reportError is called, and the message text is included in neither the state
                    // report nor a frame.
                    if (((ConnectionListener) this.target).state == ConnectionState.CONNECTED) {
                        SocketSession socket = ((ConnectionListener) this.target).socket;
                        String message = (String) this.argument;
                        ConnectionHandler handler = socket.handler;
                        // The exception thrown for a null message is caught a few lines below and
                        // reported. Appending the null String there gives the text "An exception
                        // occurred while sending message [null]".
                        if (message == null) {
                            throw new IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.");
                        }
                        // The second argument to createFrames is true only when the handler's role
                        // is CLIENT. The whole frame list produced for the message goes to
                        // sendFrames in a single call.
                        handler.sendFrames((List) handler.framer.createFrames(message, handler.role == ConnectionRole.CLIENT));
                    } else {
                        ((ConnectionListener) this.target).reportError(null, "Cannot send a message while in " + ((ConnectionListener) this.target).state + " state", null);
                    }
                } catch (Exception e) {
                    ((ConnectionListener) this.target).reportError(e, new StringBuilder("An exception occurred while sending message [").append((String) this.argument).append("]").toString(), null);
                }
                // Any exception thrown while framing or sending is routed to reportError with the
                // message text, so it never leaves run.
                return;
            case 2: {
                // Initialize the measurement components and apply the startup consent and app id state
                MeasurementContext appMeasurementService = (MeasurementContext) this.target;
                // All of start-up must run on the scheduler's worker thread. ensureComponent and
                // checkOnWorker are called before any component is built.
                TaskExecutor taskExecutor = appMeasurementService.scheduler;
                MeasurementContext.ensureComponent(taskExecutor);
                taskExecutor.checkOnWorker();
                // Each component is created, initialized and then published on the context, in
                // this order: timeline adapter, conversation session, conversation task, payment
                // sheet binding. The later steps in this branch read them back through the context
                // or its getters.
                TimelineAdapter eventStoreImpl = new TimelineAdapter(appMeasurementService);
                eventStoreImpl.setUp();
                appMeasurementService.timelineAdapter = eventStoreImpl;
                ServiceEvent serviceEvent = (ServiceEvent) this.argument;
                // The session starts from the service event's end timestamp, with zero elapsed
                // time and no pending data. These fields are set before initialize is called, so
                // initialize sees them.
                long bundleEndTimestamp = serviceEvent.endTimestamp;
                ConversationSession session = new ConversationSession(appMeasurementService);
                session.elapsedTime = 0L;
                session.pendingData = null;
                session.startTimestamp = bundleEndTimestamp;
                session.initialize();
                appMeasurementService.conversationSession = session;
                ConversationTask conditionalUserPropertyListener = new ConversationTask(appMeasurementService);
                conditionalUserPropertyListener.initialize();
                appMeasurementService.conversationTask = conditionalUserPropertyListener;
                PaymentSheetBinding appMeasurementBatchUploader = new PaymentSheetBinding(appMeasurementService);
                appMeasurementBatchUploader.initialize();
                appMeasurementService.paymentSheetBinding = appMeasurementBatchUploader;
                MeasurementUtils utils = appMeasurementService.utils;
                // Utils, the permission callback and the session each throw if initialized a
                // second time. Each successful initialization adds one to the context's
                // initializedComponents, and that count is compared with componentCount further
                // down.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.checkOnWorker();
                // A zero value is drawn again once. If the second draw is also zero, only a
                // warning is logged and the zero value is stored anyway.
                Random secureRandom = new SecureRandom();
                long nextLong = secureRandom.nextLong();
                if (nextLong == 0) {
                    nextLong = secureRandom.nextLong();
                    if (nextLong == 0) {
                        utils.zzj().warning.log("Utils falling back to Random for random id");
                    }
                }
                // The seed lives in an atomic holder on utils, so it is set once here and read
                // from there later.
                utils.randomSeed.set(nextLong);
                MeasurementContext measurementContext = (MeasurementContext) utils.owner;
                measurementContext.initializedComponents.incrementAndGet();
                utils.initialized = true;
                PermissionCallback permissionManager = appMeasurementService.permissionCallback;
                if (permissionManager.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Preferences are opened in private mode (0) under a fixed file name and kept on
                // the permission callback for every later preference read and write in this
                // branch.
                SharedPreferences sharedPreferences = ((MeasurementContext) permissionManager.owner).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                permissionManager.preferences = sharedPreferences;
                // The flag is read before it is written, so hasBeenOpened is false only on the
                // first start-up after install or a data clear. The write uses apply and is not
                // awaited.
                boolean hasBeenOpened = sharedPreferences.getBoolean("has_been_opened", false);
                permissionManager.hasBeenOpened = hasBeenOpened;
                if (!hasBeenOpened) {
                    SharedPreferences.Editor edit = permissionManager.preferences.edit();
                    edit.putBoolean("has_been_opened", true);
                    edit.apply();
                }
                // A negative session limit flag is clamped to zero. For example, a flag of -5
                // builds the limiter with 0, and a flag of 30 builds it with 30.
                long max = Math.max(0L, Flags.SESSION_LIMIT.get(null).longValue());
                permissionManager.sessionLimiter = new SessionLimiter(permissionManager, max);
                MeasurementContext measurementContext2 = (MeasurementContext) permissionManager.owner;
                measurementContext2.initializedComponents.incrementAndGet();
                permissionManager.initialized = true;
                ConversationSession appMeasurementMonitor = appMeasurementService.conversationSession;
                if (appMeasurementMonitor.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Identity is read from the owner's context. Below it, the defaults are set that
                // remain when the package manager is missing or a lookup fails: installer
                // "unknown", version name "Unknown" and version code Integer.MIN_VALUE.
                MeasurementContext appMeasurementService2 = (MeasurementContext) appMeasurementMonitor.owner;
                Context context = appMeasurementService2.context;
                String str = appMeasurementService2.resourcePackage;
                String packageName = context.getPackageName();
                Context context2 = appMeasurementService2.context;
                PackageManager packageManager = context2.getPackageManager();
                String emptyAppId = "";
                String installer = "unknown";
                String versionName = "Unknown";
                int versionCode = Integer.MIN_VALUE;
                // Without a package manager, only an error with the formatted app id is logged and
                // every default stays. The instant-app flag is then also forced to 0 further down.
                if (packageManager == null) {
                    ResultCallback2 monitorLog = appMeasurementMonitor.zzj();
                    AppIdentity appIdentity = ResultCallback2.formatAppId(packageName);
                    monitorLog.error.logValue("PackageManager is null, app identity information might be inaccurate. appId", appIdentity);
                    versionCode = Integer.MIN_VALUE;
                } else {
                    try {
                        // If this lookup throws IllegalArgumentException, installer keeps
                        // "unknown" and only an error is logged.
                        installer = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException unused) {
                        ResultCallback2 monitorLog2 = appMeasurementMonitor.zzj();
                        AppIdentity appIdentity2 = ResultCallback2.formatAppId(packageName);
                        monitorLog2.error.logValue("Error retrieving app installer package name. appId", appIdentity2);
                    }
                    // Installer normalisation: null becomes "manual_install",
                    // "com.android.vending" becomes an empty string, and any other value,
                    // including "unknown" left by a failed lookup, is kept as it is.
                    installer = installer == null ? "manual_install" : "com.android.vending".equals(installer) ? "" : installer;
                    // appName only feeds the error log in the catch below. It is never stored on
                    // the session.
                    String appName = "Unknown";
                    try {
                        // A NameNotFoundException leaves versionName at "Unknown" and resets
                        // versionCode to Integer.MIN_VALUE. A null PackageInfo without an
                        // exception keeps all three defaults.
                        PackageInfo packageInfo = packageManager.getPackageInfo(context2.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException unused2) {
                        ResultCallback2 monitorLog3 = appMeasurementMonitor.zzj();
                        AppIdentity appIdentity3 = ResultCallback2.formatAppId(packageName);
                        monitorLog3.error.logValues("Error retrieving package info. appId, appName", appIdentity3, appName);
                        versionCode = Integer.MIN_VALUE;
                    }
                }
                appMeasurementMonitor.packageName = packageName;
                appMeasurementMonitor.installerPackage = installer;
                appMeasurementMonitor.versionName = versionName;
                appMeasurementMonitor.versionCode = versionCode;
                // The install time is always recorded as 0 by this start-up.
                appMeasurementMonitor.installTime = 0L;
                String str5 = appMeasurementService2.customAppId;
                // A custom app id counts only when it is non-empty and the origin is exactly "am".
                // It is placed in admobAppId below, and the admob_app_id resource lookup can
                // overwrite it.
                boolean useCustomAppId = !TextUtils.isEmpty(str5) && "am".equals(appMeasurementService2.origin);
                // State 0 means collection is enabled. Values 1 to 8 each log their own reason,
                // and any other value logs a generic message plus an internal error.
                int h = appMeasurementService2.getMeasurementState();
                switch (h) {
                    case 0:
                        appMeasurementMonitor.zzj().debug.log("App measurement collection enabled");
                        break;
                    case 1:
                        appMeasurementMonitor.zzj().info.log("App measurement deactivated via the manifest");
                        break;
                    case 2:
                        appMeasurementMonitor.zzj().debug.log("App measurement deactivated via the init parameters");
                        break;
                    case 3:
                        appMeasurementMonitor.zzj().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        appMeasurementMonitor.zzj().info.log("App measurement disabled via the manifest");
                        break;
                    case 5:
                        appMeasurementMonitor.zzj().debug.log("App measurement disabled via the init parameters");
                        break;
                    case 6:
                        appMeasurementMonitor.zzj().notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        appMeasurementMonitor.zzj().info.log("App measurement disabled via the global data collection setting");
                        break;
                    case 8:
                        appMeasurementMonitor.zzj().info.log("App measurement disabled due to denied storage consent");
                        break;
                    default:
                        appMeasurementMonitor.zzj().info.log("App measurement disabled");
                        appMeasurementMonitor.zzj().internalError.log("Invalid scion state in identity");
                        break;
                }
                // Only state 0 counts as enabled here. The result decides nothing except whether
                // the enabled message is logged below.
                boolean measurementEnabled = h == 0;
                // Both ids are reset to empty before the resources are read, so an id from an
                // earlier initialize never carries over.
                appMeasurementMonitor.googleAppId = "";
                appMeasurementMonitor.admobAppId = "";
                if (useCustomAppId) {
                    appMeasurementMonitor.admobAppId = str5;
                }
                try {
                    Resources resources = context2.getResources();
                    // The lookup uses the context's resource package when it is set, and otherwise
                    // the package from AppIdResolver.resolvePackage. An identifier of 0 means
                    // there is no such resource, which yields null just as a NotFoundException
                    // does.
                    int identifier = resources.getIdentifier("google_app_id", "string", !TextUtils.isEmpty(str) ? str : AppIdResolver.resolvePackage(context2));
                    String googleAppId;
                    if (identifier != 0) {
                        try {
                            googleAppId = resources.getString(identifier);
                        } catch (Resources.NotFoundException unused3) {
                            googleAppId = null;
                        }
                    } else {
                        googleAppId = null;
                    }
                    // A missing or empty google_app_id is stored as the empty string, never as
                    // null.
                    appMeasurementMonitor.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyAppId;
                    // admob_app_id is read only when a google_app_id exists. It then replaces any
                    // custom app id set above, and becomes null when that resource is absent.
                    if (!TextUtils.isEmpty(googleAppId)) {
                        Resources resources2 = context2.getResources();
                        int identifier2 = resources2.getIdentifier("admob_app_id", "string", TextUtils.isEmpty(str) ? AppIdResolver.resolvePackage(context2) : str);
                        String admobAppId;
                        if (identifier2 != 0) {
                            try {
                                admobAppId = resources2.getString(identifier2);
                            } catch (Resources.NotFoundException unused4) {
                                admobAppId = null;
                            }
                        } else {
                            admobAppId = null;
                        }
                        appMeasurementMonitor.admobAppId = admobAppId;
                    }
                    if (measurementEnabled) {
                        // The logged id is the google app id, or the admob id when the google app
                        // id is empty.
                        appMeasurementMonitor.zzj().debug.logValues("App measurement enabled for app package, google app id", appMeasurementMonitor.packageName, TextUtils.isEmpty(appMeasurementMonitor.googleAppId) ? appMeasurementMonitor.admobAppId : appMeasurementMonitor.googleAppId);
                    }
                } catch (IllegalStateException e11) {
                    // An IllegalStateException thrown while reading resources is logged here, and
                    // the ids set before the failure are kept.
                    ResultCallback2 monitorLog4 = appMeasurementMonitor.zzj();
                    AppIdentity appIdentity4 = ResultCallback2.formatAppId(packageName);
                    monitorLog4.error.logValues("Fetching Google App Id failed with exception. appId", appIdentity4, e11);
                }
                // Null here means there is no safelist. A list is loaded only from a string-array
                // resource whose id is stored in the app metadata under
                // analytics.safelisted_events.
                appMeasurementMonitor.safelistedEvents = null;
                AppSettings appMeasurementSdk = appMeasurementService2.settings;
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                BaseBundle metadata = appMeasurementSdk.getMetadata();
                Integer valueOf;
                // A null metadata bundle logs an error. A missing key does not, but both leave
                // valueOf null, so no array is read.
                if (metadata == null) {
                    appMeasurementSdk.zzj().error.log("Failed to load metadata: Metadata bundle is null");
                    valueOf = null;
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    valueOf = Integer.valueOf(metadata.getInt("analytics.safelisted_events"));
                } else {
                    valueOf = null;
                }
                List list = null;
                if (valueOf != null) {
                    try {
                        // A resource id that does not resolve is logged, and list stays null.
                        String[] stringArray = ((MeasurementContext) appMeasurementSdk.owner).context.getResources().getStringArray(valueOf.intValue());
                        if (stringArray != null) {
                            list = Arrays.asList(stringArray);
                        }
                    } catch (Resources.NotFoundException e12) {
                        appMeasurementSdk.zzj().error.logValue("Failed to load string array from metadata: resource not found", e12);
                    }
                }
                // An empty list is ignored with a notice. A list with any invalid name is dropped
                // as a whole: if the second of three names fails isValidName, the loop stops there
                // and safelistedEvents stays null.
                if (list != null) {
                    if (list.isEmpty()) {
                        appMeasurementMonitor.zzj().notice.log("Safelisted event list is empty. Ignoring");
                    } else {
                        // The list is only kept when every entry is a valid event name
                        boolean allValid = true;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String eventName = (String) it.next();
                            if (!appMeasurementMonitor.utils().isValidName("safelisted event", eventName)) {
                                allValid = false;
                                break;
                            }
                        }
                        if (allValid) {
                            appMeasurementMonitor.safelistedEvents = list;
                        }
                    }
                }
                // The instant-app flag is 1 or 0, and it is 0 whenever there is no package
                // manager.
                if (packageManager != null) {
                    appMeasurementMonitor.instantAppFlag = ContextUtils.isInstantApp(context2) ? 1 : 0;
                } else {
                    appMeasurementMonitor.instantAppFlag = 0;
                }
                // This increment accounts for the session component, whose initialize work was
                // done inline above.
                appMeasurementService2.initializedComponents.incrementAndGet();
                appMeasurementMonitor.initialized = true;
                ResultCallback2 logger = appMeasurementService.logger;
                MeasurementContext.ensureComponent(logger);
                logger.info.logValue("App measurement initialized, version", 87000L);
                MeasurementContext.ensureComponent(logger);
                logger.info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // The debug hint compares the session's package name with the debugApp setting. It
                // is shown only when no custom app id is set, and its text depends on whether they
                // match.
                String debugPackage = session.getPackageName();
                AppSettings settings = appMeasurementService.settings;
                if (TextUtils.isEmpty(appMeasurementService.customAppId)) {
                    if (utils.matchesDebugApp(debugPackage, settings.debugApp)) {
                        MeasurementContext.ensureComponent(logger);
                        logger.info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementContext.ensureComponent(logger);
                        logger.info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugPackage);
                    }
                }
                MeasurementContext.ensureComponent(logger);
                logger.verbose.log("Debug-level message logging enabled");
                // If componentCount differs from the number of components that finished
                // initializing, the mismatch is only logged. For example, 5 expected against 4
                // done logs both numbers, and start-up continues.
                int componentCount = appMeasurementService.componentCount;
                AtomicInteger initializedComponents = appMeasurementService.initializedComponents;
                if (componentCount != initializedComponents.get()) {
                    MeasurementContext.ensureComponent(logger);
                    logger.error.logValues("Not all components initialized", Integer.valueOf(appMeasurementService.componentCount), Integer.valueOf(initializedComponents.get()));
                }
                // started is set to true here, before the consent, trigger and upload steps below
                // have run.
                appMeasurementService.started = true;
                zzdq initParams = serviceEvent.initParams;
                TaskExecutor taskExecutor2 = appMeasurementService.scheduler;
                MeasurementContext.ensureComponent(taskExecutor2);
                taskExecutor2.checkOnWorker();
                // The trigger receiver is registered only when zzpy.zza() returns true, the
                // TRIGGER_RECEIVER flag is on and getTriggerSupport returns 1. The same test is
                // repeated near the end to start the upload thread.
                if (zzpy.zza() && settings.isFeatureEnabled(null, Flags.TRIGGER_RECEIVER)) {
                    MeasurementContext.ensureProvider(utils);
                    utils.checkOnWorker();
                    if (utils.getTriggerSupport() == 1L) {
                        utils.checkOnWorker();
                        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementContext appMeasurementService3 = (MeasurementContext) utils.owner;
                        TriggerReceiver broadcastReceiver = new TriggerReceiver(appMeasurementService3);
                        ContextCompat.registerReceiver(appMeasurementService3.context, broadcastReceiver, intentFilter, 2);
                        utils.zzj().verbose.log("Registered app receiver");
                    }
                }
                MeasurementContext.ensureProvider(permissionManager);
                // defaults starts as the stored consent. If a new consent is chosen below, it
                // replaces defaults before setDefaultConsent is called.
                ConsentSettings defaults = permissionManager.getConsentSettings();
                boolean consentValuesSupported = zznw.zza();
                long startTime = appMeasurementService.startTime;
                ConsentTracker consentTracker = appMeasurementService.consentTracker;
                // source is the origin code of the stored consent. When a google app id exists, a
                // source of 0, 10, 30 or 40 leads to an empty consent being recorded at origin
                // -10.
                int source = defaults.source;
                ConsentSettings consentSettings = null;
                // Two parallel paths: with CONSENT_VALUES the manifest defaults are read as
                // ConsentValue, otherwise as Boolean. Both use the same priority: manifest
                // defaults at origin -10, then an empty -10 consent for apps with a google app id,
                // then consent parsed from the init parameters at origin 30 for apps without one.
                if (consentValuesSupported && settings.isFeatureEnabled(null, Flags.CONSENT_VALUES)) {
                    ConsentValue adStorage = settings.getConsentValue("google_analytics_default_allow_ad_storage");
                    ConsentValue analyticsStorage = settings.getConsentValue("google_analytics_default_allow_analytics_storage");
                    // Manifest defaults apply when at least one of the two values is set and
                    // canSetConsent(-10) allows origin -10. An unset value is passed on as
                    // UNINITIALIZED inside the map.
                    if ((adStorage != ConsentValue.UNINITIALIZED || analyticsStorage != ConsentValue.UNINITIALIZED) && permissionManager.canSetConsent(-10)) {
                        EnumMap enumMap = new EnumMap(ConsentSettings.ConsentType.class);
                        enumMap.put(ConsentSettings.ConsentType.AD_STORAGE, adStorage);
                        enumMap.put(ConsentSettings.ConsentType.ANALYTICS_STORAGE, analyticsStorage);
                        consentSettings = new ConsentSettings(enumMap, -10);
                    } else if (!TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId()) && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        MeasurementContext.ensureService(consentTracker);
                        consentTracker.setConsent(new ConsentSettings(null, null, -10), startTime, false);
                    } else if (TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId()) && initParams != null && initParams.zzg != null && permissionManager.canSetConsent(30)) {
                        // Consent parsed from the init parameters is discarded when it holds no
                        // values, so an empty string from the init parameters changes nothing.
                        consentSettings = ConsentSettings.fromString(30, initParams.zzg);
                        if (!consentSettings.hasValues()) {
                            consentSettings = null;
                        }
                    }
                } else {
                    Boolean adStorageAllowed = settings.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = settings.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && permissionManager.canSetConsent(-10)) {
                        // Either Boolean may be null here. Both are passed as they are, so one
                        // missing manifest default does not block the other.
                        consentSettings = new ConsentSettings(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId()) && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        MeasurementContext.ensureService(consentTracker);
                        consentTracker.setConsent(new ConsentSettings(null, null, -10), startTime, false);
                    } else if (TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId()) && initParams != null && initParams.zzg != null && permissionManager.canSetConsent(30)) {
                        consentSettings = ConsentSettings.fromString(30, initParams.zzg);
                        if (!consentSettings.hasValues()) {
                            consentSettings = null;
                        }
                    }
                }
                // A chosen consent is pushed with the CONSENT_UPDATE flag as its third argument,
                // and it becomes the new defaults.
                if (consentSettings != null) {
                    MeasurementContext.ensureService(consentTracker);
                    consentTracker.setConsent(consentSettings, startTime, settings.isFeatureEnabled(null, Flags.CONSENT_UPDATE));
                    defaults = consentSettings;
                }
                MeasurementContext.ensureService(consentTracker);
                // setDefaultConsent runs on every start-up, with either the stored consent or the
                // newly chosen one.
                consentTracker.setDefaultConsent(defaults);
                // Ad user data consent follows the same priority as above. It is compared against
                // the source stored in dma_consent_settings using ConsentSettings.canOverride
                // rather than canSetConsent.
                if (zzon.zza() && settings.isFeatureEnabled(null, Flags.DMA_CONSENT)) {
                    permissionManager.checkOnWorker();
                    String string = permissionManager.getPrefs().getString("dma_consent_settings", null);
                    ConversationController conversationController = ConversationController.fromPreference(string);
                    int dmaSource = conversationController.source;
                    // Set when a manifest default for ad user data was applied
                    boolean defaultApplied = false;
                    if (zznw.zza() && settings.isFeatureEnabled(null, Flags.CONSENT_VALUES)) {
                        ConsentValue adUserData = settings.getConsentValue("google_analytics_default_allow_ad_user_data");
                        // UNINITIALIZED means the manifest has no value. Otherwise the value is
                        // applied at origin -10 when the stored source can be overridden.
                        if (adUserData != ConsentValue.UNINITIALIZED && ConsentSettings.canOverride(-10, dmaSource)) {
                            MeasurementContext.ensureService(consentTracker);
                            EnumMap enumMap2 = new EnumMap(ConsentSettings.ConsentType.class);
                            enumMap2.put(ConsentSettings.ConsentType.AD_USER_DATA, adUserData);
                            consentTracker.setDmaConsent(new ConversationController(enumMap2, -10, null, null), settings.isFeatureEnabled(null, Flags.CONSENT_UPDATE));
                            defaultApplied = true;
                        }
                    } else {
                        Boolean adUserDataAllowed = settings.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserDataAllowed != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            MeasurementContext.ensureService(consentTracker);
                            consentTracker.setDmaConsent(new ConversationController(adUserDataAllowed, -10, null, null), settings.isFeatureEnabled(null, Flags.CONSENT_UPDATE));
                            defaultApplied = true;
                        }
                    }
                    // With no manifest default applied: apps with a google app id whose stored
                    // source is 0 or 30 get an empty -10 setting, and other apps may take values
                    // from the init parameters.
                    if (!defaultApplied) {
                        if (!TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                            MeasurementContext.ensureService(consentTracker);
                            Boolean bool = null;
                            consentTracker.setDmaConsent(new ConversationController(bool, -10, bool, (String) null), settings.isFeatureEnabled(null, Flags.CONSENT_UPDATE));
                        } else {
                            if (TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId()) && initParams != null && initParams.zzg != null && ConsentSettings.canOverride(30, dmaSource)) {
                                ConversationController conversationController2 = ConversationController.fromConsentString(30, initParams.zzg);
                                // The parsed setting is applied only if at least one of its values
                                // is not UNINITIALIZED. The loop breaks after the first such
                                // value, so it is applied at most once.
                                Iterator<ConsentValue> it2 = conversationController2.consentValues.values().iterator();
                                while (it2.hasNext()) {
                                    if (it2.next() != ConsentValue.UNINITIALIZED) {
                                        MeasurementContext.ensureService(consentTracker);
                                        consentTracker.setDmaConsent(conversationController2, settings.isFeatureEnabled(null, Flags.CONSENT_UPDATE));
                                        break;
                                    }
                                }
                            }
                            // allow_personalized_ads is derived from the init parameters only when
                            // personalizedAdsStore holds nothing. A null result from
                            // allowPersonalizedAds sets no property.
                            if (TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId()) && initParams != null && initParams.zzg != null && permissionManager.personalizedAdsStore.get() == null) {
                                Boolean allowPersonalizedAds = ConversationController.allowPersonalizedAds(initParams.zzg);
                                if (allowPersonalizedAds != null) {
                                    MeasurementContext.ensureService(consentTracker);
                                    consentTracker.setUserProperty(initParams.zze, "allow_personalized_ads", allowPersonalizedAds.toString(), false);
                                }
                            }
                        }
                    }
                }
                if (zzqw.zza() && settings.isFeatureEnabled(null, Flags.TCF_CLIENT)) {
                    Boolean tcfEnabled = settings.getBoolean("google_analytics_tcf_data_enabled");
                    // An absent google_analytics_tcf_data_enabled counts as enabled, so only an
                    // explicit false turns TCF handling off while the flags allow it.
                    if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                        MeasurementContext.ensureComponent(logger);
                        logger.verbose.log("TCF client enabled.");
                        MeasurementContext.ensureService(consentTracker);
                        consentTracker.checkOnWorker();
                        consentTracker.zzj().verbose.log("Register tcfPrefChangeListener.");
                        // The TCF task and listener are created only once and then reused. The
                        // listener is registered with the tracker's preferences, and TCF data is
                        // refreshed right away instead of waiting for a preference change.
                        if (consentTracker.tcfListener == null) {
                            MeasurementContext appMeasurementService4 = (MeasurementContext) consentTracker.owner;
                            consentTracker.tcfTask = new PaymentOptionAdapter(consentTracker, appMeasurementService4, 0);
                            LoginBinding loginBinding = new LoginBinding();
                            loginBinding.tracker = consentTracker;
                            consentTracker.tcfListener = loginBinding;
                        }
                        consentTracker.prefs().getSharedPreferences().registerOnSharedPreferenceChangeListener(consentTracker.tcfListener);
                        MeasurementContext.ensureService(consentTracker);
                        consentTracker.refreshTcfData();
                    }
                }
                ActivityLabResultsBinding appMeasurementInitialLaunchMonitor = permissionManager.firstOpenTime;
                // A stored first-open time of 0 means none was recorded, so this start's time is
                // persisted. A non-zero value is left untouched unless app ids change below.
                if (appMeasurementInitialLaunchMonitor.get() == 0L) {
                    MeasurementContext.ensureComponent(logger);
                    logger.debug.logValue("Persisting first open", Long.valueOf(startTime));
                    appMeasurementInitialLaunchMonitor.set(startTime);
                }
                MeasurementContext.ensureService(consentTracker);
                ConsentManager appMeasurementConsentDelegation = consentTracker.consentManager;
                // When the consent manager is enabled and reports that it needs a reset, the
                // delegated consent value on the owner's permission callback is cleared.
                if (appMeasurementConsentDelegation.isEnabled() && appMeasurementConsentDelegation.needsReset()) {
                    PermissionCallback ownerPermissions = appMeasurementConsentDelegation.owner.permissionCallback;
                    MeasurementContext.ensureProvider(ownerPermissions);
                    ownerPermissions.consentDelegation.set(null);
                }
                // isUploadPossible splits the rest of start-up. The true path reconciles ids and
                // starts collection. The false path only logs diagnostics, and only when
                // measurement is enabled.
                if (appMeasurementService.isUploadPossible()) {
                    boolean googleAppIdMissing = TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId());
                    RemoteConfigRollouts remoteConfigRollouts = permissionManager.instanceIdStore;
                    // App ids are only compared and stored when at least one of them is known
                    boolean hasStoredAppId = true;
                    // hasStoredAppId ends up false only when both the google and the admob app ids
                    // are empty. In that case no id is compared or stored.
                    if (googleAppIdMissing) {
                        ConversationSession currentSession = appMeasurementService.getSession();
                        currentSession.checkInitialized();
                        if (TextUtils.isEmpty(currentSession.admobAppId)) {
                            hasStoredAppId = false;
                        }
                    }
                    if (hasStoredAppId) {
                        appMeasurementService.verifyAppIds();
                        String currentGoogleAppId = appMeasurementService.getSession().getGoogleAppId();
                        permissionManager.checkOnWorker();
                        String string2 = permissionManager.getPrefs().getString("gmp_app_id", null);
                        ConversationSession session3 = appMeasurementService.getSession();
                        session3.checkInitialized();
                        String str8 = session3.admobAppId;
                        permissionManager.checkOnWorker();
                        // The arguments are the current and stored google ids, then the current
                        // and stored admob ids. When appIdsChanged returns true, every preference
                        // in the file is cleared.
                        if (MeasurementUtils.appIdsChanged(currentGoogleAppId, string2, str8, permissionManager.getPrefs().getString("admob_app_id", null))) {
                            MeasurementContext.ensureComponent(logger);
                            logger.info.log("Rechecking which service to use due to a GMP App Id change");
                            permissionManager.checkOnWorker();
                            permissionManager.checkOnWorker();
                            // measurement_enabled is read before the clear and written back
                            // afterwards, so an explicit setting survives an app id change, and an
                            // absent setting stays absent.
                            Boolean measurementEnabledSetting = permissionManager.getPrefs().contains("measurement_enabled") ? Boolean.valueOf(permissionManager.getPrefs().getBoolean("measurement_enabled", true)) : null;
                            SharedPreferences.Editor edit2 = permissionManager.getPrefs().edit();
                            edit2.clear();
                            edit2.apply();
                            if (measurementEnabledSetting != null) {
                                permissionManager.checkOnWorker();
                                SharedPreferences.Editor edit3 = permissionManager.getPrefs().edit();
                                edit3.putBoolean("measurement_enabled", measurementEnabledSetting.booleanValue());
                                edit3.apply();
                            }
                            // After the preferences are cleared, storage is wiped, the payment
                            // sheet binding's connection is reset and reopened, first open is set
                            // to this start, and the instance id store is emptied.
                            appMeasurementService.getStorage().clear();
                            appMeasurementService.paymentSheetBinding.resetConnection();
                            appMeasurementService.paymentSheetBinding.reconnect();
                            appMeasurementInitialLaunchMonitor.set(startTime);
                            remoteConfigRollouts.set(null);
                        }
                        // Both current ids are written on every start, so the next start compares
                        // against this run's values, even when no change was detected.
                        String newGoogleAppId = appMeasurementService.getSession().getGoogleAppId();
                        permissionManager.checkOnWorker();
                        SharedPreferences.Editor edit4 = permissionManager.getPrefs().edit();
                        edit4.putString("gmp_app_id", newGoogleAppId);
                        edit4.apply();
                        ConversationSession session4 = appMeasurementService.getSession();
                        session4.checkInitialized();
                        String str9 = session4.admobAppId;
                        permissionManager.checkOnWorker();
                        SharedPreferences.Editor edit5 = permissionManager.getPrefs().edit();
                        edit5.putString("admob_app_id", str9);
                        edit5.apply();
                    }
                    // Without granted analytics storage consent, the instance id store is cleared,
                    // so updateInstanceId receives null.
                    if (!permissionManager.getConsentSettings().isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
                        remoteConfigRollouts.set(null);
                    }
                    MeasurementContext.ensureService(consentTracker);
                    consentTracker.updateInstanceId(remoteConfigRollouts.get());
                    MeasurementContext.ensureProvider(utils);
                    boolean remoteConfigPresent = false;
                    // The remote config class is probed by name through the app's class loader. If
                    // it cannot be loaded, any stored rollouts are logged and removed.
                    try {
                        ((MeasurementContext) utils.owner).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        remoteConfigPresent = true;
                    } catch (ClassNotFoundException unused5) {
                    }
                    if (!remoteConfigPresent) {
                        RemoteConfigRollouts remoteConfigRollouts2 = permissionManager.rolloutStore;
                        if (!TextUtils.isEmpty(remoteConfigRollouts2.get())) {
                            MeasurementContext.ensureComponent(logger);
                            logger.warning.log("Remote config removed with active feature rollouts");
                            remoteConfigRollouts2.set(null);
                        }
                    }
                    // The id check is repeated after reconciliation because verifyAppIds ran in
                    // between. Collection only starts when at least one id is present.
                    boolean hasAppId = true;
                    if (TextUtils.isEmpty(appMeasurementService.getSession().getGoogleAppId())) {
                        ConversationSession session2 = appMeasurementService.getSession();
                        session2.checkInitialized();
                        if (TextUtils.isEmpty(session2.admobAppId)) {
                            hasAppId = false;
                        }
                    }
                    if (hasAppId) {
                        boolean enabled = appMeasurementService.isEnabled();
                        SharedPreferences sharedPreferences2 = permissionManager.preferences;
                        // deferred_analytics_collection is written only when it is not yet stored
                        // and the manifest does not deactivate collection. It holds the negation
                        // of isEnabled, so a disabled app records true.
                        if (sharedPreferences2 == null ? true : !sharedPreferences2.contains("deferred_analytics_collection")) {
                            Boolean collectionDeactivated = settings.getBoolean("firebase_analytics_collection_deactivated");
                            if (!(collectionDeactivated != null && collectionDeactivated.booleanValue())) {
                                permissionManager.setDeferredCollection(!enabled);
                            }
                        }
                        // Collection starts only when isEnabled returns true. The session timer,
                        // instance id request and queued snapshot below run in either case.
                        if (enabled) {
                            MeasurementContext.ensureService(consentTracker);
                            consentTracker.startCollection();
                        }
                        SessionManager appMeasurementLocalStorageDelegation = appMeasurementService.sessionManager;
                        MeasurementContext.ensureService(appMeasurementLocalStorageDelegation);
                        appMeasurementLocalStorageDelegation.sessionTimer.start();
                        // A fresh AtomicReference is passed to the instance id request, and
                        // nothing reads it afterwards in this branch.
                        appMeasurementService.getPaymentSheetBinding().requestInstanceId(new AtomicReference<>());
                        PaymentSheetBinding binding = appMeasurementService.getPaymentSheetBinding();
                        Bundle defaultParams = permissionManager.defaultEventParams.get();
                        binding.checkOnWorker();
                        binding.checkInitialized();
                        // The snapshot is built on the worker after checkInitialized. It is queued
                        // together with the default event parameters that the permission callback
                        // currently holds.
                        ConfigSnapshot snapshot = binding.buildSnapshot(false);
                        binding.enqueue(new BaseBinding(binding, snapshot, defaultParams));
                    }
                } else {
                    // When upload is impossible and measurement is enabled, missing permissions
                    // and components are reported, followed by a final error. When measurement is
                    // disabled, nothing is logged.
                    if (appMeasurementService.isEnabled()) {
                        MeasurementContext.ensureProvider(utils);
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementContext.ensureComponent(logger);
                            logger.error.log("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementContext.ensureComponent(logger);
                            logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context serviceContext = appMeasurementService.context;
                        // Receiver and service registration are checked only when ServiceCheck
                        // reports no support and the settings are not for a local service.
                        if (!ServiceCheck.of(serviceContext).isSupported() && !settings.isLocalService()) {
                            if (!MeasurementUtils.isReceiverEnabled(serviceContext)) {
                                MeasurementContext.ensureComponent(logger);
                                logger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(serviceContext)) {
                                MeasurementContext.ensureComponent(logger);
                                logger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementContext.ensureComponent(logger);
                        logger.error.log("Uploading is not possible. App measurement disabled");
                    }
                }
                // The trigger checks from earlier are repeated. When they pass, a new
                // UploadRunnable of type 0 bound to the consent tracker runs on its own thread.
                if (zzpy.zza() && settings.isFeatureEnabled(null, Flags.TRIGGER_RECEIVER)) {
                    MeasurementContext.ensureProvider(utils);
                    utils.checkOnWorker();
                    if (utils.getTriggerSupport() == 1L) {
                        MeasurementContext.ensureService(consentTracker);
                        UploadRunnable uploadRunnable = new UploadRunnable(0);
                        uploadRunnable.tracker = consentTracker;
                        new Thread(uploadRunnable).start();
                    }
                }
                // setupComplete is set last, only after every earlier step in this branch has
                // returned normally. An exception anywhere above leaves it false.
                permissionManager.setupComplete.set(true);
                return;
            }
            default: {
                // Store a conditional user property built from the bundle
                ConsentTracker conditionalUserPropertyManager = (ConsentTracker) this.target;
                // Storing a property must run on the worker thread after the tracker has been
                // initialized.
                conditionalUserPropertyManager.checkOnWorker();
                conditionalUserPropertyManager.checkInitialized();
                Bundle bundle = (Bundle) this.argument;
                String string3 = bundle.getString("name");
                String string4 = bundle.getString("origin");
                // name and origin must be non-empty and value non-null. These Preconditions calls
                // throw before the enabled check, so a bad bundle fails even when measurement is
                // disabled.
                Preconditions.checkNotEmpty(string3);
                Preconditions.checkNotEmpty(string4);
                Preconditions.checkNotNull(bundle.get("value"));
                MeasurementContext appMeasurementService5 = (MeasurementContext) conditionalUserPropertyManager.owner;
                // When measurement is disabled, the property is dropped after a debug log.
                if (!appMeasurementService5.isEnabled()) {
                    conditionalUserPropertyManager.zzj().debug.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                long triggeredTimestamp = bundle.getLong("triggered_timestamp");
                Object value = bundle.get("value");
                // The property's value is stamped with triggered_timestamp. getLong returns 0 when
                // the key is missing.
                EventValue eventValue = new EventValue(triggeredTimestamp, value, string3, string4);
                PostDetailReplyCallback triggeredEvent;
                PostDetailReplyCallback timedOutEvent;
                PostDetailReplyCallback expiredEvent;
                try {
                    MeasurementUtils triggeredUtils = conditionalUserPropertyManager.utils();
                    bundle.getString("app_id");
                    // The triggered, timed-out and expired events are built from their name and
                    // parameter keys, using the property's origin and a zero timestamp.
                    triggeredEvent = triggeredUtils.createEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), string4, 0L, true);
                    MeasurementUtils timedOutUtils = conditionalUserPropertyManager.utils();
                    bundle.getString("app_id");
                    timedOutEvent = timedOutUtils.createEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), string4, 0L, true);
                    MeasurementUtils expiredUtils = conditionalUserPropertyManager.utils();
                    bundle.getString("app_id");
                    expiredEvent = expiredUtils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), string4, 0L, true);
                } catch (IllegalArgumentException unused6) {
                    // If any of the three createEvent calls throws IllegalArgumentException, the
                    // whole property is dropped without a log entry.
                    return;
                }
                String appId = bundle.getString("app_id");
                long creationTimestamp = bundle.getLong("creation_timestamp");
                String triggerEventName = bundle.getString("trigger_event_name");
                long triggerTimeout = bundle.getLong("trigger_timeout");
                long timeToLive = bundle.getLong("time_to_live");
                // The remaining fields are read with getLong and getString, so missing numbers
                // become 0 and missing strings null. The property is built with a false flag and
                // the three prepared events.
                ConditionalProperty conditionalProperty = new ConditionalProperty(appId, string4, eventValue, creationTimestamp, false, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
                // The finished property is handed to the owning context's payment sheet binding,
                // which stores it.
                appMeasurementService5.getPaymentSheetBinding().setConditionalProperty(conditionalProperty);
                return;
            }
        }
    }
}
