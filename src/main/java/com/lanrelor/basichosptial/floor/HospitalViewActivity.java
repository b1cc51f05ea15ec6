/*
 * Shows a zoomable map image of the hospital picked by the "id" extra and turns taps on it into
 * floor lookups. onCreate binds views, restores state and starts HospitalViewTask. setupMap then
 * picks the background drawable, the tap polygons and the map's coordinate size for that id.
 * PhotoViewAttacher reports taps as fractions of the image; PhotoTapListener scales them into map
 * coordinates and tests each polygon, and a hit opens FloorListActivity for that area. A bound
 * click target opens FloorListActivity in search mode, and the background bitmap is recycled in
 * onDestroy.
 */
package com.lanrelor.basichosptial.floor;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.imagemap.ParseMap;
import com.yaming.widget.imagemap.PolyArea;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.task.HospitalViewTask;
import zj.health.patient.uitls.BitmapUtils;

public class HospitalViewActivity extends BaseActivity {

    ImageView imageView;
    /**
     * setupMap reads this to choose the map, so it must be set before setupMap runs.
     */
    int id;

    /**
     * Width and height of the coordinate space the area polygons use; tap fractions from 0 to 1
     * are multiplied by these.
     */
    private float imageWidth, imageHeight;

    /**
     * Stays null for any id that setupMap has no case for.
     */
    private ArrayList<PolyArea> areas = null;
    private PhotoViewAttacher attacher;
    /**
     * Owned by this activity; its bitmap is recycled in onDestroy.
     */
    private BitmapDrawable background = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_view);

        new HeaderView(this).setTitle(R.string.hospital_view_title).setRightSmallIcon(R.drawable.ico_header_search);
        BK.bind(this);
        // Saved state is restored before setupMap reads id.
        BI.restore(this, savedInstanceState);

        new HospitalViewTask(this, this).withHospitalId().refresh();
        setupMap();
        // background is still null here if id matched no case, which leaves the image empty.
        imageView.setImageDrawable(background);
        attacher = new PhotoViewAttacher(imageView);
        attacher.setOnPhotoTapListener(new PhotoTapListener());
    }

    public void openFloorList() {
        Intent intent = new Intent(this, FloorListActivity.class);
        // type 1 opens FloorListActivity in search mode with no keyword.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.save(this, outState);
    }

    private void setupMap() {
        // Each case pairs a drawable with its polygon XML and that map's size. For example, with
        // 635 a tap at (0.5, 0.5) becomes (160, 252).
        switch (id) {
            case 630:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_shizhong);
                areas = ParseMap.parse(this, R.xml.hospital_shizhong);
                imageWidth = 320f;
                imageHeight = 440f;
                break;
            case 632:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_shiyi);
                areas = ParseMap.parse(this, R.xml.hospital_shiyi);
                imageWidth = 320f;
                imageHeight = 440f;
                break;
            case 635:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_honghui);
                areas = ParseMap.parse(this, R.xml.hospital_honghui);
                imageWidth = 320f;
                imageHeight = 504f;
                break;
            case 642:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_shier);
                areas = ParseMap.parse(this, R.xml.hospital_shier);
                imageWidth = 320f;
                imageHeight = 352.5f;
                break;
            case 644:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_shiqi);
                areas = ParseMap.parse(this, R.xml.hospital_shiqi);
                imageWidth = 325f;
                imageHeight = 448f;
                break;
            case 645:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_xixi);
                areas = ParseMap.parse(this, R.xml.hospital_xixi);
                imageWidth = 320f;
                imageHeight = 506f;
                break;
            case 649:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_zhongliu);
                areas = ParseMap.parse(this, R.xml.hospital_zhongliu);
                imageWidth = 320f;
                imageHeight = 478.5f;
                break;
            case 3263:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_fubao);
                areas = ParseMap.parse(this, R.xml.hospital_fubao);
                imageWidth = 320f;
                imageHeight = 504f;
                break;
            case 637:
                background = BitmapUtils.getBitmapDrawable(this, R.drawable.bg_hospital_third);
                areas = ParseMap.parse(this, R.xml.hospital_shisan);
                imageWidth = 320f;
                imageHeight = 320f;
                break;
            default:
                break;
        }
    }

    /**
     * With no "type" extra, FloorListActivity falls back to type 0, uses keywrod as its title and
     * loads the floors for floorId.
     */
    private void navigateToFloor(int floorId, String keywrod, String flag) {
        Intent intent = new Intent(this, FloorListActivity.class);
        intent.putExtra("id", floorId);
        intent.putExtra("keywrod", keywrod);
        startActivity(intent);
    }

    private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
        @Override
        public void onPhotoTap(View view, float x1, float y1) {
            // Scale the relative tap position to the map's coordinate space
            float x = x1 * imageWidth;
            float y = y1 * imageHeight;
            // find guards the call below, because without a match area would still point at the
            // last polygon tested.
            boolean find = false;
            PolyArea area = null;

            // Polygons are tested in list order, so where areas overlap the earliest one wins.
            for (PolyArea area2 : areas) {
                area = area2;
                find = area.contains(x, y);
                if (find)
                    break;
            }

            if (find) {
                navigateToFloor(area.id, area.name, area.flag);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (background != null) {
            // isRecycled is checked so a bitmap is never recycled twice, and background is then
            // nulled so it is not used again.
            if (background.getBitmap() != null && !background.getBitmap().isRecycled()) {
                background.getBitmap().recycle();
            }
            background = null;
        }
    }
}
