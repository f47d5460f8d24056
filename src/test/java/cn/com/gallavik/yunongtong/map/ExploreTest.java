package cn.com.gallavik.yunongtong.map;

import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavefen.mapbase.map.MapActivity;

import org.junit.Test;

public class ExploreTest extends MapTestBase {
    @Test
    public void explore() {
        MapActivity map = openMap();
        System.out.println("TOP " + ActivityUtils.getTopActivity() + " " + ActivityUtils.getActivityList());
        click(map, "图层");
        ExpandableListView tree = map.binding.epLvLayer;
        View g = withText(tree, "行政区划");
        System.out.println("G " + g + " " + g.isClickable() + " " + g.getParent() + " " + ((View) g.getParent()).isClickable());
        click(tree, "行政区划");
        advance(500);
        System.out.println("TREE " + tree.getChildCount() + " " + tree.getWidth() + "x" + tree.getHeight() + " " + texts(tree) + tree.isGroupExpanded(1));
    }
}
