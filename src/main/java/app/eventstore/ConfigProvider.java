/*
 * Injection factory whose get returns the shared EventStoreConfig.DEFAULT and throws
 * NullPointerException if that is null; InstanceHolder keeps one factory instance.
 */
package app.eventstore;

import inject.InstanceFactory;

public final class ConfigProvider implements InstanceFactory {
    @Override
    public final Object get() {
        AutoEventStoreConfig config = EventStoreConfig.DEFAULT;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    public static final class InstanceHolder {
        public static final ConfigProvider instance = new ConfigProvider();
    }
}
