// Stand-in for the app's server, which can't be had: a small in-memory replacement (HTTP on a free local port, MQTT through a local mosquitto).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.Headers;
import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * The stand-in server: routes each request by the last segment of its path (the ApiService method
 * name), checks the signing fields that HttpManager adds to every form and multipart POST, runs the
 * endpoint against the in-memory {@link Store} and answers with the flat {status, message, ...}
 * envelope. Results that the app waits for on MQTT go to the user's topic through {@link Broker}.
 */
public final class Backend {

    /** Business status the stand-in answers when timestamp/timeSign are missing or don't match. */
    public static final int STATUS_BAD_SIGN = 403;

    private static Backend instance;

    private final HttpServer server;
    private final Broker broker;
    private final Store store;
    private final Endpoints endpoints;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private Backend(String mqttUrl) throws IOException {
        broker = new Broker(mqttUrl);
        store = new Store(broker);
        endpoints = new Endpoints(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /**
     * Starts the stand-in once (and a broker when none is given or running) and points the app at
     * it through the system properties garvorix.api.url and garvorix.mqtt.url.
     */
    public static synchronized Backend start() throws IOException {
        if (instance == null) {
            instance = new Backend(Broker.ensureBroker());
        }
        System.setProperty("garvorix.api.url", instance.url());
        System.setProperty("garvorix.mqtt.url", instance.mqttUrl());
        return instance;
    }

    public static synchronized Backend get() {
        return instance;
    }

    /** Base URL of the HTTP side, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String mqttUrl() {
        return broker.url();
    }

    public Store store() {
        return store;
    }

    /** The user's credits: the wallet balance and the gift credits left, in hundredths. */
    public int credits(String phone) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            return u.balance + store.giftLeft(u);
        }
    }

    /** What the user's payments of one kind took (0 top-ups, 1 ride passes, 2 fines), in hundredths, oldest first. */
    public List<Integer> paid(String phone, int reType) {
        List<Integer> l = new ArrayList<>();
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            for (Store.Recharge re : store.recharges.values()) if (re.userId == u.userId && re.reType == reType && re.status == 1) l.add(re.amount);
        }
        return l;
    }

    /** The user's trip orders still unpaid. */
    public int unpaidOrders(String phone) {
        synchronized (store) {
            return store.unpaid(store.usersByPhone.get(phone)).size();
        }
    }

    /** What the support side received of one kind ("issue", "log", "drunk", "suggest"...), oldest first. */
    public List<Map<String, Object>> received(String kind) {
        List<Map<String, Object>> l = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> r : store.reports) if (kind.equals(r.get("kind"))) l.add(new LinkedHashMap<>(r));
        }
        return l;
    }

    /** The SMS code the stand-in sent last to this phone number (what the user would read on the phone). */
    public String smsCodeFor(String phone) {
        return store.smsCodeFor(phone);
    }

    /** The email code the stand-in sent last to this user's address (what the user would read in the mail). */
    public String emailCodeFor(String phone) {
        return store.emailCodeFor(phone);
    }

    /** Whether the stand-in holds a user with this phone number (a deleted account is gone). */
    public boolean hasUser(String phone) {
        synchronized (store) {
            return store.usersByPhone.containsKey(phone);
        }
    }

    /** The issuer of this card number asks the shopper to authenticate (3-D Secure) before the card is added. */
    public void securedCard(String number) {
        synchronized (store) {
            store.securedCards.add(number);
        }
    }

    /** A ride of this many minutes the user has just ended (charged like any ride: an unpaid order when nothing pays it). */
    public int endedTrip(String phone, int minutes) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) throw new IllegalArgumentException("No user " + phone);
            return endpoints.endedTrip(u, minutes).useId;
        }
    }

    /** A parking fine for the user's last trip, as a city would issue it (it reaches the app as a notice). */
    public int issueFine(String phone, int amount) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) throw new IllegalArgumentException("No user " + phone);
            Store.Trip last = null;
            for (Store.Trip t : store.trips.values()) if (t.userId == u.userId) last = t;
            return endpoints.issueFine(u, last, amount).fineId;
        }
    }

    /** What was sent to appeal the fine (the appeal, then the name, birth date and address given); empty while it is not appealed. */
    public String appeal(int fineId) {
        synchronized (store) {
            Store.Fine f = store.fines.get(fineId);
            return f == null ? "" : f.appealInfo;
        }
    }

    /** The city replies on the fine (e.g. on its appeal): the fine's detail lists the reply with the fine's status. */
    public void replyOnFine(int fineId, String reply) {
        synchronized (store) {
            Store.Fine f = store.fines.get(fineId);
            f.messages.add(Map.of("parkStatus", f.status, "meId", store.id(), "reInfo", reply, "addTime", Store.time(store.now()),
                    "timeZoneOffset", Store.TZ));
        }
    }

    /** Releases this version as the lowest one the server lets in (a forced update); null lets every version in. */
    public void requireVersion(String version) {
        synchronized (store) {
            store.requiredVersion = version == null ? "" : version;
        }
    }

    /** Puts up the city's welcome video (the start page's video), served as files/name; null takes it down. Gives its URL. */
    public String welcomeVideo(String name, byte[] video) {
        synchronized (store) {
            store.welcomeVideo = name == null ? "" : name;
            if (name != null) store.files.put(name, video);
        }
        return url() + "files/" + name;
    }

    /** Switches the city's reaction test before a ride on (the city centre becomes a reaction zone) or off. */
    public void reactionTest(boolean on) {
        synchronized (store) {
            store.city.drunkCheck = on;
            store.city.zones.removeIf(z -> z.type == 12);
            if (on) store.city.zones.add(store.reactionZone());
        }
    }

    /** The city marks this scooter as badly parked: the rider who moves it (photos before and after) earns these credits (hundredths). */
    public void badlyParked(String qrCode, int credits) {
        synchronized (store) {
            store.scooters.get(qrCode).relocationCredits = credits;
        }
    }

    /** The scooter is reported lost: the next rider who scans it is asked for a photo of where it stands. */
    public void lostScooter(String qrCode) {
        synchronized (store) {
            store.scooters.get(qrCode).lost = true;
        }
    }

    /** The scooter's helmet lock closes on its helmet, as the scooter reports it: the rider of its trip is told (HELLOCKOK). */
    public void helmetLocked(String qrCode) {
        synchronized (store) {
            for (Store.Trip t : store.trips.values()) {
                if (!t.qrCode.equals(qrCode) || t.status == 3) continue;
                t.helmet = 0;
                for (Store.User u : store.usersByPhone.values()) {
                    if (u.userId == t.userId) store.publish(u, "", "HELLOCKOK", "", String.valueOf(t.useId), "", "", "");
                }
            }
        }
    }

    /** Moves a scooter, as its own GPS would report (e.g. the end of a ride somewhere else). */
    public void moveScooter(String qrCode, double lat, double lng) {
        synchronized (store) {
            Store.Scooter sc = store.scooters.get(qrCode);
            sc.lat = lat;
            sc.lng = lng;
        }
    }

    /** The city gives the parking zone room for this many scooters (its allowNum). */
    public void zoneRoom(int fenId, int allowNum) {
        synchronized (store) {
            for (Store.Zone z : store.city.zones) if (z.fenId == fenId) z.allowNum = allowNum;
        }
    }

    /** A carousel item of the city, shown while a trip starts: its title key and the line under it. Gives its caId. */
    public int addCarousel(String contentInfo, String expressionInfo) {
        synchronized (store) {
            int caId = store.id();
            store.carousels.add(Map.of("caId", caId, "carouselType", 0, "picUrl", "", "contentInfo", contentInfo,
                    "expressionInfo", expressionInfo));
            return caId;
        }
    }

    /** The rider's age as the city verified it earlier (a check that passed), so the ride checks let the rider scan. */
    public void verifyAge(String phone) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) throw new IllegalArgumentException("No user " + phone);
            u.checkAge = 1;
        }
    }

    /** The city asks the rider to choose beginner mode before a ride (the user info's forceBeginnerMode 1). */
    public void askBeginnerMode(String phone) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) throw new IllegalArgumentException("No user " + phone);
            u.forceBeginnerMode = 1;
        }
    }

    /** The rider's beginner mode as the server holds it (1 on, 0 off). */
    public int beginnerMode(String phone) {
        synchronized (store) {
            return store.usersByPhone.get(phone).beginnerMode;
        }
    }

    /** The rider's trip score as the server rated the rider's trips (percents): the score answer carries it from now on. */
    public void tripScore(String phone, float total, float parking, float environment, float driving) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) throw new IllegalArgumentException("No user " + phone);
            u.tripScore = Map.of("userScore", total, "userParkingScore", parking,
                    "userEnvironmentScore", environment, "userDrivingScore", driving);
        }
    }

    public void stop() {
        server.stop(0);
        broker.close();
    }

    public static void main(String[] args) throws Exception {
        Backend b = start();
        System.out.println("backend url: " + b.url());
        System.out.println("mqtt url: " + b.mqttUrl());
        System.out.println("SMS codes are printed here as they are sent.");
        b.store.printSmsCodes = true;
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Req req = parse(ex);
            checkSign(req);
            if (req.path.startsWith("/files/")) {
                synchronized (store) {
                    answer = endpoints.file(req.name);
                }
                if (answer == null) throw new Fail(404, "No such file");
                send(ex, (Raw) answer);
                return;
            }
            Endpoints.Handler h = endpoints.find(req.name);
            if (h == null) {
                throw new Fail(404, "No such endpoint: " + req.path);
            }
            synchronized (store) {
                answer = h.handle(req);
            }
        } catch (Fail f) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", f.status);
            m.put("message", f.getMessage());
            if (f instanceof Endpoints.FailWith) m.putAll(((Endpoints.FailWith) f).fields);
            answer = m;
        } catch (Exception e) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", 500);
            m.put("message", String.valueOf(e));
            answer = m;
        }
        if (answer instanceof Raw) {
            send(ex, (Raw) answer);
            return;
        }
        byte[] bytes;
        String type;
        {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", 200);
            body.put("message", "success");
            // A failure's map carries its own status and message, which replace these.
            if (answer instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) answer).entrySet()) {
                    body.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
            bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(200, raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        for (Map.Entry<String, java.util.List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) req.headers.put(e.getKey().toLowerCase(java.util.Locale.ROOT), e.getValue().get(0));
        }
        String trimmed = req.path.replaceAll("/+$", "");
        req.name = trimmed.substring(trimmed.lastIndexOf('/') + 1);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.params);
        }
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        req.contentType = ctype == null ? "" : ctype;
        if (body.length == 0) {
            return req;
        }
        if (req.contentType.startsWith("application/x-www-form-urlencoded")) {
            req.form = true;
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (req.contentType.startsWith("multipart/")) {
            req.form = true;
            parseMultipart(body, req.contentType, req);
        } else if (req.contentType.contains("json")) {
            JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (el.isJsonObject()) {
                req.json = el.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        req.params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
        return req;
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String ctype, Req req) throws IOException {
        String boundary = null;
        for (String p : ctype.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Headers h = part.headers();
                String disp = h.get("Content-Disposition");
                String name = attr(disp, "name");
                String filename = attr(disp, "filename");
                byte[] data = part.body().readByteArray();
                if (name == null) continue;
                if (filename != null) {
                    req.files.put(name, new Upload(filename, h.get("Content-Type"), data));
                } else {
                    req.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static String attr(String disposition, String key) {
        if (disposition == null) return null;
        for (String p : disposition.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * HttpManager signs every form and multipart POST with timestamp and
     * timeSign = encryptMf(encryptBy(appTimeGoodDesc with "[]" replaced by the timestamp)).
     */
    private static void checkSign(Req req) throws Fail {
        if (!"POST".equals(req.method) || !req.form) return;
        String timestamp = req.params.get("timestamp");
        String timeSign = req.params.get("timeSign");
        if (timestamp == null || timeSign == null) {
            throw new Fail(STATUS_BAD_SIGN, "Missing timestamp or timeSign");
        }
        String desc = (String) Crypto.read("appTimeGoodDesc");
        String expected = (String) Crypto.call("encryptMf", Crypto.call("encryptBy", desc.replace("[]", timestamp)));
        if (!timeSign.equals(expected)) {
            throw new Fail(STATUS_BAD_SIGN, "timeSign does not match");
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** One parsed request: form, multipart text parts, query and top-level JSON fields all land in params. */
    public static final class Req {
        public String method = "GET";
        public String path = "";
        public String name = "";
        public String contentType = "";
        public boolean form;
        public JsonObject json;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        /** Request headers, names in lower case. */
        public final Map<String, String> headers = new LinkedHashMap<>();

        /** The first present value among the given parameter names, or "" when none is sent. */
        public String str(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null) return v;
            }
            return "";
        }

        public boolean has(String... names) {
            for (String n : names) if (params.containsKey(n)) return true;
            return false;
        }

        public int integer(int def, String... names) {
            String v = str(names).trim();
            if (v.isEmpty()) return def;
            try {
                return (int) Math.round(Double.parseDouble(v));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The first file part sent under one of the names, else any file part, else null. */
        public Upload file(String... names) {
            for (String n : names) {
                Upload u = files.get(n);
                if (u != null) return u;
            }
            return files.isEmpty() ? null : files.values().iterator().next();
        }
    }

    public static final class Upload {
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Upload(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.data = data;
        }
    }

    /** A non-JSON answer (a captcha image, a stored file). */
    public static final class Raw {
        final byte[] bytes;
        final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** A business error: the envelope's status and message. */
    public static class Fail extends Exception {
        public final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Calls the app's own com.garvorix.utils.EncryptUtils, whatever form (object or static) its members take. */
    static final class Crypto {
        private static Class<?> cls() {
            try {
                return Class.forName("com.garvorix.utils.EncryptUtils", true, Backend.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("EncryptUtils is not in the build", e);
            }
        }

        private static Object target(Class<?> c) {
            try {
                Field f = c.getField("INSTANCE");
                return f.get(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        static Object call(String name, Object... args) {
            Class<?> c = cls();
            for (Method m : c.getMethods()) {
                if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
                Class<?>[] types = m.getParameterTypes();
                boolean ok = true;
                for (int i = 0; i < types.length; i++) {
                    if (args[i] != null && !box(types[i]).isInstance(args[i])) ok = false;
                }
                if (!ok) continue;
                try {
                    return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target(c), args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("EncryptUtils." + name + " failed", e.getCause() == null ? e : e.getCause());
                }
            }
            throw new IllegalStateException("EncryptUtils has no " + name + "/" + args.length);
        }

        static Object read(String property) {
            Class<?> c = cls();
            String getter = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
            try {
                Method m = c.getMethod(getter);
                return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target(c));
            } catch (NoSuchMethodException e) {
                try {
                    Field f = c.getField(property);
                    return f.get(Modifier.isStatic(f.getModifiers()) ? null : target(c));
                } catch (ReflectiveOperationException e2) {
                    throw new IllegalStateException("EncryptUtils has no " + property, e2);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("EncryptUtils." + getter + " failed", e);
            }
        }

        private static Class<?> box(Class<?> t) {
            if (!t.isPrimitive()) return t;
            if (t == int.class) return Integer.class;
            if (t == long.class) return Long.class;
            if (t == boolean.class) return Boolean.class;
            return Object.class;
        }
    }
}
