/*
 * Sub-bank search screen where the user filters by keyword and by a province and city picked on
 * two wheels filled from the asset province_data.xml. Results load into listView3 through
 * DepositSearchSubBankTask, and tapping one returns its id and name with RESULT_OK and finishes.
 * selectedProvince and selectedCity are shared state: the wheels write them, and both the search
 * button and the region dialog's confirm button read them. showRegionDialog must call
 * loadRegionData before setting the wheel adapters, because provinces and the maps are filled only
 * there.
 */
package com.lanrelor.basichosptial.pay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.pay.adapter.ListItemSubBankAdapter;
import com.lanrelor.basichosptial.pay.model.ListItemSubBankModel;
import com.lanrelor.basichosptial.pay.task.DepositSearchSubBankTask;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.model.CityModel;
import com.yaming.widget.model.DistrictModel;
import com.yaming.widget.model.ProvinceModel;
import com.yaming.widget.service.XmlParserHandler;
import com.yaming.widget.wheel.OnWheelChangedListener;
import com.yaming.widget.wheel.WheelView;
import com.yaming.widget.wheel.adapter.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingPagerActivity;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.Toaster;

/**
 * Acts as its own listener for the confirm button, result-list taps and wheel changes.
 */
public class DepositSubBankSearchActivity
        extends
        BaseLoadingPagerActivity<ListItemSubBankModel>
        implements
        View.OnClickListener,
        AdapterView.OnItemClickListener, OnWheelChangedListener {

    // 以下控件由 DepositSubBankSearchActivity$$ViewInjector 注入
    TextView searchButton;
    EditText searchEdit;
    TextView choice;
    ListView listView3;

    /**
     * Taken from the "bank_id" extra, on first start and when state is restored.
     */
    String bankId;

    /**
     * Built once in initSearch; initDialog and the confirm button change its criteria in place,
     * and createRequestListener returns this same instance.
     */
    private DepositSearchSubBankTask searchTask;
    private ListItemSubBankAdapter resultAdapter;

    /**
     * 省份/城市
     */
    private WheelView provinceWheel;
    private WheelView cityWheel;

    private Button confirmButton;
    private Dialog regionDialog;

    // 所有省份名称
    protected String[] provinces;
    // 省份下的城市列表
    protected Map<String, String[]> cityMap = new HashMap<String, String[]>();
    // 城市下的区县列表
    protected Map<String, String[]> districtMap = new HashMap<String, String[]>();
    // 区县名称和编码
    protected Map<String, String> districtCodeMap = new HashMap<String, String>();
    // 当前选中的省份、城市、区县及区县编码
    protected String selectedProvince = "浙江省", selectedCity = "杭州市", selectedDistrict = "", selectedDistrictCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_deposit_sub_bank_seasrch_list);
        BK.bind(this);
        super.setListView(listView3);
        listView3.setOnItemClickListener(this);

        // restoreState must run before initSearch, because initSearch hands bankId to the task.
        restoreState(savedInstanceState);
        initSearch();
    }

    private void initSearch() {
        new HeaderView(this).setTitle(R.string.user_deposit_sub_bank_title);
        // 设置搜索条件的相关文本内容
        searchEdit.setHint(R.string.user_deposit_sub_bank_search_tip);
        searchButton.setEnabled(true);

        // bankId is passed to the task only here; later searches change the location and keyword,
        // not the bank.
        searchTask = new DepositSearchSubBankTask(this, this, getEnglishFlag())
                .withBankId(bankId);
    }

    private void restoreState(Bundle savedInstanceState) {
        // The intent extra is read on every create, and saved state is restored after it.
        bankId = getIntent().getStringExtra("bank_id");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * 开始进行查询
     */
    public void initDialog() {
        // 如果没有任何搜索条件，进行提示，不进行下一步的操作
        if (TextUtils.isEmpty(searchEdit.getText().toString().trim()) && TextUtils.isEmpty(selectedProvince) && TextUtils.isEmpty(selectedCity)) {
            Toaster.showShort(this, R.string.user_deposit_sub_bank_tip_3);
            return;
        }

        // 设置搜索条件
        searchTask.withSearchCriteria(selectedProvince, selectedCity, searchEdit.getText().toString().trim());
        // 异步请求搜索
        refresh();
    }

    public void chooseRegion() {
        showRegionDialog();
    }

    /**
     * 显示选择地区的对话框
     */
    @SuppressLint("InflateParams")
    public void showRegionDialog() {
        // Each call builds a fresh dialog and wheels and reloads the asset, replacing the previous
        // dialog and wheel fields.
        regionDialog = new Dialog(this, R.style.Dialog);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_province_choice, null);

        provinceWheel = (WheelView) view.findViewById(R.id.id_province);
        cityWheel = (WheelView) view.findViewById(R.id.id_city);
        confirmButton = (Button) view.findViewById(R.id.btn_confirm);

        provinceWheel.addChangedListener(this);
        cityWheel.addChangedListener(this);
        confirmButton.setOnClickListener(this);
        // 加载地区数据
        loadRegionData();
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, provinces));
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        // updateProvince sets the city wheel's adapter for the current province, which updateCity
        // then indexes.
        updateProvince();
        updateCity();

        regionDialog.setContentView(view);
        regionDialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = regionDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸密度信息
        // The multiply happens before the integer divide: a 1080-pixel-wide screen gives 1080 * 9
        // = 9720, / 10 = 972 pixels.
        p.width = (int) (d.widthPixels * 9 / 10);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);

        regionDialog.show();
    }

    protected void loadRegionData() {
        AssetManager assetManager = getAssets();
        try {
            InputStream inputStream = assetManager.open("province_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(inputStream, handler);
            inputStream.close();
            List<ProvinceModel> provinceList = handler.getProvinceList();
            // Defaults the selection to the first province, its first city and that city's first
            // district with its code.
            if (provinceList != null && !provinceList.isEmpty()) {
                selectedProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    selectedCity = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    selectedDistrictCode = districtList.get(0).getCode();
                }
            }
            // provinces keeps provinceList's order, so a wheel index maps straight back to a
            // province name in updateProvince.
            provinces = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                provinces[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getCode());
                        // The three maps are keyed by name alone, so cities or districts that
                        // share a name across regions share one entry, the last one put winning.
                        districtCodeMap.put(districtList.get(k).getName(), districtList.get(k).getCode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    districtMap.put(cityNames[j], distrinctNameArray);
                }
                cityMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            // Any Throwable from opening or parsing the asset is printed and swallowed, leaving
            // the arrays and maps as far as they were filled.
            e.printStackTrace();
        } finally {
        }
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Shows province and city joined by two spaces, e.g. "浙江省  杭州市".
                choice.setText(selectedProvince + "  " + selectedCity);
                regionDialog.dismiss();
                // Old results are cleared before the new request; unlike initDialog, this path
                // sets only the location and leaves the keyword out.
                getDataList().clear();
                searchTask.withLocation(selectedProvince, selectedCity);
                searchTask.refresh();
                break;
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The wheels are told apart by instance identity, so only the province and city wheel
        // fields of the current dialog are recognised.
        if (wheel == provinceWheel) {
            updateProvince();
        } else if (wheel == cityWheel) {
            updateCity();
        }
    }

    private void updateCity() {
        // Example: if the province maps to cities {A, B} and the city wheel is on item 1,
        // selectedCity becomes B.
        int pCurrent = cityWheel.getCurrentItem();
        selectedCity = cityMap.get(selectedProvince)[pCurrent];
        String[] districts = districtMap.get(selectedCity);
        if (districts == null) {
            districts = new String[]{""};
        }
    }

    private void updateProvince() {
        // provinces is indexed by wheel position; when the chosen province has no cities, the city
        // wheel gets a single blank entry.
        int pCurrent = provinceWheel.getCurrentItem();
        selectedProvince = provinces[pCurrent];
        String[] cities = cityMap.get(selectedProvince);
        if (cities == null) {
            cities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        // Resetting the city wheel to item 0 keeps its index inside the new city array before
        // updateCity reads it.
        cityWheel.setCurrentItem(0);
        updateCity();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The two extras are read back as sub_bank_id and sub_bank_name by DepositMainActivity's
        // onActivityResult.
        ListItemSubBankModel item = (ListItemSubBankModel) adapterView.getItemAtPosition(i);
        setResult(RESULT_OK, new Intent().putExtra("sub_bank_id", item.subBankId).putExtra("sub_bank_name", item.subBankName));
        finish();
    }

    @Override
    protected List<ListItemSubBankModel> createDataList() {
        // Starts with an empty list; createFactoryAdapter builds the adapter over whichever list
        // it is given.
        return new ArrayList<ListItemSubBankModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // Returns the same task that initDialog and the confirm button set criteria on.
        return searchTask;
    }

    @Override
    protected FactoryAdapter<ListItemSubBankModel> createFactoryAdapter(List<ListItemSubBankModel> data) {
        resultAdapter = new ListItemSubBankAdapter(this, data);
        return resultAdapter;
    }
}
