/*
 * Tests the map's collect tool: choose a survey table in the tool's dialog, tap the map to draw
 * its geometry, then fill and commit the form. The tool is reached through
 * map.toolManager.listener cast to MapToolHandler, and its dialog and list bindings are driven
 * directly. The point test checks the required-field toast, attaches a photo through the content
 * picker, then reads the saved record from the backend by the well number. The polygon test places
 * three points and finishes from the draw bar, then checks the WKT and table id sent to the form.
 */
package cn.com.gallavik.yunongtong.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quavefen.mapbase.R;
import com.quavefen.mapbase.acquisition.AcquisitionActivity;
import com.quavefen.mapbase.event.MapToolHandler;
import com.quavefen.mapbase.map.MapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** 采集: choose a survey table, draw its geometry, fill the form with a photo and save it. */
public class CollectTest extends MapTestBase {

    @Test
    public void pointWithPhotoIsSaved() {
        MapActivity map = openMap();
        click(map, "采集");
        MapToolHandler tools = (MapToolHandler) map.toolManager.listener;
        // The dialog opens with 地块调查 as the default table.
        assertEquals("地块调查", tools.collectTool.dialogBinding.dataNameText.getText().toString());
        click(tools.collectTool.dialogBinding.dataNameText);
        click(tools.collectTool.listBinding.getRoot(), "机井调查");
        click(tools.collectTool.dialogBinding.confirmButton);
        // Confirming the well table adds its cj_jj layer to the map style.
        assertTrue(style(map.mapView).getLayer("cj_jj") != null);
        tap(map.mapView, 35.74, 114.14);
        AcquisitionActivity form = next(map);
        // settle() lets the form load its fields before they are read.
        settle();

        ListView fields = form.binding.llAcquisition;
        assertTrue(texts(fields).contains("机井编号"));
        click(form.binding.btCommit);
        // Committing with the required well number empty is refused with a toast naming the field.
        assertEquals("字段\"机井编号\"为必填项!", toast());
        ((EditText) MapScreenTest.row(fields, "机井编号").findViewById(R.id.et_field_content)).setText("JJ-101");
        fields.setSelection(2);
        // Moving the selection and advancing the clock lets the list lay out the photo row, which
        // only then can be found.
        advance(100);
        click(MapScreenTest.row(fields, "现场照片").findViewById(R.id.iv_camera));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // The photo is picked through ACTION_GET_CONTENT and answered with a content URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        click(form.binding.btCommit);

        JsonObject saved = backend.find("survey_records", "jjbh", "JJ-101");
        // The record stores the table id as "1", the photo URI under xczp and the geometry as WKT
        // starting with POINT.
        assertEquals("1", saved.get("tableId").getAsString());
        assertEquals("content://media/external/images/media/7", saved.get("xczp").getAsString());
        assertTrue(saved.get("geom").getAsString().startsWith("POINT"));
        // A successful save closes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void polygonIsFinishedFromDrawBar() {
        MapActivity map = openMap();
        click(map, "采集");
        MapToolHandler tools = (MapToolHandler) map.toolManager.listener;
        // The default table is confirmed without choosing another, and three taps give the
        // polygon's points.
        click(tools.collectTool.dialogBinding.confirmButton);
        tap(map.mapView, 35.74, 114.14);
        tap(map.mapView, 35.74, 114.2);
        tap(map.mapView, 35.79, 114.2);
        click(map.toolDrawBinding.getRoot(), "完成");
        AcquisitionActivity form = next(map);
        assertTrue(form.getIntent().getStringExtra("wkt").startsWith("POLYGON"));
        // The default table reaches the form as tableId 3.
        assertEquals(3, form.getIntent().getIntExtra("tableId", 0));
    }
}
