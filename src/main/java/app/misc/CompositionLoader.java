/*
 * Callable that loads a composition from a raw resource for a LottieAnimationView, passing a cache
 * key from rawResCacheKey only when the view's r flag is true, and null otherwise.
 */
package app.misc;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class CompositionLoader implements Callable {

	public final LottieAnimationView view;
	public final int resId;

	public CompositionLoader(LottieAnimationView lottieAnimationView, int n) {
		view = lottieAnimationView;
		resId = n;
	}

	@Override
	public final Object call() {

		LottieAnimationView lottieAnimationView = view;

		// r is read when call runs, not when the loader is built, so a change before the task runs
		// is honoured.
		boolean bl = lottieAnimationView.r;

		int resId = this.resId;

		Context context;
		String string;

		if (bl) {

			context = lottieAnimationView.getContext();

			string = CompositionFactory.rawResCacheKey(context, resId);

			return CompositionFactory.fromRawRes(context, resId, string);
		}

		context = lottieAnimationView.getContext();
		string = null;

		return CompositionFactory.fromRawRes(context, resId, string);
	}
}
