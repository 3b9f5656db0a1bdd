/*
 * handle reads each request's method, path, query, body and headers, then runs route inside
 * synchronized(this), the same monitor the synchronized test methods take, so the lists and maps
 * change one request at a time. route serves the open pages first, then checks App Check, then
 * answers the endpoints that need no session, and only then looks up a Bearer session for the
 * member calls. Replies carry the JSON envelope of code, message, translations and data, and any
 * RuntimeException becomes a 500 envelope. Build the server through start: json calls baseUrl,
 * which reads the server field that only start sets.
 */
package backend;

/*
 * Stand-in for the app's backend servers (the REST API, the cloud functions host and the content
 * host), which can't be had here. A small HTTP server on loopback that answers the endpoints the
 * app's Retrofit interfaces declare, with in-memory state seeded from stubs/backend/seed.json.
 * Point the app at it with -Dbririvik.backend=http://127.0.0.1:PORT (see network.Retrofits).
 * App Check stays in force: every API call (the Retrofit endpoints the app reaches through its
 * OkHttp client, whose AppCheckTokenInterceptor sends X-Firebase-AppCheck) is refused with 403
 * unless it carries a token this server issued, which only a test's own call (appCheckToken) gets.
 * What the app loads without that client is not refused: the /content/ files (Glide images, web
 * pages, the reset page), the terms and privacy pages and the AI chat functions' events.
 * Run alone: java -cp target/classes:GSON_JAR backend.StandInBackend [port] [seed file].
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public final class StandInBackend {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    // Error codes the app reads; 101/102 steer the sign-up flow, 715-723 are the OTP errors.
    static final int OK = 0;
    static final int NOT_REGISTERED = 101;
    static final int CANNOT_REGISTER = 102;
    static final int NOT_FOUND = 404;
    static final int WRONG_PASSWORD = 601;
    static final int ALREADY_EXISTS = 602;
    static final int INVALID_INPUT = 603;
    static final int NOT_ENOUGH_POINTS = 604;
    static final int NO_CHANCES = 605;
    static final int OTP_TRANSACTION = 716;
    static final int OTP_TYPE = 717;
    static final int OTP_EXPIRED = 720;
    static final int INVALID_OTP = 721;
    static final int OTP_LOCKED = 723;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    /** Prizes a test has named for the next plays, drawn before any random one. */
    private final Deque<Integer> namedDraws = new ArrayDeque<>();
    private final JsonObject seed;
    private final long tokenSeconds;
    private final long otpSeconds;
    private final int otpAttempts;

    final List<JsonObject> accounts = new ArrayList<>();
    final List<JsonObject> issuedCards = new ArrayList<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> aiChatEvents = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** The reset pages handed out after a verified reset code, by their link, each for its account. */
    final Map<String, JsonObject> resetLinks = new HashMap<>();
    /** The App Check tokens handed out, which the API calls have to carry. */
    final Set<String> appCheckTokens = new HashSet<>();

    private HttpServer server;

    static final class Otp {
        String transId;
        String transType;
        String code;
        long expiresAt;
        int wrongTries;
        JsonObject account;
        JsonObject pendingAccount;
    }

    static final class Session {
        JsonObject account;
        long expiresAt;
        String access;
        String refresh;
        boolean reset;
    }

    public StandInBackend(String seedPath) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        seed = JsonParser.parseString(text).getAsJsonObject();
        JsonObject settings = seed.getAsJsonObject("settings");
        tokenSeconds = settings.get("tokenSeconds").getAsLong();
        otpSeconds = settings.get("otpSeconds").getAsLong();
        otpAttempts = settings.get("otpAttempts").getAsInt();
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            accounts.add(account.getAsJsonObject().deepCopy());
        }
        for (JsonElement card : seed.getAsJsonArray("issuedCards")) {
            issuedCards.add(card.getAsJsonObject().deepCopy());
        }
    }

    /** Starts on loopback; port 0 takes a free one. */
    public static StandInBackend start(int port, String seedPath) throws IOException {
        StandInBackend backend = new StandInBackend(seedPath);
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last issued for an OTP transaction, as the SMS would carry it. */
    public synchronized String issuedOtp(String transId) {
        Otp otp = otps.get(transId);
        return otp == null ? null : otp.code;
    }

    /** Test-facing: the prizes the next scratch-card plays draw, in order (only a test's own call names them). */
    public synchronized void drawNextForTest(int... points) {
        for (int point : points) {
            namedDraws.add(point);
        }
    }

    /** Test-facing: a new App Check token this server takes, as a device Play Integrity attested would get. */
    public synchronized String appCheckToken() {
        String token = UUID.randomUUID().toString();
        appCheckTokens.add(token);
        return token;
    }

    /** Ends every access token's life now, so the next call has to refresh. */
    public synchronized void expireAccessTokens() {
        for (Session session : accessTokens.values()) {
            session.expiresAt = 0;
        }
    }

    /** A copy of the account found by any of its ids (email, card, IC, passport, mobile). */
    public synchronized JsonObject account(String id) {
        JsonObject account = findAccount(id);
        return account == null ? null : account.deepCopy();
    }

    /** Copies of the feedback sent so far. */
    public synchronized List<JsonObject> feedback() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject entry : feedback) {
            copies.add(entry.deepCopy());
        }
        return copies;
    }

    /** Copies of the AI-chat events received so far, each with its "event" name. */
    public synchronized List<JsonObject> aiChatEvents() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject entry : aiChatEvents) {
            copies.add(entry.deepCopy());
        }
        return copies;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seedPath = args.length > 1 ? args[1] : DEFAULT_SEED;
        StandInBackend backend = start(port, seedPath);
        System.out.println("Stand-in backend at " + backend.baseUrl()
                + " (app setting: -Dbririvik.backend=" + backend.baseUrl() + ")");
    }

    // ---- HTTP plumbing

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String appCheck = exchange.getRequestHeaders().getFirst("X-Firebase-AppCheck");
            synchronized (this) {
                reply = route(method, path, query, raw, contentType, authorization, appCheck);
            }
        } catch (RuntimeException e) {
            reply = json(500, envelope(500, "Server error: " + e, null));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.addProperty("currentDateTime", utc(new Date()));
        body.add("translations", translations(message));
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return body;
    }

    /** The message in the app's other languages, which it shows a member of that language; null for none. */
    private JsonElement translations(String message) {
        JsonObject known = seed.getAsJsonObject("messageTranslations").getAsJsonObject(message);
        if (known == null) {
            return JsonNull.INSTANCE;
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : known.entrySet()) {
            JsonObject translation = new JsonObject();
            translation.addProperty("lang", entry.getKey());
            translation.add("message", entry.getValue());
            list.add(translation);
        }
        return list;
    }

    /** A UTC date-time as the app reads it (DateUtils.dateTimeFormatter); these sort as text. */
    private static String utc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private Reply json(int status, JsonObject body) {
        // Links in the seed name this server as {base}
        String text = gson.toJson(body).replace("{base}", baseUrl());
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(JsonElement data) {
        return json(200, envelope(OK, "Success", data));
    }

    /** Business errors travel as HTTP 200 with a nonzero code, so the app can show the message. */
    private Reply fail(int code, String message) {
        return json(200, envelope(code, message, null));
    }

    private Reply unauthorized() {
        return json(401, envelope(401, "Unauthorized", null));
    }

    private JsonObject body(byte[] raw) {
        if (raw.length == 0) {
            return new JsonObject();
        }
        return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // ---- routing

    private Reply route(String method, String path, Map<String, String> query, byte[] raw,
                        String contentType, String authorization, String appCheck) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        String route = method + " " + path;

        // Test and README helpers, not part of the real API
        if (route.equals("GET /_standin/otp")) {
            JsonObject data = new JsonObject();
            data.addProperty("otp", issuedOtp(query.get("transId")));
            return ok(data);
        }
        if (path.equals("/content/reset-password")) {
            return resetPage(method, method.equals("POST") ? parseQuery(new String(raw, StandardCharsets.UTF_8)) : query);
        }
        if (path.startsWith("/content/")) {
            return content(path.substring("/content/".length()));
        }
        // The terms and privacy pages the More and Register screens open in a web view
        if (route.equals("GET /v1/Content/terms-and-conditions")) {
            return content("terms-and-conditions.html");
        }
        if (route.equals("GET /v1/Content/privacy-policy")) {
            return content("privacy-policy.html");
        }
        // The AI chat functions' client has no App Check interceptor; every other call here comes through the one that has
        if (!path.startsWith("/aiChatEvent") && !appCheckTokens.contains(appCheck)) {
            return json(403, envelope(403, "App Check token missing or invalid", null));
        }

        switch (route) {
            case "POST /v1/auth/prelogin": return prelogin(body(raw));
            case "POST /v1/auth/checkAccount": return checkAccount(body(raw));
            case "POST /v1/auth/checkCardNumber": return checkCardNumber(body(raw));
            case "POST /v1/auth/preSignup": return preSignup(body(raw));
            case "POST /v2/auth/register": return register(body(raw));
            case "POST /v2/auth/SendRegistrationOtp": return resendOtp(body(raw), "register");
            case "POST /v2/auth/SendLoginOtp": return resendOtp(body(raw), "login");
            case "POST /v2/auth/SendForgotPasswordOtp": return resendOtp(body(raw), "forgot");
            case "POST /v2/auth/SendAccountDeletionOtp": return resendOtp(body(raw), "delete");
            case "POST /v2/auth/VerifyRegistrationOtp": return verifyRegistration(body(raw));
            case "POST /v1/auth/login": return login(body(raw));
            case "POST /v2/auth/VerifyLoginOtp": return verifyLogin(body(raw), "login");
            case "POST /v2/auth/VerifyForgotPasswordOtp": return verifyLogin(body(raw), "forgot");
            case "POST /v2/auth/ForgotPassword": return forgotPassword(body(raw));
            case "PUT /v1/auth/RefreshToken": return refreshToken(authorization);
            case "GET /v1/auth/AppConfig": return ok(seed.get("appConfig"));
            case "GET /v1/Master/MasterData": return ok(seed.get("masterData"));
            case "GET /v1/Master/StateList": return ok(seed.get("states"));
            case "GET /v1/Master/CountryList": return ok(seed.get("countries"));
            case "GET /v1/Master/NationalityList": return ok(seed.get("nationalities"));
            case "GET /v1/Master/Localization": return ok(seed.get("localization"));
            case "GET /v1/Faq": return ok(seed.get("faq"));
            case "GET /v1/FuelPrices": return ok(seed.get("fuelPrices"));
            case "GET /v1/Promotions": return promotions(query);
            case "GET /v1/Promotions/highlights": return highlights(query);
            case "GET /v1/PetrolStations": return stations(query);
            case "GET /v1/Merchandise": return merchandise(query);
            case "GET /v1/Vouchers": return vouchers(query);
            case "POST /aiChatEventRegisterComplete":
            case "POST /aiChatEventDownloadOpen": return aiChatEvent(parts[0], body(raw));
            default:
                break;
        }
        if (method.equals("GET") && parts.length == 3 && parts[1].equals("Promotions")) {
            return promotionDetail(parts[2]);
        }
        if (method.equals("GET") && parts.length == 3 && parts[1].equals("PetrolStations")) {
            return stationDetail(parts[2], query);
        }
        // The app sends a guest's Authorization header empty
        if (route.equals("GET /v1/Game/Info") && (authorization == null || authorization.isEmpty())) {
            return ok(gameInfo(null));
        }

        // Everything below needs a live session
        Session session = session(authorization);
        if (session == null) {
            return unauthorized();
        }
        JsonObject account = session.account;
        switch (route) {
            case "PATCH /v1/auth/ChangePassword": return changePassword(session, body(raw));
            case "PUT /v1/auth/Logout": return logout(session);
            case "PUT /v1/auth/UpdateDevice": return updateDevice(account, body(raw));
            case "POST /v1/auth/SwitchLanguage": return switchLanguage(account, body(raw));
            case "POST /v2/auth/VerifyAccountDeletionOtp": return verifyDeletion(account, body(raw));
            case "GET /v1/Account/profile": return ok(profile(account));
            case "PATCH /v1/Account/profile": return updateProfile(account, body(raw));
            case "DELETE /v2/Account/profile": return requestDeletion(account);
            case "PUT /v1/Account/profile/Image": return uploadImage(account, raw, contentType);
            case "PATCH /v1/Account/profile/SetPrimaryCard": return setPrimaryCard(account, body(raw));
            case "GET /v1/Account/profile/Vouchers": return myVouchers(account, query);
            case "GET /v1/PointTransactions": return pointTransactions(account);
            case "POST /v1/Feedback": return submitFeedback(account, body(raw));
            case "GET /v1/Game/Info": return ok(gameInfo(account));
            case "POST /v1/Game/PlayGame": return playGame(account);
            case "GET /v1/Notifications": return notifications(account, query);
            case "GET /v1/Notifications/Unread": return unreadCount(account);
            case "POST /v1/Notifications/DeleteAll": return deleteAllNotifications(account);
            case "POST /v1/Notifications/Delete": return deleteNotifications(account, body(raw));
            default:
                break;
        }
        if (method.equals("GET") && parts.length == 3 && parts[1].equals("Notifications")) {
            return notificationDetail(account, parts[2]);
        }
        if (method.equals("GET") && parts.length == 4 && parts[1].equals("Vouchers") && parts[3].equals("Exchange")) {
            return exchangeVoucher(account, parts[2]);
        }
        return json(404, envelope(NOT_FOUND, "No such endpoint: " + route, null));
    }

    // ---- sessions and accounts

    private Session session(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Session session = accessTokens.get(authorization.substring(7).trim());
        if (session == null || session.expiresAt < System.currentTimeMillis() || !accounts.contains(session.account)) {
            return null;
        }
        return session;
    }

    private JsonObject newSession(JsonObject account) {
        return newSession(account, false);
    }

    private JsonObject newSession(JsonObject account, boolean reset) {
        Session session = new Session();
        session.reset = reset;
        session.account = account;
        session.access = UUID.randomUUID().toString();
        session.refresh = UUID.randomUUID().toString();
        session.expiresAt = System.currentTimeMillis() + tokenSeconds * 1000;
        accessTokens.put(session.access, session);
        refreshTokens.put(session.refresh, session);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", session.access);
        tokens.addProperty("refresh_token", session.refresh);
        tokens.addProperty("expires_in", tokenSeconds);
        return tokens;
    }

    private void endSessions(JsonObject account) {
        accessTokens.values().removeIf(session -> session.account == account);
        refreshTokens.values().removeIf(session -> session.account == account);
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    private JsonObject findAccount(String id) {
        if (id == null || id.trim().isEmpty()) {
            return null;
        }
        String wanted = id.trim();
        for (JsonObject account : accounts) {
            JsonObject mobile = account.getAsJsonObject("mobile");
            String number = digits(str(mobile, "number"));
            String typed = digits(wanted);
            if (wanted.equalsIgnoreCase(str(account, "email"))
                    || wanted.equalsIgnoreCase(str(account, "identityNumber"))
                    || wanted.equalsIgnoreCase(str(account, "passportNumber"))
                    || (!typed.isEmpty() && holdsCard(account, typed))
                    || (!typed.isEmpty() && (typed.equals(number) || typed.equals("0" + number)
                        || typed.equals(digits(str(mobile, "callingCode")) + number)))) {
                return account;
            }
        }
        return null;
    }

    /** The account fields the app's login types (LoginType) name; another type may be any id. */
    private static final Map<String, String> ID_FIELDS = Map.of("email", "email", "identity-number", "identityNumber",
            "passport-number", "passportNumber", "card-number", "cardNumber");

    /** The account whose id of the given type is the value, as the app sends a type with each id. */
    private JsonObject findAccount(String type, String id) {
        String field = type == null ? null : ID_FIELDS.get(type);
        if (field == null) {
            return findAccount(id);
        }
        if (id == null || id.trim().isEmpty()) {
            return null;
        }
        for (JsonObject account : accounts) {
            String own = str(account, field);
            if (field.equals("cardNumber") ? holdsCard(account, digits(id)) : own != null && id.trim().equalsIgnoreCase(own)) {
                return account;
            }
        }
        return null;
    }

    /** Whether the card with these digits is the account's primary card or one of its others. */
    private static boolean holdsCard(JsonObject account, String digits) {
        if (digits.isEmpty() || digits.equals(digits(str(account, "cardNumber")))) {
            return !digits.isEmpty();
        }
        for (JsonElement card : account.getAsJsonArray("cards")) {
            if (digits.equals(digits(str(card.getAsJsonObject(), "cardNumber")))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject issuedCard(String cardNumber) {
        for (JsonObject card : issuedCards) {
            if (digits(cardNumber).equals(digits(str(card, "cardNumber")))) {
                return card;
            }
        }
        return null;
    }

    private JsonObject profile(JsonObject account) {
        JsonObject profile = new JsonObject();
        for (String key : new String[]{"firstName", "lastName", "memberNumber", "accountId", "referralCode",
                "identityNumber", "email", "status", "title", "gender", "dateOfBirth", "registrationDateTime",
                "nationality", "profession", "designation", "race", "profileImageUrl", "appLang"}) {
            profile.add(key, account.has(key) ? account.get(key) : JsonNull.INSTANCE);
        }
        profile.addProperty("fullName", str(account, "firstName") + " " + str(account, "lastName"));
        profile.add("mobile", account.get("mobile"));
        profile.add("optIn", account.get("optIn"));
        profile.add("address", account.has("address") ? account.get("address") : JsonNull.INSTANCE);
        profile.addProperty("point", String.valueOf(account.get("points").getAsInt()));
        JsonArray cards = account.getAsJsonArray("cards");
        JsonObject primary = cards.get(0).getAsJsonObject();
        for (JsonElement card : cards) {
            if (str(card.getAsJsonObject(), "accountId").equals(str(account, "accountId"))) {
                primary = card.getAsJsonObject();
            }
        }
        profile.add("card", primary);
        // The app sends a member on to primary card selection whenever "cards" is not empty, so
        // the list goes out only while a member with several cards has yet to choose one.
        boolean choosing = cards.size() > 1 && !account.has("primaryCardChosen");
        profile.add("cards", choosing ? cards : JsonNull.INSTANCE);
        profile.addProperty("qrCodeToDisplay", str(primary, "cardNumber"));
        return profile;
    }

    private Otp issueOtp(String transType, JsonObject account, JsonObject pending) {
        Otp otp = new Otp();
        otp.transId = UUID.randomUUID().toString();
        otp.transType = transType;
        otp.account = account;
        otp.pendingAccount = pending;
        renew(otp);
        otps.put(otp.transId, otp);
        return otp;
    }

    private void renew(Otp otp) {
        otp.code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        otp.expiresAt = System.currentTimeMillis() + otpSeconds * 1000;
        otp.wrongTries = 0;
    }

    private JsonObject otpData(Otp otp) {
        JsonObject data = new JsonObject();
        data.addProperty("transId", otp.transId);
        data.addProperty("transType", otp.transType);
        return data;
    }

    /** Null when the code is right; else the error to send. A used code can't be used again. */
    private Reply checkOtp(Otp otp, String transType, String code) {
        if (otp == null || !otp.transType.equals(transType)) {
            return fail(OTP_TRANSACTION, "This verification is no longer valid. Please request a new code.");
        }
        if (otp.wrongTries >= otpAttempts) {
            return fail(OTP_LOCKED, "Too many wrong codes. Please request a new code.");
        }
        if (otp.expiresAt < System.currentTimeMillis()) {
            return fail(OTP_EXPIRED, "The code has expired. Please request a new code.");
        }
        if (!otp.code.equals(code)) {
            otp.wrongTries++;
            return fail(INVALID_OTP, "The code is incorrect.");
        }
        otps.remove(otp.transId);
        return null;
    }

    // ---- auth

    /** The member names the mobile number the login code goes to; an account whose number is not verified takes it. */
    private Reply prelogin(JsonObject request) {
        String id = firstNonEmpty(str(request, "email"), str(request, "cardNumber"), str(request, "idNumber"));
        JsonObject account = findAccount(str(request, "type"), id);
        if (account == null) {
            return issuedCard(id) != null
                    ? fail(NOT_REGISTERED, "This card is not registered yet. Please sign up.")
                    : fail(NOT_FOUND, "No account found.");
        }
        if (!account.get("mobileVerified").getAsBoolean()) {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("countryCode", str(request, "countryCode"));
            mobile.addProperty("callingCode", digits(str(request, "callingCode")));
            mobile.addProperty("number", digits(str(request, "mobile")));
            account.add("mobile", mobile);
        }
        return ok(profile(account));
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private Reply checkAccount(JsonObject request) {
        String value = str(request, "value");
        JsonObject account = findAccount(str(request, "type"), value);
        if (account == null) {
            JsonObject card = issuedCard(value);
            if (card != null && card.get("blocked").getAsBoolean()) {
                return fail(CANNOT_REGISTER, "Kindly contact our customer service for more details.");
            }
            return fail(NOT_REGISTERED, "No account yet. Please sign up.");
        }
        JsonObject data = new JsonObject();
        JsonObject mobile = account.getAsJsonObject("mobile");
        String number = str(mobile, "number");
        // Only the last digits are shown back
        data.addProperty("mobileNumber", "+" + str(mobile, "callingCode") + " ****" + number.substring(Math.max(0, number.length() - 4)));
        data.addProperty("isMobileNumberVerified", account.get("mobileVerified").getAsBoolean());
        return ok(data);
    }

    /** The member whose referral code this is. */
    private JsonObject referrerOf(String code) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        for (JsonObject account : accounts) {
            if (code.trim().equalsIgnoreCase(str(account, "referralCode"))) {
                return account;
            }
        }
        return null;
    }

    private Reply checkCardNumber(JsonObject request) {
        String cardNumber = str(request, "cardNumber");
        // A member's card is registered whether or not it was issued at a station (new members get one)
        if (findAccount("card-number", cardNumber) != null) {
            return fail(ALREADY_EXISTS, "This card is already registered. Please log in.");
        }
        JsonObject card = issuedCard(cardNumber);
        if (card == null) {
            return fail(INVALID_INPUT, "Invalid card number. Please check and try again.");
        }
        if (card.get("blocked").getAsBoolean()) {
            return fail(CANNOT_REGISTER, "Kindly contact our customer service for more details.");
        }
        return ok(new JsonObject());
    }

    private Reply preSignup(JsonObject request) {
        if (findAccount("card-number", str(request, "cardNumber")) != null) {
            return fail(ALREADY_EXISTS, "This card is already registered. Please log in.");
        }
        JsonObject card = issuedCard(str(request, "cardNumber"));
        if (card == null || card.get("blocked").getAsBoolean()) {
            return fail(CANNOT_REGISTER, "Kindly contact our customer service for more details.");
        }
        // An IC is checked against the card's IC, a passport against its passport
        String ic = firstNonEmpty(str(request, "idNumber"));
        String passport = firstNonEmpty(str(request, "passportNumber"));
        if ((ic != null && !ic.trim().equalsIgnoreCase(str(card, "identityNumber")))
                || (passport != null && !passport.trim().equalsIgnoreCase(str(card, "passportNumber")))) {
            return fail(INVALID_INPUT, "The ID number does not match this card.");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"cardNumber", "identityNumber", "passportNumber", "email", "dateOfBirth"}) {
            data.add(key, card.has(key) ? card.get(key) : JsonNull.INSTANCE);
        }
        return ok(data);
    }

    private Reply register(JsonObject request) {
        JsonObject mobile = request.getAsJsonObject("mobile");
        if (findAccount(str(request, "email")) != null || findAccount(str(mobile, "number")) != null) {
            return fail(ALREADY_EXISTS, "An account with this email or mobile number already exists.");
        }
        if (findAccount("identity-number", str(request, "identityNumber")) != null
                || findAccount("passport-number", str(request, "passportNumber")) != null) {
            return fail(ALREADY_EXISTS, "An account with this ID number already exists.");
        }
        String referrer = str(request, "referrer");
        if (referrer != null && !referrer.trim().isEmpty() && referrerOf(referrer) == null) {
            return fail(INVALID_INPUT, "This referral code is not valid.");
        }
        String password = str(request, "password");
        if (password == null || password.length() < 8) {
            return fail(INVALID_INPUT, "The password must have at least 8 characters.");
        }
        String cardNumber = str(request, "cardNumber");
        boolean hasCard = request.has("hasPhysicalCard") && request.get("hasPhysicalCard").getAsBoolean();
        if (hasCard && (issuedCard(cardNumber) == null || findAccount(cardNumber) != null)) {
            return fail(CANNOT_REGISTER, "This card cannot be registered.");
        }
        JsonObject pending = new JsonObject();
        String accountId = "AC" + (100000 + random.nextInt(900000));
        if (!hasCard || cardNumber == null || cardNumber.isEmpty()) {
            cardNumber = "7000" + (100000000000000L + (long) (random.nextDouble() * 800000000000000L));
        }
        pending.addProperty("accountId", accountId);
        pending.addProperty("memberNumber", "M" + accountId.substring(2));
        pending.addProperty("referralCode", "REF" + accountId.substring(2));
        pending.addProperty("cardNumber", cardNumber);
        for (String key : new String[]{"firstName", "lastName", "email", "dateOfBirth", "password", "identityNumber", "passportNumber", "referrer"}) {
            pending.add(key, request.has(key) ? request.get(key) : JsonNull.INSTANCE);
        }
        pending.add("mobile", mobile);
        pending.add("optIn", request.get("optIn"));
        pending.addProperty("status", "Active");
        pending.addProperty("title", "");
        pending.addProperty("appLang", "English");
        pending.addProperty("registrationDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        pending.addProperty("mobileVerified", true);
        pending.addProperty("points", 0);
        // Each welcome chance lapses so many days on, as a chance earned at the pump would
        JsonArray chances = new JsonArray();
        JsonObject settings = seed.getAsJsonObject("settings");
        for (int i = 0; i < settings.get("welcomeGameChances").getAsInt(); i++) {
            chances.add(utc(new Date(System.currentTimeMillis() + settings.get("chanceDays").getAsLong() * 86_400_000L)));
        }
        pending.add("gameChances", chances);
        pending.add("deviceToken", JsonNull.INSTANCE);
        JsonArray cards = new JsonArray();
        JsonObject card = new JsonObject();
        card.addProperty("accountId", accountId);
        card.addProperty("cardNumber", cardNumber);
        cards.add(card);
        pending.add("cards", cards);
        pending.add("vouchers", new JsonArray());
        pending.add("transactions", new JsonArray());
        pending.add("notifications", seed.getAsJsonArray("welcomeNotifications").deepCopy());
        return ok(otpData(issueOtp("register", null, pending)));
    }

    /** Each send endpoint renews codes of its own step only. */
    private Reply resendOtp(JsonObject request, String transType) {
        Otp otp = otps.get(str(request, "transId"));
        if (otp == null) {
            return fail(OTP_TRANSACTION, "This verification is no longer valid. Please start again.");
        }
        if (!otp.transType.equals(transType)) {
            return fail(OTP_TYPE, "This code is for another step. Please start again.");
        }
        renew(otp);
        return ok(otpData(otp));
    }

    private Reply verifyRegistration(JsonObject request) {
        Otp otp = otps.get(str(request, "transId"));
        Reply error = checkOtp(otp, "register", str(request, "otp"));
        if (error != null) {
            return error;
        }
        JsonObject account = otp.pendingAccount;
        addDevice(account, str(request, "deviceToken"));
        accounts.add(account);
        // The welcome points and messages come with the new account, dated now
        addTransaction(account, seed.getAsJsonObject("settings").get("welcomePoints").getAsInt(), "Welcome points");
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        notificationsOf(account).forEach(message -> message.getAsJsonObject().addProperty("date", now));
        // A friend's referral code earns the friend and the new member the referral points each
        JsonObject referrer = referrerOf(str(account, "referrer"));
        if (referrer != null) {
            int points = seed.getAsJsonObject("masterData").getAsJsonObject("referral").get("points").getAsInt();
            addTransaction(referrer, points, "Referral: " + str(account, "firstName") + " joined");
            addTransaction(account, points, "Referral by " + str(referrer, "firstName"));
        }
        // The new member is signed in on this device, as after a login code
        JsonObject tokens = newSession(account);
        tokens.add("url", JsonNull.INSTANCE);
        return ok(tokens);
    }

    private Reply login(JsonObject request) {
        String value = str(request, "value");
        JsonObject account = value == null || value.trim().isEmpty()
                ? findAccount(str(request, "mobile")) : findAccount(str(request, "type"), value);
        if (account == null) {
            return fail(NOT_REGISTERED, "No account found. Please sign up.");
        }
        if (!String.valueOf(str(request, "password")).equals(str(account, "password"))) {
            return fail(WRONG_PASSWORD, "Incorrect password. Please try again.");
        }
        String deviceToken = str(request, "deviceToken");
        // A device not seen before, or with no push token to know it by, proves itself with an OTP first
        if (deviceToken != null && !deviceToken.isEmpty() && (deviceToken.equals(str(account, "deviceToken"))
                || account.has("devices") && account.getAsJsonArray("devices").contains(new JsonPrimitive(deviceToken)))) {
            return ok(newSession(account));
        }
        JsonObject data = otpData(issueOtp("login", account, null));
        data.add("access_token", JsonNull.INSTANCE);
        return ok(data);
    }

    private Reply verifyLogin(JsonObject request, String transType) {
        Otp otp = otps.get(str(request, "transId"));
        Reply error = checkOtp(otp, transType, str(request, "otp"));
        if (error != null) {
            return error;
        }
        addDevice(otp.account, str(request, "deviceToken"));
        // The code reached the member's mobile, which is so verified
        otp.account.addProperty("mobileVerified", true);
        boolean reset = transType.equals("forgot");
        JsonObject tokens = newSession(otp.account, reset);
        if (reset) {
            // The app opens this page in the browser, where the new password is chosen
            String link = UUID.randomUUID().toString();
            resetLinks.put(link, otp.account);
            tokens.addProperty("url", "{base}/content/reset-password?link=" + link);
        } else {
            tokens.add("url", JsonNull.INSTANCE);
        }
        return ok(tokens);
    }

    private Reply forgotPassword(JsonObject request) {
        JsonObject account = findAccount(str(request, "email"));
        if (account == null) {
            return fail(NOT_FOUND, "No account uses this email.");
        }
        Otp otp = issueOtp("forgot", account, null);
        JsonObject data = otpData(otp);
        String number = str(account.getAsJsonObject("mobile"), "number");
        data.addProperty("mobileNumber", "****" + number.substring(Math.max(0, number.length() - 4)));
        return ok(data);
    }

    /** The reset page: a form for the new password, which its post sets; a link serves one reset. */
    private Reply resetPage(String method, Map<String, String> form) {
        String link = form.get("link");
        JsonObject account = link == null ? null : resetLinks.get(link);
        if (account == null || !accounts.contains(account)) {
            return page("This link is no longer valid. Please request a new code.");
        }
        if (!method.equals("POST")) {
            return html(seed.getAsJsonObject("content").get("reset-password.html").getAsString().replace("{link}", link));
        }
        String password = form.get("newPassword");
        if (!takesNewPassword(password, form.get("confirmNewPassword"))) {
            return page(NEW_PASSWORD_REFUSED);
        }
        account.addProperty("password", password);
        endSessions(account);
        resetLinks.remove(link);
        return page("Your password has been changed. Sign in with it in the app.");
    }

    private static Reply page(String message) {
        return html("<html><body><p>" + message + "</p></body></html>");
    }

    private static Reply html(String text) {
        return new Reply(200, "text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private Reply refreshToken(String authorization) {
        String refresh = authorization == null ? "" : authorization.replaceFirst("(?i)^Bearer ", "").trim();
        Session old = refreshTokens.remove(refresh);
        if (old == null || !accounts.contains(old.account)) {
            return unauthorized();
        }
        accessTokens.remove(old.access);
        return ok(newSession(old.account));
    }

    private Reply logout(Session session) {
        accessTokens.remove(session.access);
        refreshTokens.remove(session.refresh);
        // The app takes a sign-out as done only when data comes back (AuthRemoteImpl.getSession)
        return ok(new JsonObject());
    }

    /** A session opened by a verified reset may set a new password without the old one. */
    private Reply changePassword(Session session, JsonObject request) {
        JsonObject account = session.account;
        if (!session.reset && !String.valueOf(str(request, "currentPassword")).equals(str(account, "password"))) {
            return fail(WRONG_PASSWORD, "The current password is incorrect.");
        }
        return setPassword(account, str(request, "newPassword"), str(request, "confirmNewPassword"));
    }

    private static final String NEW_PASSWORD_REFUSED = "The new passwords must match and have at least 8 characters.";

    /** The rule for a new password, in the app's password settings and on the reset page alike. */
    private static boolean takesNewPassword(String password, String confirm) {
        return password != null && password.length() >= 8 && password.equals(confirm);
    }

    private Reply setPassword(JsonObject account, String password, String confirm) {
        if (!takesNewPassword(password, confirm)) {
            return fail(INVALID_INPUT, NEW_PASSWORD_REFUSED);
        }
        account.addProperty("password", password);
        endSessions(account);
        return ok(newSession(account));
    }

    private Reply updateDevice(JsonObject account, JsonObject request) {
        addDevice(account, str(request, "deviceToken"));
        return ok(new JsonObject());
    }

    /** The device pushes go to; every device a member has proved herself on stays known. */
    private static void addDevice(JsonObject account, String deviceToken) {
        if (!account.has("devices")) {
            account.add("devices", new JsonArray());
            account.getAsJsonArray("devices").add(account.get("deviceToken"));
        }
        account.addProperty("deviceToken", deviceToken);
        // Each sign-in and device update names it again: it is kept once
        if (!account.getAsJsonArray("devices").contains(account.get("deviceToken"))) {
            account.getAsJsonArray("devices").add(account.get("deviceToken"));
        }
    }

    private Reply switchLanguage(JsonObject account, JsonObject request) {
        account.addProperty("appLang", str(request, "language"));
        return ok(null);
    }

    private Reply requestDeletion(JsonObject account) {
        Otp otp = issueOtp("delete", account, null);
        return ok(otpData(otp));
    }

    /** Only the signed-in member's own deletion code closes her account. */
    private Reply verifyDeletion(JsonObject account, JsonObject request) {
        Otp otp = otps.get(str(request, "transId"));
        if (otp != null && otp.account != account) {
            otp = null;
        }
        Reply error = checkOtp(otp, "delete", str(request, "otp"));
        if (error != null) {
            return error;
        }
        accounts.remove(otp.account);
        endSessions(otp.account);
        return ok(null);
    }

    // ---- account

    private Reply updateProfile(JsonObject account, JsonObject request) {
        for (String key : new String[]{"title", "firstName", "lastName", "nationality", "race", "designation", "profession", "optIn", "address"}) {
            if (request.has(key)) {
                account.add(key, request.get(key));
            }
        }
        return ok(null);
    }

    private Reply uploadImage(JsonObject account, byte[] raw, String contentType) {
        if (raw.length == 0) {
            return fail(INVALID_INPUT, "No image was sent.");
        }
        // A link of its own for each photo: the screens hand it to the image loader as it is, which
        // keeps what it loaded by the link, so a new photo under the old link would never show
        String name = "profile/" + str(account, "accountId") + "-" + UUID.randomUUID() + ".jpg";
        uploads.put(name, firstPart(raw, contentType));
        account.addProperty("profileImageUrl", "{base}/content/" + name);
        return ok(null);
    }

    /** The bytes of a multipart body's first part; the app sends the image as its only part. */
    private static byte[] firstPart(byte[] raw, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return raw;
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        // One char per byte, so indexes in the text are indexes in the body
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int first = text.indexOf(boundary);
        int start = first < 0 ? -1 : text.indexOf("\r\n\r\n", first);
        int end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start);
        if (end < 0) {
            return raw;
        }
        return java.util.Arrays.copyOfRange(raw, start + 4, end);
    }

    private Reply setPrimaryCard(JsonObject account, JsonObject request) {
        String wanted = str(request, "newAccountId");
        for (JsonElement card : account.getAsJsonArray("cards")) {
            if (str(card.getAsJsonObject(), "accountId").equals(wanted)) {
                account.addProperty("accountId", wanted);
                account.addProperty("cardNumber", str(card.getAsJsonObject(), "cardNumber"));
                account.addProperty("primaryCardChosen", true);
                return ok(null);
            }
        }
        return fail(NOT_FOUND, "This card is not yours.");
    }

    private Reply pointTransactions(JsonObject account) {
        JsonObject data = new JsonObject();
        data.add("transactions", account.getAsJsonArray("transactions"));
        return ok(data);
    }

    private void addTransaction(JsonObject account, int points, String description) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("points", (points > 0 ? "+" : "") + points);
        transaction.addProperty("transactionDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        transaction.addProperty("description", description);
        transaction.add("stationName", JsonNull.INSTANCE);
        transaction.add("amountSpent", JsonNull.INSTANCE);
        transaction.add("litres", JsonNull.INSTANCE);
        // Newest first, as the points history lists them in the order given.
        JsonArray transactions = new JsonArray();
        transactions.add(transaction);
        transactions.addAll(account.getAsJsonArray("transactions"));
        account.add("transactions", transactions);
        account.addProperty("points", account.get("points").getAsInt() + points);
    }

    private Reply submitFeedback(JsonObject account, JsonObject request) {
        String content = str(request, "content");
        if (content == null || content.trim().isEmpty()) {
            return fail(INVALID_INPUT, "Please write your feedback.");
        }
        JsonObject entry = request.deepCopy();
        entry.addProperty("accountId", str(account, "accountId"));
        feedback.add(entry);
        return ok(null);
    }

    // ---- game

    /** The member's chances not yet spent nor lapsed, each by its expiry date-time, soonest first. */
    private static List<String> liveChances(JsonObject account) {
        String now = utc(new Date());
        List<String> live = new ArrayList<>();
        for (JsonElement expiry : account.getAsJsonArray("gameChances")) {
            if (expiry.getAsString().compareTo(now) > 0) {
                live.add(expiry.getAsString());
            }
        }
        live.sort(null);
        return live;
    }

    private JsonObject gameInfo(JsonObject account) {
        JsonObject info = seed.getAsJsonObject("game").getAsJsonObject("info").deepCopy();
        JsonArray expiries = new JsonArray();
        if (account != null) {
            liveChances(account).forEach(expiries::add);
        }
        info.addProperty("chancesRemaining", expiries.size());
        info.add("chanceExpiryDateTimes", expiries);
        int awarded = account == null || !account.has("gamePoints") ? 0 : account.get("gamePoints").getAsInt();
        info.addProperty("totalPointsAwarded", awarded);
        info.addProperty("totalValueEquivalent", awarded * seed.getAsJsonObject("game").get("valuePerPoint").getAsDouble());
        return info;
    }

    /** Spends the chance that lapses first and draws the prize from the seed's prizes. */
    private Reply playGame(JsonObject account) {
        List<String> chances = liveChances(account);
        if (chances.isEmpty()) {
            return fail(NO_CHANCES, "You have no chances left.");
        }
        chances.remove(0);
        JsonArray left = new JsonArray();
        chances.forEach(left::add);
        account.add("gameChances", left);
        JsonArray prizes = seed.getAsJsonObject("game").getAsJsonArray("prizes");
        Integer named = namedDraws.poll();
        int points = named != null ? named : prizes.get(random.nextInt(prizes.size())).getAsInt();
        int awarded = account.has("gamePoints") ? account.get("gamePoints").getAsInt() : 0;
        account.addProperty("gamePoints", awarded + points);
        // A card that wins nothing leaves the points history as it was
        if (points > 0) {
            addTransaction(account, points, "Scratch & win");
        }
        JsonObject result = new JsonObject();
        result.addProperty("remainingChances", chances.size());
        result.addProperty("pointsAwarded", points);
        result.addProperty("valueEquivalent", points * seed.getAsJsonObject("game").get("valuePerPoint").getAsDouble());
        result.add("displayCurrency", seed.getAsJsonObject("game").getAsJsonObject("info").get("displayCurrency"));
        return ok(result);
    }

    // ---- notifications

    private JsonArray notificationsOf(JsonObject account) {
        return account.getAsJsonArray("notifications");
    }

    private Reply notifications(JsonObject account, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("Page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("Size", "10")));
        // Newest first, as the inbox lists them in the order given
        List<JsonObject> all = new ArrayList<>();
        notificationsOf(account).forEach(item -> all.add(item.getAsJsonObject()));
        all.sort(Comparator.comparing((JsonObject item) -> str(item, "date")).reversed());
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject item = all.get(i);
            JsonObject row = new JsonObject();
            row.add("id", item.get("id"));
            row.addProperty("user_id", str(account, "accountId"));
            row.add("is_announcement", item.get("isAnnouncement"));
            row.add("notification_type", item.get("type"));
            row.add("notification_key", item.get("id"));
            row.add("notification_title", item.get("title"));
            row.add("notification_message", item.get("message"));
            row.add("notification_date", item.get("date"));
            row.add("is_read", item.get("isRead"));
            JsonArray translations = new JsonArray();
            for (JsonElement t : item.getAsJsonArray("translations")) {
                JsonObject translation = new JsonObject();
                translation.add("notification_title", t.getAsJsonObject().get("title"));
                translation.add("notification_message", t.getAsJsonObject().get("message"));
                translation.add("lang", t.getAsJsonObject().get("lang"));
                translations.add(translation);
            }
            row.add("translations", translations);
            pageItems.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", all.size());
        data.addProperty("totalPage", (all.size() + size - 1) / size);
        data.addProperty("pageNumber", page);
        data.addProperty("pageSize", size);
        data.add("dataList", pageItems);
        return ok(data);
    }

    private Reply unreadCount(JsonObject account) {
        int count = 0;
        for (JsonElement item : notificationsOf(account)) {
            if (!item.getAsJsonObject().get("isRead").getAsBoolean()) {
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return ok(data);
    }

    private Reply notificationDetail(JsonObject account, String id) {
        for (JsonElement element : notificationsOf(account)) {
            JsonObject item = element.getAsJsonObject();
            if (str(item, "id").equals(id)) {
                item.addProperty("isRead", true);
                JsonObject detail = new JsonObject();
                detail.addProperty("id", id);
                detail.add("title", item.get("title"));
                detail.add("pushType", item.get("type"));
                detail.add("pushTitle", item.get("title"));
                detail.add("pushDescription", item.get("message"));
                detail.add("pushDatetime", item.get("date"));
                detail.add("pushImage", item.has("image") ? item.get("image") : JsonNull.INSTANCE);
                detail.add("ctaUrl", item.has("ctaUrl") ? item.get("ctaUrl") : JsonNull.INSTANCE);
                detail.add("ctaCategory", item.has("ctaCategory") ? item.get("ctaCategory") : JsonNull.INSTANCE);
                detail.addProperty("status", 1);
                detail.add("pushedAt", item.get("date"));
                detail.add("createdAt", item.get("date"));
                // The pictures the detail screen slides through, each with its place (sorting)
                detail.add("pushNotificationImages", item.has("images") ? item.get("images") : new JsonArray());
                JsonArray translations = new JsonArray();
                for (JsonElement t : item.getAsJsonArray("translations")) {
                    JsonObject translation = new JsonObject();
                    translation.add("pushTitle", t.getAsJsonObject().get("title"));
                    translation.add("pushDescription", t.getAsJsonObject().get("message"));
                    translation.add("lang", t.getAsJsonObject().get("lang"));
                    translations.add(translation);
                }
                detail.add("translations", translations);
                return ok(detail);
            }
        }
        return fail(NOT_FOUND, "This message is no longer available.");
    }

    private Reply deleteAllNotifications(JsonObject account) {
        account.add("notifications", new JsonArray());
        return ok(null);
    }

    private Reply deleteNotifications(JsonObject account, JsonObject request) {
        JsonArray ids = request.getAsJsonArray("notificationsId");
        if (ids == null || ids.size() == 0) {
            return fail(INVALID_INPUT, "Nothing to delete.");
        }
        List<String> wanted = new ArrayList<>();
        for (JsonElement id : ids) {
            wanted.add(id.getAsString());
        }
        Iterator<JsonElement> iterator = notificationsOf(account).iterator();
        while (iterator.hasNext()) {
            if (wanted.contains(str(iterator.next().getAsJsonObject(), "id"))) {
                iterator.remove();
            }
        }
        return ok(null);
    }

    // ---- promotions

    private List<JsonObject> livePromotions() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement promotion : seed.getAsJsonArray("promotions")) {
            list.add(promotion.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject promotionSummary(JsonObject promotion) {
        JsonObject summary = new JsonObject();
        summary.add("id", promotion.get("id"));
        summary.add("code", promotion.get("code"));
        JsonArray translations = new JsonArray();
        for (JsonElement t : promotion.getAsJsonArray("translations")) {
            JsonObject translation = new JsonObject();
            translation.add("lang", t.getAsJsonObject().get("lang"));
            translation.add("title", t.getAsJsonObject().get("title"));
            translation.add("listingImageUrl", t.getAsJsonObject().get("listingImageUrl"));
            translations.add(translation);
        }
        summary.add("translations", translations);
        return summary;
    }

    /** Token paging: the token is the index of the next item. */
    private Reply promotions(Map<String, String> query) {
        List<JsonObject> all = livePromotions();
        int limit = Math.max(1, Integer.parseInt(query.getOrDefault("Limit", "10")));
        int start = query.containsKey("NextPageToken") ? Integer.parseInt(query.get("NextPageToken")) : 0;
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + limit); i++) {
            page.add(promotionSummary(all.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("promotions", page);
        data.addProperty("totalCount", all.size());
        if (start + limit < all.size()) {
            data.addProperty("nextPageToken", String.valueOf(start + limit));
        } else {
            data.add("nextPageToken", JsonNull.INSTANCE);
        }
        return ok(data);
    }

    private Reply highlights(Map<String, String> query) {
        int limit = Math.max(1, Integer.parseInt(query.getOrDefault("Limit", "5")));
        JsonArray list = new JsonArray();
        for (JsonObject promotion : livePromotions()) {
            if (promotion.get("highlight").getAsBoolean() && list.size() < limit) {
                list.add(promotionSummary(promotion));
            }
        }
        return ok(list);
    }

    private Reply promotionDetail(String id) {
        for (JsonObject promotion : livePromotions()) {
            if (str(promotion, "id").equals(id)) {
                JsonObject detail = new JsonObject();
                detail.add("id", promotion.get("id"));
                detail.add("code", promotion.get("code"));
                detail.add("ctaUrl", promotion.get("ctaUrl"));
                detail.add("translations", promotion.get("translations"));
                return ok(detail);
            }
        }
        return fail(NOT_FOUND, "This promotion has ended.");
    }

    // ---- stations

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean hasAll(JsonObject station, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        List<String> offered = new ArrayList<>();
        for (JsonElement product : station.getAsJsonArray("products")) {
            offered.add(product.getAsString().toLowerCase(Locale.ROOT));
        }
        for (JsonElement facility : station.getAsJsonArray("facilities")) {
            offered.add(facility.getAsString().toLowerCase(Locale.ROOT));
        }
        for (String item : wanted.split(",")) {
            if (!item.trim().isEmpty() && !offered.contains(item.trim().toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    private Double distanceFrom(JsonObject station, Map<String, String> query) {
        if (!query.containsKey("Latitude") || !query.containsKey("Longitude")) {
            return null;
        }
        return distanceKm(Double.parseDouble(query.get("Latitude")), Double.parseDouble(query.get("Longitude")),
                station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble());
    }

    private Reply stations(Map<String, String> query) {
        String name = query.getOrDefault("name", "").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            if (!str(station, "name").toLowerCase(Locale.ROOT).contains(name)
                    || !hasAll(station, query.get("Products")) || !hasAll(station, query.get("Facilities"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", station.get("id"));
            row.add("name", station.get("name"));
            row.add("address", station.get("address"));
            row.add("opening_hours", station.get("openingHours"));
            Double distance = distanceFrom(station, query);
            if (distance == null) {
                row.add("distance_in_km", JsonNull.INSTANCE);
            } else {
                row.addProperty("distance_in_km", (float) (double) distance);
            }
            row.add("latitude", station.get("latitude"));
            row.add("longitude", station.get("longitude"));
            rows.add(row);
        }
        // Nearest first when a position is given
        rows.sort(Comparator.comparingDouble(row -> row.get("distance_in_km").isJsonNull() ? 0 : row.get("distance_in_km").getAsDouble()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return ok(list);
    }

    private Reply stationDetail(String id, Map<String, String> query) {
        for (JsonElement element : seed.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            if (str(station, "id").equals(id)) {
                JsonObject detail = station.deepCopy();
                detail.remove("facilities");
                Double distance = distanceFrom(station, query);
                if (distance == null) {
                    detail.add("distanceInKm", JsonNull.INSTANCE);
                } else {
                    detail.addProperty("distanceInKm", (float) (double) distance);
                }
                return ok(detail);
            }
        }
        return fail(NOT_FOUND, "Station not found.");
    }

    // ---- rewards

    private static int points(JsonObject item) {
        return Integer.parseInt(str(item, "pointsRequired"));
    }

    private static void sort(List<JsonObject> items, String sortBy) {
        if ("pointsLow".equals(sortBy)) {
            items.sort(Comparator.comparingInt(StandInBackend::points));
        } else if ("pointsHigh".equals(sortBy)) {
            items.sort(Comparator.comparingInt(StandInBackend::points).reversed());
        } else if ("expiry".equals(sortBy)) {
            // Soonest first, by the date a voucher redeemed today would expire (a fixed date or so many months on);
            // merchandise has no expiry and keeps its order
            items.sort(Comparator.comparing(item -> item.has("expiry") ? voucherExpiry(item.getAsJsonObject("expiry")) : ""));
        }
    }

    private Reply merchandise(Map<String, String> query) {
        String name = query.getOrDefault("Name", "").toLowerCase(Locale.ROOT);
        String category = query.get("Category");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("merchandise")) {
            JsonObject item = element.getAsJsonObject();
            boolean nameMatches = name.isEmpty();
            for (JsonElement t : item.getAsJsonArray("translations")) {
                nameMatches |= str(t.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(name);
            }
            boolean categoryMatches = category == null || category.isEmpty();
            for (JsonElement c : item.getAsJsonArray("categories")) {
                categoryMatches |= c.getAsString().equals(category);
            }
            if (nameMatches && categoryMatches) {
                items.add(item);
            }
        }
        sort(items, query.get("SortBy"));
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", items.size());
        data.addProperty("totalPage", 1);
        data.addProperty("currentPage", 1);
        data.add("merchandise", list);
        return ok(data);
    }

    private Reply vouchers(Map<String, String> query) {
        String category = query.get("categoryId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (category == null || category.isEmpty() || str(voucher.getAsJsonObject("category"), "id").equals(category)) {
                items.add(voucher);
            }
        }
        sort(items, query.get("SortBy"));
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("vouchers", list);
        data.addProperty("totalCount", items.size());
        data.addProperty("totalPage", 1);
        data.addProperty("currentPage", 1);
        return ok(data);
    }

    private Reply exchangeVoucher(JsonObject account, String id) {
        for (JsonElement element : seed.getAsJsonArray("vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (!str(voucher, "id").equals(id)) {
                continue;
            }
            int cost = points(voucher);
            if (account.get("points").getAsInt() < cost) {
                return fail(NOT_ENOUGH_POINTS, "You don't have enough points for this reward.");
            }
            addTransaction(account, -cost, "Redeemed " + str(voucher, "code"));
            String expiry = voucherExpiry(voucher.getAsJsonObject("expiry"));
            JsonObject mine = new JsonObject();
            mine.addProperty("id", UUID.randomUUID().toString());
            mine.addProperty("code", str(voucher, "code") + "-" + (100000 + random.nextInt(900000)));
            mine.add("pointsRequired", voucher.get("pointsRequired"));
            mine.add("category", voucher.get("category"));
            mine.addProperty("expiry", expiry);
            mine.addProperty("status", "active");
            mine.add("translations", voucher.get("translations"));
            account.getAsJsonArray("vouchers").add(mine);
            JsonObject data = new JsonObject();
            data.addProperty("voucherExpiryDate", expiry);
            return ok(data);
        }
        return fail(NOT_FOUND, "This reward is no longer available.");
    }

    /** A fixed date, or so many months from today. */
    private static String voucherExpiry(JsonObject expiry) {
        if ("date".equals(str(expiry, "type"))) {
            return str(expiry, "date");
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, expiry.get("month").getAsInt());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    private Reply myVouchers(JsonObject account, Map<String, String> query) {
        boolean active = Boolean.parseBoolean(query.getOrDefault("status", "true"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonArray list = new JsonArray();
        for (JsonElement element : account.getAsJsonArray("vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            boolean unused = "active".equals(str(voucher, "status"));
            boolean live = unused && str(voucher, "expiry").compareTo(today) >= 0;
            if (live == active) {
                // An unused voucher past its date is sent as expired, which the history rows show
                JsonObject row = voucher.deepCopy();
                if (unused && !live) {
                    row.addProperty("status", "expired");
                }
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("vouchers", list);
        return ok(data);
    }

    // ---- AI chat events and content

    private Reply aiChatEvent(String event, JsonObject request) {
        if (str(request, "messengerId") == null) {
            return fail(INVALID_INPUT, "messengerId is missing.");
        }
        JsonObject entry = request.deepCopy();
        entry.addProperty("event", event);
        aiChatEvents.add(entry);
        return ok(null);
    }

    /** PDF and web pages the app opens, and uploaded profile images. */
    private Reply content(String name) {
        if (uploads.containsKey(name)) {
            return new Reply(200, "image/jpeg", uploads.get(name));
        }
        JsonObject pages = seed.getAsJsonObject("content");
        if (!pages.has(name)) {
            return new Reply(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
        String text = pages.get(name).getAsString();
        if (name.endsWith(".pdf")) {
            return new Reply(200, "application/pdf", pdf(text));
        }
        if (name.endsWith(".png")) {
            return new Reply(200, "image/png", png(text));
        }
        return html(text);
    }

    /** A small PNG of one colour (#RRGGBB), for the pictures the seed links (banners, catalogue, game). */
    private static byte[] png(String colour) {
        int rgb = Integer.parseInt(colour.substring(1), 16);
        int side = 64;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < side; y++) {
            rows.write(0); // no filter
            for (int x = 0; x < side; x++) {
                rows.write(rgb >> 16);
                rows.write(rgb >> 8);
                rows.write(rgb);
            }
        }
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            pixels.write(buffer, 0, deflater.deflate(buffer));
        }
        // Width, height, 8 bits per channel, RGB, default compression, filter and interlace
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(side).putInt(side).put((byte) 8).put((byte) 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typed = new byte[4 + data.length];
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, typed, 0, 4);
        System.arraycopy(data, 0, typed, 4, data.length);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(typed);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typed);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A one-page PDF showing the given line of text. */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 72 720 Td (" + text.replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
