package bankpay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the bank's pay server that the bank-pay SDK (com.allelin.*, com.melvitix.*) talks to: a billing
 * service. It logs users of a small made-up set in (Accounts) and shows their cards, sends made-up SMS codes
 * (readable by a test through lastCode()), checks pay passwords and codes, and answers every payment as unpaid
 * ("3084" 交易处理中 / status "00"), except for orders that a test's own call markPaid(merorderno) has set paid.
 *
 * Requests: POST /bankpay/METHOD with the parameters as JSON (GET with a query string for cardPay); answers are
 * JSON with returnCode ("00" = done) and returnMsg. Run alone: java bankpay.BankPayServer [port] (default 8091).
 */
public class BankPayServer implements HttpHandler {

    private static HttpServer server;
    private static final Set<String> paidOrders = new HashSet<String>();
    private static final Map<String, String> codes = new HashMap<String, String>();
    private static String lastOrderNo;
    private static String lastCode;
    private static int traceNo = 1000;
    private static final Random random = new Random();

    /** Starts the server on 127.0.0.1 (port 0: a free one) with fresh accounts; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        Accounts.reset();
        paidOrders.clear();
        codes.clear();
        lastOrderNo = null;
        lastCode = null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/bankpay/", new BankPayServer());
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** A test's own call: the order merorderno counts as paid from now on. */
    public static synchronized void markPaid(String merOrderNo) {
        paidOrders.add(merOrderNo);
    }

    /** The merorderno of the latest request that named an order. */
    public static synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    /** The latest SMS code "sent" to a phone. */
    public static synchronized String lastCode() {
        return lastCode;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("bank-pay stand-in on http://127.0.0.1:" + port + "/bankpay/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        JSONObject answer;
        try {
            JSONObject req = "GET".equals(exchange.getRequestMethod())
                    ? query(exchange.getRequestURI().getRawQuery()) : JSON.parseObject(read(exchange.getRequestBody()));
            if (req == null) {
                req = new JSONObject();
            }
            synchronized (BankPayServer.class) {
                answer = answer(method, req);
            }
        } catch (RuntimeException e) {
            answer = result("99", "请求有误：" + e.getMessage());
        }
        byte[] body = (answer == null ? "{}" : answer.toJSONString()).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static final Set<String> METHODS = new HashSet<String>(java.util.Arrays.asList("login", "cardPay", "payInit",
            "phoneToken", "payCheck", "pay", "payStatus", "addBankPay", "resetPayPassword"));

    private static JSONObject answer(String method, JSONObject req) {
        if (!METHODS.contains(method)) {
            return null;
        }
        String orderNo = req.getString("merorderno");
        if (orderNo == null) {
            orderNo = req.getString("orderno");
        }
        if (orderNo != null) {
            lastOrderNo = orderNo;
        }
        boolean paid = orderNo != null && paidOrders.contains(orderNo);
        if ("login".equals(method)) {
            return login(req);
        }
        if ("cardPay".equals(method)) {
            return paid ? result("00", "支付成功") : result("11", "订单未支付");
        }
        Accounts.Account account = Accounts.byPsnId(req.getString("psnid"));
        if (account == null) {
            return "payStatus".equals(method) ? status(paid) : result("01", "请先登录");
        }
        if ("payInit".equals(method)) {
            JSONObject card = account.card(req.getString("cardno"));
            if (card == null) {
                return result("01", "银行卡不存在");
            }
            JSONObject rs = result("00", "成功");
            rs.put("banktxtraceno", String.valueOf(++traceNo));
            rs.put("bankorderno", "B" + orderNo);
            if ("0".equals(req.getString("cardtype"))) {
                rs.put("codeneedflag", "2");
            } else {
                rs.put("codeneedflag", "1");
                rs.put("phonetoken", sendCode(card.getString("mobile")));
            }
            return rs;
        }
        if ("phoneToken".equals(method)) {
            JSONObject rs = result("00", "验证码已发送");
            rs.put("phonetoken", sendCode(req.getString("mobile")));
            return rs;
        }
        if ("payCheck".equals(method)) {
            String code = codes.get(req.getString("phonetoken"));
            if (code == null) {
                return result("01", "验证码已失效，请重新获取");
            }
            if (!code.equals(req.getString("code"))) {
                return result("01", "验证码错误");
            }
            codes.remove(req.getString("phonetoken"));
            return payResult(paid);
        }
        if ("pay".equals(method)) {
            if (!account.payPassword.equals(req.getString("paypassword"))) {
                return result("3019", "支付密码错误");
            }
            JSONObject card = account.card(req.getString("cardno"));
            if (card != null && card.containsKey("balance")
                    && card.getDoubleValue("balance") < Double.parseDouble(req.getString("amount"))) {
                return result("01", "余额不足");
            }
            return payResult(paid);
        }
        if ("payStatus".equals(method)) {
            return status(paid);
        }
        if ("addBankPay".equals(method)) {
            String cardNo = req.getString("cardno");
            if (cardNo == null || !cardNo.matches("\\d{16,19}")) {
                return result("01", "银行卡号有误");
            }
            if (account.card(cardNo) == null) {
                account.addBankCard(cardNo, req.getString("mobile"));
            }
            JSONObject rs = result("00", paid ? "支付成功" : "银行卡已添加，订单未支付");
            rs.put("status", paid ? "01" : "00");
            return rs;
        }
        if ("resetPayPassword".equals(method)) {
            if (!account.idNumber.equals(req.getString("idnumber"))) {
                return result("01", "身份证号不符");
            }
            String password = req.getString("paypassword");
            if (password == null || !password.matches("\\d{6}")) {
                return result("01", "支付密码须为6位数字");
            }
            account.payPassword = password;
            return result("00", "支付密码已重置");
        }
        return null;
    }

    private static JSONObject login(JSONObject req) {
        Accounts.Account account = Accounts.byLogin(req.getString("loginname"));
        if (account == null || !account.password.equals(req.getString("password"))) {
            return result("01", "用户名或密码错误");
        }
        JSONObject rs = result("00", "登录成功");
        rs.put("psnid", account.psnId);
        rs.put("name", account.name);
        rs.put("mobile", account.mobile);
        rs.put("idnumber", account.idNumber);
        rs.put("certificationFlag", "1");
        rs.put("totalAmount", req.getString("amount"));
        rs.put("BankCardList", account.bankCards);
        rs.put("smkCardList", account.smkCards);
        return rs;
    }

    private static JSONObject payResult(boolean paid) {
        return paid ? result("00", "支付成功") : result("3084", "交易处理中，请稍后查询");
    }

    private static JSONObject status(boolean paid) {
        JSONObject rs = result("00", paid ? "支付成功" : "订单未支付");
        rs.put("status", paid ? "01" : "00");
        return rs;
    }

    private static String sendCode(String mobile) {
        String token = UUID.randomUUID().toString();
        lastCode = String.format("%06d", random.nextInt(1000000));
        codes.put(token, lastCode);
        System.out.println("bank-pay stand-in: code " + lastCode + " sent to " + mobile);
        return token;
    }

    private static JSONObject result(String code, String msg) {
        JSONObject rs = new JSONObject();
        rs.put("returnCode", code);
        rs.put("returnMsg", msg);
        return rs;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    private static JSONObject query(String raw) throws IOException {
        JSONObject req = new JSONObject();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return req;
    }
}
