/*
 * Gson type token that decodes one LabData entry from a saved JSON string.
 */
package com.ixrevio.ui.homeSearch;

import com.google.gson.reflect.TypeToken;
import com.ixrevio.entities.LabResponse;

public final class LabDataType extends TypeToken<LabResponse.Paging.LabData> {
}
