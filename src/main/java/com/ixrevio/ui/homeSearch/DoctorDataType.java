/*
 * Gson type token that decodes one DoctorData entry from a saved JSON string.
 */
package com.ixrevio.ui.homeSearch;

import com.google.gson.reflect.TypeToken;
import com.ixrevio.entities.DoctorsResponse;

public final class DoctorDataType extends TypeToken<DoctorsResponse.Paging.DoctorData> {
}
