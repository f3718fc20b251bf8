/*
 * Stand-in for the app's servers, used by the tests and by the start command: one loopback HTTP
 * server playing the account (sign-in) server, the e-sign token service and the REST server
 * ("<apiUrl>api/..."). It serves the paths of the app's Retrofit interfaces (xyz.ixtero.retrofit,
 * com.talnoren.downloadapi, the presentation "api" packages with utils.Constants) and does the work
 * in memory, from the seed stubs/server/seed.json (see StubData).
 * Tests: StubServer.start() (a free port), .url, .stop(). Start command:
 * java -cp <test class path> com.talnoren.stub.StubServer [port] [seed.json] (prints the URL).
 */
package com.talnoren.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static com.talnoren.stub.StubData.o;

public final class StubServer {
    /** "http://127.0.0.1:PORT/", the base of every server the app talks to. */
    public final String url;
    public final int port;
    final StubData data;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> codes = new HashSet<>(), accountTokens = new HashSet<>(), tokens = new HashSet<>(),
            revoked = new HashSet<>();
    private final List<Call> calls = new ArrayList<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** partyId + ":" + kind → the JSON part saved with that image (fontStyle, colorCode, signType...). */
    private final Map<String, JsonObject> signatureMeta = new LinkedHashMap<>();

    /** One request as received, for tests that look at what the app sent (headers: any case). */
    public static final class Call {
        public final String method, path, query;
        public final Map<String, List<String>> headers;

        Call(String method, String path, String query, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
        }
    }

    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        return start(port, seedFile());
    }

    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, seed);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Paths.get(args[1]) : seedFile());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.url);
        new CountDownLatch(1).await();
    }

    /** The system property stub.seed, else stubs/server/seed.json in the working directory or above. */
    static Path seedFile() {
        String p = System.getProperty("stub.seed");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/seed.json");
            if (Files.exists(f)) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dstub.seed)");
    }

    private StubServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = http.getAddress().getPort();
        url = "http://127.0.0.1:" + this.port + "/";
        data = new StubData(gson.fromJson(Files.readString(seed), JsonObject.class), url);
        routes();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- accessors for tests ----

    /** A valid e-sign token, as the sign-in would give the app. */
    public String issueToken() {
        synchronized (data) {
            return token(tokens);
        }
    }

    /** Later requests with this token get 401 {"error_description":"The access token has been revoked"}. */
    public void revoke(String token) {
        synchronized (data) {
            tokens.remove(token);
            revoked.add(token);
        }
    }

    public void revokeAll() {
        synchronized (data) {
            revoked.addAll(tokens);
            tokens.clear();
        }
    }

    public StubData.Party user() {
        synchronized (data) {
            return data.user();
        }
    }

    public List<StubData.Party> parties() {
        synchronized (data) {
            return new ArrayList<>(data.parties.values());
        }
    }

    public List<StubData.Folder> folders() {
        synchronized (data) {
            return new ArrayList<>(data.folders.values());
        }
    }

    public List<StubData.Template> templates() {
        synchronized (data) {
            return new ArrayList<>(data.templates.values());
        }
    }

    public List<StubData.Notification> notifications() {
        synchronized (data) {
            return new ArrayList<>(data.notifications);
        }
    }

    /** The device tokens the app sent, each with the party of the token it came with. */
    public List<JsonObject> deviceTokens() {
        synchronized (data) {
            return new ArrayList<>(data.deviceTokens);
        }
    }

    /** The stored PNG of the party's "signature" or "initial", or null. */
    public byte[] signature(int partyId, String fieldType) {
        synchronized (data) {
            return data.signatures.get(partyId + ":" + kind(fieldType));
        }
    }

    /** The JSON part the stored signature or initial was saved with, or null. */
    public JsonObject signatureMeta(int partyId, String fieldType) {
        synchronized (data) {
            return signatureMeta.get(partyId + ":" + kind(fieldType));
        }
    }

    /** The plan as served in token info (live: a test may change quotas or "dateEnd"). */
    public JsonObject plan() {
        return data.plan;
    }

    public List<Call> calls() {
        synchronized (data) {
            return new ArrayList<>(calls);
        }
    }

    // ---- HTTP ----

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** auth: 0 = no token looked at, 1 = checked when sent, 2 = required. */
    private static final class Route {
        final int auth;
        final Handler handler;

        Route(int auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** An answer with its own status and content type (else a handler's result is 200 JSON). */
    private static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Fail(int status, String error) {
            this(status, o("error", error));
        }

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    private static final class Part {
        String name, filename, type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private final class Req {
        final String method, path, query;
        final HttpExchange ex;
        final byte[] body;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        String token;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            query = ex.getRequestURI().getRawQuery();
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            decode(query);
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                decode(new String(body, StandardCharsets.UTF_8));
        }

        private void decode(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            String v = vars.containsKey(name) ? vars.get(name) : params.get(name);
            if (v == null || v.isEmpty()) throw new Fail(400, "Missing parameter " + name);
            return v;
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Parameter " + name + " must be a number");
            }
        }

        JsonObject json() {
            try {
                JsonObject o = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                if (o != null) return o;
            } catch (RuntimeException ignored) {
            }
            throw new Fail(400, "The body must be a JSON object");
        }

        /** multipart/form-data parts in order. */
        List<Part> parts() {
            String type = header("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) throw new Fail(400, "Expected multipart/form-data");
            byte[] delim = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim())
                    .getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int pos = indexOf(body, delim, 0);
            while (pos >= 0 && pos + delim.length + 1 < body.length && body[pos + delim.length] != '-') {
                int start = pos + delim.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, headEnd + 4);
                if (headEnd < 0 || next < 0) throw new Fail(400, "Malformed multipart body");
                Part p = new Part();
                for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String l = line.toLowerCase();
                    if (l.startsWith("content-type:")) p.type = line.substring(13).trim();
                    if (l.startsWith("content-disposition:")) {
                        p.name = attribute(line, "name");
                        p.filename = attribute(line, "filename");
                    }
                }
                p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                parts.add(p);
                pos = next;
            }
            return parts;
        }
    }

    private static String attribute(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void on(String method, String path, int auth, Handler h) {
        routes.put(method + " " + path, new Route(auth, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = new Req(ex);
            synchronized (data) {
                Map<String, List<String>> headers = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                headers.putAll(ex.getRequestHeaders());
                calls.add(new Call(r.method, r.path, r.query, headers));
                resp = dispatch(r);
            }
        } catch (Fail f) {
            resp = json(f.status, f.body);
        } catch (Exception | Error e) {
            resp = json(500, o("error", "Internal error: " + e));
        }
        try {
            resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            ex.getResponseHeaders().add("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) ex.getResponseBody().write(resp.body);
        } finally {
            ex.close();
        }
    }

    private Resp dispatch(Req r) throws Exception {
        Route route = routes.get(r.method + " " + r.path);
        if (route == null) route = template(r);
        if (route == null) {
            for (String k : routes.keySet())
                if (k.endsWith(" " + r.path)) throw new Fail(405, "Method " + r.method + " not allowed on " + r.path);
            throw new Fail(404, "Not found: " + r.path);
        }
        if (route.auth > 0) checkToken(r, route.auth == 2);
        Object out = route.handler.handle(r);
        return out instanceof Resp ? (Resp) out : json(200, (JsonElement) out);
    }

    /** Routes with {name} segments. */
    private Route template(Req r) {
        String[] actual = r.path.split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] mp = e.getKey().split(" ", 2);
            if (!mp[0].equals(r.method) || !mp[1].contains("{")) continue;
            String[] want = mp[1].split("/");
            if (want.length != actual.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < want.length && ok; i++) {
                if (want[i].startsWith("{")) vars.put(want[i].substring(1, want[i].length() - 1), actual[i]);
                else ok = want[i].equals(actual[i]);
            }
            if (ok) {
                r.vars.putAll(vars);
                return e.getValue();
            }
        }
        return null;
    }

    /** The Authorization header, with or without "Bearer ". */
    private void checkToken(Req r, boolean required) {
        String h = r.header("Authorization");
        if (h != null && h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7);
        if (h == null || h.trim().isEmpty() || "null".equals(h)) {
            if (required) throw new Fail(401, o("error", "invalid_request", "error_description", "No access token"));
            return;
        }
        if (revoked.contains(h)) throw new Fail(401, o("error_description", "The access token has been revoked"));
        if (!tokens.contains(h)) throw new Fail(401, o("error", "invalid_token", "error_description", "Unknown access token"));
        r.token = h;
    }

    private String token(Set<String> into) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        String t = Base64.getUrlEncoder().withoutPadding().encodeToString(b).replace("-", "a").replace("_", "b");
        into.add(t);
        return t;
    }

    private static Resp json(int status, JsonElement body) {
        return new Resp(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Resp bytes(String type, byte[] body, String filename) {
        Resp r = new Resp(200, type, body);
        if (filename != null) r.headers.put("Content-Disposition", "attachment; filename=\"" + filename + "\"");
        return r;
    }

    private static JsonObject ok(String message) {
        return o("result", "success", "message", message);
    }

    // ---- routes ----

    private void routes() {
        // Account server (ServerUrls.account) and e-sign token service (ServerUrls.esign)
        on("GET", "cas/oauth2/authorize", 0, r -> {
            // Unlike an OAuth2 authorization server, this stub checks only response_type and
            // client_id and ignores redirect_uri, scope and state, so a sign-in flow that compares
            // the returned state with the one it sent will not match.
            if (!"code".equals(r.params.get("response_type")) || r.params.get("client_id") == null)
                throw new Fail(400, "invalid_request");
            Resp resp = new Resp(302, "text/plain", new byte[0]);
            resp.headers.put("Location", "talnoren://login?code=" + token(codes));
            return resp;
        });
        on("POST", "cas/oauth2/token", 0, r -> {
            // Only the authorization_code grant is accepted. A refresh_token request, which an
            // OAuth2 server that issues refresh tokens honours, is refused with
            // unsupported_grant_type.
            if (!"authorization_code".equals(r.params.get("grant_type")))
                throw new Fail(400, o("error", "unsupported_grant_type",
                        "error_description", "Only authorization_code is supported"));
            if (!codes.remove(r.params.getOrDefault("code", "")))
                throw new Fail(400, o("error", "invalid_grant",
                        "error_description", "The authorization code is invalid or was already used"));
            // expires_in says 3600, but nothing here ever expires a token: an account token stays
            // valid until the server stops. The refresh token is added to a set that is then
            // discarded, so no request can use it.
            return o("access_token", token(accountTokens), "token_type", "bearer", "expires_in", 3600,
                    "refresh_token", token(new HashSet<>()));
        });
        on("POST", "api/token", 0, r -> {
            if (!accountTokens.contains(r.params.getOrDefault("token", "")))
                throw new Fail(401, o("error", "invalid_token", "error_description", "Unknown account token"));
            return esignToken(r);
        });
        on("POST", "api/token/switch-company", 0, r -> {
            if (!tokens.contains(r.params.getOrDefault("esignToken", "")))
                throw new Fail(401, o("error", "invalid_token", "error_description", "Unknown access token"));
            r.param("companyId");
            return esignToken(r);
        });
        on("GET", "sign", 0, r -> {
            StubData.Folder f = folder(r.intParam("folderId"));
            String html = "<html><body><h1>" + f.folderName + "</h1><p>Status: " + f.status + "</p></body></html>";
            return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        });

        // REST server, Koin side (ApiServiceEsignSecond, base "<apiUrl>api/")
        on("GET", "api/token-info", 2, r -> data.tokenInfo(r.token));
        on("GET", "api/users/emails", 2, r -> {
            JsonArray users = new JsonArray();
            for (StubData.Party p : data.parties.values()) if (p.user) users.add(data.party(p));
            return o("allActiveUsers", users.size(), "allInactiveUsers", 0, "usersList", users);
        });
        on("GET", "api/recipients", 2, r -> {
            JsonArray all = new JsonArray();
            for (StubData.Party p : data.parties.values()) all.add(data.party(p));
            return o("recepients_list", all, "result", "success", "total_recepients", all.size());
        });
        on("GET", "api/email-groups", 2, r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject g : data.emailGroups) {
                JsonArray members = new JsonArray();
                for (JsonElement id : g.getAsJsonArray("parties")) members.add(data.party(data.parties.get(id.getAsInt())));
                groups.add(o("groupId", g.get("groupId"), "groupName", g.get("groupName"), "groupDesc", g.get("groupDesc"),
                        "companyId", data.company.get("companyId"), "dateCreated", data.plan.get("dateStarted"), "parties", members));
            }
            return o("allEmailGroups", groups);
        });
        on("GET", "api/email-templates", 2, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : data.emailTemplates) {
                JsonObject x = t.deepCopy();
                x.add("companyId", data.company.get("companyId"));
                x.addProperty("emailTemplateDesc", x.get("emailTemplateName").getAsString());
                x.addProperty("emailTemplateCreationDate", "2024-01-01");
                list.add(x);
            }
            return o("emailTemplatesList", list, "email_templates", list.size(), "result", "success");
        });
        on("POST", "api/parties", 2, r -> createParty(r.json()));
        on("POST", "api/folders", 2, r -> createFolder(r));
        for (String box : new String[]{"all", "waiting", "sent", "drafts", "executed"}) {
            String b = box.equals("drafts") ? "draft" : box.equals("executed") ? "completed" : box;
            on("GET", "api/folders/" + box, 2, r -> {
                List<StubData.Folder> list = data.box(b);
                int from = r.params.containsKey("startIndex") ? Math.max(0, r.intParam("startIndex")) : 0;
                JsonArray ids = new JsonArray();
                for (int i = from; i < Math.min(list.size(), from + 50); i++) ids.add(list.get(i).folderId);
                return o("allFolders", ids, "folders_count", list.size(), "total_folders", list.size(), "message", "success");
            });
            on("GET", "api/folders/" + box + "/details", 2, r -> {
                JsonArray out = new JsonArray();
                for (String id : r.param("folderIds").split(",")) {
                    StubData.Folder f = id.trim().matches("\\d+") ? data.folders.get(Integer.parseInt(id.trim())) : null;
                    if (f != null && data.inBox(f, b)) out.add(data.folder(f));
                }
                return o("allFolders", out, "folders_count", out.size(), "result", "success");
            });
        }
        on("GET", "api/templates", 2, r -> {
            JsonArray list = new JsonArray();
            for (StubData.Template t : data.templates.values()) list.add(data.template(t));
            return o("result", "success", "templatesList", list, "total_templates", list.size());
        });
        on("GET", "api/templates/{templateId}", 2, r -> myTemplate(template(r.intParam("templateId"))));
        on("GET", "api/templates/{templateId}/pages/{pageNum}", 2, r -> {
            StubData.Template t = template(r.intParam("templateId"));
            if (r.intParam("pageNum") < 1 || r.intParam("pageNum") > StubData.pageCount(t.pdf))
                throw new Fail(404, "No such page");
            return myTemplate(t);
        });
        on("POST", "api/templates", 2, r -> createTemplate(r));
        on("POST", "api/templates/validate-sign-fields", 2, r -> validateSignFields(r.json()));
        on("POST", "api/templates/send-template", 2, r -> sendTemplate(r.json()));

        // REST server, download client (DownloadImageApiInterface)
        on("GET", "api/templates/{templateId}/pages/{pageNumber}/image", 2, r -> {
            byte[] png = StubData.pagePng(template(r.intParam("templateId")).pdf, r.intParam("pageNumber"));
            if (png == null) throw new Fail(404, "No such page");
            return bytes("image/png", png, null);
        });
        on("POST", "api/folders/delete", 2, r -> {
            int n = 0;
            for (JsonElement id : array(r.json(), "folderIds")) {
                StubData.Folder f = data.folders.get(id.getAsInt());
                if (f != null && data.inBox(f, "all")) {
                    data.folders.remove(f.folderId);
                    n++;
                }
            }
            if (n == 0) throw new Fail(404, "No such folders");
            return ok(n + " folder(s) deleted");
        });

        // REST server, Hilt side (utils.Constants paths)
        on("GET", "api/dashboard", 2, r -> dashboard());
        on("GET", "api/envelope", 2, r -> data.envelope(visible(folder(r.intParam("folderId")))));
        on("GET", "api/envelope/document", 2, r -> {
            StubData.Folder f = visible(folder(r.intParam("folderId")));
            int n = r.intParam("documentNumber");
            if (n < 1 || n > f.documents.size()) throw new Fail(404, "No document " + n + " in folder " + f.folderId);
            StubData.Doc d = f.documents.get(n - 1);
            return bytes("application/pdf", d.pdf, d.name + ".pdf");
        });
        on("POST", "api/envelope/sign", 1, r -> sign(r.json()));
        on("POST", "api/envelope/decline", 1, r -> decline(r.json()));
        on("POST", "api/folders/draft", 1, r -> {
            JsonObject body = r.json();
            StubData.Folder f = visible(folder(integer(body, "folderId")));
            if (body.has("sendNow") && body.get("sendNow").getAsBoolean() && "DRAFT".equals(f.status)) send(f);
            return data.envelope(f);
        });
        on("GET", "api/profile", 2, r -> {
            JsonArray users = new JsonArray();
            for (StubData.Party p : data.parties.values()) if (p.user) users.add(profile(p));
            return o("usersList", users, "allActiveUsers", String.valueOf(users.size()));
        });
        on("POST", "api/profile", 1, r -> saveProfile(r.json()));
        on("GET", "api/profile/companies", 1, r -> {
            StubData.Party p = data.partyByEmail(r.param("email"));
            if (p == null || !p.user) throw new Fail(404, "No user with this email");
            JsonArray list = new JsonArray();
            for (JsonObject c : companies())
                list.add(o("companyId", c.get("companyId").getAsString(), "companyName", c.get("companyName"),
                        "planType", c.get("planType")));
            return o("companies", list, "total_companies", String.valueOf(list.size()));
        });
        on("GET", "api/sign-initial", 1, r -> {
            String kind = kind(r.param("fieldType"));
            byte[] png = data.signatures.get(party(r.intParam("partyId")) + ":" + kind);
            if (png == null) throw new Fail(404, "No " + kind + " saved");
            return bytes("application/zip", StubData.zip(kind + ".png", png), kind + ".zip");
        });
        on("POST", "api/sign-initial", 1, r -> {
            JsonObject meta = null;
            byte[] image = null;
            for (Part p : r.parts()) {
                if ("data".equals(p.name)) meta = gson.fromJson(p.text(), JsonObject.class);
                if ("file".equals(p.name)) image = p.data;
            }
            if (meta == null || image == null) throw new Fail(400, "Expected the parts data and file");
            byte[] png = StubData.toPng(image);
            if (png == null) throw new Fail(400, "The file is not an image");
            int party = party(meta.has("partyId") ? integer(meta, "partyId") : 0);
            String kind = kind(meta.has("fieldType") ? meta.get("fieldType").getAsString() : "signature");
            data.signatures.put(party + ":" + kind, png);
            signatureMeta.put(party + ":" + kind, meta);
            return ok(kind + " saved");
        });
        on("DELETE", "api/sign-initial", 1, r -> {
            signatureMeta.remove(party(r.intParam("partyId")) + ":" + kind(r.param("fieldType")));
            if (data.signatures.remove(party(r.intParam("partyId")) + ":" + kind(r.param("fieldType"))) == null)
                throw new Fail(404, "No " + kind(r.param("fieldType")) + " saved");
            return ok(kind(r.param("fieldType")) + " removed");
        });
        on("GET", "api/notifications", 1, r -> {
            int party = r.intParam("userId");
            JsonArray list = new JsonArray();
            List<StubData.Notification> ns = new ArrayList<>(data.notifications);
            ns.sort((a, b) -> Long.compare(b.sent, a.sent));
            for (StubData.Notification n : ns) if (n.partyId == party) list.add(notification(n));
            return o("result", "success", "Push_Notifications_List", list);
        });
        on("POST", "api/notifications/read", 1, r -> {
            JsonObject body = r.json();
            for (StubData.Notification n : data.notifications)
                if (n.messageId.equals(string(body, "messageId"))) {
                    n.read = !body.has("isReaded") || body.get("isReaded").getAsBoolean();
                    return ok("Notification updated");
                }
            throw new Fail(404, "No such notification");
        });
        on("POST", "api/notifications/device-token", 2, r -> {
            JsonObject device = r.json();
            device.addProperty("partyId", data.userId);
            data.deviceTokens.add(device);
            return ok("Device token saved");
        });
        on("GET", "api/notary", 1, r -> {
            visible(folder(r.intParam("folderId")));
            return o("result", "success", "notaryRecipient", new JsonArray());
        });
        on("GET", "api/company/vas", 1, r -> o("result", "success", "vas", r.param("vas"),
                "companyId", r.param("companyId"), "enabled", false));
        on("POST", "api/files/convert-to-pdf", 1, r -> {
            for (Part p : r.parts())
                if ("file".equals(p.name)) {
                    if (StubData.isPdf(p.data)) return bytes("application/pdf", p.data, null);
                    if (StubData.toPng(p.data) == null) throw new Fail(400, "The file is neither a PDF nor an image");
                    return bytes("application/pdf", StubData.imagePdf(p.data), null);
                }
            throw new Fail(400, "Expected a file part");
        });
    }

    // ---- the work ----

    private JsonObject esignToken(Req r) {
        if (r.params.containsKey("companyId")) {
            boolean known = false;
            for (JsonObject c : companies()) known |= c.get("companyId").getAsString().equals(r.params.get("companyId"));
            if (!known) throw new Fail(400, "Unknown company " + r.params.get("companyId"));
        }
        // As with the account token, expires_in is 3600 but the e-sign token stays valid until
        // revoke or revokeAll. The refresh token is kept nowhere, so it cannot be redeemed.
        return o("access_token", token(tokens), "expires_in", 3600, "instance_url", url,
                "refresh_token", token(new HashSet<>()), "result", "success", "token_type", "bearer");
    }

    private List<JsonObject> companies() {
        List<JsonObject> all = new ArrayList<>();
        all.add(data.company);
        all.addAll(data.otherCompanies);
        return all;
    }

    /** The party a sign-initial request names, which must be the token's user. */
    private int party(int id) {
        if (id != data.userId) throw new Fail(403, "Party " + id + " is not the signed-in user");
        return id;
    }

    private static String kind(String fieldType) {
        return fieldType != null && fieldType.toLowerCase().startsWith("init") ? "initial" : "signature";
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) throw new Fail(400, "Missing " + name);
        return o.getAsJsonArray(name);
    }

    private static int integer(JsonObject o, String name) {
        try {
            return o.get(name).getAsInt();
        } catch (RuntimeException e) {
            throw new Fail(400, "Missing or bad " + name);
        }
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    private StubData.Folder folder(int id) {
        StubData.Folder f = data.folders.get(id);
        if (f == null) throw new Fail(404, "No folder " + id);
        return f;
    }

    private StubData.Folder visible(StubData.Folder f) {
        if (f.authorId != data.userId && StubData.signer(f, data.userId) == null)
            throw new Fail(403, "You have no access to folder " + f.folderId);
        return f;
    }

    private StubData.Template template(int id) {
        StubData.Template t = data.templates.get(id);
        if (t == null) throw new Fail(404, "No template " + id);
        return t;
    }

    private JsonObject myTemplate(StubData.Template t) {
        return o("allfields", StubData.json(t.fields), "result", "success", "template", data.template(t));
    }

    private JsonObject createParty(JsonObject p) {
        String email = string(p, "partyEmailId");
        boolean inPerson = p.has("inPersonEnable") && p.get("inPersonEnable").getAsBoolean();
        if (string(p, "firstName").isEmpty() || string(p, "lastName").isEmpty())
            throw new Fail(400, "First and last name are required");
        StubData.Party party = email.isEmpty() ? null : data.partyByEmail(email);
        if (party == null) {
            if (email.isEmpty() && inPerson) email = "in-person-signer-" + (data.nextId + 1) + "@example.com";
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid email address");
            party = new StubData.Party();
            party.partyId = data.newId();
            party.companyId = data.company.get("companyId").getAsInt();
            party.created = System.currentTimeMillis();
            party.firstName = string(p, "firstName");
            party.lastName = string(p, "lastName");
            party.emailId = email;
            party.dialingCode = string(p, "dialingCode").isEmpty() ? "+1" : string(p, "dialingCode");
            long mobile = p.has("mobileNumber") ? p.get("mobileNumber").getAsLong() : 0;
            party.mobileNumber = mobile == 0 ? "" : String.valueOf(mobile);
            data.parties.put(party.partyId, party);
        }
        return o("partyAdded", data.party(party), "partyId", party.partyId, "result", "success");
    }

    /** Resolves FinalAddPartyModel / AddedGroupModel rows (and template party rows) to signers. */
    private List<StubData.Signer> signers(JsonArray rows) {
        List<StubData.Signer> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            int seq = row.has("sequence") && !row.get("sequence").isJsonNull() ? row.get("sequence").getAsInt() : 0;
            if (seq <= 0) seq = out.isEmpty() ? 1 : out.get(out.size() - 1).sequence + 1;
            List<StubData.Party> who = new ArrayList<>();
            if (row.has("partyIsEmailGroup") && row.get("partyIsEmailGroup").getAsBoolean()) {
                JsonObject group = null;
                for (JsonObject g : data.emailGroups)
                    if (g.get("groupId").getAsString().equals(string(row, "emailGroupId"))) group = g;
                if (group == null) throw new Fail(400, "No email group " + string(row, "emailGroupId"));
                for (JsonElement id : group.getAsJsonArray("parties")) who.add(data.parties.get(id.getAsInt()));
            } else {
                String id = string(row, "partyId");
                StubData.Party p = id.matches("\\d+") ? data.parties.get(Integer.parseInt(id)) : null;
                if (p == null && !string(row, "emailId").isEmpty()) p = data.partyByEmail(string(row, "emailId"));
                if (p == null && !string(row, "emailId").isEmpty())
                    p = data.parties.get(createParty(o("firstName", string(row, "firstName"),
                            "lastName", string(row, "lastName"), "partyEmailId", string(row, "emailId"),
                            "dialingCode", string(row, "dialingCode"))).get("partyId").getAsInt());
                if (p == null) throw new Fail(400, "Unknown party " + row);
                who.add(p);
            }
            for (StubData.Party p : who) {
                StubData.Signer s = new StubData.Signer();
                s.partyId = p.partyId;
                s.sequence = seq;
                if (!string(row, "permission").isEmpty()) s.permission = string(row, "permission");
                if (!string(row, "signerAuthLevel").isEmpty()) s.authLevel = string(row, "signerAuthLevel");
                out.add(s);
            }
        }
        if (out.isEmpty()) throw new Fail(400, "Please add at least one party");
        return out;
    }

    private StubData.Folder newFolder(String name, List<StubData.Signer> signers) {
        int quota = data.plan.get("foldersQuotaPerCycle").getAsInt();
        if (data.foldersUsed >= quota)
            throw new Fail(403, "Your plan allows " + quota + " folders in this cycle; upgrade to send more");
        if (System.currentTimeMillis() > data.plan.get("dateEnd").getAsLong())
            throw new Fail(403, "Your plan has expired");
        StubData.Folder f = new StubData.Folder();
        f.folderId = data.newId();
        f.folderName = name.isEmpty() ? "Untitled" : name;
        f.authorId = data.userId;
        f.created = System.currentTimeMillis();
        f.status = "DRAFT";
        f.signers.addAll(signers);
        f.step = Integer.MAX_VALUE;
        for (StubData.Signer s : signers) f.step = Math.min(f.step, s.sequence);
        data.history(f, "Created", f.authorId, f.created);
        return f;
    }

    private void store(StubData.Folder f, boolean sendNow) {
        data.folders.put(f.folderId, f);
        data.foldersUsed++;
        if (sendNow) send(f);
    }

    private void send(StubData.Folder f) {
        f.status = "SHARED";
        f.sent = System.currentTimeMillis();
        data.history(f, "Sent", f.authorId, f.sent);
        notifyTurn(f);
    }

    private void notifyTurn(StubData.Folder f) {
        StubData.Party a = data.parties.get(f.authorId);
        for (StubData.Signer s : f.signers)
            if (s.sequence == f.step && !s.signed)
                notify(s.partyId, f, a.firstName + " " + a.lastName + " sent you " + f.folderName + " to sign");
    }

    private void notify(int partyId, StubData.Folder f, String body) {
        StubData.Notification n = new StubData.Notification();
        n.messageId = "msg-" + data.newId();
        n.partyId = partyId;
        n.folderId = f.folderId;
        n.body = body;
        n.sent = System.currentTimeMillis();
        data.notifications.add(n);
    }

    /** A field placed by the prepare step (SignatureFieldPropertyModel: x, y, width, height in PDF points). */
    private JsonObject placedField(StubData.Folder f, JsonObject p) {
        int docNo = p.has("documentNumber") ? Math.max(1, p.get("documentNumber").getAsInt()) : 1;
        StubData.Doc doc = f.documents.get(Math.min(docNo, f.documents.size()) - 1);
        int page = p.has("pageNumber") ? Math.max(1, p.get("pageNumber").getAsInt()) : 1;
        float[] size = StubData.pageSize(doc.pdf, page);
        int party = p.has("party") && !p.get("party").isJsonNull() ? p.get("party").getAsInt() : 1;
        StubData.Signer s = StubData.signer(f, party);
        if (s == null) s = f.signers.get(Math.max(0, Math.min(party, f.signers.size()) - 1));
        JsonObject spec = o("type", string(p, "type").isEmpty() ? "Text Field" : string(p, "type"), "party", s.sequence,
                "page", page, "x", num(p, "x") / size[0], "y", num(p, "y") / size[1], "w", num(p, "width") / size[0],
                "h", num(p, "height") / size[1],
                "required", !p.has("required") || p.get("required").isJsonNull() || p.get("required").getAsBoolean(),
                "value", string(p, "value"));
        if (!string(p, "textfieldName").isEmpty() || !string(p, "name").isEmpty())
            spec.addProperty("name", string(p, string(p, "textfieldName").isEmpty() ? "name" : "textfieldName"));
        JsonObject field = data.field(spec, 0, doc.documentId);
        field.addProperty("partyResponsible", s.partyId);
        if ("Dropdown Field".equals(string(p, "type"))) {
            // The prepare step sends a drop-down's options in "value", separated by "~||~".
            field.addProperty("dropdownOptions", string(p, "value"));
            field.addProperty("value", "");
        }
        return field;
    }

    private static double num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }

    /** POST api/folders: "data" (the send screen's JSON) + "file" parts (PDFs; an image becomes a PDF). */
    private JsonObject createFolder(Req r) throws IOException {
        JsonObject body = null;
        List<Part> files = new ArrayList<>();
        for (Part p : r.parts()) {
            if ("data".equals(p.name)) body = gson.fromJson(p.text(), JsonObject.class);
            else if (p.filename != null) files.add(p);
        }
        if (body == null) throw new Fail(400, "Missing the data part");
        if (files.isEmpty()) throw new Fail(400, "Please add at least one document");
        StubData.Folder f = newFolder(string(body, "folderName"), signers(array(body, "parties")));
        for (Part p : files) {
            byte[] pdf = p.data;
            if (!StubData.isPdf(pdf)) {
                if (StubData.toPng(pdf) == null) throw new Fail(400, p.filename + " is neither a PDF nor an image");
                pdf = StubData.imagePdf(pdf);
            }
            data.addDoc(f, p.filename.replaceFirst("\\.[A-Za-z]+$", ""), pdf);
        }
        if (body.has("fields") && body.get("fields").isJsonArray())
            for (JsonElement e : body.getAsJsonArray("fields")) f.fields.add(placedField(f, e.getAsJsonObject()));
        boolean sendNow = body.has("sendNow") && body.get("sendNow").getAsBoolean();
        store(f, sendNow);
        return o("folder", data.folder(f), "message", sendNow ? "Folder sent" : "Folder saved as draft", "result", "success");
    }

    /** POST api/templates: "data" {templateName, numberOfParties?, fields?} + "file" parts. */
    private JsonObject createTemplate(Req r) throws IOException {
        JsonObject body = null;
        List<byte[]> pdfs = new ArrayList<>();
        for (Part p : r.parts()) {
            if ("data".equals(p.name)) body = gson.fromJson(p.text(), JsonObject.class);
            else if (p.filename != null) pdfs.add(StubData.isPdf(p.data) ? p.data : StubData.imagePdf(p.data));
        }
        if (body == null) throw new Fail(400, "Missing the data part");
        if (pdfs.isEmpty()) throw new Fail(400, "Please add at least one document");
        int quota = data.plan.get("templatesQuota").getAsInt();
        if (data.templatesAdded >= quota) throw new Fail(403, "Your plan allows " + quota + " templates; upgrade to add more");
        if (System.currentTimeMillis() > data.plan.get("dateEnd").getAsLong()) throw new Fail(403, "Your plan has expired");
        StubData.Template t = new StubData.Template();
        t.templateId = data.newId();
        t.templateName = string(body, "templateName").isEmpty() ? string(body, "folderName") : string(body, "templateName");
        if (t.templateName.isEmpty()) t.templateName = "Untitled template";
        t.createdBy = data.userId;
        t.created = t.updated = System.currentTimeMillis();
        t.pdf = StubData.merge(pdfs);
        JsonArray fields = body.has("fields") && body.get("fields").isJsonArray() ? body.getAsJsonArray("fields") : new JsonArray();
        t.parties = body.has("numberOfParties") ? integer(body, "numberOfParties")
                : body.has("parties") && body.get("parties").isJsonArray() ? body.getAsJsonArray("parties").size() : 1;
        for (JsonElement e : fields) {
            JsonObject p = e.getAsJsonObject();
            int page = p.has("pageNumber") ? Math.max(1, p.get("pageNumber").getAsInt()) : 1;
            float[] size = StubData.pageSize(t.pdf, page);
            int party = p.has("party") ? Math.max(1, p.get("party").getAsInt()) : 1;
            t.parties = Math.max(t.parties, party);
            t.fields.add(data.field(o("type", string(p, "type").isEmpty() ? "Text Field" : string(p, "type"), "party", party,
                    "page", page, "x", num(p, "x") / size[0], "y", num(p, "y") / size[1], "w", num(p, "width") / size[0],
                    "h", num(p, "height") / size[1]), t.templateId, 0));
        }
        data.templates.put(t.templateId, t);
        data.templatesAdded++;
        JsonObject out = myTemplate(t);
        out.addProperty("message", "Template created");
        return out;
    }

    /** Every template's roles need a party: {result:"success"} or a result naming what is missing. */
    private JsonObject validateSignFields(JsonObject body) {
        int parties = array(body, "parties").size();
        int needed = 0, signFields = 0;
        JsonObject perParty = new JsonObject();
        for (JsonElement id : array(body, "templateIds")) {
            StubData.Template t = template(id.getAsInt());
            needed = Math.max(needed, t.parties);
            for (JsonObject f : t.fields)
                if ("signature".equals(f.get("fieldType").getAsString())) {
                    signFields++;
                    String seq = f.get("partyResponsibleSequence").getAsString();
                    perParty.addProperty(seq, perParty.has(seq) ? perParty.get(seq).getAsInt() + 1 : 1);
                }
        }
        for (String seq : new String[]{"1", "2"}) if (!perParty.has(seq)) perParty.addProperty(seq, 0);
        return o("allSigningWithParties", perParty, "totalSignField", signFields,
                "result", parties >= needed ? "success" : "Please assign a party to each of the " + needed + " roles");
    }

    /** SendTemplateParamsNew / SendTemplateParams: one folder holding the templates' documents and fields. */
    private JsonObject sendTemplate(JsonObject body) {
        List<StubData.Template> list = new ArrayList<>();
        int needed = 0;
        for (JsonElement id : array(body, "templateIds")) {
            StubData.Template t = template(id.getAsInt());
            list.add(t);
            needed = Math.max(needed, t.parties);
        }
        if (list.isEmpty()) throw new Fail(400, "Please select at least one template");
        List<StubData.Signer> signers = signers(array(body, "parties"));
        if (signers.size() < needed) throw new Fail(400, "Please assign a party to each of the " + needed + " roles");
        String name = string(body, "folderName").isEmpty() ? list.get(0).templateName : string(body, "folderName");
        StubData.Folder f = newFolder(name, signers);
        for (StubData.Template t : list) {
            StubData.Doc d = data.addDoc(f, t.templateName, t.pdf);
            for (JsonObject tf : t.fields) {
                JsonObject x = tf.deepCopy();
                int id = data.newId();
                x.addProperty("fieldTagId", id);
                x.addProperty("docFieldId", "f" + id);
                x.addProperty("contractId", d.documentId);
                x.addProperty("versionId", d.documentId);
                int seq = x.get("partyResponsibleSequence").getAsInt();
                StubData.Signer s = f.signers.get(Math.min(seq, f.signers.size()) - 1);
                x.addProperty("partyResponsibleSequence", s.sequence);
                x.addProperty("partyResponsible", s.partyId);
                f.fields.add(x);
            }
        }
        boolean sendNow = !body.has("sendNow") || body.get("sendNow").getAsBoolean();
        store(f, sendNow);
        return o("folder", data.folder(f), "message", "Folder sent", "result", "success",
                "allSigningWithParties", o("1", 0, "2", 0), "totalSignField", f.fields.size());
    }

    /** Each object carrying a fieldTagId in the body's arrays (fieldsArray / sourceFieldArray rows). */
    private static List<JsonObject> fieldRows(JsonElement e, List<JsonObject> out) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) fieldRows(x, out);
        else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("fieldTagId")) out.add(o);
            else for (Map.Entry<String, JsonElement> x : o.entrySet()) if (x.getValue().isJsonArray()) fieldRows(x.getValue(), out);
        }
        return out;
    }

    private StubData.Folder submittedFolder(JsonObject body) {
        String key = body.has("folderId") ? "folderId" : body.has("envelopeId") ? "envelopeId" : "folderId";
        StubData.Folder f = folder(integer(body, key));
        if (!"SHARED".equals(f.status) && !"PARTIALLY SIGNED".equals(f.status))
            throw new Fail(409, "Folder " + f.folderId + " is " + f.status);
        return f;
    }

    /**
     * POST api/envelope/sign: {folderId, partyId?, any arrays of {fieldTagId, value | source |
     * isSignField | isInitialField}}. The party (default: the signed-in user) must be at the current
     * step and fill its required fields; then the step moves on, or the folder is EXECUTED.
     */
    private JsonObject sign(JsonObject body) {
        StubData.Folder f = submittedFolder(body);
        int party = body.has("partyId") ? integer(body, "partyId") : data.userId;
        StubData.Signer me = StubData.signer(f, party);
        if (me == null) throw new Fail(403, "You are not a party of folder " + f.folderId);
        if (me.signed || me.sequence != f.step) throw new Fail(409, "It is not your turn to sign this folder");
        Map<Integer, JsonObject> mine = new LinkedHashMap<>();
        for (JsonObject x : f.fields)
            if (x.get("partyResponsibleSequence").getAsInt() == me.sequence) mine.put(x.get("fieldTagId").getAsInt(), x);
        Map<Integer, String> values = new LinkedHashMap<>();
        for (JsonObject row : fieldRows(body, new ArrayList<>())) {
            int id;
            try {
                id = row.get("fieldTagId").getAsInt();
            } catch (RuntimeException e) {
                continue;
            }
            JsonObject field = mine.get(id);
            if (field == null) continue;
            boolean image = !string(row, "source").isEmpty() || (row.has("isSignField") && row.get("isSignField").getAsBoolean())
                    || (row.has("isInitialField") && row.get("isInitialField").getAsBoolean());
            String v = string(row, "value");
            if (!v.isEmpty()) values.put(id, v);
            else if (image) values.putIfAbsent(id, "signed");
        }
        List<String> missing = new ArrayList<>();
        for (JsonObject x : mine.values()) {
            String kind = x.get("fieldType").getAsString();
            boolean needsValue = !"accept decline hyperlink checkbox radio attachment image".contains(kind);
            if (x.get("required").getAsBoolean() && needsValue && !values.containsKey(x.get("fieldTagId").getAsInt())
                    && x.get("value").getAsString().isEmpty())
                missing.add(x.get("textfieldName").getAsString());
        }
        if (!missing.isEmpty()) throw new Fail(400, "Please fill the required fields: " + String.join(", ", missing));
        values.forEach((id, v) -> mine.get(id).addProperty("value", v));
        f.submissions.add(body);
        me.signed = true;
        data.history(f, "Signed", party, System.currentTimeMillis());
        boolean stepDone = true;
        int next = Integer.MAX_VALUE;
        for (StubData.Signer s : f.signers) {
            if (s.sequence == f.step && !s.signed) stepDone = false;
            if (s.sequence > f.step) next = Math.min(next, s.sequence);
        }
        if (stepDone && next == Integer.MAX_VALUE) {
            f.status = "EXECUTED";
            notify(f.authorId, f, f.folderName + " has been signed by all parties");
        } else {
            f.status = "PARTIALLY SIGNED";
            if (stepDone) {
                f.step = next;
                notifyTurn(f);
            }
        }
        return o("result", "success", "message", "Document signed", "folderStatus", f.status);
    }

    /** POST api/envelope/decline: {folderId, partyId?, reason?}; the folder is CANCELLED. */
    private JsonObject decline(JsonObject body) {
        StubData.Folder f = submittedFolder(body);
        int party = body.has("partyId") ? integer(body, "partyId") : data.userId;
        StubData.Signer me = StubData.signer(f, party);
        if (me == null || me.signed) throw new Fail(403, "You cannot decline folder " + f.folderId);
        me.declined = true;
        f.status = "CANCELLED";
        f.submissions.add(body);
        data.history(f, "Declined", party, System.currentTimeMillis());
        StubData.Party p = data.parties.get(party);
        notify(f.authorId, f, p.firstName + " " + p.lastName + " declined to sign " + f.folderName);
        return ok("Folder declined");
    }

    private JsonObject dashboard() {
        JsonObject counts = o("allFoldersCount", data.box("all").size(),
                "allWaitingForMySignFoldersCount", data.box("waiting").size(), "allSentFoldersCount", data.box("sent").size(),
                "allDraftFoldersCount", data.box("draft").size(), "allCompletedFoldersCount", data.box("completed").size());
        JsonObject lastFour = new JsonObject();
        String[][] boxes = {{"lastFourAllFolders", "all"}, {"lastFourWaitingForMySignFolders", "waiting"},
                {"lastFourSentFolders", "sent"}, {"lastFourDraftFolders", "draft"}, {"lastFourCompletedFolders", "completed"}};
        for (String[] b : boxes) {
            JsonArray list = new JsonArray();
            for (StubData.Folder f : data.box(b[1])) if (list.size() < 4) list.add(data.folder(f));
            lastFour.add(b[0], list);
        }
        List<StubData.Notification> unread = new ArrayList<>();
        for (StubData.Notification n : data.notifications) if (n.partyId == data.userId && !n.read) unread.add(n);
        unread.sort((a, b) -> Long.compare(b.sent, a.sent));
        JsonArray four = new JsonArray();
        for (StubData.Notification n : unread) if (four.size() < 4) four.add(notification(n));
        byte[] sign = data.signatures.get(data.userId + ":signature"), initial = data.signatures.get(data.userId + ":initial");
        return o("foldersCount", counts, "lastFourFolderesDetails", lastFour,
                "notificationDetails", o("allUnreadNotificationsCount", unread.size(), "lastFourUnreadNotifications", four),
                "defaultSignatureOrInitialBase64Image", o(
                        "defaultSignatureBase64Image", sign == null ? "" : Base64.getEncoder().encodeToString(sign),
                        "defaultInitialBase64Image", initial == null ? "" : Base64.getEncoder().encodeToString(initial)));
    }

    /** NotificationListData / LastFourUnreadNotificationsData. */
    private JsonObject notification(StubData.Notification n) {
        StubData.Folder f = data.folders.get(n.folderId);
        return o("messageId", n.messageId, "partyId", String.valueOf(n.partyId),
                "companyId", data.company.get("companyId").getAsString(), "deviceToken", "", "deviceType", "android",
                "notification", o("title", f == null ? "Folder" : f.folderName, "body", n.body),
                "data", o("envelopeId", String.valueOf(n.folderId)), "sentDate", String.valueOf(n.sent), "readed", n.read);
    }

    /** UserListData. */
    private JsonObject profile(StubData.Party p) {
        String dial = p.dialingCode.replaceAll("\\D", "");
        return o("partyId", String.valueOf(p.partyId), "firstName", p.firstName, "lastName", p.lastName,
                "emailId", p.emailId, "mobileNumber", p.mobileNumber, "address", p.address, "userRole", p.userRole,
                "title", p.title, "department", "", "dialingCode", dial.isEmpty() ? 1 : Integer.parseInt(dial),
                "userPrimaryCompany", String.valueOf(p.primaryCompany), "managerId", 0, "departmentId", 0,
                "companyId", p.companyId);
    }

    /** POST api/profile: {"user": {partyId, emailId, firstName, lastName, ...}}. */
    private JsonObject saveProfile(JsonObject body) {
        if (!body.has("user") || !body.get("user").isJsonObject()) throw new Fail(400, "Missing user");
        JsonObject u = body.getAsJsonObject("user");
        StubData.Party p = u.has("partyId") ? data.parties.get(integer(u, "partyId")) : data.partyByEmail(string(u, "emailId"));
        if (p == null || !p.user) throw new Fail(404, "No such user");
        if (string(u, "firstName").isEmpty() || string(u, "lastName").isEmpty())
            throw new Fail(400, "First and last name are required");
        p.firstName = string(u, "firstName");
        p.lastName = string(u, "lastName");
        if (u.has("mobileNumber")) p.mobileNumber = string(u, "mobileNumber");
        if (u.has("title")) p.title = string(u, "title");
        if (u.has("address")) p.address = string(u, "address");
        if (!string(u, "dialingCode").isEmpty())
            p.dialingCode = string(u, "dialingCode").startsWith("+") ? string(u, "dialingCode") : "+" + string(u, "dialingCode");
        if (u.has("userPrimaryCompany")) {
            String c = string(u, "userPrimaryCompany");
            boolean known = false;
            for (JsonObject x : companies()) known |= x.get("companyId").getAsString().equals(c);
            if (!known) throw new Fail(400, "Unknown company " + c);
            p.primaryCompany = Integer.parseInt(c);
        }
        return ok("Profile updated");
    }
}
