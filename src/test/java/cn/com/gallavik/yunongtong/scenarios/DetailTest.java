/*
 * Opens a site's detail page from a scenario's list and checks its data values, background colour,
 * album and camera screen. Clicking an album thumbnail puts that picture in the large image view,
 * which the test reads from the model on Glide's view-target tag. An equipment-type site hides the
 * basic-data block, shows service counts instead, and loads a facility page into a WebView. The
 * camera screen starts the first camera's stream and swaps the player when another camera is
 * chosen.
 */
package cn.com.gallavik.yunongtong.scenarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import cn.com.gallavik.yunongtong.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A site's page: basic data, introduction, products, platforms, facilities, album and its cameras. */
public class DetailTest extends ScenariosTest {

    @Test
    public void siteShowsItsDetailAndAlbum() {
        Activity mode = scenario(R.id.iv_type1);
        click(mode, "青禾良田合作社");
        Activity detail = next(mode);
        // texts() returns every visible text, so this checks the scenario name, the numeric
        // fields, the products, the platforms and the section headers together.
        assertTrue(texts(detail).containsAll(List.of("数字田园", "120.5", "500.0", "36", "3000.0", "2015", "小麦", "玉米", "小米",
                "墒情监测", "虫情测报", "智能灌溉", "仓储中心", "企业相册", "物联网监控 >")));
        // The root's background is a plain colour, compared here as an ARGB value.
        assertEquals(0xFFFFBC70, ((ColorDrawable) detail.findViewById(R.id.ll_root).getBackground()).getColor());
        ViewGroup thumbs = detail.findViewById(R.id.rv_photo);
        // The album strip holds one child per photo; this site has three.
        assertEquals(3, thumbs.getChildCount());
        click(thumbs.getChildAt(1));
        // The second thumbnail's picture is read from the model Glide stored on the big image
        // view's target tag.
        Object shown = field(detail.findViewById(R.id.iv_photo).getTag(R.id.glide_custom_view_target_tag), "model");
        assertEquals("http://203.0.113.2:9000/profile/upload/scene/xc1.jpg", shown);
    }

    @Test
    public void equipmentSiteShowsServiceDataAndFacilityPage() {
        Activity mode = scenario(R.id.iv_type31);
        click(mode, "良种繁育中心");
        Activity detail = next(mode);
        // This site kind hides the basic-data block, and the service figures below appear in its
        // place.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_basic1).getVisibility());
        assertTrue(texts(detail).containsAll(List.of("数字种业", "2", "1", "4", "5.0", "12.0", "6")));
        ViewGroup web = detail.findViewById(R.id.wv_infrastructure);
        // The WebView is created at runtime as the container's first child, and Robolectric's
        // shadow records the last URL it loaded.
        assertEquals("http://203.0.113.1:8082/yicunshiyuan_v3/cun/index.php?id=11",
                shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void camerasPlayTheirStreams() {
        Activity mode = scenario(R.id.iv_type1);
        click(mode, "青禾良田合作社");
        Activity detail = next(mode);
        // The camera entry opens a list of this site's cameras, and the first camera's stream
        // starts playing straight away.
        click(detail, R.id.ll_camera);
        Activity cameras = next(detail);
        assertTrue(texts(cameras).containsAll(List.of("数字田园", "青禾良田合作社物联网监控点", "东区监控", "西区监控")));
        ViewGroup player = cameras.findViewById(R.id.ll_vv);
        assertEquals("http://203.0.113.20:7086/live/cam1.flv", shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
        click(cameras, "西区监控");
        // Choosing another camera replaces the VideoView, so the container still holds exactly one
        // child.
        assertEquals(1, player.getChildCount());
        assertEquals("http://203.0.113.20:7086/live/cam2.flv", shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
        tap(cameras.findViewById(R.id.rv), "西区监控");
        // Tapping the camera that is already playing only shows a toast naming it.
        assertEquals("当前监控为：西区监控", ShadowToast.getTextOfLatestToast());
    }
}
