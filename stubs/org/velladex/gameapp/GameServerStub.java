/*
 * Routes each request through handle, which takes the part of the path after /api/auth/, parses
 * the body as JSON and passes both to answer. answer runs under the object's lock, as do the
 * accessors that copy state, so a reader never sees a half-made change. Every reply handled this
 * way is JSON with status "1" from ok or "0" from refuse, plus msg, sent with HTTP 200, so a
 * refusal is told apart only by that status field. A token from forgotpass is removed when
 * resetpass uses it, so it works only once. sync checks the facilitator_id of every row before
 * storing any table, so a refused batch stores nothing.
 */
package org.velladex.gameapp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the game server (not the real one, which cannot be had): a small HTTP server on
 * 127.0.0.1 that answers the app's POST calls under any base path (…/api/auth/login, signup,
 * forgotpass, resetpass, sync, comment) from what it was sent. It keeps accounts, reset links,
 * synced rows (by each table's id column) and round comments in memory. Tests and the start
 * command run it and point ServiceUrls at {@link #url()}.
 */
public class GameServerStub {

    /** Where the e-mailed reset link points; the app's manifest opens such links. */
    public static final String RESET_LINK_BASE = "http://game-server.example/jalsutra/resetpassword/";

    private static final Map<String, String> ID_COLUMNS = new HashMap<>();

    static {
        String[][] ids = {{"community", "community_id"}, {"player", "player_id"},
                {"community_group", "group_id"}, {"group_user", "groupuser_id"},
                {"player_amount", "amount_id"}, {"player_crop", "crop_id"},
                {"comment", "comment_id"}, {"answer", "que_ans_id"},
                {"community_game_variation", "community_variation_id"},
                {"player_investment", "investment_id"}, {"new_development", "development_id"},
                {"player_exclusion", "exclusion_id"}, {"excl_revised_view_result", "excl_rev_id"}};
        for (String[] id : ids) {
            ID_COLUMNS.put(id[0], id[1]);
        }
    }

    private final HttpServer server;
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, String> sentLinks = new HashMap<>();
    private final Map<String, Map<String, JSONObject>> synced = new LinkedHashMap<>();
    private final List<JSONObject> comments = new ArrayList<>();

    private GameServerStub(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static GameServerStub start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        GameServerStub stub = new GameServerStub(http);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The reset link last "e-mailed" to this address, or null. */
    public synchronized String resetLinkFor(String email) {
        return sentLinks.get(email);
    }

    /** Rows kept from sync calls for one table, by id. */
    public synchronized Map<String, JSONObject> syncedRows(String table) {
        Map<String, JSONObject> rows = synced.get(table);
        return rows == null ? new LinkedHashMap<String, JSONObject>() : new LinkedHashMap<>(rows);
    }

    public synchronized List<JSONObject> comments() {
        return new ArrayList<>(comments);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            int at = path.indexOf("/api/auth/");
            if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
                answer = refuse("Unknown request");
            } else {
                JSONObject body = new JSONObject(read(exchange.getRequestBody()));
                answer = answer(path.substring(at + "/api/auth/".length()), body);
            }
        } catch (JSONException e) {
            answer = refuse("Malformed request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().add("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject answer(String call, JSONObject body) throws JSONException {
        switch (call) {
            case "signup":
                return signup(body);
            case "login":
                return login(body);
            case "forgotpass":
                return forgotPassword(body);
            case "resetpass":
                return resetPassword(body);
            case "sync":
                return sync(body);
            case "comment":
                return comment(body);
            default:
                return refuse("Unknown call " + call);
        }
    }

    private JSONObject signup(JSONObject body) throws JSONException {
        String email = body.optString("email_id").trim().toLowerCase();
        if (email.isEmpty() || body.optString("pass").isEmpty() || body.optString("f_name").isEmpty()) {
            return refuse("Name, e-mail and password are required");
        }
        if (accounts.containsKey(email)) {
            return refuse("Email already registered");
        }
        JSONObject account = new JSONObject()
                .put("first_name", body.optString("f_name"))
                .put("last_name", body.optString("l_name"))
                .put("org_name", body.optString("org_name"))
                .put("email_id", email)
                .put("pass", body.getString("pass"))
                .put("facilitator_id", String.valueOf(accounts.size() + 1));
        accounts.put(email, account);
        return ok("Registration successful");
    }

    private JSONObject login(JSONObject body) throws JSONException {
        JSONObject account = accounts.get(body.optString("email_id").trim().toLowerCase());
        if (account == null || !account.getString("pass").equals(body.optString("pass"))) {
            return refuse("Invalid email or password");
        }
        JSONObject user = new JSONObject()
                .put("first_name", account.getString("first_name"))
                .put("last_name", account.getString("last_name"))
                .put("email_id", account.getString("email_id"))
                .put("user_role", "facilitator")
                .put("image", "")
                .put("facilitator_id", account.getString("facilitator_id"));
        return ok("Login successful").put("user", user);
    }

    private JSONObject forgotPassword(JSONObject body) throws JSONException {
        String email = body.optString("email_id").trim().toLowerCase();
        if (!accounts.containsKey(email)) {
            return refuse("Email id is not registered");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(token, email);
        sentLinks.put(email, RESET_LINK_BASE + token);
        return ok("A password reset link has been sent to your email");
    }

    private JSONObject resetPassword(JSONObject body) throws JSONException {
        String email = resetTokens.remove(body.optString("forgot_pass"));
        if (email == null || body.optString("new_password").isEmpty()) {
            return refuse("Invalid or expired link");
        }
        accounts.get(email).put("pass", body.getString("new_password"));
        return ok("Password changed successfully");
    }

    /** Keeps every row by its table's id column; rows of an unknown facilitator are refused. */
    private JSONObject sync(JSONObject body) throws JSONException {
        JSONObject data = body.optJSONObject("totaldata");
        if (data == null || data.length() == 0) {
            return refuse("Nothing to synchronize");
        }
        for (java.util.Iterator<String> tables = data.keys(); tables.hasNext(); ) {
            String table = tables.next();
            JSONArray rows = data.getJSONArray(table);
            for (int i = 0; i < rows.length(); i++) {
                String facilitator = rows.getJSONObject(i).optString("facilitator_id", null);
                if (facilitator != null && !knownFacilitator(facilitator)) {
                    return refuse("Unknown facilitator " + facilitator);
                }
            }
        }
        for (java.util.Iterator<String> tables = data.keys(); tables.hasNext(); ) {
            String table = tables.next();
            String idColumn = ID_COLUMNS.containsKey(table) ? ID_COLUMNS.get(table) : table + "_id";
            Map<String, JSONObject> kept = synced.get(table);
            if (kept == null) {
                kept = new LinkedHashMap<>();
                synced.put(table, kept);
            }
            JSONArray rows = data.getJSONArray(table);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                kept.put(row.optString(idColumn, String.valueOf(kept.size())), row);
            }
        }
        return ok("Data synchronized successfully");
    }

    private JSONObject comment(JSONObject body) throws JSONException {
        String text = body.optString("text").trim();
        int round;
        try {
            round = Integer.parseInt(body.optString("roundnumber"));
        } catch (NumberFormatException e) {
            return refuse("Round number is missing");
        }
        if (text.isEmpty()) {
            return refuse("Comment is empty");
        }
        comments.add(body);
        return ok("Comment saved").put("roundnumber", String.valueOf(round + 1));
    }

    private boolean knownFacilitator(String id) throws JSONException {
        for (JSONObject account : accounts.values()) {
            if (account.getString("facilitator_id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject ok(String msg) throws JSONException {
        return new JSONObject().put("status", "1").put("msg", msg);
    }

    private static JSONObject refuse(String msg) {
        try {
            return new JSONObject().put("status", "0").put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
