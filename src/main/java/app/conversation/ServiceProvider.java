/*
 * Supplies one of three objects on demand, chosen by the integer kind fixed at construction, from
 * one upstream value fetched through provider.get() on each call. That value is cast to the type
 * the kind expects (a Context, a SettingsProvider or an EventStorage), so kind and provider must
 * be paired when constructing, or get throws ClassCastException.
 */
package app.conversation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.helpcenter.HelpCenterPersistence_Factory;
import app.messaging.MessagingDispatcher;
import rendarex.RendaRex;
import app.repository.SettingsProvider;
import app.repository.SettingsRepository;
import app.storage.EventStorage;
import app.storage.StorageConfig;

public final class ServiceProvider implements Xa.b_2 {
   public final int kind;
   public final Gb.a_2 provider;

   public ServiceProvider(Object module, Gb.a_2 provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Kind 0 builds "pageviews" persistence from a Context, kind 1 builds a SettingsRepository,
      // and any other kind builds a RendaRex. Each call builds a new object.
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            // A new dispatcher is made on every call, so each RendaRex gets its own events source.
            MessagingDispatcher dispatcher = new MessagingDispatcher();
            EventStorage storage = (EventStorage)this.provider.get();
            Intrinsics.checkNotNullParameter(storage, "storage");
            return new RendaRex(dispatcher.events, storage);
         }

         SettingsProvider settingsProvider = (SettingsProvider)this.provider.get();
         return new SettingsRepository(settingsProvider);
      }

      Context context = (Context)this.provider.get();
      Intrinsics.checkNotNullParameter(context, "context");
      return HelpCenterPersistence_Factory.createPersistence("pageviews", context, StorageConfig.PageViews.CONFIG);
   }

   /**
    * Kind is fixed to 1, so get wraps whatever the provider yields in a new SettingsRepository.
    */
   public ServiceProvider(Gb.a_2 provider) {
      this.kind = 1;
      this.provider = provider;
   }
}
