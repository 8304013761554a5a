package app.support;

/**
 * Where a mention stands in its text: from start up to end, end excluded. The text watchers move
 * both ends as text is typed or deleted before the mention.
 */
public final class MentionRange {
    public int start;
    public int end;

    public MentionRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
