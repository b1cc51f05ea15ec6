/*
 * Server stand-in: a small local replacement for the hospital's HTTP API that the app reaches
 * through com.yaming.httpclient. It answers the API names from its own made-up data set
 * (stubs/hospital-server/data/<table>.json), filters by the request's parameters, pages lists, and
 * keeps what the app writes in memory for the run.
 *
 * Request: POST (any path) of {"api_name": "...", "session_id": "...", "params": {...}}.
 * Reply:   {"ret_code": 0, "ret_info": "...", "return_params": {...}}; ret_code 0 is success.
 * A paged list takes "page" (from 0) and "page_size" and answers with Call.page(...).
 *
 * Adding a job's API names: write a class with a static register(HospitalServer) that calls
 * handle(apiName, handler) for each name (see MedicalInfoHandlers), and add one line for it in
 * register() below.
 *
 * Start: java -cp <test classes + fastjson> hospitalserver.HospitalServer [port]   (default 8088,
 * loopback only), or new HospitalServer().start(0) in a test (port 0 picks a free one; getUrl()
 * gives the address to put in AppContext.serverUrl).
 */
package hospitalserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HospitalServer {

    /** Answers one API name; returns the reply's return_params. */
    public interface Handler {
        JSONObject handle(Call call) throws ApiError;
    }

    private final File dataDir;
    private final Map<String, Handler> handlers = new HashMap<String, Handler>();
    private final Map<String, JSONArray> tables = new HashMap<String, JSONArray>();
    private final Map<String, JSONObject> sessions = new HashMap<String, JSONObject>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private HttpServer server;

    public HospitalServer() {
        this(new File(System.getProperty("hospital.data", "stubs/hospital-server/data")));
    }

    public HospitalServer(File dataDir) {
        this.dataDir = dataDir;
        register();
    }

    private void register() {
        MedicalInfoHandlers.register(this);
        HomeHandlers.register(this);
        AppointmentHandlers.register(this);
        HealthpediaHandlers.register(this);
        ArticleHandlers.register(this);
        CreditHandlers.register(this);
        ReportHandlers.register(this);
        WalletHandlers.register(this);
        HospitalInfoHandlers.register(this);
        UserAccountHandlers.register(this);
    }

    public void handle(String apiName, Handler handler) {
        handlers.put(apiName, handler);
    }

    /**
     * The rows of data/<name>.json, read once; changes made to them last for the run.
     */
    public synchronized JSONArray table(String name) {
        JSONArray rows = tables.get(name);
        if (rows == null) {
            File file = new File(dataDir, name + ".json");
            try {
                rows = file.exists()
                        ? JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        : new JSONArray();
            } catch (IOException e) {
                throw new IllegalStateException(file.toString(), e);
            }
            tables.put(name, rows);
        }
        return rows;
    }

    /**
     * Opens a session for a user who has logged in; the id goes back to the app, which sends it
     * with each later request.
     */
    public synchronized String newSession(JSONObject user) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, user);
        return id;
    }

    public synchronized void endSession(String id) {
        sessions.remove(id);
    }

    synchronized JSONObject sessionUser(String id) {
        return id == null ? null : sessions.get(id);
    }

    public HospitalServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Keeps a file (e.g. a picture the app uploaded) for the run; a GET of getUrl() + path answers it.
     */
    public synchronized void putFile(String path, byte[] content) {
        files.put(path, content);
    }

    /**
     * A GET answers a file put by putFile, else data/<path>, else what HomeHandlers.file makes for
     * an address the data hands out, else 404.
     */
    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(path);
        }
        File file = new File(dataDir, path);
        if (bytes == null && !path.contains("..") && file.isFile()) {
            bytes = Files.readAllBytes(file.toPath());
        }
        if (bytes == null) {
            synchronized (this) {
                bytes = HomeHandlers.file(this, path);
            }
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            serveFile(exchange);
            return;
        }
        JSONObject reply = new JSONObject();
        try {
            JSONObject body = JSON.parseObject(read(exchange.getRequestBody()));
            reply.put("return_params", dispatch(body));
            reply.put("ret_code", 0);
            reply.put("ret_info", "成功");
        } catch (ApiError e) {
            reply.put("ret_code", e.code);
            reply.put("ret_info", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("ret_code", ApiError.BAD_REQUEST);
            reply.put("ret_info", "请求错误");
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private synchronized JSONObject dispatch(JSONObject body) throws ApiError {
        if (body == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请求错误");
        }
        String apiName = body.getString("api_name");
        Handler handler = handlers.get(apiName);
        if (handler == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "未知接口 " + apiName);
        }
        JSONObject params = body.getJSONObject("params");
        String sessionId = body.getString("session_id");
        Call call = new Call(this, apiName, params == null ? new JSONObject() : params, sessionId);
        JSONObject result = handler.handle(call);
        return result == null ? new JSONObject() : result;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        HospitalServer server = new HospitalServer().start(port);
        System.out.println("hospital server stand-in at " + server.getUrl());
    }
}
