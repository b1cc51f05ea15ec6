/*
 * Billing stand-in: a plain local replacement for the payment gateway "UnifiedBusinessGateway"
 * that com.dranodor.pay.service.ServiceBinding calls over SOAP 1.1. It takes top-up orders and
 * answers their state as unpaid (orderState 0, processing); nothing here ever pays an order. Only
 * a test's own call to markPaid(orderNo) sets an order paid (orderState 1).
 *
 * Services (POST, the path as the app builds it from com.dranodor.pay.service.Helper.GATEWAY_URL):
 *   /UnifiedBusinessGateway/PayUpdateService  addSmkChargeOrder
 *   /UnifiedBusinessGateway/PayQueryService   getSmkChargeOrderInfo, getAccountOrCardByUserId,
 *                                             getSmkChargedUser
 * Errors come back as SOAP faults whose detail holds a UBGServiceException (errCode, errMsg).
 * State lives in memory for the run: the orders taken and the accounts charged by each user.
 *
 * Start: java -cp <classes> paygateway.PayGateway [port]   (default 8089, loopback only), or
 * PayGateway.start(port) in a test (port 0 picks a free one).
 */
package paygateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PayGateway {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String NS = "http://pay.service.ubg.gateways.smk.com/";
    static final String[] ORDER_FIELDS = {"businessTagName", "orderState", "issuedTime", "payTime", "closeTime",
        "goodsAmt", "settleAmt", "settleFormula", "debitSeq", "chargedUserId", "chargedUserName",
        "chargedLoginName", "chargedCardNo"};
    static final String[] USER_FIELDS = {"chargedCardNo", "chargedLoginName", "chargedUserId", "chargedUserName",
        "id", "orderId", "status"};

    /** orders by order number, each field by name, in the order taken */
    static final Map<String, Map<String, String>> orders = new LinkedHashMap<String, Map<String, String>>();
    /** accounts the gateway knows (made-up ones, then those charged by orders) */
    static final List<Map<String, String>> accounts = new ArrayList<Map<String, String>>();
    static int sequence;

    static {
        account("3301000000000001", "zhangwei01", "U1001", "张伟");
        account("3301000000000002", "lina02", "U1002", "李娜");
        account("3301000000000003", "wangfang03", "U1003", "王芳");
    }

    private static Map<String, String> account(String cardNo, String loginName, String userId, String name) {
        Map<String, String> a = new LinkedHashMap<String, String>();
        a.put("chargedCardNo", cardNo);
        a.put("chargedLoginName", loginName);
        a.put("chargedUserId", userId);
        a.put("chargedUserName", name);
        a.put("id", String.valueOf(accounts.size() + 1));
        a.put("status", "0");
        accounts.add(a);
        return a;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = start(port);
        System.out.println("pay gateway stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + "/UnifiedBusinessGateway/");
    }

    /** Starts the gateway on 127.0.0.1:port (0: a free port); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/UnifiedBusinessGateway/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        return server;
    }

    /** A test's own call: marks the order paid (orderState 1). False when there is no such order. */
    public static synchronized boolean markPaid(String orderNo) {
        Map<String, String> order = orders.get(orderNo);
        if (order == null) {
            return false;
        }
        order.put("orderState", "1");
        order.put("payTime", now());
        order.put("debitSeq", "D" + orderNo);
        return true;
    }

    /** The number of the last order taken, or null. */
    public static synchronized String lastOrderNo() {
        String last = null;
        for (String orderNo : orders.keySet()) {
            last = orderNo;
        }
        return last;
    }

    /** A copy of the order's fields (as in ORDER_FIELDS, plus userId and orderNo), or null. */
    public static synchronized Map<String, String> getOrder(String orderNo) {
        Map<String, String> order = orders.get(orderNo);
        return order == null ? null : new LinkedHashMap<String, String>(order);
    }

    /** Forgets every order and every account charged by one. */
    public static synchronized void reset() {
        orders.clear();
        while (accounts.size() > 3) {
            accounts.remove(accounts.size() - 1);
        }
        sequence = 0;
    }

    static void serve(HttpExchange exchange) throws IOException {
        String service = exchange.getRequestURI().getPath().substring("/UnifiedBusinessGateway/".length());
        int status = 200;
        String body;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Fault(1, "只接受 SOAP POST 请求");
            }
            Element operation = operation(read(exchange.getRequestBody()));
            String name = operation.getLocalName();
            body = handle(service, name, operation);
        } catch (Fault f) {
            status = 500;
            body = fault(f.code, f.getMessage());
        } catch (Exception e) {
            status = 500;
            body = fault(99, "请求无法解析: " + e.getMessage());
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static synchronized String handle(String service, String name, Element operation) throws Fault {
        Element source = child(operation, "source");
        String tag = source == null ? null : text(source, "businessTagCode");
        if (!"18".equals(tag) && !"19".equals(tag)) {
            throw new Fault(2, "业务来源不正确");
        }
        boolean card = "18".equals(tag);
        if ("PayUpdateService".equals(service) && "addSmkChargeOrder".equals(name)) {
            return addSmkChargeOrder(card, child(operation, "smkChargeOrderInfo"));
        } else if ("PayQueryService".equals(service) && "getSmkChargeOrderInfo".equals(name)) {
            Map<String, String> order = orders.get(text(operation, "orderId"));
            if (order == null) {
                throw new Fault(4, "订单不存在");
            }
            return response(name, element("wasuChargeOrderInfo", order, ORDER_FIELDS));
        } else if ("PayQueryService".equals(service) && "getAccountOrCardByUserId".equals(name)) {
            String userId = text(operation, "userId");
            StringBuilder list = new StringBuilder();
            Set<String> listed = new HashSet<String>();
            for (Map<String, String> order : orders.values()) {
                String key = order.get(card ? "chargedCardNo" : "chargedLoginName");
                if (userId != null && userId.equals(order.get("userId")) && key != null && listed.add(key)) {
                    list.append(element("listSmkChargedUser", order, USER_FIELDS));
                }
            }
            return response(name, list.toString());
        } else if ("PayQueryService".equals(service) && "getSmkChargedUser".equals(name)) {
            Map<String, String> a = findAccount(card, text(operation, "accountOrCard"));
            if (a == null) {
                throw new Fault(5, card ? "卡号不存在" : "账户不存在");
            }
            return response(name, element("smkChargedUser", a, USER_FIELDS));
        }
        throw new Fault(1, service + " 没有操作 " + name);
    }

    static String addSmkChargeOrder(boolean card, Element info) throws Fault {
        if (info == null) {
            throw new Fault(3, "缺少订单信息");
        }
        Map<String, String> order = new LinkedHashMap<String, String>();
        for (String field : new String[] {"goodsAmt", "settleAmt", "settleFormula", "userId", "chargedUserId",
            "chargedUserName", "chargedLoginName", "chargedCardNo"}) {
            String value = text(info, field);
            if (value != null) {
                order.put(field, value);
            }
        }
        int settleAmt;
        try {
            settleAmt = Integer.parseInt(order.get("settleAmt"));
        } catch (Exception e) {
            settleAmt = 0;
        }
        if (settleAmt <= 0) {
            throw new Fault(3, "充值金额不正确");
        }
        String account = order.get(card ? "chargedCardNo" : "chargedLoginName");
        if (account == null || account.length() == 0) {
            throw new Fault(3, card ? "缺少卡号" : "缺少账户");
        }
        Date now = new Date();
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", ++sequence);
        order.put("orderNo", orderNo);
        order.put("orderId", orderNo);
        order.put("businessTagName", card ? "卡充值" : "账户充值");
        order.put("orderState", "0");
        order.put("issuedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        order.put("status", "0");
        orders.put(orderNo, order);
        if (findAccount(card, account) == null) {
            account(order.get("chargedCardNo"), order.get("chargedLoginName"), order.get("chargedUserId"),
                    order.get("chargedUserName"));
        }
        return response("addSmkChargeOrder", element("newOrder", order, new String[] {"orderNo", "issuedTime"}));
    }

    static Map<String, String> findAccount(boolean card, String key) {
        for (Map<String, String> a : accounts) {
            if (key != null && key.equals(a.get(card ? "chargedCardNo" : "chargedLoginName"))) {
                return a;
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Document read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) {
            bytes.write(buf, 0, n);
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes.toByteArray()));
    }

    /** The first element inside the envelope's Body. */
    static Element operation(Document doc) throws Fault {
        Element envelope = doc.getDocumentElement();
        if (!ENV.equals(envelope.getNamespaceURI()) || !"Envelope".equals(envelope.getLocalName())) {
            throw new Fault(1, "不是 SOAP 1.1 信封");
        }
        Element body = child(envelope, "Body");
        Element operation = body == null ? null : firstElement(body);
        if (operation == null) {
            throw new Fault(1, "缺少操作");
        }
        return operation;
    }

    static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Text of the named child element; null when absent or xsi:nil. */
    static String text(Element parent, String localName) {
        Element e = child(parent, localName);
        if (e == null || "true".equals(e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"))) {
            return null;
        }
        return e.getTextContent().trim();
    }

    static String response(String operation, String content) {
        return "<ns2:" + operation + "Response xmlns:ns2=\"" + NS + "\">" + content + "</ns2:" + operation
                + "Response>";
    }

    static String element(String name, Map<String, String> values, String[] fields) {
        StringBuilder s = new StringBuilder("<" + name + ">");
        for (String field : fields) {
            String value = values.get(field);
            if (value != null) {
                s.append('<').append(field).append('>').append(escape(value)).append("</").append(field).append('>');
            }
        }
        return s.append("</").append(name).append('>').toString();
    }

    static String fault(int code, String message) {
        return "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(message)
                + "</faultstring><detail><ns2:UBGServiceException xmlns:ns2=\"" + NS + "\"><errCode>" + code
                + "</errCode><errMsg>" + escape(message) + "</errMsg><message>" + escape(message)
                + "</message></ns2:UBGServiceException></detail></soap:Fault>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static class Fault extends Exception {
        final int code;

        Fault(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
