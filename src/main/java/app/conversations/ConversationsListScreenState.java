/*
 * An immutable value describing what the conversations list screen renders: theme, header texts,
 * multi-conversation flags, conversation items, connection status, create-conversation progress,
 * entry-point state and paging. A change is made through copyState, which builds a new instance
 * from an existing one. Its bitmask chooses, field by field, whether to keep the old value or take
 * the new argument. equals and hashCode cover all fourteen fields.
 */
package app.conversations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;



import chat.impl.ConnectionStatus;

import kotlin.collections.EmptyList;

import messaging.model.ConversationItem;
import messaging.model.MessagingTheme;

public final class ConversationsListScreenState {
    /**
     * Nullable; a null theme contributes 0 to hashCode and leaves ConversationsListStateMapper
     * with null button colours.
     */
    public final MessagingTheme colorTheme;
    public final String title;
    public final String description;
    public final String logoUrl;
    public final boolean isMultiConvoEnabled;
    public final boolean canUserCreateMoreConversations;
    public final List<ConversationItem> conversations;
    /**
     * Nullable; ConnectionStateMapper turns null into a hidden banner.
     */
    public final ConnectionStatus connectionStatus;
    public final boolean showDeniedPermission;
    public final ConversationsFetchState createConversationState;
    public final EntryPointState conversationsListState;
    public final boolean shouldLoadMore;
    /**
     * Zero in every state built by the masked constructor; copyState with bit 4096 clear sets
     * another value.
     */
    public final int currentPaginationOffset;
    public final ConversationItem.LoadMoreStatus loadMoreStatus;

    /**
     * Same as the masked constructor with mask 16383. The result has a null theme, empty texts,
     * false flags and IDLE entry-point state. Through that constructor's fixed arguments it also
     * has an empty list, null connection, IDLE creation and no paging.
     */
    public ConversationsListScreenState() {
        this(null, null, null, null, false, false, null, 16383);
    }

    /**
     * A set mask bit keeps the existing field and ignores the argument; a clear bit takes the
     * argument. The bits are 1 theme, 64 conversations, 128 connection, 512 create state, 1024
     * entry-point state, 2048 shouldLoadMore, 4096 offset and 8192 loadMoreStatus. Title,
     * description, logoUrl, isMultiConvoEnabled, canUserCreateMoreConversations and
     * showDeniedPermission are always copied. Example: mask 12287 (16383 without 4096) with offset
     * 20 yields a copy whose only change is currentPaginationOffset 20.
     */
    public static ConversationsListScreenState copyState(ConversationsListScreenState state, MessagingTheme colorTheme, List conversations, ConnectionStatus connectionStatus, ConversationsFetchState createConversationState, EntryPointState conversationsListState, boolean shouldLoadMore, int currentPaginationOffset, ConversationItem.LoadMoreStatus loadMoreStatus, int mask) {
        MessagingTheme colorTheme2 = ((mask & 1) != 0 ? state.colorTheme : colorTheme);
        String str = state.title;
        String str2 = state.description;
        String str3 = state.logoUrl;
        boolean z = state.isMultiConvoEnabled;
        boolean z2 = state.canUserCreateMoreConversations;
        List list = ((mask & 64) != 0 ? state.conversations : conversations);
        ConnectionStatus connectionStatus2 = ((mask & 128) != 0 ? state.connectionStatus : connectionStatus);
        boolean z3 = state.showDeniedPermission;
        ConversationsFetchState conversationsFetchState = ((mask & 512) != 0 ? state.createConversationState : createConversationState);
        EntryPointState entryPointState = ((mask & 1024) != 0 ? state.conversationsListState : conversationsListState);
        boolean z4 = ((mask & 2048) != 0 ? state.shouldLoadMore : shouldLoadMore);
        int i = ((mask & 4096) != 0 ? state.currentPaginationOffset : currentPaginationOffset);
        ConversationItem.LoadMoreStatus loadMoreStatus2 = ((mask & 8192) != 0 ? state.loadMoreStatus : loadMoreStatus);
        state.getClass();
        // These checks match the constructor's. Passing null for a field whose bit is clear, such
        // as conversations with bit 64 clear, throws; connectionStatus and the theme may stay
        // null.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "description");
        Intrinsics.checkNotNullParameter(str3, "logoUrl");
        Intrinsics.checkNotNullParameter(list, "conversations");
        Intrinsics.checkNotNullParameter(conversationsFetchState, "createConversationState");
        Intrinsics.checkNotNullParameter(entryPointState, "conversationsListState");
        Intrinsics.checkNotNullParameter(loadMoreStatus2, "loadMoreStatus");
        return new ConversationsListScreenState(colorTheme2, str, str2, str3, z, z2, list, connectionStatus2, z3, conversationsFetchState, entryPointState, z4, i, loadMoreStatus2);
    }

    /**
     * Enum fields are compared by reference, which is exact for enums. The theme, texts and list
     * use areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationsListScreenState)) {
            return false;
        }
        ConversationsListScreenState state = (ConversationsListScreenState) other;
        if (!Intrinsics.areEqual(this.colorTheme, state.colorTheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, state.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, state.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, state.logoUrl)) {
            return false;
        }
        if (this.isMultiConvoEnabled != state.isMultiConvoEnabled) {
            return false;
        }
        if (this.canUserCreateMoreConversations != state.canUserCreateMoreConversations) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversations, state.conversations)) {
            return false;
        }
        if (this.connectionStatus != state.connectionStatus) {
            return false;
        }
        if (this.showDeniedPermission != state.showDeniedPermission) {
            return false;
        }
        if (this.createConversationState != state.createConversationState) {
            return false;
        }
        if (this.conversationsListState != state.conversationsListState) {
            return false;
        }
        if (this.shouldLoadMore != state.shouldLoadMore) {
            return false;
        }
        if (this.currentPaginationOffset != state.currentPaginationOffset) {
            return false;
        }
        return this.loadMoreStatus == state.loadMoreStatus;
    }

    /**
     * Uses the usual 31-multiplier combination over the fields in declaration order. A null theme
     * or connection status adds 0 and booleans add 1 or 0, so equal states hash equal.
     */
    public final int hashCode() {
        MessagingTheme themeColors = this.colorTheme;
        int result = (themeColors == null ? 0 : themeColors.hashCode()) * 31;
        result = (((result + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.logoUrl.hashCode()) * 31;
        result = (result + (this.isMultiConvoEnabled ? 1 : 0)) * 31;
        result = (result + (this.canUserCreateMoreConversations ? 1 : 0)) * 31;
        result = (result + this.conversations.hashCode()) * 31;
        ConnectionStatus connectionStatus = this.connectionStatus;
        result = (result + (connectionStatus == null ? 0 : connectionStatus.hashCode())) * 31;
        int deniedPermission = this.showDeniedPermission ? 1 : 0;
        // Folds in showDeniedPermission, createConversationState, conversationsListState,
        // shouldLoadMore, currentPaginationOffset and loadMoreStatus in that order, multiplying by
        // 31 between steps. Integer overflow simply wraps.
        return this.loadMoreStatus.hashCode() + (((((this.conversationsListState.hashCode() + (((this.createConversationState.hashCode() + ((result + deniedPermission) * 31)) * 31)) * 31) + (this.shouldLoadMore ? 1 : 0)) * 31) + this.currentPaginationOffset) * 31);
    }

    public final String toString() {
        return "ConversationsListScreenState(colorTheme=" + this.colorTheme + ", title=" + this.title + ", description=" + this.description + ", logoUrl=" + this.logoUrl + ", isMultiConvoEnabled=" + this.isMultiConvoEnabled + ", canUserCreateMoreConversations=" + this.canUserCreateMoreConversations + ", conversations=" + this.conversations + ", connectionStatus=" + this.connectionStatus + ", showDeniedPermission=" + this.showDeniedPermission + ", createConversationState=" + this.createConversationState + ", conversationsListState=" + this.conversationsListState + ", shouldLoadMore=" + this.shouldLoadMore + ", currentPaginationOffset=" + this.currentPaginationOffset + ", loadMoreStatus=" + this.loadMoreStatus + ")";
    }

    /**
     * Title, description, logoUrl, conversations, createConversationState, conversationsListState
     * and loadMoreStatus must be non-null. colorTheme and connectionStatus may be null.
     */
    public ConversationsListScreenState(MessagingTheme colorTheme, String title, String description, String logoUrl, boolean isMultiConvoEnabled, boolean canUserCreateMoreConversations, List<? extends ConversationItem> conversations, ConnectionStatus connectionStatus, boolean showDeniedPermission, ConversationsFetchState createConversationState, EntryPointState conversationsListState, boolean shouldLoadMore, int currentPaginationOffset, ConversationItem.LoadMoreStatus loadMoreStatus) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        Intrinsics.checkNotNullParameter(createConversationState, "createConversationState");
        Intrinsics.checkNotNullParameter(conversationsListState, "conversationsListState");
        Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
        this.colorTheme = colorTheme;
        this.title = title;
        this.description = description;
        this.logoUrl = logoUrl;
        this.isMultiConvoEnabled = isMultiConvoEnabled;
        this.canUserCreateMoreConversations = canUserCreateMoreConversations;
        // The list reference is stored as given, without copying.
        this.conversations = (List<ConversationItem>) conversations;
        this.connectionStatus = connectionStatus;
        this.showDeniedPermission = showDeniedPermission;
        this.createConversationState = createConversationState;
        this.conversationsListState = conversationsListState;
        this.shouldLoadMore = shouldLoadMore;
        this.currentPaginationOffset = currentPaginationOffset;
        this.loadMoreStatus = loadMoreStatus;
    }

    /**
     * Constructor for screen setup. Mask bits 1, 2, 4, 8, 16, 32 and 1024 replace the theme,
     * title, description, logo, the two flags and entry-point state with null, empty, false or
     * IDLE. The list, connection, denied-permission flag, creation state, shouldLoadMore, offset
     * and load-more status always start as empty, null, false, IDLE, false, 0 and NONE. Example:
     * mask 1025 keeps the given texts and flags but drops the theme and uses IDLE.
     */
    public ConversationsListScreenState(MessagingTheme colorTheme, String title, String description, String logoUrl, boolean isMultiConvoEnabled, boolean canUserCreateMoreConversations, EntryPointState conversationsListState, int mask) {
        this((mask & 1) != 0 ? null : colorTheme, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : logoUrl, (mask & 16) != 0 ? false : isMultiConvoEnabled, (mask & 32) != 0 ? false : canUserCreateMoreConversations, EmptyList.INSTANCE, null, false, ConversationsFetchState.IDLE, (mask & 1024) != 0 ? EntryPointState.IDLE : conversationsListState, false, 0, ConversationItem.LoadMoreStatus.NONE);
    }
}
