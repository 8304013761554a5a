package app.paging;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.eventstore.DelegatingAdapter;


import x0.v0_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import retrofit2.Response;

public final class PagingFlowFactory {
    /**
     * One shared config, used by every adapter this factory creates.
     */
    public static final v0_2 pagingConfig = new v0_2();

    /**
     * The factory is only captured here; it runs each time a new PageDataSource is built.
     */
    public static DelegatingAdapter createPagingSource(Function2 pagingSourceFactory) {
        // Builds a new PageDataSource around the captured factory on each call.
        final class FactoryInitializer extends Lambda implements Function0 {
            private final Function2 sourceFactory;

            public FactoryInitializer(Function2<? super Integer, ? super Continuation<? super Response<Object>>, ? extends Object> function2) {
                super(0);
                this.sourceFactory = function2;
            }

            @Override
            public final Object invoke() {
                return new PageDataSource<>(sourceFactory);
            }
        }
        FactoryInitializer factoryInitializer = new FactoryInitializer(pagingSourceFactory);
        v0_2 config = pagingConfig;
        // Each call returns a new adapter around the shared config.
        return new DelegatingAdapter(config, factoryInitializer);
    }
}
