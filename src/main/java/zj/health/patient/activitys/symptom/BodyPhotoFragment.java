/*
 * Shows front and rear body images that the user taps to pick a body part, with controls for sex,
 * age and which side is shown. Each image gets a PhotoViewAttacher whose tap callback scales the
 * tap point and looks it up among polygon areas parsed from XML maps for the current sex. A hit
 * posts a BodyEvent on the shared bus. switchBodyType swaps both images and both area lists
 * together, and the chosen sex and age are stored through SharedPresUtils.
 */
package zj.health.patient.activitys.symptom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.imagemap.AnimationAply;
import com.yaming.widget.imagemap.ParseMap;
import com.yaming.widget.imagemap.PolyArea;
import com.yaming.widget.titlepup.ActionItem;
import com.yaming.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * 选择人体部位界面
 */
public class BodyPhotoFragment extends BaseFragment implements TitlePopup.OnItemOnClickListener, PhotoViewAttacher.OnPhotoTapListener {

    private PhotoViewAttacher frontAttacher;
    private PhotoViewAttacher rearAttacher;

    ImageView frontImage;
    ImageView rearImage;

    RadioButton sexButton;
    Button ageButton;
    Button flipButton;

    /**
     * Current sex. switchBodyType always inverts it, so before the first call it must hold the
     * opposite of the wanted value.
     */
    private boolean isMale;
    private TitlePopup agePopup;
    private String[] ages;
    private String ageFormat;

    /**
     * Polygon areas for the front and rear images of the current sex, replaced on every
     * switchBodyType call.
     */
    private ArrayList<PolyArea> frontAreas = null;
    private ArrayList<PolyArea> rearAreas = null;

    /**
     * Only the current sex's pair is in use; switchBodyType recycles the other pair after loading
     * the new one.
     */
    private BitmapDrawable manRearDrawable = null;
    private BitmapDrawable manFrontDrawable = null;
    private BitmapDrawable womanRearDrawable = null;
    private BitmapDrawable womanFrontDrawable = null;

    public static BodyPhotoFragment newInstance() {
        return new BodyPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ageFormat = getActivity().getString(R.string.age);
        ages = getActivity().getResources().getStringArray(R.array.symptom_ages);

        //加载年龄选择PopupView
        agePopup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        agePopup.setItemOnClickListener(this);
        agePopup.setColumnCount(4);
        agePopup.setListViewId(R.id.list_view);
        agePopup.setItemLayoutId(R.layout.list_item_symptom_age);
        agePopup.setItemTextViewId(R.id.symptom_list_item_age);
        agePopup.setItems(ages);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        BK.bindWithView(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //反向的选择成男或女，为了自动切换
        isMale = SharedPresUtils.isMale(getActivity());
        // Inverted so that the switchBodyType call below flips it back: a stored male gives false
        // here, and switchBodyType then sets true, checks the button and loads the male images and
        // maps.
        isMale = !isMale;

        frontAttacher = new PhotoViewAttacher(frontImage);
        rearAttacher = new PhotoViewAttacher(rearImage);
        //点击监听
        frontAttacher.setOnPhotoTapListener(this);
        rearAttacher.setOnPhotoTapListener(this);

        //加载图片
        switchBodyType();
        ageButton.setText(String.format(ageFormat, SharedPresUtils.getAge(getActivity())));
    }

    public void flipBody() {
        // 翻转人体图标
        if(frontImage.getVisibility() == View.VISIBLE) {
            AnimationAply.applyFlip(frontAttacher, rearAttacher, 0, -90);
            flipButton.setBackgroundResource(R.drawable.btn_rotate_1);
        } else {
            AnimationAply.applyFlip(rearAttacher, frontAttacher, 0, 90);
            flipButton.setBackgroundResource(R.drawable.btn_rotate);
        }
    }

    public void showAgePopup(View view) {
        agePopup.show(view, view);
    }

    public void switchBodyType() {
         // 切换男女
        if(!isMale) {
            	isMale = true;
            	sexButton.setChecked(true);
	            manFrontDrawable = BitmapUtils.getBitmapDrawable(getActivity(), R.drawable.man_body_up);
	            manRearDrawable = BitmapUtils.getBitmapDrawable(getActivity(), R.drawable.man_body_down);
	
	            // Both views get the new drawables before the other sex's pair is recycled, so the
	            // views are no longer showing the bitmaps being released.
	            frontImage.setImageDrawable(manFrontDrawable);
	            rearImage.setImageDrawable(manRearDrawable);
	
	            BitmapUtils.recycle(womanFrontDrawable);
	            BitmapUtils.recycle(womanRearDrawable);
	
	            frontAreas = ParseMap.parse(getActivity(), R.xml.man_up);
	            rearAreas = ParseMap.parse(getActivity(), R.xml.man_down);
        } else {
            isMale = false;
            sexButton.setChecked(isMale);
            womanFrontDrawable = BitmapUtils.getBitmapDrawable(getActivity(), R.drawable.women_body_up);
            womanRearDrawable = BitmapUtils.getBitmapDrawable(getActivity(), R.drawable.women_body_down);

            frontImage.setImageDrawable(womanFrontDrawable);
            rearImage.setImageDrawable(womanRearDrawable);

            BitmapUtils.recycle(manFrontDrawable);
            BitmapUtils.recycle(manRearDrawable);

            frontAreas = ParseMap.parse(getActivity(), R.xml.women_up);
            rearAreas = ParseMap.parse(getActivity(), R.xml.women_down);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the sex shown now, which onViewCreated reads back and inverts the next time the
        // view is built.
        SharedPresUtils.saveMale(getActivity(), isMale);
        if (agePopup != null && agePopup.isShowing()) agePopup.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BK.unbind(this);
        // Views are unbound first, then all four bitmaps are passed to recycle, since the fragment
        // may be holding either sex's pair.
        BitmapUtils.recycle(womanFrontDrawable);
        BitmapUtils.recycle(womanRearDrawable);
        BitmapUtils.recycle(manFrontDrawable);
        BitmapUtils.recycle(manRearDrawable);
        frontAttacher = null;
        rearAttacher = null;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // 判断点击位置属于哪个区域
        x = 319.0f * x;
        y = 580.0f * y;

        // The visible image picks the area list, so the same handler serves both attachers.
        ArrayList<PolyArea> areas = frontImage.getVisibility() == View.VISIBLE ? frontAreas : rearAreas;
        boolean flag = false;
        PolyArea temp = null;
        // The first area that contains the point wins; if none does, flag stays false and no event
        // is posted.
        for(PolyArea area : areas) {
            flag = area.contains(x, y);
            if(flag){
                temp = area;
                break;
            }
        }
        if(flag){
            // 发送事件
            BodyEvent event = new BodyEvent(temp.id, temp.name);
            BusProvider.getInstance().post(event);
        }
    }

    @Override
    public void onItemOnClick(ActionItem item, int position) {
        // 加载年龄
        ageButton.setText(String.format(ageFormat, String.valueOf(position + 16)));
        SharedPresUtils.saveAge(getActivity(), String.valueOf(position + 16));
    }
}
