/*
 * Shows the title, text and images for one feature, read from the title, textContent and
 * imgContent extras set by VillageRevitalizeMapActivity. The comma-separated image string is split
 * into a list that a VillageImageAdapter shows in a vertical RecyclerView, and the back button
 * finishes the activity.
 */
package com.quavefen.mapbase.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavefen.mapbase.R;
import com.quavefen.mapbase.databinding.ActivityVillageRevitalizeContentBinding;
import com.quavefen.mapbase.adapter.VillageImageAdapter;
import com.quavefen.mapframe.core.GMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VillageRevitalizeMapContentActivity extends AppCompatActivity {

    public ActivityVillageRevitalizeContentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GMap.getInstance(getApplicationContext());
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and bound through view binding, and its root then
        // becomes the content view.
        binding = ActivityVillageRevitalizeContentBinding.bind(getLayoutInflater().inflate(R.layout.activity_village_revitalize_content, null, false));
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        Intent intent = getIntent();
        // Any extra may be null when the tapped feature lacked that property; setText then shows
        // empty text.
        String titleInfo = intent.getStringExtra("title");
        String textInfo = intent.getStringExtra("textContent");
        String imgInfo = intent.getStringExtra("imgContent");
        binding.tvTitle.setText(titleInfo);
        binding.tvContent.setText(textInfo);
        List<String> imgList = new ArrayList<>();
        // Null or empty input gives an empty list, so the adapter starts with no items. Otherwise,
        // e.g. "a.jpg,b.jpg" becomes two entries; split drops empty pieces after a final comma but
        // keeps an empty first entry for a leading comma.
        if(!TextUtils.isEmpty(imgInfo)){
            if (imgInfo.contains(",")){
                imgList.addAll(Arrays.asList(imgInfo.split(",")));
            }else {
                imgList.add(imgInfo);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        VillageImageAdapter villageImageAdapter = new VillageImageAdapter(imgList);
        binding.ryImgs.setLayoutManager(layoutManager);
        binding.ryImgs.setAdapter(villageImageAdapter);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to the map, whose onResume clears the selection.
                finish();
            }
        });
    }

}
