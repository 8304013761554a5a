/*
 * AUTO plus one value for each Compaction encoder: text, bytes and digits.
 */
package pdf417;

public enum CompactionMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC,
};
