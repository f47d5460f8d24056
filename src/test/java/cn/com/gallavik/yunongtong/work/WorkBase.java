package cn.com.gallavik.yunongtong.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.gallavik.yunongtong.AppTestBase;
import cn.com.gallavik.yunongtong.adapter.APPItemAdapter;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the office-work tests: users, the main flavour's app menu, answers to startActivityForResult. A tall
 *  screen lets the lists lay out all their rows. */
@Config(qualifiers = "h1600dp")
public abstract class WorkBase extends AppTestBase {

    /** Signs in as 1380000000n (1 admin with roles notice/zwdbjsc, 2 staff, 3 section chief, 4 leader). */
    static HeMainActivity user(int n) {
        return signIn("1380000000" + n, "PASSWORD_PLACEHOLDER");
    }

    /** Taps a tile of the app menu (the main flavour's 全部 page, APPItemAdapter). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void tile(Activity host, String name) {
        for (int g = 0; g < APPItemAdapter.NAMES.length; g++) {
            int p = Arrays.asList(APPItemAdapter.NAMES[g]).indexOf(name);
            if (p < 0) continue;
            RecyclerView.Adapter a = new APPItemAdapter(host, g);
            RecyclerView.ViewHolder h = a.createViewHolder(new android.widget.FrameLayout(host), 0);
            a.bindViewHolder(h, p);
            click(h.itemView);
            return;
        }
        throw new AssertionError(name);
    }

    /** Hands the result the child screen finished with back to the screen that asked for it. */
    static void answer(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** Grants what the photo buttons ask for. Under Robolectric the public pictures folder (where the camera shot goes)
     *  lies outside external storage; it is put inside as on a device, and FileProvider reads its roots again. */
    static void allowPhotos() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Picks a photo in the Matisse picker and accepts uCrop's crop, as the screen asks for them. */
    static void photo(Activity a) throws Exception {
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = new File(a.getCacheDir(), "photo.jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        Files.copy(f.toPath(), new File(out.getPath()).toPath());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, crop);
        settle();
    }

    /** Confirms the dialog on top (the date picker's or a confirmation's 确定). */
    static void confirm() {
        click(withText(dialog().getWindow().getDecorView(), "确定"));
    }

    /** A view of the dialog on top. */
    static <V extends android.view.View> V inDialog(int id) {
        return dialog().findViewById(id);
    }

    /** Picks an item of the list dialog on top. */
    static void choose(String item) {
        android.widget.ListView l = findList(dialog().getWindow().getDecorView());
        for (int i = 0; i < l.getCount(); i++) {
            if (item.equals(String.valueOf(l.getItemAtPosition(i)))) l.performItemClick(null, i, i);
        }
        settle();
    }

    private static android.widget.ListView findList(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** The page the tabbed screen shows at this position (its ViewPager keeps the neighbours too). */
    static android.view.View page(Activity a, int position) {
        return ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + cn.com.gallavik.yunongtong.R.id.view_pager + ":" + position).getView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
