/*
 * Stand-in for the app's backend, which can't be had here. It is written from the app's own calls
 * (api/RetrofitClient): the same paths, snake_case field names, status codes and {"detail": ...}
 * errors. It listens on 127.0.0.1, keeps its data in memory and starts from the seed data in
 * stubs/server/seed/ (one file a section, their top-level keys merged). Each section of the app
 * registers its calls from its own file.
 *
 * Alone: see README ("Start the backend stand-in"). Tests start it in-process on a port they pick.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

  /** A call the server answers: the request in, a status and a JSON body out. */
  public interface Handler {
    Reply handle(Request request) throws Exception;
  }

  public static final class Reply {
    final int status;
    final JsonElement body;
    final byte[] raw;
    final String contentType;

    Reply(int status, JsonElement body, byte[] raw, String contentType) {
      this.status = status;
      this.body = body;
      this.raw = raw;
      this.contentType = contentType;
    }

    public static Reply json(int status, Object body) {
      return new Reply(status, GSON.toJsonTree(body), null, "application/json");
    }

    public static Reply error(int status, String detail) {
      JsonObject body = new JsonObject();
      body.addProperty("detail", detail);
      return new Reply(status, body, null, "application/json");
    }

    public static Reply file(byte[] bytes, String contentType) {
      return new Reply(200, null, bytes, contentType);
    }
  }

  public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final List<String> pathParams = new ArrayList<>();
    public final byte[] body;
    public final String contentType;
    /** The signed-in user's record in the store; null on public calls. */
    public JsonObject user;

    Request(String method, String path, Map<String, String> query, byte[] body, String contentType) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.body = body;
      this.contentType = contentType;
    }

    /** Whether the signed-in user works at this restaurant. */
    public boolean worksAt(String restaurant) {
      for (JsonElement id : user.getAsJsonArray("restaurants")) {
        if (id.getAsString().equals(restaurant)) {
          return true;
        }
      }
      return false;
    }

    /** The refusal of a missing restaurant or of one that is not the user's; null when it is theirs. */
    public Reply refuseRestaurant(String restaurant) {
      if (restaurant == null) {
        return Reply.error(400, "Falta el restaurante.");
      }
      return worksAt(restaurant) ? null : Reply.error(403, "No tiene acceso a este restaurante.");
    }

    /** A query parameter; absent and empty both read as null. */
    public String param(String name) {
      String value = query.get(name);
      return value == null || value.isEmpty() ? null : value;
    }

    public String pathParam(int index) {
      return pathParams.get(index);
    }

    public JsonObject jsonBody() {
      return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public Multipart multipart() {
      return Multipart.parse(body, contentType);
    }

    public BackendServer server() {
      return BackendServer.this;
    }

    /** The absolute address of a stored file, as the app loads it back. */
    public String fileUrl(String name) {
      return "http://127.0.0.1:" + port + "/media/" + name;
    }

    /** A stored picture as the app reads one: {"file", "midsize"}, both its address. */
    public JsonObject image(String name) {
      JsonObject image = new JsonObject();
      image.addProperty("file", fileUrl(name));
      image.addProperty("midsize", fileUrl(name));
      return image;
    }

    /** Turns a kept {"file", "midsize"} pair of stored names into addresses, in place. */
    public void makeAddresses(JsonObject image) {
      for (String size : new String[] {"file", "midsize"}) {
        image.addProperty(size, fileUrl(image.get(size).getAsString()));
      }
    }
  }

  private static final class Route {
    final String method;
    final Pattern pattern;
    final boolean open;
    final Handler handler;

    Route(String method, String path, boolean open, Handler handler) {
      this.method = method;
      this.pattern = Pattern.compile(path.replace("{}", "([^/]+)") + "/?");
      this.open = open;
      this.handler = handler;
    }
  }

  public static final Gson GSON = new GsonBuilder().serializeNulls().create();

  /** The app's day format, "yyyy-M-d" (zero-padded days read too). */
  public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

  /** A day in the app's format, or null when it is absent or does not parse. */
  public static LocalDate day(String text) {
    try {
      return text == null ? null : LocalDate.parse(text, DAY);
    } catch (DateTimeParseException e) {
      return null;
    }
  }

  public final Store store;
  private final List<Route> routes = new ArrayList<>();
  private final Map<String, byte[]> media = new ConcurrentHashMap<>();
  private HttpServer http;
  private int port;

  private final JsonObject seed;

  public BackendServer(Path seedDir) throws IOException {
    seed = new JsonObject();
    try (java.util.stream.Stream<Path> files = Files.list(seedDir)) {
      for (Path file : (Iterable<Path>) files.sorted()::iterator) {
        JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
            .forEach(entry -> seed.add(entry.getKey(), entry.getValue()));
      }
    }
    store = new Store(seed.deepCopy(), seedDir.getParent());
    new AccountSection(this).register();
    new ChecklistSection(this).register();
    new TodayTaskSection(this).register();
    new MaintenanceSection(this).register();
    new AuditSection(this).register();
    new DocumentationSection(this).register();
    new CommentKpiSection(this).register();
  }

  /** A call that needs "Authorization: Bearer <access token>". */
  public void route(String method, String path, Handler handler) {
    routes.add(new Route(method, path, false, handler));
  }

  /** A call made before sign-in. */
  public void openRoute(String method, String path, Handler handler) {
    routes.add(new Route(method, path, true, handler));
  }

  /** Keeps an uploaded file and returns the name it is served under at /media/. */
  public String storeFile(Multipart.Part part) {
    String name = UUID.randomUUID() + "-" + (part.filename == null ? "file" : part.filename);
    media.put(name, part.data);
    return name;
  }

  public BackendServer start(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::serve);
    http.start();
    this.port = http.getAddress().getPort();
    return this;
  }

  /** Back to the seed data, with no one signed in and no stored uploads. */
  public void reset() {
    store.reset(seed);
    media.clear();
  }

  public int port() {
    return port;
  }

  public void stop() {
    http.stop(0);
  }

  private void serve(HttpExchange exchange) throws IOException {
    Reply reply;
    try {
      reply = dispatch(exchange);
    } catch (Exception e) {
      reply = Reply.error(400, e.getMessage() == null ? e.toString() : e.getMessage());
    }
    byte[] bytes = reply.raw != null ? reply.raw
        : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", reply.contentType);
    exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private Reply dispatch(HttpExchange exchange) throws Exception {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getPath();
    if (method.equals("GET") && path.startsWith("/media/")) {
      return serveMedia(path.substring("/media/".length()));
    }
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    byte[] body = exchange.getRequestBody().readAllBytes();
    Request request = new Request(method, path, query, body,
        exchange.getRequestHeaders().getFirst("Content-Type"));
    boolean pathKnown = false;
    for (Route route : routes) {
      Matcher matcher = route.pattern.matcher(path);
      if (!matcher.matches()) {
        continue;
      }
      pathKnown = true;
      if (!route.method.equals(method)) {
        continue;
      }
      for (int i = 1; i <= matcher.groupCount(); i++) {
        request.pathParams.add(URLDecoder.decode(matcher.group(i), StandardCharsets.UTF_8));
      }
      if (!route.open) {
        request.user = store.userForAccessToken(bearer(exchange.getRequestHeaders().getFirst("Authorization")));
        if (request.user == null) {
          return Reply.error(401, "Las credenciales de autenticación no se proveyeron o no son válidas.");
        }
      }
      return route.handler.handle(request);
    }
    return pathKnown ? Reply.error(405, "Método no permitido.") : Reply.error(404, "No encontrado.");
  }

  private Reply serveMedia(String name) throws IOException {
    byte[] bytes = media.get(name);
    if (bytes == null) {
      Path seeded = store.dataDir.resolve("files").resolve(name).normalize();
      if (!seeded.startsWith(store.dataDir.resolve("files")) || !Files.isRegularFile(seeded)) {
        return Reply.error(404, "No encontrado.");
      }
      bytes = Files.readAllBytes(seeded);
    }
    return Reply.file(bytes, name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png" : "image/jpeg");
  }

  private static String bearer(String header) {
    return header != null && header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : null;
  }

  private static Map<String, String> parseQuery(String raw) {
    Map<String, String> query = new HashMap<>();
    if (raw == null) {
      return query;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      query.put(key, value);
    }
    return query;
  }

  /** Starts the stand-in alone: args are [port] [seed file]. */
  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
    Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed");
    BackendServer server = new BackendServer(seed).start(port);
    System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
  }
}
