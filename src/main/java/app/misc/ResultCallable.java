/*
 * Callable with three behaviours chosen by kind. Kind 0 loads a composition from an asset for a
 * LottieAnimationView; kind 1 runs a Runnable and returns second; any other kind returns what
 * FcmBroadcastProcessor.b gives for a Context and Intent.
 */
package app.misc;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.HashMap;
import java.util.concurrent.Callable;

@SuppressWarnings("rawtypes")
public final class ResultCallable implements Callable {

	public final int kind;
	public final Object first;
	public final Object second;

	public ResultCallable(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object call() {
		Object second = this.second;
		Object first = this.first;
		switch (this.kind) {
			case 0:
				LottieAnimationView lottieAnimationView = (LottieAnimationView) first;
				boolean bl = lottieAnimationView.r;
				String string = (String) second;
				// When r is true the cache key is the asset name prefixed with asset_, so
				// anim.json gives asset_anim.json; otherwise the key is null.
				if (bl) {
					Context context = lottieAnimationView.getContext();
					HashMap<String, PostDetailTranslateCallback<LottieComposition>> hashMap = CompositionFactory.taskCache;
					return CompositionFactory.fromAsset(context, string, "asset_" + string);
				}
				return CompositionFactory.fromAsset(lottieAnimationView.getContext(), string, null);
			case 1:
				((Runnable) first).run();
				return second;
		}

		Context context = (Context) first;
		Intent intent = (Intent) second;

		//noinspection deprecation
		return FcmBroadcastProcessor.b(context, intent);
	}
}
