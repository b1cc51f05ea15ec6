package zj.health.patient;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.LoginTask;

import org.robolectric.RuntimeEnvironment;

import hospitalserver.HospitalServer;
import hospitalserver.UserAccountHandlers;

/**
 * Starts a test logged in as a made-up user of the hospital stand-in (data/user_account.json), as
 * a login leaves the app: the stand-in's login answer (a real session) parsed by LoginTask, which
 * sets AppContext.workDir and debug, and saved by UserModel.saveToConfig as LoginActivity does.
 */
public final class LoggedIn {

    /** 王芳, password 123456, with wallet card 1003 bound (balance 128.80, online account open). */
    public static final String WITH_CARD = "330102198203030041";
    /** 张伟, password 654321, no card bound. */
    public static final String NO_CARD = "330105198808083217";

    private LoggedIn() {
    }

    /** Logs in 王芳 with her bound card; returns her account row (session user) of the stand-in. */
    public static JSONObject withCard(HospitalServer server) throws Exception {
        return as(server, WITH_CARD);
    }

    public static JSONObject as(HospitalServer server, String idCardNo) throws Exception {
        JSONObject account = UserAccountHandlers.account(server, idCardNo);
        JSONObject answer = UserAccountHandlers.loginAnswer(server, account);
        UserModel model = (UserModel) new LoginTask(null, null).parseResponse(new org.json.JSONObject(answer.toJSONString()));
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.getInstance(context).setUserName(idCardNo);
        model.saveToConfig(context);
        return account;
    }
}
