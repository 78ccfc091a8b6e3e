// Stand-in for the three servers the app calls: the backend behind ApiClient (aichatbot/api/*.php) and
// CreateBookApiClient (bookcreator/api/*.php), the chat-stream server behind CHAT_STREAM_BASE_URL
// (v1/chat/completions, v1/images/generations; a stand-in for a language model) and the book
// generator behind generateBookBaseUrl (generateBook). State is kept in memory for the server's life.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Every request goes through handle on the cached thread pool. A GET only returns a file this
 * server made itself, such as a painted PNG or a generated book, or a 404. Paths under v1/ go to
 * the chat and image endpoints after a bearer-key check, and every other path is routed by its PHP
 * file name. The maps, lists, nextId and the file store are read and changed only inside
 * synchronized (this), but the chat stream is written outside that lock. CheckConfig.php hands out
 * configKey, the only key the v1/ endpoints accept, so a client must call it before any v1/
 * request.
 */
public class StubServer {
    static final int FREE_LIMIT = 10;
    static final String[] LIMITS = {"chat", "socialPost", "dietPlan", "templates"};
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d-M-yyyy"),
            STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    static final String[][] PLANS = {{"Monthly", "30", "4.99"}, {"Half Yearly", "180", "24.99"}, {"Yearly", "365", "39.99"}};
    static final String BOOK_PRICE = "2.99";

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final String configKey = "sk-stub-" + UUID.randomUUID().toString().replace("-", "");
    private int nextId = 1;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();       // by id
    private final Map<String, JsonObject> items = new LinkedHashMap<>();       // saved answers by id
    private final Map<String, Map<String, Integer>> limits = new HashMap<>();  // user -> kind -> left
    private final List<JsonObject> transactions = new ArrayList<>(), books = new ArrayList<>(), contacts = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();                 // images/<n>.png, books/<n>.<ext>

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.url() + " (run the app with -Daichatbot.server=" + s.url() + ")");
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET")) {
                byte[] file;
                synchronized (this) { file = files.get(path); }
                if (file == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
                send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8"
                        : path.endsWith(".pdf") ? "application/pdf" : "text/markdown; charset=utf-8", file);
                return;
            }
            JsonObject p = params(ex);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("v1/")) {
                if (!("Bearer " + configKey).equals(auth)) {
                    json(ex, 401, obj("error", obj("message", "Incorrect API key provided: " + auth + ".",
                            "type", "invalid_request_error", "param", null, "code", "invalid_api_key")));
                } else if (path.equals("v1/chat/completions")) {
                    chat(ex, p);
                } else if (path.equals("v1/images/generations")) {
                    JsonObject out;
                    synchronized (this) { out = images(p); }
                    json(ex, 200, out);
                } else json(ex, 404, obj("error", obj("message", "Unknown path " + path)));
                return;
            }
            String name = path.replaceFirst("^(aichatbot|bookcreator)/api/", "");
            JsonObject out;
            synchronized (this) { out = route(name.replaceFirst("^openai/", ""), p, auth, path.startsWith("bookcreator/")); }
            if (out == null) json(ex, 404, obj("status", "failed", "code", "404", "message", "Unknown path " + path));
            else json(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, obj("status", "failed", "code", "500", "message", String.valueOf(e)));
        }
    }

    private JsonObject route(String name, JsonObject p, String auth, boolean bookServer) {
        switch (name) {
            case "User_Ragistrastion.php": return signIn(p);
            case "Last_Login_check.php": {
                JsonObject u = users.get(str(p, "id"));
                if (u == null) return fail("User not found");
                u.addProperty("lastLogin", LocalDateTime.now().format(STAMP));
                return obj("status", "success", "message", "Last login updated");
            }
            case "UserProfile.php": {
                JsonObject u = users.get(str(p, "id", "user_id", "userID", "userId"));
                if (u == null) return fail("User not found");
                return obj("status", "success", "id", s(u, "id"), "name", s(u, "Name"), "email", s(u, "Email"),
                        "contactNo", s(u, "Phone"), "city", s(u, "City"), "useiimage", s(u, "Image"));
            }
            case "EditUserProfile.php": {
                JsonObject u = users.get(str(p, "user_id", "id", "userID"));
                if (u == null) return fail("User not found");
                for (String k : new String[]{"Name", "Email", "Phone", "City", "Image"}) u.addProperty(k, str(p, k));
                return obj("status", "success", "message", "Success, Your data  has been update !");
            }
            case "AnswerStatus.php": {
                JsonObject it = items.get(str(p, "id", "answerId", "quizid"));
                String status = str(p, "AnswerReportStatus", "reportStatus", "likeStatus", "status");
                if (it == null || !(status.equals("0") || status.equals("1"))) return fail("Answer not found");
                it.addProperty("reportStatus", status);
                return obj("status", "success", "message", status.equals("1") ? "Liked" : "Disliked");
            }
            case "UserFeedBack.php": {
                JsonObject it = items.get(str(p, "id", "answerId", "quizid"));
                if (it == null) return fail("Answer not found");
                it.addProperty("feedback", str(p, "FeedBack", "feedback", "message"));
                return obj("status", "success", "message", "Thank you for your feedback");
            }
            case "Contact_Us.php": {
                String subject = str(p, "emailSubject", "subject"), message = str(p, "emailMessage", "message");
                if (subject.isEmpty() || message.isEmpty()) return fail("Subject and message are required");
                contacts.add(obj("userID", user(p), "emailSubject", subject, "emailMessage", message,
                        "createdAt", LocalDateTime.now().format(STAMP)));
                return obj("status", "success", "message", "Your message has been sent");
            }
            case "CheckConfig.php":
                if (auth == null || auth.isBlank()) return obj("status", "failed", "code", "401", "dataMessage", "Authorization Failed");
                return obj("status", "Success", "code", "200", "Key", configKey, "Authorization", auth);
            case "streamchatsave.php": return save(p, "Chat", "chat");
            case "streamdietplansearchsave.php": return save(p, "DietPlan", "dietPlan");
            case "streamsocialchatsave.php": return save(p, "Image", "socialPost");
            case "Social_Post.php": return socialPost(p);
            case "AllLimitApi.php": {
                JsonObject data = new JsonObject();
                for (String k : LIMITS) data.add(k, limit(user(p), k));
                return obj("status", "Success", "code", "200", "data", data);
            }
            case "CheckLimitUser.php": {
                JsonObject l = limit(user(p), kind(str(p, "type", "limitType")));
                return obj("status", "Success", "code", "200", "message", s(l, "message"), "count", l.get("count"));
            }
            case "AllBrowseHistory.php": return history(p);
            case "payment_details.php": return plans(p);
            case "bookCreator_payment_details.php": {
                JsonArray data = new JsonArray();
                data.add(plan(p, "Book", "", BOOK_PRICE, null));
                return obj("status", "success", "code", "200", "data", data);
            }
            case "Transaction_history.php": return transaction(p, "app");
            case "BookCreatorTransaction_history.php": return transaction(p, "book");
            case "Transaction_history_details.php": {   // the book creator's payments there, the plans' here
                JsonArray data = new JsonArray();
                for (JsonObject t : transactions)
                    if (s(t, "userID").equals(user(p)) && s(t, "kind").equals(bookServer ? "book" : "app"))
                        data.add(obj("id", s(t, "id"), "transactionID", s(t, "transactionID"), "amount", s(t, "amount"),
                                "created_at", s(t, "createdAt"), "package_name", s(t, "package_name")));
                return obj("status", "success", "code", "200", "data", data);
            }
            case "BookCreator.php": {
                String id = String.valueOf(nextId++);
                books.add(obj("id", id, "userID", user(p), "bookTitle", str(p, "bookTitle", "title", "topic"),
                        "bookdownload_link", str(p, "bookdownload_link", "bookDownloadLink", "downloadLink", "link")));
                return obj("status", "success", "code", "200", "id", id, "message", "Book saved");
            }
            case "BookCreatorShow.php": {
                JsonArray data = new JsonArray();
                for (JsonObject b : books)
                    if (s(b, "userID").equals(user(p)))
                        data.add(obj("bookTitle", s(b, "bookTitle"), "bookdownload_link", s(b, "bookdownload_link")));
                return obj("status", "success", "code", "200", "data", data);
            }
            case "ShowSettingKey.php": {
                JsonObject u = users.get(user(p));
                if (u == null) return fail("User not found");
                return obj("status", "success", "key", s(u, "settingKey"));
            }
            case "SettingKey.php": {
                JsonObject u = users.get(user(p));
                if (u == null) return obj("status", "failed", "message", "User not found");
                u.addProperty("settingKey", str(p, "key", "Key", "userAPIKey"));
                return obj("status", "success", "message", "Success, Your Key  has been update !");
            }
            case "Chat.php": return query(p);
            case "generateBook": return book(p);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- backend

    private JsonObject signIn(JsonObject p) {
        String email = str(p, "Email").trim();
        if (email.isEmpty()) return fail("Email is required");
        JsonObject u = null;
        for (JsonObject x : users.values()) if (s(x, "Email").equalsIgnoreCase(email)) u = x;
        boolean created = u == null;
        if (created) {
            u = obj("id", String.valueOf(nextId++), "Email", email, "Phone", "", "City", "", "settingKey", "",
                    "createdAt", LocalDateTime.now().format(STAMP));
            users.put(s(u, "id"), u);
        }
        for (String k : new String[]{"Name", "Image", "DeviceToken", "UserType", "LoginType"})
            if (created || !str(p, k).isEmpty()) u.addProperty(k, str(p, k));
        u.addProperty("lastLogin", LocalDateTime.now().format(STAMP));
        return obj("status", "success", "code", "200", "message", created ? "User registered" : "User already registered",
                "id", s(u, "id"), "name", s(u, "Name"), "email", s(u, "Email"), "image", s(u, "Image"));
    }

    /** Saves an answer of the given history type, hands back its id and counts the user's limit down. */
    private JsonObject save(JsonObject p, String type, String limitKind) {
        String id = String.valueOf(nextId++);
        items.put(id, obj("id", id, "userID", user(p), "type", type, "date", LocalDate.now().toString(), "reportStatus", "",
                "question", str(p, "question", "query", "topic", "userQuery", "prompt"),
                "answer", str(p, "answer", "response", "pictureURL", "botResponse", "result")));
        use(user(p), limitKind);
        return obj("status", "success", "code", "200", "message", "Data saved", "id", id);
    }

    private JsonObject socialPost(JsonObject p) {
        String topic = str(p, "topic"), networks = str(p, "networks"), details = str(p, "topicDetails");
        if (topic.isEmpty()) return fail("Topic is required");
        StringBuilder text = new StringBuilder("Post about " + topic + (networks.isEmpty() ? "" : " for " + networks) + ".\n\n"
                + (details.isEmpty() ? topic : details));
        if (str(p, "hastag").equalsIgnoreCase("Yes"))
            text.append("\n\n#").append(topic.replaceAll("[^\\p{L}\\p{N} ]", "").trim().replace(' ', '_')).append(" #post");
        String image = "";
        if (str(p, "pictureURL").equalsIgnoreCase("Yes")) {
            int side = str(p, "imagesize").matches("\\d+x\\d+") ? Integer.parseInt(str(p, "imagesize").split("x")[0]) : 512;
            image = image(topic, Math.min(1024, side), Math.min(1024, side));
        }
        JsonObject r = save(obj("userID", user(p), "question", topic, "answer", text.toString()), "SocialPost", "socialPost");
        return obj("status", "success", "code", "200", "id", s(r, "id"), "topiccontent", text.toString(), "image", image);
    }

    /** sendQuery (MainActivity): answers the query without streaming and saves it as a chat. */
    private JsonObject query(JsonObject p) {
        String q = str(p, "query");
        if (q.isBlank()) return fail("Query is required");
        String answer = answer(List.of(q), 1);
        String id = s(save(obj("userID", user(p), "question", q, "answer", answer), "Chat", "chat"), "id");
        JsonArray data = new JsonArray();
        data.add(obj("text", answer, "quizid", id, "index", 0, "finish_reason", "stop", "logprobs", null));
        return obj("status", "success", "code", "200", "data", data);
    }

    private JsonObject history(JsonObject p) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(str(p, "fromdate"), DMY);
            to = LocalDate.parse(str(p, "todate"), DMY);
        } catch (RuntimeException e) {
            return fail("Dates must be d-M-yyyy");
        }
        String type = str(p, "type");
        JsonArray data = new JsonArray();
        for (JsonObject it : items.values()) {
            LocalDate d = LocalDate.parse(s(it, "date"));
            if (s(it, "userID").equals(user(p)) && (type.isEmpty() || s(it, "type").equalsIgnoreCase(type))
                    && !d.isBefore(from) && !d.isAfter(to))
                data.add(obj("id", s(it, "id"), "question", s(it, "question"), "answer", s(it, "answer"),
                        "reportStatus", s(it, "reportStatus"), "type", s(it, "type"), "date", d.format(DMY)));
        }
        return data.isEmpty() ? obj("status", "failed", "code", "404", "message", "Data not found", "data", data)
                : obj("status", "success", "code", "200", "data", data);
    }

    /** The plans, each paid ("1", with its end date) while the user's payment for it runs. */
    private JsonObject plans(JsonObject p) {
        JsonArray data = new JsonArray();
        for (String[] plan : PLANS) data.add(plan(p, plan[0], plan[1], plan[2], active(user(p), plan[0])));
        return obj("status", "success", "code", "200", "data", data);
    }

    private JsonObject plan(JsonObject p, String name, String days, String amount, JsonObject paid) {
        JsonObject u = users.get(user(p));
        return obj("package_name", name, "package_duration_days", days, "amount", amount, "CountryCode", "US",
                "payment_status", paid == null ? "0" : "1", "subscription_endDate", paid == null ? "" : s(paid, "endDate"),
                "razorpay_test_key", "rzp_test_stub", "razorpay_live_key", "rzp_live_stub", "phone", s(u, "Phone"), "email", s(u, "Email"));
    }

    /** Records a payment the app reports; an app plan makes the user "Active user" until its end date. */
    private JsonObject transaction(JsonObject p, String kind) {
        String pack = str(p, "package_name", "packageName"), amount = str(p, "amount", "Amount");
        String days = str(p, "package_duration_days", "packageDurationDays");
        for (String[] plan : PLANS) if (plan[0].equalsIgnoreCase(pack) || (pack.isEmpty() && plan[2].equals(amount))) {
            pack = plan[0];
            if (days.isEmpty()) days = plan[1];
        }
        String id = String.valueOf(nextId++);
        LocalDate end = kind.equals("app") && days.matches("\\d+") ? LocalDate.now().plusDays(Long.parseLong(days)) : null;
        transactions.add(obj("id", id, "userID", user(p), "kind", kind, "package_name", pack, "amount", amount,
                "transactionID", str(p, "transactionID", "transactionId", "payment_id", "paymentId", "razorpay_payment_id"),
                "createdAt", LocalDateTime.now().format(STAMP), "endDate", end == null ? "" : end.format(MDY)));
        return obj("status", "success", "code", "200", "id", id, "message", "Transaction saved");
    }

    private JsonObject active(String user, String pack) {
        for (JsonObject t : transactions)
            if (s(t, "userID").equals(user) && !s(t, "endDate").isEmpty() && (pack == null || s(t, "package_name").equals(pack))
                    && !LocalDate.parse(s(t, "endDate"), MDY).isBefore(LocalDate.now())) return t;
        return null;
    }

    private JsonObject limit(String user, String kind) {
        if (active(user, null) != null) return obj("message", "Active user", "count", count(user, kind));
        int left = count(user, kind);
        return obj("message", left > 0 ? "free user!" : "InActive", "count", left);
    }

    private int count(String user, String kind) {
        return limits.computeIfAbsent(user, k -> new HashMap<>()).getOrDefault(kind, FREE_LIMIT);
    }

    private void use(String user, String kind) {
        if (active(user, null) == null) limits.computeIfAbsent(user, k -> new HashMap<>()).put(kind, Math.max(0, count(user, kind) - 1));
    }

    private static String kind(String type) {
        for (String k : LIMITS) if (k.equalsIgnoreCase(type)) return k;
        return "chat";
    }

    // ---------------------------------------------------------------- chat stream server

    /** Streams the answer as chat.completion.chunk "data:" lines, ending with "data: [DONE]". */
    private void chat(HttpExchange ex, JsonObject p) throws IOException {
        List<String> said = new ArrayList<>();
        int count = 0;
        if (p.has("messages") && p.get("messages").isJsonArray())
            for (JsonElement m : p.getAsJsonArray("messages")) {
                count++;
                if (m.isJsonObject() && "user".equals(s(m.getAsJsonObject(), "role"))) said.add(s(m.getAsJsonObject(), "content"));
            }
        if (said.isEmpty()) {
            json(ex, 400, obj("error", obj("message", "messages must hold a user message", "type", "invalid_request_error",
                    "param", "messages", "code", null)));
            return;
        }
        String answer = answer(said, count), id = "chatcmpl-" + UUID.randomUUID(), model = str(p, "model");
        long created = System.currentTimeMillis() / 1000;
        // Unlike the OpenAI chat completions API, which sends one chat.completion object when
        // stream is left out, this server streams unless the request sets stream to false. Its
        // single-object answer also has no usage field.
        if (p.has("stream") && !p.get("stream").getAsBoolean()) {
            JsonArray choices = new JsonArray();
            choices.add(obj("index", 0, "message", obj("role", "assistant", "content", answer), "finish_reason", "stop"));
            json(ex, 200, obj("id", id, "object", "chat.completion", "created", created, "model", model, "choices", choices));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            List<JsonObject> deltas = new ArrayList<>();
            deltas.add(obj("role", "assistant", "content", ""));
            for (String piece : answer.split("(?<= )")) deltas.add(obj("content", piece));
            deltas.add(new JsonObject());
            for (int i = 0; i < deltas.size(); i++) {
                JsonArray choices = new JsonArray();
                choices.add(obj("index", 0, "delta", deltas.get(i), "logprobs", null,
                        "finish_reason", i == deltas.size() - 1 ? "stop" : null));
                JsonObject chunk = obj("id", id, "object", "chat.completion.chunk", "created", created, "model", model,
                        "choices", choices);
                out.write(("data: " + gson.toJson(chunk) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The language model's stand-in: restates the last user message with its counts. */
    static String answer(List<String> said, int messages) {
        String last = said.get(said.size() - 1).trim();
        int words = last.isEmpty() ? 0 : last.split("\\s+").length;
        return "You said: \"" + last + "\". That is " + words + (words == 1 ? " word" : " words") + " and "
                + last.length() + " characters, in a conversation of " + messages + (messages == 1 ? " message" : " messages")
                + ". (Answered by the stand-in server: no language model here.)";
    }

    private JsonObject images(JsonObject p) {
        String prompt = str(p, "prompt");
        // Unlike the OpenAI image API, which defaults to 1024x1024 and rejects sizes it does not
        // support, this server takes any WxH size, caps each side at 1024 and falls back to
        // 512x512.
        String[] size = str(p, "size").matches("\\d+x\\d+") ? str(p, "size").split("x") : new String[]{"512", "512"};
        // The count is clamped to 1 through 4 here, where the OpenAI image API rejects an
        // out-of-range n with an error instead of adjusting it.
        int n = p.has("n") ? Math.max(1, Math.min(4, p.get("n").getAsInt())) : 1;
        JsonArray data = new JsonArray();
        for (int i = 0; i < n; i++)
            data.add(obj("url", image(prompt + "#" + i, Math.min(1024, Integer.parseInt(size[0])), Math.min(1024, Integer.parseInt(size[1])))));
        return obj("created", System.currentTimeMillis() / 1000, "data", data);
    }

    /** Paints a PNG whose colours and rings come from the prompt's hash, serves it, and returns its URL. */
    private String image(String prompt, int w, int h) {
        int hash = prompt.hashCode();
        float hue = (hash & 0xffff) / 65536f;
        int rings = 3 + ((hash >>> 16) & 7);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                double d = Math.hypot(x - w / 2.0, y - h / 2.0) / Math.hypot(w / 2.0, h / 2.0);
                float light = (int) (d * rings) % 2 == 0 ? 0.85f : 0.55f;
                img.setRGB(x, y, java.awt.Color.HSBtoRGB(hue + (float) y / h * 0.2f, 0.6f, light));
            }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        String name = "images/" + (nextId++) + ".png";
        files.put(name, png.toByteArray());
        return url() + name;
    }

    // ---------------------------------------------------------------- book generator

    /** Writes a book from the topic and choices, serves it in the asked format and returns its link. */
    private JsonObject book(JsonObject p) {
        String topic = str(p, "topic", "bookTopic", "title").trim();
        if (topic.isEmpty()) return fail("Topic is required");
        String category = str(p, "category", "bookCategory"), language = str(p, "language", "bookLanguage");
        int chapters = Math.max(1, Math.min(30, number(str(p, "chapters", "chapterCount", "noOfChapters"), 3)));
        int words = Math.max(20, Math.min(3000, number(str(p, "words", "wordCount", "wordsPerChapter"), 200)));
        String format = str(p, "format", "bookFormat").toLowerCase();
        String ext = format.contains("pdf") ? "pdf" : format.contains("mark") || format.equals("md") ? "md" : "html";
        String title = Character.toUpperCase(topic.charAt(0)) + topic.substring(1);
        List<String> heads = new ArrayList<>(), bodies = new ArrayList<>();
        String[] lines = {
            "This chapter looks at %s%s, part %d of %d.",
            "Here %s is taken step by step, so each idea rests on the one before.",
            "A reader new to %s can follow it without prior knowledge.",
            "Examples show how %s meets everyday life.",
            "The chapter ends by gathering what was said about %s."};
        for (int c = 1; c <= chapters; c++) {
            heads.add("Chapter " + c + ": " + title + (c == 1 ? ", an introduction" : c == chapters ? ", in summary" : ", part " + c));
            StringBuilder b = new StringBuilder();
            for (int i = 0; b.toString().split("\\s+").length < words; i++)
                b.append(i % lines.length == 0 ? String.format(lines[0], topic, category.isEmpty() ? "" : " (" + category + ")", c, chapters)
                        : String.format(lines[i % lines.length], topic)).append(' ');
            bodies.add(b.toString().trim());
        }
        String about = "Category: " + (category.isEmpty() ? "General" : category) + ". Language: " + (language.isEmpty() ? "English" : language)
                + ". " + chapters + " chapters of about " + words + " words.";
        byte[] file;
        if (ext.equals("html")) {
            StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                    + "</title></head><body><h1>" + esc(title) + "</h1><p>" + esc(about) + "</p>");
            for (int c = 0; c < chapters; c++) h.append("<h2>").append(esc(heads.get(c))).append("</h2><p>").append(esc(bodies.get(c))).append("</p>");
            file = h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        } else if (ext.equals("md")) {
            StringBuilder m = new StringBuilder("# " + title + "\n\n" + about + "\n");
            for (int c = 0; c < chapters; c++) m.append("\n## ").append(heads.get(c)).append("\n\n").append(bodies.get(c)).append('\n');
            file = m.toString().getBytes(StandardCharsets.UTF_8);
        } else {
            List<String> text = new ArrayList<>(List.of(title, about, ""));
            for (int c = 0; c < chapters; c++) {
                text.add(heads.get(c));
                text.addAll(wrap(bodies.get(c), 90));
                text.add("");
            }
            file = pdf(text);
        }
        String name = "books/" + (nextId++) + "." + ext;
        files.put(name, file);
        String link = url() + name;
        return obj("status", "success", "code", "200", "message", "Book generated", "bookTitle", title, "bookdownload_link", link);
    }

    static List<String> wrap(String text, int width) {
        List<String> out = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String w : text.split(" ")) {
            if (line.length() + w.length() + 1 > width) { out.add(line.toString()); line.setLength(0); }
            line.append(line.length() == 0 ? "" : " ").append(w);
        }
        out.add(line.toString());
        return out;
    }

    /** A plain PDF 1.4 of the given lines in Helvetica, 50 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<String> objects = new ArrayList<>();
        int pages = (lines.size() + 49) / 50;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder s = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
            for (String l : lines.subList(i * 50, Math.min(lines.size(), i * 50 + 50)))
                s.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            s.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + s.length() + " >>\nstream\n" + s + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- helpers

    /** The request's fields: query string, then a form or JSON body. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(p, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        } else form(p, body);
        return p;
    }

    private static void form(JsonObject p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            p.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** The first of the keys present, as a string ("" when none). */
    static String str(JsonObject o, String... keys) {
        if (o != null) for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) {
            JsonElement e = o.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return "";
    }

    static String s(JsonObject o, String key) {
        return str(o, key);
    }

    static String user(JsonObject p) {
        return str(p, "userID", "userId", "userid", "user_id", "UserId", "User_id");
    }

    static int number(String s, int otherwise) {
        String digits = s.replaceAll("\\D+", " ").trim();
        return digits.isEmpty() ? otherwise : Integer.parseInt(digits.split(" ")[0]);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static JsonObject fail(String message) {
        return obj("status", "failed", "code", "400", "message", message);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    private void json(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
