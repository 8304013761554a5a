/*
 * Gson type token that carries the generic type ArrayList of RecentSearch.
 */
package com.ixrevio.util;

import com.google.gson.reflect.TypeToken;
import com.ixrevio.entities.RecentSearch;

import java.util.ArrayList;

public final class RecentSearchListType extends TypeToken<ArrayList<RecentSearch>> {
}
