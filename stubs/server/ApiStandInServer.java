/*
 * Stand-in for the web services the app reaches through app/util/PelraLixApi: the fuel-price API
 * (v1/fuel/... : reference data, stations, prices, trends, trip waypoints, notification profiles,
 * message settings), the OAuth token endpoint, the Google Directions web API and the brand-logo CDN.
 * The client rewrites the absolute URLs to this host keeping their paths, so requests are routed by
 * path. Answers are computed from the request and from the data set in stations.json next to this
 * file (stations, brands, fuel types, base prices, trading hours); the price history is derived
 * from the data per station, fuel and day, and profiles are kept in memory while the server runs.
 * Uses only the JDK HTTP server and Gson; binds 127.0.0.1 only.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ApiStandInServer {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    /** Radius (km) of "near the position" for top prices and trends. */
    static final double NEAR_KM = 50;
    /** How many of the nearest stations (within NEAR_KM) appnearby returns when it does not search a window. */
    static final int NEAREST = 10;

    /** Source of "now": today's prices, the weekday and open-now. */
    static final Clock CLOCK = Clock.system(ZoneId.of("Australia/Hobart"));
    /** The link a message carries, and whether it may be dismissed. */
    static final String MESSAGE_LINK = "";
    static final boolean DISMISSABLE = true;
    /** What messagekeysettings answers: a message to show (null = none) and the minimum build. */
    public volatile String messageTitle = "Message";
    public volatile String message;
    public volatile int minimumBuild;

    final HttpServer http;
    final ExecutorService executor;
    final JsonObject data;
    final List<Station> stations = new ArrayList<>();
    final Map<String, Station> stationsById = new HashMap<>();
    final Map<String, String> fuelCodesById = new HashMap<>();
    final Map<String, String> brandIds = new HashMap<>();
    final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();

    static final class Station {
        String id, name, address, brand, brandId, hours, weekend;
        int code;
        double lat, lng;
        final Map<String, Double> base = new LinkedHashMap<>();
    }

    ApiStandInServer(int port) throws IOException {
        data = loadData();
        for (JsonElement e : data.getAsJsonArray("fueltypes")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("isactive").getAsBoolean()) {
                fuelCodesById.put(str(f, "id"), str(f, "code"));
            }
        }
        for (JsonElement e : data.getAsJsonArray("brands")) {
            brandIds.put(str(e.getAsJsonObject(), "description").toLowerCase(Locale.ROOT), str(e.getAsJsonObject(), "id"));
        }
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject o = e.getAsJsonObject();
            Station s = new Station();
            s.id = str(o, "id");
            s.code = o.get("code").getAsInt();
            s.name = str(o, "name");
            s.address = str(o, "address");
            s.brand = str(o, "brand");
            s.brandId = brandIds.get(s.brand.toLowerCase(Locale.ROOT));
            s.lat = o.get("lat").getAsDouble();
            s.lng = o.get("lng").getAsDouble();
            s.hours = str(o, "hours");
            s.weekend = o.has("weekend") ? str(o, "weekend") : s.hours;
            for (Map.Entry<String, JsonElement> p : o.getAsJsonObject("prices").entrySet()) {
                s.base.put(p.getKey(), p.getValue().getAsDouble());
            }
            stations.add(s);
            stationsById.put(s.id, s);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static ApiStandInServer start(int port) {
        try {
            ApiStandInServer server = new ApiStandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ApiStandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in serving at " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** The data set: system property api.standin.data, else server/stations.json on the class path, else stubs/server/. */
    static JsonObject loadData() throws IOException {
        String path = System.getProperty("api.standin.data");
        if (path == null) {
            try (InputStream in = ApiStandInServer.class.getResourceAsStream("stations.json")) {
                if (in != null) {
                    return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
            path = "stubs/server/stations.json";
        }
        return JsonParser.parseString(Files.readString(Path.of(path))).getAsJsonObject();
    }

    // ---------------------------------------------------------------- routing

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] in = ex.getRequestBody().readAllBytes();
            JsonElement parsed = in.length == 0 ? null : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            int api = path.indexOf("v1/fuel/");
            if (path.startsWith("/CDN/img/") && path.endsWith("_logo.png")) {
                byte[] png = logo(path.substring(path.lastIndexOf('/') + 1, path.length() - "_logo.png".length()));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else if (path.startsWith("/app/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path, query).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonElement reply = null;
                // Only the json output path is answered; the Directions API also serves an /xml
                // form, which gets a 404 here.
                if (path.endsWith("/maps/api/directions/json")) {
                    reply = directions(query);
                } else if (path.contains("/oauth/")) {
                    // Any path containing /oauth/ gets a token whatever the method, body or
                    // credentials, while an OAuth 2.0 token endpoint accepts only POST and checks
                    // the client and grant before it issues one.
                    reply = token();
                } else if (api >= 0) {
                    reply = api(ex.getRequestMethod(), path.substring(api + "v1/fuel/".length()), query, body);
                }
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        (reply == null ? obj("message", "Not found: " + path) : reply).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", obj("message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonElement api(String method, String path, Map<String, String> query, JsonObject body) {
        if (path.equals("refdata")) {
            return refData();
        } else if (path.equals("refdataservicestations")) {
            JsonArray items = new JsonArray();
            stations.forEach(s -> items.add(stationItem(s)));
            return obj("servicestations", obj("items", items));
        } else if (path.equals("notifications/settings") && method.equals("POST")) {
            return saveProfile(body);
        } else if (path.startsWith("notifications/settings/")) {
            return wrapped(profiles.get(path.substring("notifications/settings/".length())));
        } else if (path.equals("notifications/getfavouritestationprice")) {
            return wrapped(profiles.get(query.get("profileId")));
        } else if (path.equals("messagekeysettings")) {
            return obj("title", messageTitle, "message", message == null ? "" : message,
                    "androidAppId", "au.gov.pelvedex.onegov.fuelchecktas",
                    "androidCurrentVersion", minimumBuild, "androidMinimumBuild", minimumBuild,
                    "dismissable", DISMISSABLE, "actionButton", minimumBuild > 0, "link", MESSAGE_LINK, "showMessage", message != null);
        } else if (path.startsWith("prices/stationwithorder/")) {
            return stationWithOrder(path.substring("prices/stationwithorder/".length()));
        } else if (path.equals("prices/appnearby")) {
            return nearby(body);
        } else if (path.equals("prices/topapprices")) {
            return topPrices(body);
        } else if (path.equals("prices/apptrends")) {
            return trends(body);
        } else if (path.equals("waypoints")) {
            return waypoints(body);
        }
        return null;
    }

    // ---------------------------------------------------------------- reference data

    JsonObject refData() {
        JsonArray fuels = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("fueltypes")) {
            fuels.add(e.deepCopy());
        }
        JsonArray brands = new JsonArray();
        int order = 0;
        for (JsonElement e : data.getAsJsonArray("brands")) {
            brands.add(obj("id", str(e.getAsJsonObject(), "id"), "description", str(e.getAsJsonObject(), "description"),
                    "displayorder", ++order, "isactive", true));
        }
        List<JsonObject> detours = new ArrayList<>();
        data.getAsJsonArray("detourdistance").forEach(e -> detours.add(e.getAsJsonObject().deepCopy()));
        detours.sort(Comparator.comparingDouble(d -> d.get("value").getAsDouble()));
        JsonArray detourItems = new JsonArray();
        for (int i = 0; i < detours.size(); i++) {
            detours.get(i).addProperty("id", String.valueOf(i + 1));
            detourItems.add(detours.get(i));
        }
        return obj("fueltypes", obj("items", fuels), "brands", obj("items", brands),
                "detourdistance", obj("items", detourItems),
                "sortfields", obj("items", data.getAsJsonArray("sortfields").deepCopy()),
                "trendperiods", obj("items", data.getAsJsonArray("trendperiods").deepCopy()));
    }

    JsonObject stationItem(Station s) {
        return obj("id", s.id, "code", s.code, "name", s.name, "address", s.address, "brand", s.brand,
                "brandid", s.brandId, "latitude", String.valueOf(s.lat), "longitude", String.valueOf(s.lng), "isactive", true);
    }

    // ---------------------------------------------------------------- prices and trading hours

    ZonedDateTime now() {
        return ZonedDateTime.now(CLOCK);
    }

    long today() {
        return now().toLocalDate().toEpochDay();
    }

    /** The station's price for the fuel on the given day (epoch day), null when it does not sell it. */
    static Double priceOn(Station s, String fuel, long day) {
        Double base = s.base.get(fuel);
        if (base == null || base <= 0) {
            return base;
        }
        int noise = Math.floorMod(Objects.hash(s.code, fuel, day), 11) - 5;
        double v = base + 4 * Math.sin(2 * Math.PI * (day + s.code % 7) / 7.0) + 3 * Math.sin(2 * Math.PI * day / 365.0) + noise / 10.0;
        return round1(v);
    }

    /** Today's price, or null when the fuel type is not active or not sold there. */
    Double price(Station s, String fuel) {
        return fuelCodesById.containsValue(fuel) ? priceOn(s, fuel, today()) : null;
    }

    /** When today's price was set: a time of day derived from station and fuel, never after now, in UTC. */
    String lastUpdated(Station s, String fuel) {
        ZonedDateTime now = now();
        ZonedDateTime set = now.toLocalDate().atStartOfDay(now.getZone()).plusMinutes(Math.floorMod(Objects.hash(s.code, fuel), 480) + 300);
        return (set.isAfter(now) ? now : set).withZoneSameInstant(ZoneOffset.UTC).format(STAMP);
    }

    static String display(String fuel, double price) {
        return "EV".equals(fuel) && price <= 0 ? "Free" : String.format(Locale.ENGLISH, "%.1f", price);
    }

    String fuelOrder(String code) {
        for (JsonElement e : data.getAsJsonArray("fueltypes")) {
            if (code.equals(str(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject().get("displayorder").getAsString();
            }
        }
        return "0";
    }

    JsonArray tradingHours(Station s) {
        ZonedDateTime now = now();
        int today = now.getDayOfWeek().getValue();
        LocalTime time = now.toLocalTime();
        JsonArray rows = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            String spec = d >= 6 ? s.weekend : s.hours;
            boolean allDay = spec.equals("24h"), closed = spec.equals("closed");
            String start = allDay ? "00:00" : closed ? "" : spec.substring(0, 5);
            String end = allDay ? "23:59" : closed ? "" : spec.substring(6);
            boolean open = d == today && (allDay || !closed && !time.isBefore(LocalTime.parse(start)) && time.isBefore(LocalTime.parse(end)));
            String status = allDay ? "24 Hours" : open ? "Closes " + end : d != today ? (closed ? "Closed" : "Opens " + start)
                    : !closed && time.isBefore(LocalTime.parse(start)) ? "Opens " + start : nextOpening(s, d);
            rows.add(obj("Day", DAYS[d - 1], "DayOrder", d, "StartTime", start, "EndTime", end, "IsClose", closed,
                    "IsOpen24Hours", allDay, "IsOpenNow", open, "Status", status));
        }
        return rows;
    }

    static String nextOpening(Station s, int day) {
        for (int i = 1; i <= 7; i++) {
            int d = (day - 1 + i) % 7 + 1;
            String spec = d >= 6 ? s.weekend : s.hours;
            if (!spec.equals("closed")) {
                return "Opens " + (spec.equals("24h") ? "00:00" : spec.substring(0, 5)) + " " + DAYS[d - 1];
            }
        }
        return "Closed";
    }

    JsonObject stationWithOrder(String code) {
        Station s = stations.stream().filter(st -> String.valueOf(st.code).equals(code)).findFirst().orElse(null);
        if (s == null) {
            return null;
        }
        JsonArray prices = new JsonArray();
        s.base.keySet().stream().filter(f -> price(s, f) != null)
                .sorted(Comparator.comparingInt(f -> Integer.parseInt(fuelOrder(f))))
                .forEach(f -> prices.add(obj("fueltype", f, "displayorder", fuelOrder(f), "price", price(s, f), "lastupdated", lastUpdated(s, f))));
        return obj("day", DAYS[now().getDayOfWeek().getValue() - 1], "tradinghours", tradingHours(s), "prices", prices);
    }

    // ---------------------------------------------------------------- profiles

    /** The fuel code of the profile's first fuel-type filter (U91 when it has none). */
    String fuelOf(JsonObject profile) {
        JsonArray filters = profile == null ? null : array(profile, "filterfueltypes");
        String code = filters == null || filters.size() == 0 ? null : fuelCodesById.get(str(filters.get(0).getAsJsonObject(), "fueltypeid"));
        return code == null ? "U91" : code;
    }

    String fuelIdOf(String code) {
        return fuelCodesById.entrySet().stream().filter(e -> e.getValue().equals(code)).map(Map.Entry::getKey).findFirst().orElse("");
    }

    /** The profile's detour distance in km (the smallest one when it names none). */
    double detourOf(JsonObject profile) {
        String id = profile == null ? null : str(profile, "detourdistanceid");
        JsonArray items = refData().getAsJsonObject("detourdistance").getAsJsonArray("items");
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject().get("value").getAsDouble();
            }
        }
        return items.get(0).getAsJsonObject().get("value").getAsDouble();
    }

    static String profileId(JsonObject userProfile) {
        JsonElement p = userProfile.get("profile");
        return p != null && p.isJsonObject() ? str(p.getAsJsonObject(), "id") : null;
    }

    /** A copy of the profile with each favourite station's price, displayprice and status for the profile's fuel. */
    JsonObject priced(JsonObject profile) {
        JsonObject copy = profile.deepCopy();
        String fuel = fuelOf(copy);
        JsonArray favourites = array(copy, "favouritestations");
        if (favourites != null) {
            for (JsonElement e : favourites) {
                JsonObject f = e.getAsJsonObject();
                Station s = stationsById.get(str(f, "stationid"));
                Double p = s == null ? null : price(s, fuel);
                f.addProperty("price", p == null ? 0 : p);
                f.addProperty("displayprice", p == null ? "N/A" : display(fuel, p));
                f.addProperty("status", p == null ? 0 : 1);
            }
        }
        return copy;
    }

    JsonObject wrapped(JsonObject profile) {
        return obj("profile", profile == null ? null : priced(profile));
    }

    /** Upsert by profile.id; action "delete" removes the listed favourites from the stored profile. */
    JsonObject saveProfile(JsonObject body) {
        String id = profileId(body);
        JsonObject stored;
        synchronized (profiles) {
            stored = id == null ? null : profiles.get(id);
            if ("delete".equals(str(body, "action"))) {
                if (stored != null) {
                    stored = stored.deepCopy();
                    removeListed(stored, body, "favouriteaddresses", "id");
                    removeListed(stored, body, "favouritestations", "stationid");
                }
            } else {
                stored = body.deepCopy();
                stored.remove("action");
            }
            if (stored == null) {
                return obj("profile", null);
            }
            stored = priced(stored);
            if (id != null) {
                profiles.put(id, stored);
            }
        }
        // Read both as the wrapper {profile:{...}} and as the profile itself: the nested object also
        // carries the fields of the inner profile (id, name, username).
        JsonObject reply = stored.deepCopy();
        JsonObject nested = stored.deepCopy();
        JsonElement inner = stored.get("profile");
        if (inner != null && inner.isJsonObject()) {
            inner.getAsJsonObject().entrySet().forEach(e -> nested.add(e.getKey(), e.getValue().deepCopy()));
        }
        reply.add("profile", nested);
        return reply;
    }

    static void removeListed(JsonObject stored, JsonObject body, String list, String altKey) {
        JsonArray have = array(stored, list), gone = array(body, list);
        if (have == null || gone == null) {
            return;
        }
        for (JsonElement g : gone) {
            String id = str(g.getAsJsonObject(), "id"), alt = str(g.getAsJsonObject(), altKey);
            for (int i = have.size() - 1; i >= 0; i--) {
                JsonObject h = have.get(i).getAsJsonObject();
                if (id != null && id.equals(str(h, "id")) || alt != null && alt.equals(str(h, altKey))) {
                    have.remove(i);
                }
            }
        }
    }

    // ---------------------------------------------------------------- near me, top 3, trends, trip

    /** A station row with the price for the fuel, or the other of U91/E10 when asked; null when neither is sold. */
    JsonObject detail(Station s, String fuel, boolean alternates, double distance, boolean alongRoute) {
        Double p = price(s, fuel);
        boolean alternate = false;
        if (p == null && alternates && (fuel.equals("U91") || fuel.equals("E10"))) {
            p = price(s, fuel.equals("U91") ? "E10" : "U91");
            alternate = p != null;
        }
        if (p == null) {
            return null;
        }
        JsonArray prices = new JsonArray();
        s.base.keySet().stream().filter(f -> price(s, f) != null).forEach(f -> prices.add(obj("FuelType", f, "Price", price(s, f))));
        return obj("ServiceStationID", s.code, "Name", s.name, "Address", s.address, "Brand", s.brand, "Lat", s.lat, "Long", s.lng,
                "Price", p, "DisplayPrice", display(alternate ? (fuel.equals("U91") ? "E10" : "U91") : fuel, p),
                "Distance", Math.round(distance * 100) / 100.0, "IsCheapest", false, "IsAlternate", alternate,
                "AlongRoute", alongRoute, "Day", DAYS[now().getDayOfWeek().getValue() - 1], "DisplayOrder", 0,
                "Prices", prices, "tradinghours", tradingHours(s));
    }

    /** Flags the cheapest, numbers the rows by price and builds the reply shared by appnearby and waypoints. */
    JsonObject stationReply(List<JsonObject> rows, double[] box, String fuel, double detour, JsonElement aspect) {
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("IsAlternate").getAsBoolean()).thenComparingDouble(r -> r.get("Price").getAsDouble()));
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject r : rows) {
            if (!r.get("IsAlternate").getAsBoolean()) {
                min = Math.min(min, r.get("Price").getAsDouble());
                max = Math.max(max, r.get("Price").getAsDouble());
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject r = rows.get(i);
            r.addProperty("IsCheapest", !r.get("IsAlternate").getAsBoolean() && r.get("Price").getAsDouble() == min);
            r.addProperty("DisplayOrder", i + 1);
            out.add(r);
        }
        return obj("servicestations", out,
                "viewport", obj("latitude", (box[0] + box[2]) / 2, "longitude", (box[1] + box[3]) / 2, "deltax", box[3] - box[1], "deltay", box[2] - box[0]),
                "window", obj("topright", obj("latitude", box[2], "longitude", box[3]), "bottomleft", obj("latitude", box[0], "longitude", box[1])),
                "detourdistance", detour, "savings", min == Double.MAX_VALUE ? 0 : round1(max - min), "fueltypeid", fuelIdOf(fuel),
                "aspectratio", aspect == null ? new JsonPrimitive(0) : aspect);
    }

    JsonObject nearby(JsonObject r) {
        JsonObject profile = profiles.get(String.valueOf(str(r, "profileid")));
        String fuel = fuelOf(profile);
        double lat = dbl(r, "latitude"), lng = dbl(r, "longitude");
        double[] window = box(r.get("window"));
        boolean inWindow = bool(r, "includestationsinwindow") && window != null;
        List<JsonObject> rows = new ArrayList<>();
        for (Station s : stations) {
            JsonObject row = inWindow && !inside(window, s.lat, s.lng) ? null : detail(s, fuel, bool(r, "includealternatefuels"), km(lat, lng, s.lat, s.lng), false);
            if (row != null) {
                rows.add(row);
            }
        }
        if (!inWindow) {
            rows.removeIf(o -> o.get("Distance").getAsDouble() > NEAR_KM);
            rows.sort(Comparator.comparingDouble(o -> o.get("Distance").getAsDouble()));
            rows.subList(Math.min(NEAREST, rows.size()), rows.size()).clear();
            window = new double[]{lat, lng, lat, lng};
            for (JsonObject o : rows) {
                window = extend(window, o.get("Lat").getAsDouble(), o.get("Long").getAsDouble());
            }
            window = pad(window, 0.01);
        }
        return stationReply(rows, window, fuel, 0, null);
    }

    JsonObject topPrices(JsonObject r) {
        String fuel = str(r, "fueltype");
        fuel = fuel == null || fuel.isEmpty() ? "U91" : fuel;
        Set<String> brands = new HashSet<>();
        JsonArray wanted = array(r, "brand");
        if (wanted != null) {
            wanted.forEach(b -> brands.add(b.getAsString().toLowerCase(Locale.ROOT)));
        }
        boolean near = !blank(str(r, "latitude")) && !blank(str(r, "longitude"));
        List<JsonObject> items = new ArrayList<>();
        for (Station s : stations) {
            Double p = price(s, fuel);
            double d = near ? km(dbl(r, "latitude"), dbl(r, "longitude"), s.lat, s.lng) : 0;
            if (p != null && (brands.isEmpty() || brands.contains(s.brand.toLowerCase(Locale.ROOT))) && d <= NEAR_KM) {
                items.add(obj("price", p, "fueltype", fuel, "lastupdated", lastUpdated(s, fuel), "distance", Math.round(d * 100) / 100.0,
                        "stationcode", s.code, "station", stationItem(s)));
            }
        }
        items.sort(Comparator.comparingDouble(o -> o.get("price").getAsDouble()));
        JsonArray least = new JsonArray(), most = new JsonArray();
        for (int i = 0; i < Math.min(3, items.size()); i++) {
            least.add(items.get(i));
            most.add(items.get(items.size() - 1 - i));
        }
        return obj("leastExpensive", least, "mostExpensive", most);
    }

    JsonObject trends(JsonObject r) {
        String fuel = str(r, "fueltype");
        final String code = fuel == null || fuel.isEmpty() ? "U91" : fuel;
        List<Station> set = new ArrayList<>();
        for (Station s : stations) {
            if (price(s, code) != null && (blank(str(r, "latitude")) || blank(str(r, "longitude"))
                    || km(dbl(r, "latitude"), dbl(r, "longitude"), s.lat, s.lng) <= NEAR_KM)) {
                set.add(s);
            }
        }
        if (set.isEmpty()) {
            stations.stream().filter(s -> price(s, code) != null).forEach(set::add);
        }
        long today = today();
        double[] daily = new double[2 * 365];
        for (int i = 0; i < daily.length; i++) {
            double sum = 0;
            for (Station s : set) {
                sum += priceOn(s, code, today - i);
            }
            daily[i] = set.isEmpty() ? 0 : sum / set.size();
        }
        JsonArray variances = new JsonArray();
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (Station s : set) {
            min = Math.min(min, priceOn(s, code, today));
            max = Math.max(max, priceOn(s, code, today));
        }
        String day = LocalDate.ofEpochDay(today).atStartOfDay().format(STAMP);
        String dayText = LocalDate.ofEpochDay(today).format(DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.ENGLISH));
        variances.add(obj("Period", "Day", "Price", round1(daily[0]), "Variance", round1(daily[0] - daily[1]),
                "MinimumPrice", set.isEmpty() ? 0 : min, "MaximumPrice", set.isEmpty() ? 0 : max, "MinDay", DAYS[LocalDate.ofEpochDay(today).getDayOfWeek().getValue() - 1],
                "MinimumWhen", day, "MaximumWhen", day, "MinimumWhenString", dayText, "MaximumWhenString", dayText));
        variances.add(variance("Week", daily, 7, today));
        variances.add(variance("Month", daily, 28, today));
        variances.add(variance("Year", daily, 365, today));
        JsonArray averages = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            averages.add(average("Week", daily[i], LocalDate.ofEpochDay(today - i), "EEE", "EEE d MMM"));
        }
        for (int i = 27; i >= 0; i--) {
            averages.add(average("Month", daily[i], LocalDate.ofEpochDay(today - i), "dd/MM", "d MMM"));
        }
        LocalDate first = LocalDate.ofEpochDay(today).withDayOfMonth(1);
        for (int m = 11; m >= 0; m--) {
            LocalDate month = first.minusMonths(m);
            double sum = 0;
            int n = 0;
            for (LocalDate d = month; d.isBefore(month.plusMonths(1)) && d.toEpochDay() <= today; d = d.plusDays(1)) {
                sum += daily[(int) (today - d.toEpochDay())];
                n++;
            }
            averages.add(average("Year", sum / n, month, "MM/yy", "MMM"));
        }
        return obj("FuelTypeCode", code, "Variances", variances, "AveragePrices", averages);
    }

    /** The average over the last n days against the n days before, with the cheapest and dearest day. */
    static JsonObject variance(String period, double[] daily, int n, long today) {
        double sum = 0, before = 0;
        int lo = 0, hi = 0;
        for (int i = 0; i < n; i++) {
            sum += daily[i];
            before += daily[Math.min(i + n, daily.length - 1)];
            lo = daily[i] < daily[lo] ? i : lo;
            hi = daily[i] > daily[hi] ? i : hi;
        }
        LocalDate low = LocalDate.ofEpochDay(today - lo), high = LocalDate.ofEpochDay(today - hi);
        DateTimeFormatter text = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.ENGLISH);
        return obj("Period", period, "Price", round1(sum / n), "Variance", round1((sum - before) / n),
                "MinimumPrice", round1(daily[lo]), "MaximumPrice", round1(daily[hi]), "MinDay", DAYS[low.getDayOfWeek().getValue() - 1],
                "MinimumWhen", low.atStartOfDay().format(STAMP), "MaximumWhen", high.atStartOfDay().format(STAMP),
                "MinimumWhenString", low.format(text), "MaximumWhenString", high.format(text));
    }

    static JsonObject average(String period, double price, LocalDate date, String captured, String display) {
        return obj("Period", period, "Price", round1(price), "Captured", date.format(DateTimeFormatter.ofPattern(captured, Locale.ENGLISH)),
                "DisplayCaptured", date.format(DateTimeFormatter.ofPattern(display, Locale.ENGLISH)));
    }

    JsonObject waypoints(JsonObject r) {
        JsonObject profile = profiles.get(String.valueOf(str(r, "profileid")));
        String fuel = fuelOf(profile);
        double detour = detourOf(profile);
        List<double[]> line = decodePolyline(String.valueOf(str(r, "polyline")));
        List<JsonObject> rows = new ArrayList<>();
        double[] box = line.isEmpty() ? box(r.get("window")) : null;
        for (double[] p : line) {
            box = box == null ? new double[]{p[0], p[1], p[0], p[1]} : extend(box, p[0], p[1]);
        }
        for (Station s : stations) {
            double d = line.isEmpty() ? Double.MAX_VALUE : distanceToLine(line, s.lat, s.lng);
            JsonObject row = d <= detour ? detail(s, fuel, bool(r, "includealternatefuels"), d, true) : null;
            if (row != null) {
                rows.add(row);
            }
        }
        return stationReply(rows, box == null ? new double[]{-44.030693, 143.200896, -38.932014, 149.089568} : box, fuel, detour, r.get("aspectratio"));
    }

    // ---------------------------------------------------------------- token, directions, logo, pages

    JsonObject token() {
        // The request is not read: every call returns a fresh random token with status approved.
        // expires_in and the other counts are JSON strings here, where RFC 6749 sends expires_in
        // as a JSON number.
        return obj("access_token", UUID.randomUUID().toString().replace("-", ""), "token_type", "Bearer", "expires_in", "3599",
                "issued_at", String.valueOf(System.currentTimeMillis()), "status", "approved", "scope", "",
                "client_id", "stand-in", "refresh_token_expires_in", "0", "refresh_count", "0",
                "application_name", "stand-in", "organization_name", "stand-in", "developer.email", "stand-in@127.0.0.1");
    }

    /** Up to 3 driving routes bending away from the straight line; avoid=highways drops the direct one, avoid=tolls the last. */
    JsonObject directions(Map<String, String> query) {
        // Only origin, destination and avoid are read, and the key, mode and waypoints are
        // ignored, so every answer is a driving route. Both ends must be literal "lat,lng" text. A
        // place name or address gives NOT_FOUND here, while the Directions API geocodes such text.
        double[] from = latLng(query.get("origin")), to = latLng(query.get("destination"));
        if (from == null || to == null) {
            return obj("routes", new JsonArray(), "status", "NOT_FOUND");
        }
        String avoid = String.valueOf(query.get("avoid"));
        // Here avoid only changes the curves. avoid=highways bends the first route by 0.35 instead
        // of leaving it straight, and it does not steer off highways. The Directions API returns
        // more than one route only when alternatives=true, but this always returns two or three.
        List<Double> bends = new ArrayList<>(List.of(avoid.contains("highways") ? 0.35 : 0.0, 0.25, -0.2));
        if (avoid.contains("tolls")) {
            bends.remove(bends.size() - 1);
        }
        JsonArray routes = new JsonArray();
        for (int r = 0; r < bends.size(); r++) {
            double b = bends.get(r);
            // The control point of a quadratic Bézier is the midpoint of the two ends, shifted by
            // b times the segment turned 90 degrees. So a route curves off the straight line
            // instead of following roads. For example, from (0,0) to (0,1) with b=0.25 the control
            // point is (-0.25, 0.5).
            double cx = (from[0] + to[0]) / 2 - b * (to[1] - from[1]), cy = (from[1] + to[1]) / 2 + b * (to[0] - from[0]);
            List<double[]> path = new ArrayList<>();
            double[] box = null;
            double length = 0;
            for (int i = 0; i <= 32; i++) {
                double t = i / 32.0, u = 1 - t;
                double[] p = {u * u * from[0] + 2 * u * t * cx + t * t * to[0], u * u * from[1] + 2 * u * t * cy + t * t * to[1]};
                length += path.isEmpty() ? 0 : km(path.get(path.size() - 1)[0], path.get(path.size() - 1)[1], p[0], p[1]);
                path.add(p);
                box = box == null ? new double[]{p[0], p[1], p[0], p[1]} : extend(box, p[0], p[1]);
            }
            // Distance adds up the great-circle hops between the 33 sampled points, and duration
            // assumes a steady 80 km/h with no road speeds or traffic. For example, 40 km gives
            // 1800 s, shown as "30 mins".
            long metres = Math.round(length * 1000), seconds = Math.round(length / 80 * 3600);
            // Each route has a one-line summary and a single leg with only distance and duration.
            // The Directions API also gives road-name summaries, steps, addresses and start and
            // end locations, which are all absent here.
            routes.add(obj("summary", "Route " + (r + 1), "overview_polyline", obj("points", encodePolyline(path)),
                    "bounds", obj("northeast", obj("lat", box[2], "lng", box[3]), "southwest", obj("lat", box[0], "lng", box[1])),
                    "legs", arr(obj("distance", obj("text", String.format(Locale.ENGLISH, "%.1f km", length), "value", metres),
                            "duration", obj("text", (seconds / 60) + " mins", "value", seconds)))));
        }
        return obj("routes", routes, "status", "OK");
    }

    /** A 48x48 PNG filled with a colour derived from the brand name; null for a brand not in the data. */
    byte[] logo(String brand) throws IOException {
        if (!brandIds.containsKey(brand.toLowerCase(Locale.ROOT))) {
            return null;
        }
        int h = brand.hashCode(), size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    boolean edge = x < 4 || y < 4 || x >= size - 4 || y >= size - 4;
                    z.write(edge ? 255 : 40 + (h & 0xbf));
                    z.write(edge ? 255 : 40 + (h >> 8 & 0xbf));
                    z.write(edge ? 255 : 40 + (h >> 16 & 0xbf));
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(name);
        out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static String page(String path, Map<String, String> query) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>").append(escape(path)).append("</title></head><body><h1>")
                .append(escape(path.substring(path.lastIndexOf('/') + 1))).append("</h1><dl>");
        query.forEach((k, v) -> html.append("<dt>").append(escape(k)).append("</dt><dd>").append(escape(v)).append("</dd>"));
        return html.append("</dl></body></html>").toString();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- geometry

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Shortest distance (km) from the point to the polyline, on a local flat projection. */
    static double distanceToLine(List<double[]> line, double lat, double lng) {
        double kx = 111.32 * Math.cos(Math.toRadians(lat)), ky = 110.57, best = Double.MAX_VALUE;
        for (int i = 0; i < line.size(); i++) {
            double[] a = line.get(i), b = line.get(Math.min(i + 1, line.size() - 1));
            double ax = (a[1] - lng) * kx, ay = (a[0] - lat) * ky, bx = (b[1] - lng) * kx, by = (b[0] - lat) * ky;
            double len = (bx - ax) * (bx - ax) + (by - ay) * (by - ay);
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, -(ax * (bx - ax) + ay * (by - ay)) / len));
            best = Math.min(best, Math.hypot(ax + t * (bx - ax), ay + t * (by - ay)));
        }
        return best;
    }

    static List<double[]> decodePolyline(String encoded) {
        List<double[]> points = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int b, shift = 0, result = 0;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20 && index < encoded.length());
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            lat += delta[0];
            lng += delta[1];
            points.add(new double[]{lat / 1e5, lng / 1e5});
        }
        return points;
    }

    static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    /** A {bottomleft, topright} window as {minLat, minLng, maxLat, maxLng}; null when absent or empty. */
    static double[] box(JsonElement window) {
        if (window == null || !window.isJsonObject()) {
            return null;
        }
        JsonObject w = window.getAsJsonObject();
        JsonElement bl = w.get("bottomleft"), tr = w.get("topright");
        if (bl == null || tr == null || !bl.isJsonObject() || !tr.isJsonObject()) {
            return null;
        }
        double[] b = {dbl(bl.getAsJsonObject(), "latitude"), dbl(bl.getAsJsonObject(), "longitude"),
                dbl(tr.getAsJsonObject(), "latitude"), dbl(tr.getAsJsonObject(), "longitude")};
        return b[2] > b[0] && b[3] > b[1] ? b : null;
    }

    static boolean inside(double[] box, double lat, double lng) {
        return lat >= box[0] && lat <= box[2] && lng >= box[1] && lng <= box[3];
    }

    static double[] extend(double[] box, double lat, double lng) {
        return new double[]{Math.min(box[0], lat), Math.min(box[1], lng), Math.max(box[2], lat), Math.max(box[3], lng)};
    }

    static double[] pad(double[] box, double by) {
        return new double[]{box[0] - by, box[1] - by, box[2] + by, box[3] + by};
    }

    static double[] latLng(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- JSON and HTTP helpers

    /** An object from key/value pairs; values may be JsonElements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return blank(s) ? 0 : Double.parseDouble(s);
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (!part.isEmpty()) {
                    q.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
