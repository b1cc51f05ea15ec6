/*
 * Home tab fragment. Once the view exists it binds the views and requests the banner pictures. The
 * pager's auto-loop runs between onResume and onPause, and each tile tap leads to an activity.
 * Most tiles first pass HospitalChooseActivity.prepareIntent with a function number and then
 * branch on AppContext.debug, opening either the target or LoginActivity. The register, report and
 * credit tiles may instead call requestCreditRepayment, whose callback shows an upgrade prompt.
 * login either posts a bus Event or shows a bottom language sheet whose choices call swapLanguage
 * and restartHome.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.basichosptial.call.CallNumberActivity;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.basichosptial.medical.MedicalListActivity;
import com.lanrelor.basichosptial.report.pt.PtReportChooseActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.widget.LoadingDialog;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HospitalConfig;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.activitys.credit.CreditMainActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.Toaster;

public class HomeRegisterFragment extends BaseFragment{

    /**
     * These view fields are filled by the view injector's inject and set back to null by its
     * reset, so they are null until the view is bound.
     */
    AutoLoopViewPager pager;
    TableRow dotRow;
    TextView note;
    TextView hospital;
    Button loginButton;

    /**
     * Created once in onCreate and shared with the repayment callback, which shows it when a
     * request starts and dismisses it when the request ends.
     */
    Dialog loadingDialog;

    /**
     * Assigned only by the picture callback, on request start and on success; it stays null until
     * that callback first runs.
     */
    HomePagerAdapter pagerAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appConfig must be set here, before any click handler, the language listeners or
        // swapLanguage read it.
        appConfig = AppConfig.getInstance(getActivity());
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_home_fragment_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the pager calls below, which use the injected pager and note
        // fields.
        BK.bindWithView(this, view);

        pager.setNoteText(note);

        // These are the same drawables that showDots uses for the first dot and for the remaining
        // dots.
        pager.setFocused(R.drawable.bg_dot_focused);
        pager.setNormal(R.drawable.bg_dot_normal);

        loadPictures();
    }

    private void loadPictures() {
        // The callback rebuilds the adapter and the dots, so the request may only start after
        // binding. The value of getEnglishFlag goes with the request.
        AppHttpRequest request = new AppHttpRequest<>(getActivity(), new HomeRegisterFragment$1(this));
        request.setApiName("api.hzpt.picture.list");
        request.add("english", getEnglishFlag());
        request.request();
    }

    /**
     * Rebuilds the dot row for count items. For example, count 3 clears the old dots and adds
     * three 15x15 images with a left margin of 7. The first image is focused and the other two are
     * normal, and each one is registered with the pager. A zero or negative count leaves the
     * existing dots as they are.
     */
    void showDots(int count) {
        if(count>0) {
            pager.clearDots();
            dotRow.removeAllViews();
            for(int i = 0; i < count; i++) {
                ImageView v = new ImageView(getActivity());
                v.setAdjustViewBounds(true);
                if(i==0){
                    v.setImageResource(R.drawable.bg_dot_focused);
                }else{
                    v.setImageResource(R.drawable.bg_dot_normal);
                }
                TableRow.LayoutParams lp = new TableRow.LayoutParams(15, 15);
                lp.leftMargin = 7;
                lp.gravity = Gravity.CENTER_VERTICAL;
                dotRow.addView(v, lp);
                pager.addDot(v);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // pager is null before binding and after reset, hence the guard here and in onPause.
        if(pager!=null) {
            pager.startLoop();
        }
        // When no short name is configured, the hospital label keeps its previous text.
        String shortName = HospitalConfig.getHospitalShortName();
        if (shortName != null) {
            hospital.setText(shortName);
        }

        // When AppContext.debug is true, the login button shows the user info center title instead
        // of its layout text.
        if(AppContext.debug){
            loginButton.setText(R.string.user_info_center_title);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if(pager!=null) {
            pager.stopLoop();
        }
    }



    public void chooseHospital() {
        Intent intent = new Intent(getActivity(), HospitalChooseActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }


    AppConfig appConfig;
    /**
     * With AppContext.debug false, taps show the language sheet until swapLanguage stores is_first
     * as "1", and after that they open LoginActivity. With it true, an Event(1, true) is posted on
     * the bus.
     */
    public void login() {
        if (!AppContext.debug){
            if ("1".equals(appConfig.getValue("is_first"))){
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }else{
                showLanguageDialog();
            }
        }else{
            BusProvider.getInstance().post(new Event(1, AppContext.debug));
        }
    }



    public void openMedicalList() {
        Intent intent = new Intent(getActivity(), MedicalListActivity.class);
        // prepareIntent with function 9 decides whether the list opens at all. When it returns
        // false, nothing is started here.
        if(HospitalChooseActivity.prepareIntent(getActivity(), 9, intent)){
            startActivity(intent);
        }
    }

    public void showFunctionTip() {
        Toaster.showShort(getActivity(), R.string.function_tip);
    }

    public void openSymptomCheck() {
        startActivity(new Intent(getActivity(), SymptomCheckActivity.class));
    }

    public void openHealthCategory() {
        startActivity(new Intent(getActivity(), HealthCategoryActivity.class));
    }

    public void openWebDetail() {
        Intent intent = new Intent(getActivity(), HospitalWebDetailActivity.class);
        if(HospitalChooseActivity.prepareIntent(getActivity(), 6, intent)){
            startActivity(intent);
        }
    }

    /**
     * Unlike most tiles, this one skips prepareIntent and passes type 8 to WebClientActivity.
     */
    public void openWebClient() {
        if(AppContext.debug){
            Intent intent = new Intent(getActivity(), WebClientActivity.class);
            intent.putExtra("type", 8);
            startActivity(intent);
        }else{
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    public void openDepartmentList(){
        Intent intent = new Intent(getActivity(), DepartmentListActivity.class);
        if(HospitalChooseActivity.prepareIntent(getActivity(), 5, intent)){
            startActivity(intent);
        }
    }


    public void openHospitalView() {
        Intent intent = new Intent(getActivity(), HospitalViewActivity.class);
        if(HospitalChooseActivity.prepareIntent(getActivity(), 4, intent)){
            startActivity(intent);
        }
    }

    public void callNumber() {
        // There are three gates: checkFunction(100, 5), then prepareIntent with 3, then
        // AppContext.debug. A false from either of the first two opens nothing, and the last one
        // chooses between CallNumberActivity and LoginActivity.
        if(HospitalChooseActivity.checkFunction(100, 5)){
            Intent intent = new Intent(getActivity(), CallNumberActivity.class);
            if(HospitalChooseActivity.prepareIntent(getActivity(), 3, intent)){
                if (AppContext.debug){
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        }
    }

    public void openCredit(){
        // When the english flag is "1", the tile only shows the function tip. Otherwise the
        // CreditMainActivity intent serves only for the prepareIntent check. With debug on, the
        // tile requests the repayment jump address; with debug off, it opens LoginActivity.
        if("1".equals(AppConfig.getInstance(getActivity()).getValue("english"))){
            Toaster.showShort(getActivity(),R.string.function_tip);
        }else{
            Intent intent = new Intent(getActivity(), CreditMainActivity.class);
            if (HospitalChooseActivity.prepareIntent(getActivity(), 9, intent)) {
                if (AppContext.debug) {
                    requestCreditRepayment("医信付");
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        }
    }

    public void openReport() {
        Intent intent = new Intent(getActivity(), PtReportChooseActivity.class);
        if (HospitalChooseActivity.prepareIntent(getActivity(), 2, intent)) {
            if (AppContext.debug){
                // The report screen opens only when the decrypted bgAndFee value is "1". Any other
                // value, including a missing one, goes through the repayment request and the
                // upgrade prompt instead.
                if("1".equals(AppConfig.getInstance(getActivity()).getDecryptedValue("bgAndFee"))){
                    startActivity(intent);
                }else {
                    requestCreditRepayment("报告及费用");
                }
            }else{
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }

    public void openRegister() {
        Intent intent = new Intent(getActivity(), DepartmentListActivity.class);
        // Opens the same class as openDepartmentList, but with function 1 instead of 5. With debug
        // on, the decrypted yygh value must be "1" for it to open directly.
        if (HospitalChooseActivity.prepareIntent(getActivity(), 1, intent)) {
            if (AppContext.debug){
                if ("1".equals(AppConfig.getInstance(getActivity()).getDecryptedValue("yygh"))){
                    startActivity(intent);
                }else{
                    requestCreditRepayment("预约挂号");
                }
            }else{
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }


    //请求跳转地址，并提示下载新版本
    public void requestCreditRepayment(final String name){
        // The three decrypted user values become the request parameters. name is not sent; it is
        // passed only to the callback, for the dialog message.
        String id_card = appConfig.getDecryptedValue("id_card");
        String real_name = appConfig.getDecryptedValue("real_name");
        String phone = appConfig.getDecryptedValue("phone");
        AppHttpRequest request = new AppHttpRequest<>(getActivity(), new HomeRegisterFragment$2(this, name));
        request.setApiName("api.hzpt.user.credit.newRepayment");
        request.add("name",real_name);
        request.add("phone", phone);
        request.add("id_card", id_card);
        request.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity that finishes with RESULT_OK makes this post Event(2, debug) on the
        // bus; requestCode is not checked.
        if (resultCode == Activity.RESULT_OK){
            BusProvider.getInstance().post(new Event(2, AppContext.debug));
        }
    }

    /**
     * 语言选择对话框
     */
    private Dialog languageDialog;
    @SuppressLint("InflateParams")
    private void showLanguageDialog(){
        // Each call builds a new sheet and keeps it in languageDialog, which restartHome dismisses
        // later. The 10000 minimum width asks for more than the window offers, so the sheet takes
        // the full available width.
        languageDialog = new Dialog(getActivity(),R.style.MMTheme_DataSheet);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_systerm_lauguage, null);
        TextView chinese = (TextView) layout.findViewById(R.id.tv_chinese);
        TextView english = (TextView) layout.findViewById(R.id.tv_english);
        chinese.setOnClickListener(new HomeRegisterFragment$3(this));
        english.setOnClickListener(new HomeRegisterFragment$4(this));
        layout.setMinimumWidth(10000);
        // Gravity BOTTOM places the sheet at the bottom edge. The attributes are applied before
        // the content is set and the dialog is shown.
        WindowManager.LayoutParams lp = languageDialog.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM;
        languageDialog.onWindowAttributesChanged(lp);
        languageDialog.setContentView(layout);
        languageDialog.show();
    }
    /**
     * Needs showLanguageDialog to have run first, since it dismisses languageDialog. It then
     * starts a new HomeActivity and finishes the current activity.
     */
    final void restartHome() {
        languageDialog.dismiss();
        startActivity(new Intent(getActivity(), HomeActivity.class));
        HomeRegisterFragment.this.getActivity().finish();
    }
    @SuppressWarnings("WeakerAccess")
    void swapLanguage(boolean b) {
        appConfig.putValue("is_first","1");
        ListItemIcoCategoryModel model = HospitalConfig.getHospital();
        String temp = model.title;
        String tp = model.summary;
        if (b) {//交换
            model.title = model.detail;
            model.summary = model.remark;
            model.detail = temp;
            model.remark = tp;
            HospitalConfig.saveHospital(model);
        }
    }
}
