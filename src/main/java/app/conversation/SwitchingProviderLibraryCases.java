package app.conversation;

import com.ixrevio.R;
import Xb.A_2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwner;
import chat.impl.ConversationApi;
import app.binding.ViewFinder;
import net.jalvovia.CacheHelper;
import di.ServiceComponent;
import app.config.SettingsHolder;
import app.credentials.Credentials;
import app.ui.binding.MatrixDetector;
import app.events.FrontendEventsApi;
import app.execution.ExecutionContext;
import app.fields.ConversationFieldService;
import app.handler.ActionHandler;
import app.messaging.DefaultMessaging;
import app.messaging.MessagingCache;
import app.messaging.MessagingDispatcher;
import app.messaging.UnreadCounts;
import app.modules.ComparisonUtils;
import app.modules.ServiceModule;
import notifications.proactive.ProactiveNotifier;
import app.proactive.ProactiveMessagingService;
import app.providers.Providers;
import app.session.AppSettings;
import app.settings.ColorScheme;
import app.settings.MessagingSettings;
import app.text.TextHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzax;
import kotlinx.coroutines.CoroutineScope;
import ic.F_2;
import java.util.ArrayList;
import zendesk.core.android.internal.app.ProcessLifecycleObserver;
import androidx.viewbinding.ViewBindings;
import retrofit2.Retrofit;

/**
 * Library case moved out of SwitchingProvider (R8 merged it there): Zendesk's messaging factory
 * (ActionHandler = zendesk.android.messaging.MessagingFactory, served here by the stand-in in
 * stubs/zendesk). Nothing in the app creates it; this file stays out of the build.
 */
public final class SwitchingProviderLibraryCases implements ActionHandler {
   public Object first;
   public Object second;

   @Override
   public DefaultMessaging create(ActionHandler.Params params) {
      Context context = params.context;
      Context applicationContext = context.getApplicationContext();
      ColorScheme storedFirst = (ColorScheme)this.first;
      ColorScheme firstScheme = storedFirst;
      if (storedFirst == null) {
         firstScheme = new ColorScheme(0);
      }

      ColorScheme storedSecond = (ColorScheme)this.second;
      ColorScheme secondScheme = storedSecond;
      if (storedSecond == null) {
         secondScheme = new ColorScheme(0);
      }

      Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
      String key = params.key;
      MessagingSettings messagingSettings = params.messagingSettings;
      ConversationApi conversationApi = params.conversationApi;
      // These getClass() calls fail fast with a NullPointerException when the param is null.
      conversationApi.getClass();
      AppSettings.SessionSettings settings = params.settings;
      CoroutineScope componentScope = params.componentScope;
      componentScope.getClass();
      ExecutionContext executionContext = params.executionContext;
      executionContext.getClass();
      ViewFinder viewFinder = new ViewFinder();
      SettingsHolder settingsHolder = new SettingsHolder();
      ComparisonUtils comparisonUtils = new ComparisonUtils(22);
      TextHelper textHelper = new TextHelper();
      A_2 stateModule = new A_2(0);
      ServiceComponent component = new ServiceComponent(viewFinder, settingsHolder, comparisonUtils, textHelper, stateModule, applicationContext, key, messagingSettings, conversationApi, settings, componentScope, firstScheme, secondScheme, executionContext);
      ProcessLifecycleObserver observer = new ProcessLifecycleObserver();
      ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
      UnreadCounts unreadCounts = UnreadCounts.INSTANCE;
      MessagingDispatcher dispatcher = new MessagingDispatcher();
      Providers providers = new Providers(0);
      ProactiveNotifier notifier = new ProactiveNotifier(providers, context);
      MessagingCache cache = component.localeProvider.get();
      Context detectorContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(detectorContext, "params.context.applicationContext");
      MatrixDetector detector = new MatrixDetector(detectorContext);
      Retrofit retrofit = component.dataSupplier.get();
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object service = retrofit.create(ConversationFieldService.class);
      Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Conversa…FieldService::class.java)");
      ConversationFieldService fieldService = (ConversationFieldService)service;
      F_2 fileHelper = new F_2();
      CacheHelper cacheHelper = new CacheHelper(fileHelper, conversationApi, settings);
      Credentials credentials = params.credentials;
      CoroutineScope scope = params.componentScope;
      ConversationApi api = params.conversationApi;
      return new DefaultMessaging(credentials, messagingSettings, api, settings, observer, scope, unreadCounts, dispatcher, notifier, cache, component, detector, cacheHelper);
   }
}
