/*
 * Holds the parsed data of one animation: frame range and rate, layers, assets, fonts, characters,
 * precomps and images. Its helpers compute the duration, find an asset by id, and rescale images
 * when the value from Q1.h_2.c() changes. The fields are public and filled in by outside code, so
 * getScaledImages and findAsset need images and assets set first.
 */
package app.misc;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import androidx.collection.SparseArrayCompat;

public final class LottieComposition {

	public final PostReplyTagHandler performanceTracker;

	public float startFrame, endFrame, frameRate, scale;

	public final HashSet<String> loggedWarnings = new HashSet<>();

	public HashMap characters, precomps, images;

	public SparseArrayCompat<J1.d_2> fonts;

	public ArrayList assets, layers;

	public int matteCount;
	public Rect bounds;

	public w.e_2<M1.e_2> layersById;
	public boolean performanceTrackingEnabled;

	public LottieComposition() {
		performanceTracker = new PostReplyTagHandler();
		matteCount = 0;
	}

	public final void addWarning(String warning) {
		Q1.c_2.b(warning);
		loggedWarnings.add(warning);
	}

	public final float getDuration() {
		// Seconds times 1000, truncated to whole milliseconds; frames 0 to 90 at 30 fps give 3000.
		return (long) (((endFrame - startFrame) / frameRate) * 1000);
	}

	public final Map<String, ConversationStore> getScaledImages() {

		float currentScale = Q1.h_2.c();

		// Images are rebuilt only when the value changes, with sizes multiplied by scale /
		// currentScale; an image 200 wide with scale 2 and a new value of 1 becomes 400 wide.
		if (currentScale != scale) {

			Set entrySet = images.entrySet();

			for (Object obj : entrySet) {

				Map.Entry<String, ConversationStore> entry = (Map.Entry<String, ConversationStore>) obj;

				HashMap map = images;
				String key = entry.getKey();
				ConversationStore value = entry.getValue();

				int width = (int) (value.width * (scale / currentScale));
				int height = (int) (value.height * (scale / currentScale));

				String dirName = value.dirName;
				String fileName = value.fileName;
				String suffix = value.suffix;

				ConversationStore conversationStore = new ConversationStore(fileName, width, height, dirName, suffix);

				Bitmap bitmap = value.bitmap;
				if (bitmap != null) {
					conversationStore.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
				}

				// Only existing keys are replaced, so the HashMap is not structurally changed
				// while it is being iterated.
				map.put(key, conversationStore);
			}
		}
		// Storing the new value means the next call with the same value returns the map untouched.
		scale = currentScale;
		return images;
	}

	/**
	 * Match is case-insensitive and returns the first asset in list order; null when none match.
	 */
	public final J1.h_2 findAsset(String str) {

		int size = assets.size();

		for (int i = 0; i < size; i++) {

			J1.h_2 asset = (J1.h_2) assets.get(i);

			String id = asset.a;

			if (id.equalsIgnoreCase(str)) {
				return asset;
			}

			// also match ids carrying a trailing carriage return
			if (id.endsWith("\r")) {
				int length = id.length();

				String substring = id.substring(0, length - 1);
				if (substring.equalsIgnoreCase(str)) {
					return asset;
				}
			}
		}
		return null;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("LottieComposition:\n");
		ArrayList arrayList = this.layers;
		for (Object item : arrayList) {
			M1.e_2 layer = (M1.e_2) item;
			builder.append(layer.a("\t"));
		}
		return builder.toString();
	}
}
