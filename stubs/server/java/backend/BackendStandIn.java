/*
 * Serves the app's gateway endpoints, runs a local MQTT broker and answers Google's
 * reverse-geocode and nearby-search web paths, all on loopback. It works from in-memory state that
 * seed() fills and that requests change under one class-wide lock. On the Google paths it answers
 * far less than the real services do, as noted at geocode and nearby.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend on this machine: the project gateway (the endpoints of
 * model/api and framework/token), the MQTT broker that pushes remote-control results, and
 * Google's geocode and nearby-search web APIs. Everything listens on 127.0.0.1 only.
 * <p>
 * It keeps what the app sends in memory and answers from it: the SMS code it issued is the one
 * that logs in, the tokens it issued are the ones it accepts (header "access-token"; "/auth/token"
 * swaps the pair named by header "refresh-token"), renames, default car, PIN, settings, profile,
 * uploads, climate presets and appointments are read back. The car is a plain stand-in: a command
 * is answered with a serial number, applied to the car's status and, one second later, reported
 * by the poll endpoint and published on MQTT to "&lt;countryCode&gt;&lt;loginId&gt;/MOBILE/TSP".
 * <p>
 * Start it with {@link #start()} (or {@link #main}); {@link #baseUrl} and {@link #mqttUrl} are then set.
 */
public class BackendStandIn {

    /** Seed data: one user and two bound cars. */
    static final String PHONE = "12345678";
    static final String COUNTRY_CODE = "47";
    static final String PASSWORD = "secret1";
    static final int UID = 1;
    static final String[][] CARS = {
            // vin, name, engine number, default (1 = yes)
            {"LTEST000000000001", "My car", "ENG001", "1"},
            {"LTEST000000000002", "Second car", "ENG002", "0"},
    };
    static final String CAR_STATUS = "{\"vcu_remainingMileageReal\":\"320\",\"ic_totalMileage\":\"12000.5\","
            + "\"bms_SOC\":\"76.4\",\"bms_acChargeState\":\"0\",\"bms_dcChargeState\":\"0\",\"bcm_doorFLLockSts\":\"0\","
            + "\"BCM_FLWindowHorizontalSts\":\"0\",\"BCM_FRWindowHorizontalSts\":\"0\",\"BCM_RLWindowHorizontalSts\":\"0\","
            + "\"BCM_RRWindowHorizontalSts\":\"0\",\"pot_tailgateOpenSts\":\"1\",\"AC_OneTouchCoolSts\":\"0\","
            + "\"AC_OneTouchHeatSts\":\"0\",\"ac_systemOnOffSts\":\"0\",\"SCU_F_DrSeatHeatSts\":\"0\","
            + "\"SCU_F_PassSeatHeatSts\":\"0\",\"ac_cabinTemp\":\"21.5\",\"ac_ambientTemp\":\"10\",\"lat\":\"59.9139\","
            + "\"lng\":\"10.7522\",\"speed\":\"0\",\"altitude\":\"0\",\"satellites\":\"8\",\"car_type\":\"EV\",\"bcm_sunroofSts\":\"0\"}";
    /** Places for geocode and nearby search: name, street, city, region, country, lat, lng. */
    static final String[][] PLACES = {
            {"City Hall", "Radhusplassen 1", "Oslo", "Oslo", "Norway", "59.9119", "10.7336"},
            {"Central Charging", "Jernbanetorget 1", "Oslo", "Oslo", "Norway", "59.9111", "10.7528"},
            {"Harbour Charging", "Langkaia 1", "Oslo", "Oslo", "Norway", "59.9075", "10.7530"},
            {"Fjord Charging", "Strandveien 50", "Lysaker", "Viken", "Norway", "59.9127", "10.6405"},
    };
    static final String[][] NOTICES = {
            // type code, type title, title, text, time (ms)
            {"1", "System", "Welcome", "Your account is ready.", "1700000000000"},
            {"1", "System", "Service", "Planned maintenance tonight.", "1700100000000"},
            {"2", "Vehicle", "Charging", "Charging finished.", "1700200000000"},
    };
    static final String[][] QUESTIONS = {
            // type code, type name, title, details
            {"A", "General", "How do I log in?", "Enter your phone number.\\nThen the SMS code."},
            {"A", "General", "How do I rename my car?", "My car, then Car name."},
            {"B", "Remote", "What is the security code?", "A 6-digit code for remote commands."},
    };
    static final int PIN_TRIES = 5;

    public static String baseUrl;
    public static String mqttUrl;

    private static HttpServer http;
    private static Server broker;
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private static final Gson gson = new Gson();
    private static final Random random = new Random();

    /** What the app sent, kept in memory. */
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, JsonObject> accessTokens = new HashMap<>();
    private static final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private static final Map<String, JsonObject> cars = new LinkedHashMap<>();
    private static final Map<String, JsonObject> commands = new HashMap<>();
    private static final List<JsonObject> appointments = new ArrayList<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, Boolean> noticesRead = new HashMap<>();
    private static JsonObject user;
    private static JsonObject settings;
    private static int serials;
    private static int sids;

    /** Starts the HTTP server and the MQTT broker on loopback once, on free ports; returns the base URL. */
    public static synchronized String start() throws IOException {
        return start(0, 0);
    }

    /** The same on the given ports (0: a free one), as the app's gateway setting names them. */
    public static synchronized String start(int httpPort, int mqttPort) throws IOException {
        if (http != null) {
            return baseUrl;
        }
        seed();
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(mqttPort != 0 ? mqttPort : freePort()));
        props.setProperty("websocket_port", "disabled");
        props.setProperty("allow_anonymous", "true");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(props);
        mqttUrl = "tcp://127.0.0.1:" + props.getProperty("port");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", BackendStandIn::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** Runs the stand-in until the process is ended. */
    public static void main(String[] args) throws IOException {
        System.out.println("gateway " + start() + "  mqtt " + mqttUrl);
    }

    /** The phone's inbox: the code last sent to it by SMS, the one that logs in. */
    public static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            broker.stopServer();
            http = null;
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void seed() {
        user = JsonParser.parseString("{\"userProfile\":{\"userAccountSid\":" + UID + ",\"userName\":\"user\",\"sexuality\":0,"
                + "\"mobilePhone\":\"" + PHONE + "\",\"email\":\"user@example.com\",\"birthday\":\"1990-05-12\",\"address\":\"\"},"
                + "\"userAccount\":{\"accountId\":\"A" + UID + "\",\"projectId\":\"\",\"accountStatus\":1,\"accountType\":1},"
                + "\"userAtribute\":[{\"attributeCode\":\"nickname\",\"attributeValue\":\"Driver\"},"
                + "{\"attributeCode\":\"avatar\",\"attributeValue\":\"\"}],"
                + "\"accountLoginVo\":{\"loginId\":\"" + COUNTRY_CODE + PHONE + "\"}}").getAsJsonObject();
        settings = JsonParser.parseString("{\"msgNotification\":\"1\",\"language\":\"en\",\"appIntroduce\":\"Your car in your pocket.\","
                + "\"appVersion\":\"1.0\",\"website\":\"https://home.example/\",\"hotLine\":\"+47 800 00 000\","
                + "\"copyRight\":\"(c) 2026\"}").getAsJsonObject();
        for (String[] car : CARS) {
            JsonObject c = new JsonObject();
            c.addProperty("vin", car[0]);
            c.addProperty("carName", car[1]);
            c.addProperty("doptCode", car[2]);
            c.addProperty("defaultShow", Integer.parseInt(car[3]));
            c.addProperty("pin", "");
            c.addProperty("pinFails", 0);
            c.add("status", JsonParser.parseString(CAR_STATUS));
            c.add("config", JsonParser.parseString("{\"warmDate\":\"10\",\"coolDate\":\"10\",\"warmConditioner\":\"1\","
                    + "\"warmMainChair\":\"1\",\"warmViceChair\":\"0\",\"coolConditioner\":\"1\",\"coolMainChair\":\"0\",\"coolViceChair\":\"0\"}"));
            cars.put(car[0], c);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object reply;
        try {
            synchronized (BackendStandIn.class) {
                reply = route(ex);
            }
        } catch (Exception e) {
            // Failures on every path, the Google ones included, come back as this statusCode
            // envelope with HTTP 200. Google's web services instead report a bad request in their
            // own JSON status field, such as INVALID_REQUEST.
            reply = envelope("500", String.valueOf(e), null);
        }
        byte[] bytes = reply instanceof byte[] ? (byte[]) reply : gson.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object route(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String[] seg = path.split("/");
        // Needs no token
        if (path.startsWith("/maps/api/geocode/json")) {
            // No API key is read or checked here. Google's Geocoding API answers REQUEST_DENIED
            // when the key is missing or invalid.
            return geocode(q.get("latlng"));
        }
        if (path.startsWith("/maps/api/place/nearbysearch/json")) {
            // No key is checked here either, unlike Google's Places API, which refuses a request
            // without a valid key.
            return nearby(q);
        }
        if (path.startsWith("/files/")) {
            return files.getOrDefault(path.substring(7), Base64.getDecoder().decode(PNG));
        }
        if (path.startsWith("/msvoyahrcs/getSmsCode/")) {
            String code = String.format("%04d", random.nextInt(10000));
            smsCodes.put(decode(seg[3]), code);
            System.out.println("BackendStandIn: SMS code for " + decode(seg[4]) + decode(seg[3]) + " is " + code);
            return ok(null);
        }
        if (path.equals("/auth/login")) {
            return login(params(body));
        }
        if (path.equals("/auth/token")) {
            JsonObject session = refreshTokens.remove(String.valueOf(ex.getRequestHeaders().getFirst("refresh-token")));
            if (session == null) {
                return envelope("11005321", "refresh token invalid", null);
            }
            accessTokens.values().removeIf(s -> s == session);
            return ok(issueTokens(session));
        }
        JsonObject session = accessTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("access-token")));
        if (session == null) {
            return envelope("11005301", "access token invalid", null);
        }
        JsonObject in = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonObject car = cars.get(q.containsKey("vin") ? q.get("vin") : in.has("vin") ? in.get("vin").getAsString()
                : q.containsKey("deviceId") ? q.get("deviceId") : seg.length > 4 ? decode(seg[4]) : "");
        // checkPin/{vin}, modifyPin/{vin}/{pin} and verifycode/{mobile}/{code} are matched without their parameters
        String key = method + " " + (seg.length > 4 && path.startsWith("/msvoyahrcs/vehicle/") ? "/msvoyahrcs/vehicle/" + seg[3] : path);
        switch (key) {
            case "DELETE /auth/logout":
                accessTokens.values().removeIf(s -> s == session);
                refreshTokens.values().removeIf(s -> s == session);
                return ok(null);
            case "POST /base/user/cancel":
                accessTokens.clear();
                refreshTokens.clear();
                seed();
                return ok(true);
            case "GET /user/userProfile/getUserInfo":
                return ok(user);
            case "GET /user/setting/info":
                return ok(settings);
            case "PUT /user/setting/update":
                in.entrySet().forEach(e -> settings.add(e.getKey(), e.getValue()));
                return ok(true);
            case "PUT /base/user/update":
                return ok(updateUser(in));
            case "POST /file/upload/multi":
                return ok(upload(ex.getRequestHeaders().getFirst("Content-Type"), raw));
            case "GET /msvoyahrcs/notification/typeList":
                return ok(noticeTypes());
            case "GET /msvoyahrcs/notification/getByCode":
                return ok(notices(q));
            case "GET /question/type/list":
                return ok(questionTypes());
            case "GET /question/bytype/list":
                return ok(questions(q));
            case "GET /device/vehicle/bind/list":
                JsonArray list = new JsonArray();
                cars.values().forEach(c -> list.add(bindInfo(c)));
                return ok(list);
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/removeAppointmentAir":
                appointments.removeIf(a -> a.get("sid").getAsString().equals(q.get("sid")));
                return ok(null);
            case "GET /msvoyahrcs/vehicle/verifycode":
                String code = smsCodes.remove(decode(seg[4]));
                if (code == null || !code.equals(decode(seg[5]))) {
                    return envelope("11028601", "wrong verification code", null);
                }
                session.addProperty("verified", true);
                return ok(null);
            case "GET /device/vehicle/info":
                return car == null ? envelope("404", "no such vehicle", null) : ok(bindInfo(car));
        }
        if (car == null) {
            return envelope("404", "no such vehicle", null);
        }
        String vin = car.get("vin").getAsString();
        switch (key) {
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/carstatus":
                return ok(car.get("status"));
            case "POST /device/vehicle/icon/info":
                return ok(images(vin));
            case "PUT /account/accountBind/vehicle/default":
                cars.values().forEach(c -> c.addProperty("defaultShow", c == car ? 1 : 0));
                return ok(true);
            case "PUT /device/vehicle/carname":
                car.add("carName", in.get("carName"));
                return ok(true);
            case "GET /msvoyahrcs/vehicle/checkLock":
                if (car.get("pin").getAsString().isEmpty()) {
                    return envelope("11028603", "no security code set", null);
                }
                return ok(car.get("pinFails").getAsInt() < PIN_TRIES);
            case "GET /msvoyahrcs/vehicle/checkPin":
                // PIN_TRIES wrong codes in a row lock the code until it is set again
                boolean right = car.get("pin").getAsString().equals(md5(q.get("pin")));
                int fails = car.get("pinFails").getAsInt();
                if (fails < PIN_TRIES) {
                    fails = right ? 0 : fails + 1;
                    car.addProperty("pinFails", fails);
                }
                if (fails >= PIN_TRIES) {
                    return envelope("11028607", "security code locked", null);
                }
                return right ? ok(null) : envelope("11028606", "wrong security code", null);
            case "GET /msvoyahrcs/vehicle/modifyPin":
                if (!session.has("verified")) {
                    return envelope("11028602", "verify the SMS code first", null);
                }
                session.remove("verified");
                car.addProperty("pin", md5(decode(seg[5])));
                car.addProperty("pinFails", 0);
                return ok(null);
            case "POST /msvoyahrcs/api/dcvp/instruct/compound/findConfig":
                return ok(oneKeyConfig(car));
            case "POST /msvoyahrcs/api/dcvp/instruct/compound/saveConfig":
                in.entrySet().forEach(e -> car.getAsJsonObject("config").add(e.getKey(), e.getValue()));
                return ok(null);
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/ctrl":
                return ok(command(session, car, in.get("ctrlType").getAsString(), in.get("ctrlValue").getAsString()));
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/coldWarm":
                return ok(command(session, car, "1".equals(q.get("type")) ? "48" : "49", q.get("flag")));
            case "GET /msvoyahrcs/api/dcvp/ctrl/result":
                JsonObject result = commands.get(q.get("serialNumber"));
                return ok(result == null || !result.has("result") ? null : gson.toJson(result));
            case "GET /msvoyahrcs/api/dcvp/platform/hdeploy/checkAppointmentAir":
                return conflict(vin, Long.parseLong(q.get("appointmentTime")), 15, null)
                        ? envelope("12009054", "another appointment at this time", null) : ok(null);
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/addAppointmentAirV1":
                in.addProperty("sid", String.valueOf(++sids));
                in.addProperty("appointmentStatus", "1");
                in.addProperty("createdDt", System.currentTimeMillis());
                appointments.add(in);
                return ok(command(session, car, "appointment", "1"));
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/editAppointmentAir":
                JsonObject old = appointment(in);
                in.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
                old.addProperty("appointmentStatus", "1");
                return ok(command(session, car, "appointment", "1"));
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/cancelAppointmentAir":
                appointment(in).addProperty("appointmentStatus", "0");
                return ok(command(session, car, "appointment", "0"));
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/closeAir":
                appointment(in).addProperty("closedAt", System.currentTimeMillis() / 1000);
                return ok(command(session, car, "appointment", "0"));
            case "POST /msvoyahrcs/api/dcvp/platform/hdeploy/deleteAppointmentAir":
                appointments.remove(appointment(in));
                return ok(command(session, car, "appointment", "0"));
            case "POST /msvoyahrcs/api/dcvp/airAppointment/search":
                return ok(appointmentPage(vin, false));
            case "POST /msvoyahrcs/api/dcvp/airAppointment/result/search":
                return ok(appointmentPage(vin, true));
            case "POST /msvoyahrcs/ctrl/push":
                publish(session, in);
                return ok(null);
            default:
                return envelope("404", "no such endpoint: " + method + " " + path, null);
        }
    }

    private static JsonObject login(Map<String, String> form) {
        String loginId = form.get("loginId");
        boolean byCode = "3".equals(form.get("loginType"));
        String expected = byCode ? smsCodes.get(loginId) : PASSWORD;
        if (!PHONE.equals(loginId) || expected == null || !expected.equals(form.get("password"))) {
            return envelope("11005001", byCode ? "wrong verification code" : "wrong user or password", null);
        }
        if (byCode) {
            smsCodes.remove(loginId);
        }
        JsonObject session = new JsonObject();
        session.addProperty("loginId", loginId);
        session.addProperty("countryCode", form.getOrDefault("countryCode", COUNTRY_CODE));
        JsonObject data = issueTokens(session);
        data.addProperty("loginId", COUNTRY_CODE + PHONE);
        data.addProperty("loginType", form.get("loginType"));
        JsonObject info = new JsonObject();
        JsonObject profile = user.getAsJsonObject("userProfile");
        info.add("mobilePhone", profile.get("mobilePhone"));
        info.add("userName", profile.get("userName"));
        info.addProperty("nickName", attribute("nickname"));
        info.addProperty("avatar", attribute("avatar"));
        info.addProperty("uid", UID);
        data.add("userInfo", info);
        return envelope("0", "ok", data);
    }

    private static JsonObject issueTokens(JsonObject session) {
        JsonObject tokens = new JsonObject();
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, session);
        refreshTokens.put(refresh, session);
        tokens.addProperty("access-token", access);
        tokens.addProperty("refresh-token", refresh);
        tokens.addProperty("uid", UID);
        return tokens;
    }

    private static String attribute(String code) {
        for (JsonElement e : user.getAsJsonArray("userAtribute")) {
            if (code.equals(e.getAsJsonObject().get("attributeCode").getAsString())) {
                return e.getAsJsonObject().get("attributeValue").getAsString();
            }
        }
        return "";
    }

    private static boolean updateUser(JsonObject in) {
        JsonObject profile = user.getAsJsonObject("userProfile");
        for (JsonElement e : user.getAsJsonArray("userAtribute")) {
            JsonObject a = e.getAsJsonObject();
            String key = "nickname".equals(a.get("attributeCode").getAsString()) ? "nickName" : "avatar";
            if (in.has(key)) {
                // the path of an uploaded avatar is answered as the URL it is served under, the
                // file host's URL + path that the app composes after an upload
                a.addProperty("attributeValue", (key.equals("avatar") ? baseUrl + "files/" : "") + in.get(key).getAsString());
            }
        }
        if (in.has("gender")) {
            profile.add("sexuality", in.get("gender"));
        }
        if (in.has("birthDate")) {
            profile.add("birthday", in.get("birthDate"));
        }
        return true;
    }

    /** Keeps each part named "files" and answers the paths it is served under ("/files/..."). */
    private static JsonArray upload(String contentType, byte[] raw) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        JsonArray paths = new JsonArray();
        for (String part : all.split(Pattern.quote(boundary))) {
            Matcher m = Pattern.compile("name=\"?files\"?; filename=\"?([^\"\\r\\n]*)\"?").matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (m.find() && start >= 0) {
                String name = "avatars/" + (++serials) + "-" + m.group(1);
                files.put(name, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                paths.add(name);
            }
        }
        return paths;
    }

    private static JsonArray noticeTypes() {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (int i = 0; i < NOTICES.length; i++) {
            String[] n = NOTICES[i];
            JsonObject t = types.computeIfAbsent(n[0], k -> new JsonObject());
            t.addProperty("notificationCenterTitleCode", Integer.parseInt(n[0]));
            t.addProperty("notificationCenterTitle", n[1]);
            t.addProperty("notificationTypeTitle", n[1]);
            t.addProperty("notificationCenterTips", n[2]);
            t.addProperty("notificationCenterIcons", n[0]);
            t.addProperty("notificationCenterNewMsgTime", Long.parseLong(n[4]));
            int unread = t.has("notificationCenterNums") ? t.get("notificationCenterNums").getAsInt() : 0;
            t.addProperty("notificationCenterNums", unread + (noticesRead.containsKey(String.valueOf(i)) ? 0 : 1));
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        return list;
    }

    /** One page of a type's messages; listing them marks them read. */
    private static JsonObject notices(Map<String, String> q) {
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int index = Integer.parseInt(q.getOrDefault("pageIndex", "1"));
        JsonArray rows = new JsonArray();
        int total = 0;
        for (int i = NOTICES.length - 1; i >= 0; i--) {
            String[] n = NOTICES[i];
            if (n[0].equals(q.get("typeCode")) && total++ / size == index - 1) {
                JsonObject row = new JsonObject();
                row.addProperty("msgTitle", n[2]);
                row.addProperty("msgDetails", n[3]);
                row.addProperty("msgIsRead", noticesRead.put(String.valueOf(i), true) != null);
                row.addProperty("msgDate", Long.parseLong(n[4]));
                rows.add(row);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", total);
        page.add("rows", rows);
        page.add("pagination", gson.toJsonTree(Map.of("current", index, "total", total, "pageSize", size)));
        return page;
    }

    private static JsonArray questionTypes() {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (String[] question : QUESTIONS) {
            types.put(question[0], gson.toJsonTree(Map.of("questionTypeCode", question[0], "questionTypeName", question[1])).getAsJsonObject());
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        return list;
    }

    private static JsonObject questions(Map<String, String> q) {
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int index = Integer.parseInt(q.getOrDefault("pageIndex", "1"));
        JsonArray list = new JsonArray();
        int total = 0;
        for (String[] question : QUESTIONS) {
            if (question[0].equals(q.get("questionTypeCode")) && total++ / size == index - 1) {
                list.add(gson.toJsonTree(Map.of("questionTitle", question[2], "questionDetails", question[3],
                        "tag", question[1], "tagContentColor", "#FFFFFF", "backgroundColor", "#3366FF")));
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageIndex", index);
        page.addProperty("pageSize", size);
        page.addProperty("pages", (total + size - 1) / size);
        return page;
    }

    private static JsonObject bindInfo(JsonObject car) {
        JsonObject base = new JsonObject();
        for (String key : new String[]{"vin", "carName", "pin", "doptCode"}) {
            base.add(key, car.get(key));
        }
        base.addProperty("allCarIcon", baseUrl + "files/car/" + car.get("vin").getAsString() + "/allCar.png");
        base.addProperty("allCarIconSide", baseUrl + "files/car/" + car.get("vin").getAsString() + "/allCarSide.png");
        JsonObject info = new JsonObject();
        info.add("vehicleBaseInfo", base);
        info.add("vehicleAccountBindInfo", gson.toJsonTree(Map.of("defaultShow", car.get("defaultShow"))));
        return info;
    }

    private static JsonObject images(String vin) {
        JsonObject images = new JsonObject();
        images.addProperty("sid", 1);
        images.addProperty("typeColorCode", "white");
        for (String key : ("allCar carLock carUnLock trunkOpen trunkClose carWindowOpen carWindowClose oneKeyWarmOpen oneKeyWarmClose "
                + "oneKeyWarmInvalid oneKeyCoolOpen oneKeyCoolClose oneKeyCoolInvalid skylightOpen skylightClose mainSeatHeatingOpen "
                + "mainSeatHeatingClose mainSeatHeatingInvalid secondSeatHeatingOpen secondSeatHeatingClose secondSeatHeatingInvalid "
                + "oneKeyFindCarOpen oneKeyFindCarClose allCarTrunkOpen allCarTrunkClose allCarWindowOpen allCarWindowBreathable "
                + "allCarWindowClose").split(" ")) {
            images.addProperty(key, baseUrl + "files/car/" + vin + "/" + key + ".png");
        }
        return images;
    }

    private static JsonObject oneKeyConfig(JsonObject car) {
        JsonObject saved = car.getAsJsonObject("config");
        JsonObject remote = new JsonObject();
        JsonObject seats = new JsonObject();
        saved.entrySet().forEach(e -> remote.addProperty(e.getKey(), e.getValue().getAsInt()));
        for (String key : new String[]{"warmMainChair", "warmViceChair", "coolMainChair", "coolViceChair"}) {
            seats.add(key, remote.get(key));
        }
        JsonObject config = new JsonObject();
        config.add("vin", car.get("vin"));
        config.addProperty("seatHeatFlag", 1);
        config.add("remoteInstrcutConfigVo", remote);
        config.add("coolWarmConfigVo", seats);
        return config;
    }

    /**
     * Answers a command with a serial number; one second later the car has done it: its status
     * changes, and the result is kept for the poll endpoint and published on MQTT.
     */
    private static JsonObject command(JsonObject session, JsonObject car, String ctrlType, String ctrlValue) {
        JsonObject resp = new JsonObject();
        resp.addProperty("serialNumber", "SN" + (++serials));
        resp.add("vin", car.get("vin"));
        resp.addProperty("ctrlType", ctrlType);
        commands.put(resp.get("serialNumber").getAsString(), resp);
        JsonObject reply = resp.deepCopy();
        timer.schedule(() -> {
            synchronized (BackendStandIn.class) {
                JsonObject status = car.getAsJsonObject("status");
                String windows = "2".equals(ctrlValue) ? "1" : "1".equals(ctrlValue) ? "100" : "0";
                switch (ctrlType) {
                    case "8":
                        for (String w : new String[]{"FL", "FR", "RL", "RR"}) {
                            status.addProperty("BCM_" + w + "WindowHorizontalSts", windows);
                        }
                        break;
                    case "10":
                        status.addProperty("bcm_doorFLLockSts", "0".equals(ctrlValue) ? "1" : "0");
                        break;
                    case "11":
                        status.addProperty("pot_tailgateOpenSts", "0".equals(ctrlValue) ? "1" : "0");
                        break;
                    case "48":
                        status.addProperty("AC_OneTouchCoolSts", ctrlValue);
                        break;
                    case "49":
                        status.addProperty("AC_OneTouchHeatSts", ctrlValue);
                        break;
                }
                resp.addProperty("result", "0");
                resp.addProperty("resultMsg", "Done");
                publish(session, resp);
            }
        }, 1, TimeUnit.SECONDS);
        return reply;
    }

    private static void publish(JsonObject session, JsonObject result) {
        publish(session.get("countryCode").getAsString() + session.get("loginId").getAsString(), result);
    }

    /** Pushes a remote-control result on MQTT to the user (country code and login id), as the backend does. */
    public static void publish(String user, JsonObject result) {
        JsonObject message = new JsonObject();
        message.addProperty("pushBody", gson.toJson(result));
        JsonObject payload = new JsonObject();
        payload.add("message", message);
        String topic = user + "/MOBILE/TSP";
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(gson.toJson(payload), StandardCharsets.UTF_8)).build(), "backend");
    }

    private static JsonObject appointment(JsonObject in) {
        for (JsonObject a : appointments) {
            if (a.get("sid").getAsString().equals(in.get("sid").getAsString())) {
                return a;
            }
        }
        throw new IllegalArgumentException("no appointment " + in.get("sid"));
    }

    /** Whether an enabled appointment of the car runs within runTime minutes of time (s). */
    private static boolean conflict(String vin, long time, long runTime, String sid) {
        for (JsonObject a : appointments) {
            long start = a.get("appointmentTime").getAsLong();
            long end = start + 60 * a.get("runTime").getAsLong();
            if (a.get("vin").getAsString().equals(vin) && "1".equals(a.get("appointmentStatus").getAsString())
                    && !a.get("sid").getAsString().equals(sid) && time < end && start < time + 60 * runTime) {
                return true;
            }
        }
        return false;
    }

    /**
     * The car's appointments (finished=false) or its executed ones (finished=true). An enabled
     * appointment runs from its time for runTime minutes (executedStatus 1), then is done (2).
     */
    private static JsonObject appointmentPage(String vin, boolean finished) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonObject a : appointments) {
            long start = a.get("appointmentTime").getAsLong();
            long end = a.has("closedAt") ? a.get("closedAt").getAsLong() : start + 60 * a.get("runTime").getAsLong();
            boolean on = "1".equals(a.get("appointmentStatus").getAsString());
            String executed = !on || now < start ? "0" : now < end ? "1" : "2";
            if (a.get("vin").getAsString().equals(vin) && finished == executed.equals("2")) {
                JsonObject row = new JsonObject();
                row.addProperty("sid", a.get("sid").getAsLong());
                row.addProperty("vin", vin);
                row.add("appointmentStatus", a.get("appointmentStatus"));
                row.addProperty("executedStatus", executed);
                row.addProperty("chargeBeginTime", start * 1000);
                row.add("runTime", a.get("runTime"));
                row.add("createdDt", a.get("createdDt"));
                list.add(row);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static JsonObject geocode(String latlng) {
        // A missing latlng throws here and ends in the 500 envelope, where Google's Geocoding API
        // answers with status INVALID_REQUEST.
        String[] p = latlng.split(",");
        // Always exactly one result: the nearest of the fixed PLACES, however far away the point
        // is, with status OK. Google's reverse geocoding can return several results and answers
        // ZERO_RESULTS when it finds no address for the point.
        String[] place = nearest(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
        JsonArray components = new JsonArray();
        for (int i = 1; i <= 4; i++) {
            // Components carry only long_name and short_name. Google also gives each address
            // component a types array, and each result also carries geometry, place_id and types,
            // none of which appear here.
            components.add(gson.toJsonTree(Map.of("long_name", place[i], "short_name", place[i])));
        }
        JsonObject address = new JsonObject();
        address.addProperty("formatted_address", place[1] + ", " + place[2] + ", " + place[4]);
        address.add("address_components", components);
        JsonArray results = new JsonArray();
        results.add(address);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "OK");
        reply.add("results", results);
        return reply;
    }

    private static String[] nearest(double lat, double lng) {
        String[] best = PLACES[0];
        for (String[] place : PLACES) {
            if (distance(lat, lng, place) < distance(lat, lng, best)) {
                best = place;
            }
        }
        return best;
    }

    /** Metres between a point and a place. */
    private static double distance(double lat, double lng, String[] place) {
        double dLat = Math.toRadians(Double.parseDouble(place[5]) - lat);
        double dLng = Math.toRadians(Double.parseDouble(place[6]) - lng) * Math.cos(Math.toRadians(lat));
        return 6371000 * Math.sqrt(dLat * dLat + dLng * dLng);
    }

    private static JsonObject nearby(Map<String, String> q) {
        String[] p = q.get("location").split(",");
        JsonArray results = new JsonArray();
        for (String[] place : PLACES) {
            // Matching is a case-insensitive substring test on the place's name, plus a flat-earth
            // distance within radius metres. A missing radius makes parseDouble throw, which gives
            // the 500 envelope. Google's Nearby Search accepts rankby=distance in place of radius.
            if (place[0].toLowerCase().contains(q.getOrDefault("name", "").toLowerCase())
                    && distance(Double.parseDouble(p[0]), Double.parseDouble(p[1]), place) <= Double.parseDouble(q.get("radius"))) {
                // Each result has only name, vicinity and geometry.location. Google's Nearby
                // Search results also carry place_id and types, among other fields.
                JsonObject result = new JsonObject();
                result.addProperty("name", place[0]);
                result.addProperty("vicinity", place[1] + ", " + place[2]);
                JsonObject location = new JsonObject();
                location.addProperty("lat", Double.parseDouble(place[5]));
                location.addProperty("lng", Double.parseDouble(place[6]));
                result.add("geometry", gson.toJsonTree(Map.of("location", location)));
                results.add(result);
            }
        }
        // Every match comes back in one reply with no next_page_token, whereas Google's Nearby
        // Search pages larger result sets through that token.
        JsonObject reply = new JsonObject();
        reply.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        reply.add("results", results);
        reply.add("html_attributions", new JsonArray());
        return reply;
    }

    private static JsonObject ok(Object data) {
        return envelope("0", "ok", data);
    }

    private static JsonObject envelope(String code, String message, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", code);
        reply.addProperty("statusMessage", message);
        reply.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return reply;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Lower-case hex MD5, the form the app keeps a vehicle's security code in. */
    static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** A 1x1 image, served for car pictures no one uploaded. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
}
