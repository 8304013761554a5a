/*
 * Builds one shared instance per process on first use, with double-checked locking on the volatile
 * cache field; it seeds it with a kind-0 CallbackDispatcher that wraps the application context.
 */
package app.misc;

import android.content.Context;

public final class CompositionCacheHolder {

	public static final SortAdapter cacheStrategy = SortAdapter.AUTOMATIC;

	public static final pb.c_2 lock = new pb.c_2();

	public static volatile N1.d_2 fetcher;

	public static volatile N1.c_2 cache;

	public static N1.c_2 getCompositionCache(Context context) {

		// The application context is used so that an Activity passed in is not retained.
		Context applicationContext = context.getApplicationContext();

		N1.c_2 cache1 = cache;

		if (cache1 == null) {
			synchronized (N1.c_2.class) {
				cache1 = cache;
				if (cache1 == null) {
					return cache = new N1.c_2(

							new CallbackDispatcher(

									applicationContext,

									0

							)

					);
				}
			}
		}
		return cache1;
	}
}
