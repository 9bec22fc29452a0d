// Stands in for the app's HTTP server (the `api` string, http://127.0.0.1:8080/), which cannot be had here.
// It keeps users, tokens, OTPs, balances and histories in memory, starting from stubs/seed.json, and computes
// every answer from that state. OTPs and reset passwords are printed to standard output in place of mail.
// Run: bash stubs/run.sh [port] [seed file]   (or: java -cp <org.json jar> stubs/StubServer.java [port] [seed file])
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;

public class StubServer {
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RND = new SecureRandom();
    static final Set<String> TOKEN_PATHS = Set.of("get_user_data.php", "home/get_home_summary.php",
            "home/crypto_data.php", "team/get_team_tree.php", "topup/get_topup_details.php", "topup/add_funds.php",
            "topup/activate_topup.php", "wallet/get_withdrawals.php", "wallet/send_withdraw_otp.php",
            "wallet/request_withdrawal.php", "profile/upload_profile.php", "profile/update_profile.php",
            "income/get_income_history.php");

    static JSONObject seed, settings;
    static final Map<String, User> users = new LinkedHashMap<>();   // by email
    static final Map<String, User> tokens = new HashMap<>();
    static final Map<String, String> signupOtps = new HashMap<>();  // email -> OTP
    static final Map<String, String> referByAddress = new HashMap<>();
    static final Set<String> usedHashes = new HashSet<>();
    static final Map<String, byte[]> images = new HashMap<>();

    static class User {
        String name, email, password, code, mobile = "", wallet = "", status = "inactive", pkg = "";
        String createdAt = now(), activationDate = "", profilePic = "", withdrawOtp;
        boolean affiliate;
        User sponsor;
        double walletBal, topupBal, incomeBal;
        final List<JSONObject> topups = new ArrayList<>(), incomes = new ArrayList<>(), withdrawals = new ArrayList<>();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        seed = new JSONObject(Files.readString(Path.of(args.length > 1 ? args[1] : "stubs/seed.json")));
        settings = seed.getJSONObject("settings");
        for (Object o : seed.getJSONArray("users")) {
            JSONObject s = (JSONObject) o;
            User u = new User();
            u.name = s.getString("name");
            u.email = s.getString("email").trim().toLowerCase();
            u.password = s.getString("password");
            u.code = s.getString("referral_code");
            u.mobile = s.optString("mobile");
            u.wallet = s.optString("wallet_address");
            u.affiliate = s.optBoolean("is_affiliate");
            users.put(u.email, u);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);  // no executor: one request at a time
        server.start();
        System.out.println("Server stand-in listening on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String addr = ex.getRemoteAddress().getAddress().getHostAddress();
        try {
            if (path.equals("refer") || path.equals("refer/") || path.equals("refer/index.php")) {
                String code = form(ex.getRequestURI().getRawQuery()).getOrDefault("code", "").trim();
                String text = code.isEmpty() ? "This link has no referral code." : "Referral code " + esc(code)
                        + " saved. Open the app on this device to sign up with it.";
                if (!code.isEmpty()) referByAddress.put(addr, code);
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<title>Referral</title></head><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("profile/img/") && images.containsKey(path.substring(12).replace(".jpg", ""))) {
                send(ex, 200, "image/jpeg", images.get(path.substring(12).replace(".jpg", "")));
                return;
            }
            Map<String, String> f = ex.getRequestMethod().equals("POST")
                    ? form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            User u = null;
            if (TOKEN_PATHS.contains(path)) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                u = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
                if (u == null) {
                    // crypto_data is the one answer whose status the app reads as a boolean
                    Object st = path.equals("home/crypto_data.php") ? (Object) false : "error";
                    reply(ex, path, 200, new JSONObject().put("status", st).put("message", "Invalid token"));
                    return;
                }
            }
            JSONObject out = switch (path) {
                case "refer/get_referral_code.php" -> referralCode(addr);
                case "send_otp.php" -> sendOtp(f);
                case "signup.php" -> signup(f);
                case "login.php" -> login(f);
                case "reset_password.php" -> resetPassword(f);
                case "get_user_data.php" -> userData(u);
                case "home/get_home_summary.php" -> homeSummary(u);
                case "home/crypto_data.php" -> new JSONObject().put("status", true)
                        .put("web_url", seed.getString("web_url")).put("data", seed.getJSONArray("coins"));
                case "team/get_team_tree.php" -> teamTree(u);
                case "topup/get_topup_details.php" -> ok().put("wallet_balance", r2(u.walletBal))
                        .put("topup_balance", r2(u.topupBal)).put("history", newestFirst(u.topups));
                case "topup/add_funds.php" -> addFunds(u, f);
                case "topup/activate_topup.php" -> activateTopup(u, f);
                case "wallet/get_withdrawals.php" -> withdrawals(u);
                case "wallet/send_withdraw_otp.php" -> sendWithdrawOtp(u);
                case "wallet/request_withdrawal.php" -> requestWithdrawal(u, f);
                case "profile/upload_profile.php" -> uploadProfile(u, f, base);
                case "profile/update_profile.php" -> updateProfile(u, f);
                case "income/get_income_history.php" -> ok().put("history", newestFirst(u.incomes));
                default -> null;
            };
            if (out == null) reply(ex, path, 404, error("Not found: /" + path));
            else reply(ex, path, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, path, 500, error("Server error: " + e));
        }
    }

    // ---- accounts ----

    static JSONObject referralCode(String addr) {
        String code = referByAddress.get(addr);
        return code == null ? error("No referral link was opened on this device") : ok().put("code", code);
    }

    static JSONObject sendOtp(Map<String, String> f) {
        String email = email(f), ref = f.getOrDefault("referred_by", "").trim();
        if (email.isEmpty()) return error("Email is required");
        if (users.containsKey(email)) return error("Email already registered");
        if (byCode(ref) == null) return error("Invalid referral code");
        String otp = String.format("%04d", RND.nextInt(10000));
        signupOtps.put(email, otp);
        System.out.println("OTP for " + email + ": " + otp);
        return ok("OTP sent to " + email);
    }

    static JSONObject signup(Map<String, String> f) {
        String email = email(f), name = f.getOrDefault("name", "").trim(), password = f.getOrDefault("password", "");
        User sponsor = byCode(f.getOrDefault("referred_by", "").trim());
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) return error("All fields are required");
        if (!f.getOrDefault("otp", "").trim().equals(signupOtps.get(email))) return error("Invalid OTP");
        if (users.containsKey(email)) return error("Email already registered");
        if (sponsor == null) return error("Invalid referral code");
        User u = new User();
        u.name = name;
        u.email = email;
        u.password = password;
        u.sponsor = sponsor;
        do u.code = randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8); while (byCode(u.code) != null);
        users.put(email, u);
        signupOtps.remove(email);
        return ok("Account created. Please log in.");
    }

    static JSONObject login(Map<String, String> f) {
        User u = users.get(email(f));
        if (u == null || !u.password.equals(f.getOrDefault("password", ""))) return error("Invalid email or password");
        String token = randomString("0123456789abcdef", 40);
        tokens.put(token, u);
        return ok("Login successful").put("token", token);
    }

    static JSONObject resetPassword(Map<String, String> f) {
        User u = users.get(email(f));
        if (u == null) return error("No account with this email");
        u.password = randomString("abcdefghjkmnpqrstuvwxyz23456789", 8);
        System.out.println("New password for " + u.email + ": " + u.password);
        return ok("A new password has been sent to " + u.email);
    }

    static JSONObject userData(User u) {
        JSONObject o = ok().put("name", u.name).put("email", u.email).put("mobile", u.mobile)
                .put("wallet_address", u.wallet).put("referral_code", u.code)
                .put("referred_by", u.sponsor == null ? "" : u.sponsor.code).put("account_status", u.status)
                .put("packages_name", u.pkg).put("is_affiliate", String.valueOf(u.affiliate))
                .put("created_at", u.createdAt).put("activation_date", u.activationDate).put("profile_pic", u.profilePic)
                .put("wallet_balance", r2(u.walletBal)).put("topup_balance", r2(u.topupBal))
                .put("income_balance", r2(u.incomeBal));
        for (String k : settings.keySet()) o.put(k, settings.get(k));
        return o;
    }

    static JSONObject updateProfile(User u, Map<String, String> f) {
        u.name = f.getOrDefault("name", u.name).trim();
        u.mobile = f.getOrDefault("mobile", u.mobile).trim();
        u.wallet = f.getOrDefault("wallet_address", u.wallet).trim();
        return ok("Profile updated");
    }

    static JSONObject uploadProfile(User u, Map<String, String> f, String base) {
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(f.getOrDefault("image", ""));
        } catch (IllegalArgumentException e) {
            return error("Invalid image data");
        }
        if (img.length < 3 || (img[0] & 0xff) != 0xFF || (img[1] & 0xff) != 0xD8) return error("The image is not a JPEG");
        String id = randomString("0123456789abcdef", 16);
        images.put(id, img);
        u.profilePic = base + "profile/img/" + id + ".jpg";
        return ok("Profile picture updated").put("image_url", u.profilePic);
    }

    // ---- money ----

    static JSONObject addFunds(User u, Map<String, String> f) {
        String hash = f.getOrDefault("txn_hash", "").trim();
        if (!hash.matches("(0x)?[0-9a-fA-F]{64}")) return error("Invalid transaction hash");
        String key = hash.replaceFirst("^0x", "").toLowerCase();
        if (usedHashes.contains(key)) return error("This transaction hash has already been used");
        double amount = number(f.get("amount"));
        if (!(amount > 0)) return error("Invalid amount");
        usedHashes.add(key);
        u.walletBal += amount;
        u.topups.add(new JSONObject().put("type", "Add Funds").put("amount", r2(amount)).put("txn_hash", hash)
                .put("package_name", "").put("status", "success").put("created_at", now()));
        return ok("Funds added").put("wallet_balance", r2(u.walletBal));
    }

    static JSONObject activateTopup(User u, Map<String, String> f) {
        int amount;
        try {
            amount = Integer.parseInt(f.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            return error("Enter a whole amount");
        }
        JSONObject pkg = null;
        for (Object o : settings.getJSONArray("packages_json")) {
            JSONObject p = (JSONObject) o;
            if (amount >= p.getDouble("min_amount") && amount <= p.getDouble("max_amount")) pkg = p;
        }
        if (pkg == null) return error("The amount is not within any package's range");
        if (amount > u.walletBal) return error("Insufficient wallet balance");
        String created = now();
        u.walletBal -= amount;
        u.topupBal += amount;
        u.status = "active";
        u.pkg = pkg.getString("name");
        if (u.activationDate.isEmpty()) u.activationDate = created;
        u.topups.add(new JSONObject().put("type", "TopUp").put("amount", amount).put("txn_hash", "")
                .put("package_name", u.pkg).put("status", "success").put("created_at", created));
        if (u.sponsor != null) {
            double percent = settings.getDouble("referral_bonus_percent"), bonus = r2(amount * percent / 100);
            u.sponsor.incomeBal += bonus;
            u.sponsor.incomes.add(new JSONObject().put("title", "Referral Bonus").put("amount", bonus)
                    .put("percent", percent).put("level", "").put("created_at", created));
        }
        return ok(u.pkg + " package activated").put("package_name", u.pkg);
    }

    static JSONObject sendWithdrawOtp(User u) {
        u.withdrawOtp = String.format("%04d", RND.nextInt(10000));
        System.out.println("Withdrawal OTP for " + u.email + ": " + u.withdrawOtp);
        return ok("OTP sent to " + u.email);
    }

    static JSONObject requestWithdrawal(User u, Map<String, String> f) {
        if (u.withdrawOtp == null || !u.withdrawOtp.equals(f.getOrDefault("otp", "").trim())) return error("Invalid OTP");
        double amount = number(f.get("amount")), min = settings.getDouble("min_withdraw_amount");
        if (!(amount > 0)) return error("Invalid amount");
        if (amount < min) return error("Minimum withdrawal is $" + settings.get("min_withdraw_amount"));
        if (amount > r2(u.incomeBal)) return error("Insufficient income balance");
        if (u.wallet.isEmpty()) return error("Add a wallet address to withdraw funds");
        u.withdrawOtp = null;
        u.incomeBal -= amount;
        u.withdrawals.add(new JSONObject().put("amount", r2(amount)).put("status", "pending").put("created_at", now()));
        return ok("Withdrawal request submitted");
    }

    static JSONObject withdrawals(User u) {
        double total = 0;
        for (JSONObject w : u.withdrawals) if (!w.getString("status").equalsIgnoreCase("rejected")) total += w.getDouble("amount");
        return ok().put("income_balance", r2(u.incomeBal)).put("total_withdrawn", r2(total))
                .put("withdrawals", newestFirst(u.withdrawals));
    }

    // ---- summaries ----

    static JSONObject homeSummary(User u) {
        String today = LocalDate.now(ZoneOffset.UTC).toString(), yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString();
        double todayInc = 0, yesterdayInc = 0, total = 0, tradeToday = 0, tradeYesterday = 0;
        Map<String, Double> byKind = new HashMap<>();
        for (JSONObject r : u.incomes) {
            double a = r.getDouble("amount");
            String kind = r.getString("title"), day = r.getString("created_at").substring(0, 10);
            total += a;
            byKind.merge(kind, a, Double::sum);
            if (day.equals(today)) todayInc += a;
            if (day.equals(yesterday)) yesterdayInc += a;
            if (kind.equals("Trade Profit") && day.equals(today)) tradeToday += a;
            if (kind.equals("Trade Profit") && day.equals(yesterday)) tradeYesterday += a;
        }
        return ok().put("today_income", r2(todayInc)).put("yesterday_income", r2(yesterdayInc))
                .put("referral_bonus", r2(byKind.getOrDefault("Referral Bonus", 0.0)))
                .put("level_income", r2(byKind.getOrDefault("Level Income", 0.0)))
                .put("passive_income", r2(byKind.getOrDefault("Passive Income", 0.0)))
                .put("total_income", r2(total))
                .put("trade_profit", new JSONObject().put("today", r2(tradeToday)).put("yesterday", r2(tradeYesterday))
                        .put("total", r2(byKind.getOrDefault("Trade Profit", 0.0))));
    }

    /** The user's referral tree to level 6: each member with its level, in level order. */
    static Map<User, Integer> downline(User root) {
        Map<User, Integer> team = new LinkedHashMap<>();
        List<User> level = List.of(root);
        for (int lvl = 1; lvl <= 6 && !level.isEmpty(); lvl++) {
            List<User> next = new ArrayList<>();
            for (User m : users.values()) if (m.sponsor != null && level.contains(m.sponsor)) next.add(m);
            for (User m : next) team.put(m, lvl);
            level = next;
        }
        return team;
    }

    static JSONObject teamTree(User u) {
        JSONArray team = new JSONArray();
        int a = 0, bc = 0, active = 0;
        for (Map.Entry<User, Integer> e : downline(u).entrySet()) {
            User m = e.getKey();
            int lvl = e.getValue();
            double teamTopup = 0;
            for (User t : downline(m).keySet()) teamTopup += t.topupBal;
            if (lvl == 1) a++; else bc++;
            if (m.status.equals("active")) active++;
            team.put(new JSONObject().put("name", m.name).put("email", m.email).put("status", m.status)
                    .put("topup_balance", r2(m.topupBal)).put("team_topup_balance", r2(teamTopup))
                    .put("join_date", m.createdAt).put("activation_date", m.activationDate).put("level", lvl)
                    .put("team_type", lvl == 1 ? "A" : "B+C"));
        }
        return ok().put("total_team", a + bc).put("team_a_count", a).put("team_bc_count", bc)
                .put("active_team", active).put("team", team);
    }

    // ---- helpers ----

    static JSONObject ok() { return new JSONObject().put("status", "success"); }
    static JSONObject ok(String message) { return ok().put("message", message); }
    static JSONObject error(String message) { return new JSONObject().put("status", "error").put("message", message); }

    static String now() { return LocalDateTime.now(ZoneOffset.UTC).format(FMT); }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    static String email(Map<String, String> f) { return f.getOrDefault("email", "").trim().toLowerCase(); }
    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static User byCode(String code) {
        for (User u : users.values()) if (u.code.equals(code)) return u;
        return null;
    }

    static String randomString(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return sb.toString();
    }

    static JSONArray newestFirst(List<JSONObject> rows) {
        JSONArray a = new JSONArray();
        for (int i = rows.size() - 1; i >= 0; i--) a.put(rows.get(i));
        return a;
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) m.put(URLDecoder.decode(pair, StandardCharsets.UTF_8), "");
            else m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static void reply(HttpExchange ex, String path, int code, JSONObject body) throws IOException {
        System.out.println(ex.getRequestMethod() + " /" + path + " -> " + code + " " + body.opt("status"));
        send(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
