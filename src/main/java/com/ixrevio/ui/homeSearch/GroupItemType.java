/*
 * Gson type token that decodes one GroupTopicListData entry from a saved JSON string.
 */
package com.ixrevio.ui.homeSearch;

import com.google.gson.reflect.TypeToken;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;

public final class GroupItemType extends TypeToken<GroupTopicListResponse.Paging.GroupTopicListData> {
}
