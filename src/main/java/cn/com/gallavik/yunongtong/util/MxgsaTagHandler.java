/*
 * Html.TagHandler that adds plain-text breaks for the list items and table cells that
 * Html.fromHtml passes to it.
 */
package cn.com.gallavik.yunongtong.util;

import android.content.Context;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Html.fromHtml 不认识的标签：列表项、表格行换行，单元格之间空开
 */
public class MxgsaTagHandler implements Html.TagHandler {

    /**
     * The context argument is ignored.
     */
    public MxgsaTagHandler(Context context) {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only closing tags add text, so each break lands after the element's content. A row with
        // cells a and b becomes "a  b  " followed by a newline.
        if (opening) {
            return;
        }
        // Tag names are lowercased, so upper-case tags match as well.
        String name = tag.toLowerCase();
        if (name.equals("li") || name.equals("tr")) {
            output.append("\n");
        } else if (name.equals("td") || name.equals("th")) {
            output.append("  ");
        }
    }
}
