package cn.com.gallavik.yunongtong.content;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.gallavik.yunongtong.AppTestBase;
import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

/** Helpers of the content jobs: the 发现 tabs' pages, taps on rows and the IME search key. */
public abstract class ContentTestBase extends AppTestBase {

    static HeMainActivity signIn() {
        return signIn("13800000001", "PASSWORD_PLACEHOLDER");
    }

    /** What the stand-in keeps of a user's reading, like and favourite of an article. */
    static com.google.gson.JsonObject mark(int userId, String titleId) {
        return backend.where("news_marks", m -> m.get("userId").getAsInt() == userId
                && titleId.equals(m.get("titleId").getAsString())).get(0);
    }

    /** The shown view of a fragment of this class, looked up through the activity's fragments and theirs. */
    static View fragment(FragmentActivity a, Class<?> cls) {
        View v = find(a.getSupportFragmentManager().getFragments(), cls);
        assertNotNull("no " + cls.getSimpleName(), v);
        return v;
    }

    /** The view of page pos of the screen's view_pager (pages of a FragmentPagerAdapter). */
    static View page(FragmentActivity a, int pos) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pos).getView();
    }

    private static View find(java.util.List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return f.getView();
            View v = find(f.getChildFragmentManager().getFragments(), cls);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the row or button (nearest clickable parent) under root that shows this text. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Types the keyword into et_content and presses the keyboard's search key. */
    static void search(android.app.Activity a, String keyword) {
        EditText et = a.findViewById(R.id.et_content);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }
}
