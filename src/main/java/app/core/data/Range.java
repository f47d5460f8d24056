/*
 * Stores two final ints, start and end, without checking their order.
 */
package app.core.data;

/**
 * 区间 [start, end]
 */
public class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
