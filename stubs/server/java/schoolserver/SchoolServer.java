// Stand-in for the school's server, which can't be had here: a small HTTP server on this machine's
// loopback that answers every call of SigmaApi, the home image download and the web screens'
// pages, from the data files in stubs/server/data. Forms it receives are kept and printed.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchoolServer {
    public static final String BASE_PATH = "/portal/app";
    private static final String[] PAGES = {"about_us.php", "attendance.php", "bus.php", "exam_timetable.php",
            "news.php", "results.php", "timetable.php", "video.php"};

    private final HttpServer server;
    private final Path dataDir;
    private final JsonObject data;
    private final Map<String, List<Map<String, String>>> received = Collections.synchronizedMap(new LinkedHashMap<>());

    private SchoolServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("school.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE_PATH + "/", this::handle);
        server.start();
    }

    /** Starts on the given port (0 for any free one), serving stubs/server/data. */
    public static SchoolServer start(int port) throws IOException {
        return new SchoolServer(port, Paths.get(System.getProperty("school.data", "stubs/server/data")));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** The data the answers come from; a list may be changed while the server runs. */
    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The forms posted to one call, oldest first, whatever the answer was. */
    public List<Map<String, String>> received(String call) {
        List<Map<String, String>> forms = received.get(call);
        return forms == null ? Collections.<Map<String, String>>emptyList() : forms;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = start(Integer.parseInt(System.getProperty("school.port", "8080")));
        System.out.println("School server stand-in at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(BASE_PATH.length() + 1);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + BASE_PATH;
        try {
            if (call.startsWith("home_images/") || call.startsWith("files/")) {
                sendFile(exchange, "files", call.substring(call.indexOf('/') + 1));
                return;
            }
            if (Arrays.asList(PAGES).contains(call)) {
                String query = exchange.getRequestURI().getRawQuery();
                sendPage(exchange, call, parseForm(query == null ? "" : query));
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            if (!form.isEmpty()) {
                synchronized (received) {
                    received.computeIfAbsent(call, key -> new ArrayList<>()).add(form);
                }
                System.out.println("School server received " + call + " " + form);
            }
            JsonObject answer = answer(call, form, base);
            if (answer == null) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String call, Map<String, String> form, String base) {
        switch (call) {
            case "login.php":
                JsonObject student = find("students", "gr_no", form.get("gr_no"));
                if (student == null) {
                    return failure("Invalid GR number");
                }
                JsonObject answer = student.deepCopy();
                answer.addProperty("response_code", 0);
                return answer;
            case "student_details.php":
                if (find("students", "user_id", form.get("user_id")) == null) {
                    return failure("Unknown user");
                }
                return keep(call, form, "user_id", "cast", "subcast", "mother_name", "address", "phone");
            case "admission.php":
                return keep(call, form, "name", "address", "gender", "dob", "contact");
            case "feedback.php":
                if (find("students", "user_id", form.get("user_id")) == null) {
                    return failure("Unknown user");
                }
                return keep(call, form, "user_id", "message");
            case "events.php":
                return listAnswer(list("events"));
            case "gallery.php":
                return listAnswer(list("albums"));
            case "catalogue.php":
                JsonArray photos = new JsonArray();
                for (JsonObject photo : matching("photos", form, "event_id")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("image_url", base + "/files/" + photo.get("file").getAsString());
                    photos.add(item);
                }
                return listAnswer(photos);
            case "assignment_filters.php":
                JsonObject filters = listAnswer(null);
                filters.add("standards", list("standards"));
                filters.add("tests", list("tests"));
                return filters;
            case "assignments.php":
                return listAnswer(files(matching("assignments", form, "std_id", "test_id"), base));
            case "subjects.php":
                return listAnswer(list("standards"));
            case "papers.php":
                return listAnswer(files(matching("papers", form, "std_id"), base));
            case "home_images.php":
                String after = form.get("images_date");
                JsonArray images = new JsonArray();
                for (JsonElement image : list("home_images")) {
                    String modified = image.getAsJsonObject().get("modified_date").getAsString();
                    if (after == null || after.isEmpty() || modified.compareTo(after) > 0) {
                        images.add(image);
                    }
                }
                return listAnswer(images);
            default:
                return null;
        }
    }

    private JsonObject keep(String call, Map<String, String> form, String... fields) {
        for (String field : fields) {
            String value = form.get(field);
            if (value == null || value.trim().isEmpty()) {
                return failure("Missing " + field);
            }
        }
        JsonObject answer = listAnswer(null);
        answer.addProperty("message", "Saved");
        return answer;
    }

    // The row of a list whose key holds the value, or null.
    private JsonObject find(String name, String key, String value) {
        for (JsonElement element : list(name)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> matching(String name, Map<String, String> form, String... keys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list(name)) {
            JsonObject row = element.getAsJsonObject();
            boolean matches = true;
            for (String key : keys) {
                matches &= row.get(key).getAsString().equals(form.get(key));
            }
            if (matches) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonArray files(List<JsonObject> rows, String base) {
        JsonArray files = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject file = new JsonObject();
            file.addProperty("file_name", row.get("file_name").getAsString());
            file.addProperty("url", base + "/files/" + row.get("file").getAsString());
            files.add(file);
        }
        return files;
    }

    private static JsonObject listAnswer(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("response_code", 0);
        if (items != null) {
            answer.add("data", items);
        }
        return answer;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("response_code", 1);
        answer.addProperty("message", message);
        return answer;
    }

    /**
     * A page about the student of user_id (attendance, results) or about a standard (time tables)
     * names them, and is not found for one the data lacks; the other pages are the school's.
     */
    private void sendPage(HttpExchange exchange, String call, Map<String, String> query) throws IOException {
        String subject = "Riverside Academy";
        if (call.equals("attendance.php") || call.equals("results.php")) {
            JsonObject student = find("students", "user_id", query.get("user_id"));
            subject = student == null ? null : student.get("name").getAsString();
        } else if (call.endsWith("timetable.php")) {
            JsonObject standard = find("standards", "std_id", query.get("standard"));
            subject = standard == null ? null : standard.get("std_name").getAsString();
        }
        if (subject == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String page = new String(Files.readAllBytes(dataDir.resolve("pages").resolve(call.replace(".php", ".html"))),
                StandardCharsets.UTF_8);
        send(exchange, 200, "text/html", page.replace("{subject}", subject).getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange exchange, String folder, String name) throws IOException {
        Path file = dataDir.resolve(folder).resolve(name);
        if (name.contains("/") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : "application/pdf";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }
}
