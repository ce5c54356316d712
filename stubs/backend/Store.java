// Stand-in for the app's server (its data): the in-memory state that the stand-in's requests read and change.
package backend;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Everything the stand-in knows: users (by phone number), the SMS codes it sent, one city with its
 * config, fee rule, fences and parking zones, the scooters, trips and their orders, wallets,
 * recharges, vouchers, ride passes, payment cards, fines, notices, reports, uploaded files, school
 * courses and age checks. Amounts are in minor units (øre), as the app divides them by 100.
 */
public final class Store {

    static final String TZ = "GMT+00:00";
    static final int CITY_ID = 1;
    static final int CO_ID = 1;
    static final String CURRENCY = "NOK";

    final Broker broker;
    final SecureRandom random = new SecureRandom();
    final Gson gson = new Gson();
    boolean printSmsCodes;

    /** The lowest app version let in (a forced update to it), "" for none; the file name of the city's welcome video, "" for none. */
    String requiredVersion = "";
    String welcomeVideo = "";

    /** Clock in ms; tests of time-based rules can move it. */
    long offsetMs;

    int nextId = 1000;

    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final City city = new City();
    final Map<String, Scooter> scooters = new LinkedHashMap<>();
    final Map<Integer, Trip> trips = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Recharge> recharges = new LinkedHashMap<>();
    final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    final Map<Integer, Fine> fines = new LinkedHashMap<>();
    final Map<Integer, Notice> notices = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    /** The city's ads and pop-ups (getPopupMessage); tests add theirs. */
    public final List<Map<String, Object>> ads = new ArrayList<>();
    /** The city's carousel items (getCarousel), shown while a trip starts; tests add theirs. */
    public final List<Map<String, Object>> carousels = new ArrayList<>();
    final Map<Integer, AgeCheck> ageChecks = new LinkedHashMap<>();
    final Map<String, VippsOrder> vippsOrders = new LinkedHashMap<>();
    /** Card numbers whose issuer asks the shopper to authenticate (3-D Secure), and the cards waiting for it by reference. */
    final Set<String> securedCards = new HashSet<>();
    final Map<String, Authentication> authentications = new HashMap<>();
    final Map<Integer, Integer> groups = new HashMap<>();
    /** Roadmap: planned functions {funId, name, info, progress %}, and each user's votes (funId -> voteId, +status). */
    final List<Object[]> functions = new ArrayList<>();
    final Map<Integer, Map<Integer, int[]>> votes = new HashMap<>();

    Store(Broker broker) {
        this.broker = broker;
        seed();
    }

    // ---- entities ---------------------------------------------------------------------------

    static final class User {
        int userId;
        String phone = "";
        String name = "";
        String email = "";
        boolean emailVerified;
        String emailCode = "";
        String token = "";
        String topic = "";
        long registeredAt;
        int balance;
        int giftCredits;
        long giftEnd;
        final List<Card> cards = new ArrayList<>();
        final List<Agreement> agreements = new ArrayList<>();
        final List<Pass> passes = new ArrayList<>();
        int reMessage = 1;
        int rePush = 1;
        int optIn;
        int checkAge;
        int points;
        final Map<Integer, Integer> coursesDone = new LinkedHashMap<>();
        int quizDone;
        /** 1: the rider takes the reaction test before a ride where the city asks for it (a passed test's report clears it). */
        int drunkCheck = 1;
        int rateApp;
        int userLevel = 1;
        /** When the rider's level was unlocked (0: still locked). */
        long loyaltyUnlockedAt;
        int payFailNum;
        String lastFailReason = "";
        long lastPayTime;
        final Map<String, String> settings = new LinkedHashMap<>();
        int beginnerMode;
        /** The user info's forceBeginnerMode: 1 the rider is asked to choose beginner mode before a ride, 2 it is switched on, 0 not asked. */
        int forceBeginnerMode;
        /** The rider's trip score (the score answer's userScore); null while the rider has none. */
        Map<String, Object> tripScore;
    }

    static final class Sms {
        String code = "";
        long sentAt;
        int requests;
        long windowStart;
    }

    static final class Card {
        int bankId;
        String number = "";
        int expMonth;
        int expYear;
        int isDefault;
        int status = 1;
        long addedAt;

        String masked() {
            if (number.startsWith("google")) return number;
            return "**** " + number.substring(number.length() - 4);
        }
    }

    static final class Authentication {
        User user;
        Card card;
        String returnUrl = "";
    }

    static final class Agreement {
        String id = "";
        int status = 1;
        int isDefault;
        long addedAt;
    }

    static final class Pass {
        int uCardId;
        int cardId;
        long start;
        long end;
        /** The pass's free minutes, and those its rides used so far. */
        int minutes;
        int usedMinutes;
        int autoBuy;
        /** The id of the pass's auto-buy (aid) while autoBuy is 1; the app removes it by this id. */
        int autoBuyAid;
        int price;
        String name = "";
    }

    static final class City {
        int cityId = CITY_ID;
        String name = "Oslo";
        double lat = 59.9139;
        double lng = 10.7522;
        int openFee = 1000;
        int ruleFee = 300;
        int lowBattery = 15;
        int lowAge = 18;
        boolean parkingZonesOnly = true;
        /** Whether the city asks for the reaction test before a ride (in its reaction zones). */
        boolean drunkCheck;
        /** The operating area: a polygon of lat,lng points. */
        final List<double[]> area = new ArrayList<>();
        final List<Zone> zones = new ArrayList<>();
        final List<PassType> passTypes = new ArrayList<>();
        final List<int[]> rechargeOffers = new ArrayList<>();
        final List<Course> courses = new ArrayList<>();
    }

    static final class Zone {
        int fenId;
        int type;
        String name = "";
        String sanityId = "";
        int allowNum;
        final List<double[]> points = new ArrayList<>();
    }

    static final class PassType {
        int cardId;
        String name = "";
        int days;
        int price;
        int freeMinutes;
        int cardType;
        /** A sale price below price (0: none), with its title and text keys (the city's sale card). */
        int salePrice;
        String saleTitle = "";
        String saleText = "";
    }

    static final class Course {
        int quId;
        String name = "";
        int points;
        int version = 1;
        /** 0 a school course with a quiz, 1 the city's own course (read, then its points). */
        int quType = 1;
        final List<String[]> questions = new ArrayList<>();
    }

    static final class Scooter {
        String qrCode = "";
        String imei = "";
        String mac = "";
        double lat;
        double lng;
        int battery;
        boolean locked = true;
        boolean online = true;
        int usedBy;
        int useId;
        int distance;
        /** A helmet in a BLE lock on the scooter (its HELMET peripheral answers at the scooter's mac). */
        boolean newHelmet;
        /** Badly parked: what the city pays the rider who moves it (hundredths), 0 once moved. */
        int relocationCredits;
        /** Reported lost, until a rider who finds it sends its photo. */
        boolean lost;
        /** When it was last inspected ("yyyy-MM-dd HH:mm:ss"). */
        String inspected = "";
    }

    static final class Trip {
        int useId;
        int userId;
        String qrCode = "";
        String imei = "";
        long start;
        long end;
        double startLat, startLng, endLat, endLng;
        /** 1 riding, 2 temporarily locked, 3 ended. */
        int status = 1;
        boolean started;
        String parkingUrl = "";
        int orderId;
        int groupId;
        int distance;
        int rate;
        String rateInfo = "";
        int helmet;
    }

    static final class Order {
        int orderId;
        String orderNum = "";
        int useId;
        int userId;
        int openFee;
        int ruleFee;
        int minutes;
        int freeMinutes;
        int payable;
        /** The card's part (paidNum); the wallet's parts are useBal and giftBal. */
        int paid;
        int useBal;
        int giftBal;
        /** 0 unpaid, 1 paid, 2 failed. */
        int status;
        int payWay;
        String cardNum = "";
        String pspNum = "";
        long time;
        long payTime;
        String failReason = "";
        int uCardId;
    }

    static final class Recharge {
        int reId;
        String reNum = "";
        int userId;
        int amount;
        int bonus;
        /** As the app reads a purchase: 0 wallet top-up, 2 ride pass (any code the app gives no other title), 6 parking fine. */
        int reType;
        /** 0 pending, 1 paid, 2 failed. */
        int status;
        /** The ride pass bought (its cardId), as the app reads a purchase; 0 for other payments. */
        int cardId;
        String cardNum = "";
        String pspNum = "";
        long time;
        String failReason = "";
    }

    static final class Voucher {
        String code = "";
        int credits;
        int passCardId;
        final List<Integer> usedBy = new ArrayList<>();
    }

    static final class Fine {
        int fineId;
        String fineNum = "";
        int userId;
        int tripId;
        int amount;
        /** 0 unpaid, 2 appealed, 4 paid (the codes the app reads). */
        int status;
        int appealed;
        long time;
        String appealInfo = "";
        /** The city's replies on the fine (its appeal's progress), as the app reads them; oldest first. */
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    static final class Notice {
        int noId;
        int userId;
        int type;
        String title = "";
        String info = "";
        long time;
        int read;
        int fbId;
    }

    static final class AgeCheck {
        int ageId;
        int userId;
        int status;
        String faceUrl = "";
        String idUrl = "";
        long time;
    }

    static final class VippsOrder {
        String orderNum = "";
        int userId;
        int orderId;
        int amount;
        int status;
        long time;
    }

    // ---- seed -------------------------------------------------------------------------------

    private void seed() {
        City c = city;
        double d = 0.03;
        c.area.add(new double[]{c.lat - d, c.lng - d * 2});
        c.area.add(new double[]{c.lat - d, c.lng + d * 2});
        c.area.add(new double[]{c.lat + d, c.lng + d * 2});
        c.area.add(new double[]{c.lat + d, c.lng - d * 2});
        // Parking zones (type 8) around the scooters' stands, and one no-parking zone (type 3).
        double[][] stands = {{59.9139, 10.7522}, {59.9170, 10.7400}, {59.9100, 10.7650}};
        for (int i = 0; i < stands.length; i++) {
            Zone z = new Zone();
            z.fenId = 100 + i;
            z.type = 8;
            z.name = "Parking " + (i + 1);
            z.sanityId = String.valueOf(z.fenId);
            z.allowNum = 10;
            square(z.points, stands[i][0], stands[i][1], 0.0008);
            c.zones.add(z);
        }
        Zone noPark = new Zone();
        noPark.fenId = 200;
        noPark.type = 3;
        noPark.name = "Palace park";
        noPark.sanityId = String.valueOf(noPark.fenId);
        square(noPark.points, 59.9169, 10.7275, 0.002);
        c.zones.add(noPark);

        addPassType(1, "Day pass", 1, 9900, 30, 2);
        addPassType(2, "Month pass", 30, 29900, 45, 2);
        PassType sale = c.passTypes.get(1);
        sale.salePrice = 24900;
        sale.saleTitle = "pass_sale_month_title";
        sale.saleText = "pass_sale_month_info";
        c.rechargeOffers.add(new int[]{1, 10000, 0});
        c.rechargeOffers.add(new int[]{2, 20000, 2000});
        c.rechargeOffers.add(new int[]{3, 50000, 7500});

        Course basics = new Course();
        basics.quId = 1;
        basics.name = "Riding basics";
        basics.points = 2000;
        basics.quType = 0;
        basics.questions.add(new String[]{"May two people ride one scooter?", "No", "Yes"});
        basics.questions.add(new String[]{"Where do you park?", "In a parking zone", "Anywhere"});
        c.courses.add(basics);
        Course safety = new Course();
        safety.quId = 2;
        safety.name = "Traffic safety";
        safety.points = 1500;
        safety.questions.add(new String[]{"Is a helmet recommended?", "Yes", "No"});
        c.courses.add(safety);

        for (int i = 0; i < 6; i++) {
            Scooter s = new Scooter();
            s.qrCode = String.valueOf(100001 + i);
            s.imei = "8600000000000" + (10 + i);
            s.mac = String.format(Locale.ROOT, "C0:00:00:00:00:%02X", i + 1);
            double[] stand = stands[i % stands.length];
            s.lat = stand[0] + (i / stands.length) * 0.0002;
            s.lng = stand[1] + (i / stands.length) * 0.0002;
            s.battery = 95 - i * 16;
            s.online = i != 5;
            s.inspected = "2026-11-0" + (1 + i) + " 1" + i + ":30:00";
            scooters.put(s.qrCode, s);
        }
        Scooter helmeted = new Scooter();
        helmeted.qrCode = "100007";
        helmeted.imei = "860000000000016";
        helmeted.mac = "C0:00:00:00:00:07";
        helmeted.lat = stands[2][0] + 0.0004;
        helmeted.lng = stands[2][1] + 0.0004;
        helmeted.battery = 90;
        helmeted.newHelmet = true;
        helmeted.inspected = "2026-11-07 16:30:00";
        scooters.put(helmeted.qrCode, helmeted);

        functions.add(new Object[]{1, "Reserve a scooter", "Hold a scooter for 10 minutes before you reach it", 60});
        functions.add(new Object[]{2, "Ride with friends", "Start several scooters from one phone", 100});
        functions.add(new Object[]{3, "Trip statistics", "See your distance and time each month", 20});

        Voucher v = new Voucher();
        v.code = "WELCOME50";
        v.credits = 5000;
        vouchers.put(v.code, v);
        Voucher p = new Voucher();
        p.code = "DAYPASS";
        p.passCardId = 1;
        vouchers.put(p.code, p);
    }

    private void addPassType(int id, String name, int days, int price, int freeMinutes, int cardType) {
        PassType t = new PassType();
        t.cardId = id;
        t.name = name;
        t.days = days;
        t.price = price;
        t.freeMinutes = freeMinutes;
        t.cardType = cardType;
        city.passTypes.add(t);
    }

    /** A reaction-test zone (fence type 12) over the city centre. */
    Zone reactionZone() {
        Zone z = new Zone();
        z.fenId = 300;
        z.type = 12;
        z.name = "Reaction test zone";
        z.sanityId = String.valueOf(z.fenId);
        square(z.points, city.lat, city.lng, 0.01);
        return z;
    }

    private static void square(List<double[]> into, double lat, double lng, double half) {
        into.add(new double[]{lat - half, lng - half * 2});
        into.add(new double[]{lat - half, lng + half * 2});
        into.add(new double[]{lat + half, lng + half * 2});
        into.add(new double[]{lat + half, lng - half * 2});
    }

    // ---- helpers ----------------------------------------------------------------------------

    long now() {
        return System.currentTimeMillis() + offsetMs;
    }

    int id() {
        return ++nextId;
    }

    String num(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(now())) + id();
    }

    static String time(long ms) {
        if (ms <= 0) return "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static String day(long ms) {
        if (ms <= 0) return "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    /** The server's point text: "lng,lat" (the app reads the longitude first). */
    static String gps(double lat, double lng) {
        return String.format(Locale.ROOT, "%.6f,%.6f", lng, lat);
    }

    static boolean inside(List<double[]> poly, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double[] a = poly.get(i), b = poly.get(j);
            if ((a[1] > lng) != (b[1] > lng) && lat < (b[0] - a[0]) * (lng - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    Zone zoneAt(double lat, double lng, int type) {
        for (Zone z : city.zones) if (z.type == type && inside(z.points, lat, lng)) return z;
        return null;
    }

    /** Publishes an MQTT message bean (com.garvorix.bean.MqttMessage's fields) to the user's topic. */
    void publish(User u, String type, String cmd, String num, String useId, String mon, String noId, String parkId) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("cmd", cmd);
        m.put("num", num);
        m.put("useId", useId);
        m.put("mon", mon);
        m.put("noId", noId);
        m.put("parkId", parkId);
        broker.publish(u.topic, gson.toJson(m));
    }

    // ---- login ------------------------------------------------------------------------------

    public synchronized String smsCodeFor(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** The email code the stand-in sent last to this phone's user (sendVerifyCode), or null. */
    public synchronized String emailCodeFor(String phone) {
        User u = usersByPhone.get(phone);
        return u == null || u.emailCode.isEmpty() ? null : u.emailCode;
    }

    /** The captcha text the stand-in drew last for this device id. */
    public synchronized String captchaFor(String deviceId) {
        return captchas.get(deviceId);
    }

    String newSmsCode(String phone) {
        Sms s = sms.computeIfAbsent(phone, k -> new Sms());
        s.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        s.sentAt = now();
        if (printSmsCodes) System.out.println("backend: SMS to " + phone + ": " + s.code);
        return s.code;
    }

    User userFor(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            u.userId = id();
            u.phone = phone;
            u.registeredAt = now();
            // New riders get 50 kr of gift credits for 30 days.
            u.giftCredits = 5000;
            u.giftEnd = now() + 30L * 86400000L;
            usersByPhone.put(phone, u);
        }
        return u;
    }

    void signIn(User u) {
        if (!u.token.isEmpty()) usersByToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        if (u.topic.isEmpty()) u.topic = "garvorix/user/" + u.userId + "/" + Long.toHexString(random.nextLong());
        usersByToken.put(u.token, u);
    }

    // ---- money ------------------------------------------------------------------------------

    Card defaultCard(User u) {
        Card any = null;
        for (Card c : u.cards) {
            if (c.status != 1) continue;
            if (c.isDefault == 1) return c;
            if (any == null) any = c;
        }
        return any;
    }

    boolean cardWorks(Card c) {
        Date n = new Date(now());
        java.util.Calendar cal = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(n);
        int y = cal.get(java.util.Calendar.YEAR), m = cal.get(java.util.Calendar.MONTH) + 1;
        return c.expYear > y || (c.expYear == y && c.expMonth >= m);
    }

    Pass activePass(User u) {
        for (Pass p : u.passes) if (p.start <= now() && now() < p.end) return p;
        return null;
    }

    int giftLeft(User u) {
        return u.giftEnd > now() ? u.giftCredits : 0;
    }

    /** Fills the order's fee from the fee rule and the ride's time, less the free minutes the pass has left (which it then has used). */
    Order orderFor(Trip t, User u) {
        Order o = new Order();
        o.orderId = id();
        o.orderNum = num("OR");
        o.useId = t.useId;
        o.userId = u.userId;
        o.time = now();
        o.minutes = (int) Math.max(1, (t.end - t.start + 59999) / 60000);
        Pass p = activePass(u);
        if (p != null) {
            o.freeMinutes = Math.min(o.minutes, p.minutes - p.usedMinutes);
            p.usedMinutes += o.freeMinutes;
            o.uCardId = p.uCardId;
            o.openFee = 0;
        } else {
            o.openFee = city.openFee;
        }
        o.ruleFee = city.ruleFee;
        o.payable = o.openFee + city.ruleFee * (o.minutes - o.freeMinutes);
        orders.put(o.orderId, o);
        t.orderId = o.orderId;
        return o;
    }

    /** How a charge went: 0 paid from the wallet, 1 paid by card, 298 no means, 299 card refused. */
    int charge(User u, Order o) {
        int gift = Math.min(giftLeft(u), o.payable);
        int bal = Math.min(u.balance, o.payable - gift);
        int rest = o.payable - gift - bal;
        if (rest == 0) {
            u.giftCredits -= gift;
            u.balance -= bal;
            o.giftBal = gift;
            o.useBal = bal;
            o.paid = 0;
            o.status = 1;
            o.payWay = 0;
            o.payTime = now();
            o.pspNum = "WALLET" + o.orderId;
            return 0;
        }
        Card c = defaultCard(u);
        if (c == null) {
            o.status = 2;
            o.failReason = "No payment card";
            return 298;
        }
        if (!cardWorks(c)) {
            o.status = 2;
            o.failReason = "Card expired";
            u.payFailNum++;
            u.lastFailReason = o.failReason;
            u.lastPayTime = now();
            return 299;
        }
        u.giftCredits -= gift;
        u.balance -= bal;
        o.giftBal = gift;
        o.useBal = bal;
        o.paid = rest;
        o.status = 1;
        o.payWay = 1;
        o.cardNum = c.masked();
        o.pspNum = "PSP" + o.orderId;
        o.payTime = now();
        u.lastPayTime = now();
        return 1;
    }

    /** Takes an amount from a card (recharges, passes, fines): 0 done, 298 no card, 299 refused. */
    int chargeCard(User u, Recharge r) {
        Card c = defaultCard(u);
        if (c == null) {
            r.status = 2;
            r.failReason = "No payment card";
            return 298;
        }
        r.cardNum = c.masked();
        if (!cardWorks(c)) {
            r.status = 2;
            r.failReason = "Card expired";
            u.payFailNum++;
            u.lastFailReason = r.failReason;
            return 299;
        }
        r.status = 1;
        r.pspNum = "PSP" + r.reId;
        return 0;
    }

    Recharge newRecharge(User u, int amount, int reType) {
        Recharge r = new Recharge();
        r.reId = id();
        r.reNum = num("RE");
        r.userId = u.userId;
        r.amount = amount;
        r.reType = reType;
        r.time = now();
        recharges.put(r.reId, r);
        return r;
    }

    Notice notify(User u, int type, String title, String info, int fbId) {
        Notice n = new Notice();
        n.noId = id();
        n.userId = u.userId;
        n.type = type;
        n.title = title;
        n.info = info;
        n.time = now();
        n.fbId = fbId;
        notices.put(n.noId, n);
        publish(u, "", "notice", "", "", "", String.valueOf(n.noId), "");
        return n;
    }

    Trip ridingTrip(User u) {
        for (Trip t : trips.values()) if (t.userId == u.userId && t.status != 3) return t;
        return null;
    }

    List<Order> unpaid(User u) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == u.userId && o.status != 1) l.add(o);
        return l;
    }
}
