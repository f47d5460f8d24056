/*
 * Each test opens one menu of the 乡村振兴 tab through menu() and checks the list it shows against
 * seeded rows. Some tests then filter the list or open a detail screen. The detail strings are
 * joined with | so that order and content are checked in one comparison.
 */
package cn.com.gallavik.yunongtong.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.com.gallavik.yunongtong.R;
import cn.com.gallavik.yunongtong.fragment.VillageFragment;
import cn.com.gallavik.yunongtong.hebi.HeMainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J26–J29: the menus of the 乡村振兴 tab. */
public class VillageWorksTest extends ContentTestBase {

    /**
     * Signs in again on every call and clicks the menu view with the given id inside the village
     * fragment.
     */
    static Activity menu(int id) {
        HeMainActivity shell = signIn();
        click(shell, "乡村振兴");
        click(fragment(shell, VillageFragment.class).findViewById(id));
        return next(shell);
    }

    @Test
    public void majorProjects() {
        Activity projects = menu(R.id.ll_menu3);
        assertTrue(texts(projects).containsAll(Arrays.asList("高标准农田", "农产品加工", "乡村建设", "东山市", "西河市", "[高标准农田]西河市灌区续建配套项目")));
        click(projects, "农产品加工");
        Activity byType = next(projects);
        List<String> rows = texts(byType);
        // subList(1, 6) skips the first string. It takes the type heading, the first row's title,
        // date and department, then the next title.
        assertEquals(Arrays.asList("农产品加工", "肉制品精深加工项目", "2024-01-25", "市发展改革委", "农产品冷链物流中心"), rows.subList(1, 6));
        assertFalse(rows.contains("东山市高标准农田建设项目"));
        click(byType, "农产品冷链物流中心");
        Activity detail = next(byType);
        // Joining with | checks that the detail's title, date, department and text appear in this
        // order.
        assertTrue(String.join("|", texts(detail)).contains("农产品冷链物流中心|2023-08-21|市发展改革委|农产品冷链物流中心，项目总投资按计划推进"));

        // The projects screen is still alive, so it is used again to filter by city.
        click(projects, "西河市");
        List<String> city = texts(next(projects));
        assertTrue(city.containsAll(Arrays.asList("西河市", "西河市灌区续建配套项目", "肉制品精深加工项目")));
        assertFalse(city.contains("农产品冷链物流中心"));
        // Rows in the overview list are prefixed with their type in brackets.
        click(projects, "[高标准农田]西河市灌区续建配套项目");
        assertTrue(texts(next(projects)).contains("西河市灌区续建配套项目"));
    }

    @Test
    public void digitalVillageConstruction() {
        Activity villages = menu(R.id.ll_menu4);
        assertTrue(texts(villages).containsAll(Arrays.asList("数字乡村建设", "山后村", "青山县", "河湾村", "东山市河东区")));
        click(villages, "河湾村");
        // subList(2, 5) holds the name, area and description, as on the other detail screens.
        assertEquals("河湾村|东山市河东区|依水而建，风景秀美。", String.join("|", texts(next(villages)).subList(2, 5)).trim());
    }

    @Test
    public void povertyAlleviation() {
        assertTrue(texts(menu(R.id.ll_menu1)).contains("巩固拓展脱贫攻坚成果，守住不发生规模性返贫底线，同乡村振兴有效衔接。"));
    }

    @Test
    public void beautifulCountryside() {
        Activity beautiful = menu(R.id.ll_menu5);
        String grades = ((android.widget.TextView) beautiful.findViewById(R.id.tv_grade)).getText().toString();
        // startsWith allows more grade lines after the three shown. Each line ends with two spaces
        // and a newline.
        assertTrue(grades.startsWith("国家级：美丽乡村示范村 1  \n省级：美丽乡村示范村 1  \n市级：美丽乡村特色村 1"));
        click(beautiful, "山后村");
        assertEquals("山后村|东山市青山县|村容整洁，产业兴旺。", String.join("|", texts(next(beautiful)).subList(2, 5)).trim());
    }
}
