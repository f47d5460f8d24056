/*
 * Both tests run as signed-in user 2 and read the screens' texts. The first goes from the menu
 * through an area and a department to a contact card, and checks that each phone icon starts a
 * tel: intent. It also checks that, once contact permissions are granted on the shadow
 * application, saving writes a row holding the mobile number. The second types queries, checks the
 * results and the empty-result toast, then reuses and clears the search history.
 */
package cn.com.gallavik.yunongtong.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.ContactsContract;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 通讯录: areas and departments, a department's contacts, the contact card, search with history. */
public class AddressBookTest extends WorkBase {

    @Test
    public void browseByAreaAndDepartmentToContactCard() {
        HeMainActivity shell = user(2);
        click(shell, "全部");
        Activity menu = next(shell);
        click(menu, "通讯录");
        Activity book = next(menu);
        // Department rows show their head count in brackets, so the text to match includes it.
        assertTrue(texts(book).contains("办公室(1人)"));
        click(book, "县区农业农村局");
        click(book, "青山县农业农村局(1人)");
        Activity list = next(book);
        assertEquals("青山县农业农村局(1人)", text(list, R.id.tv_title));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("冯海", "局长", "101")));
        click(list, R.id.iv_phone);
        assertEquals("tel:13900000009", shadowOf(list).getNextStartedActivity().getDataString());

        click(list, "冯海");
        Activity card = next(list);
        assertTrue(texts(card).containsAll(java.util.Arrays.asList("冯海", "青山县农业农村局", "局长", "0392-3300009")));
        click(card, R.id.iv_fixphone);
        assertEquals("tel:0392-3300009", shadowOf(card).getNextStartedActivity().getDataString());
        // Permissions are granted before the save is clicked; the test then looks for the insert
        // in the shadow content resolver.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        click(card, "存入通讯录");
        assertEquals("写入成功", toast());
        assertTrue(shadowOf(card.getContentResolver()).getInsertStatements().stream()
                .anyMatch(i -> "13900000009".equals(i.getContentValues().getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER))));
    }

    @Test
    public void searchByNameWithHistory() {
        HeMainActivity shell = user(2);
        click(shell, "通讯录");
        click(shell, "搜索姓名");
        Activity search = next(shell);
        type(search, R.id.et_content, "陈");
        settle();
        assertTrue(texts(search).contains("陈立"));
        EditText input = search.findViewById(R.id.et_content);
        input.setText("");
        type(search, R.id.et_content, "无此人");
        // The keyboard's search action submits the query, and an empty result is reported only by
        // a toast.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("搜索结果为空", toast());
        // Touching the field brings the history list forward, and by now it holds both earlier
        // queries.
        click(input);
        RecyclerView history = search.findViewById(R.id.rv_record);
        assertTrue(texts(history).containsAll(java.util.Arrays.asList("陈", "无此人")));
        // Picking a history entry runs that query again, so its result row can be opened.
        click(search, "陈");
        click(search, "陈立");
        assertEquals("种植业管理科", text(next(search), R.id.tv_department));

        click(input);
        // Clearing the history asks for confirmation before the entries are removed.
        click(search, R.id.iv_clear);
        confirm();
        assertFalse(texts(history).contains("陈"));
    }
}
