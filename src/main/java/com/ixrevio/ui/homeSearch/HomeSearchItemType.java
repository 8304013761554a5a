/*
 * Gson type token that decodes one HomeSearchItem from a saved JSON string.
 */
package com.ixrevio.ui.homeSearch;

import com.google.gson.reflect.TypeToken;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;

public final class HomeSearchItemType extends TypeToken<HomeSearchItem> {
}
