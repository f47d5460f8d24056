/*
 * Renders a range as bracketed text; for start 3 and end 7 it yields "[3, 7]".
 */
package app.lookup;

import app.core.data.Range;

public class RangeFormatter {

    public static String format(Range range) {
        StringBuilder result = new StringBuilder();
        result.append("[").append(range.start).append(", ").append(range.end).append("]");
        return result.toString();
    }
}
