/*
 * Gson type token that decodes one PharmacyData entry from a saved JSON string.
 */
package com.ixrevio.ui.homeSearch;

import com.google.gson.reflect.TypeToken;
import com.ixrevio.entities.PharmacyResponse;

public final class PharmacyDataType extends TypeToken<PharmacyResponse.Paging.PharmacyData> {
}
