/*
 * Answers the prayer-times paths with JSON built by Gson. handle parses the raw query into a map
 * of repeated values and routes on the exact path. An unrouted path gets 404. A bad number, an
 * unknown method name or a missing lat, lng or calculationMethod throws IllegalArgumentException
 * or NullPointerException, which becomes a 400 carrying the exception message. Each city or
 * prayer-times request reads cities.json again. Cities gain a qibla bearing and a selected flag,
 * and lose their default and timezone fields. For each requested city id, times are computed for
 * DAYS days, starting at today's date in that city's zone, under both HANAFI and SHAFI. Each time
 * is given as "HH:mm" and as minutes after local midnight.
 */
package server;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.Qibla;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the prayer-times API (api/cities, api/cities/nearest, api/cities/search,
 * api/calculation-methods, api/prayer-times): the cities come from data/prayertimes/cities.json,
 * the methods are those of the adhan library, and the times are computed with it for each day
 * from today on, in the city's own time zone, for the HANAFI and SHAFI schools.
 */
public final class PrayerTimesHandler implements HttpHandler {
    static final int DAYS = 30;
    private static final String DEFAULT_METHOD = "MUSLIM_WORLD_LEAGUE";
    private static final CalculationMethod[] METHODS = {
        CalculationMethod.MUSLIM_WORLD_LEAGUE, CalculationMethod.EGYPTIAN, CalculationMethod.KARACHI,
        CalculationMethod.UMM_AL_QURA, CalculationMethod.DUBAI, CalculationMethod.NORTH_AMERICA,
        CalculationMethod.KUWAIT, CalculationMethod.QATAR, CalculationMethod.SINGAPORE,
    };

    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        Object body;
        try {
            if (path.equals("/api/cities")) {
                body = cities("true".equals(first(query, "selected")));
            } else if (path.equals("/api/cities/nearest")) {
                body = nearest(Double.parseDouble(first(query, "lat")), Double.parseDouble(first(query, "lng")));
            } else if (path.equals("/api/cities/search")) {
                body = search(first(query, "q"));
            } else if (path.equals("/api/calculation-methods")) {
                body = methods();
            } else if (path.equals("/api/prayer-times")) {
                body = prayerTimes(first(query, "calculationMethod"), query.getOrDefault("cities", List.of()));
            } else {
                LocalServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            LocalServer.send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        LocalServer.send(exchange, 200, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray allCities() throws IOException {
        File file = new File(System.getProperty("server.data", "stubs/server/data"), "prayertimes/cities.json");
        return JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray();
    }

    /** A city as the app reads it; "selected" marks the server's default city. */
    private static JsonObject city(JsonObject c) {
        JsonObject out = c.deepCopy();
        double direction = new Qibla(new Coordinates(c.get("lat").getAsDouble(), c.get("lng").getAsDouble())).direction;
        out.addProperty("qibladegree", (float) direction);
        out.addProperty("selected", c.has("default") && c.get("default").getAsBoolean());
        out.remove("default");
        out.remove("timezone");
        return out;
    }

    private static List<JsonObject> cities(boolean selectedOnly) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (var e : allCities()) {
            JsonObject c = city(e.getAsJsonObject());
            if (!selectedOnly || c.get("selected").getAsBoolean()) out.add(c);
        }
        return out;
    }

    private static List<JsonObject> nearest(double lat, double lng) throws IOException {
        List<JsonObject> all = cities(false);
        all.sort(Comparator.comparingDouble(c -> distanceKm(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble())));
        return all.isEmpty() ? all : List.of(all.get(0));
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<JsonObject> search(String q) throws IOException {
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        if (needle.isEmpty()) return out;
        for (JsonObject c : cities(false)) {
            if (c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle)) out.add(c);
        }
        return out;
    }

    private static List<Map<String, Object>> methods() {
        List<Map<String, Object>> out = new ArrayList<>();
        int order = 0;
        for (CalculationMethod m : METHODS) {
            CalculationParameters p = m.getParameters();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.name());
            row.put("name", m.name().replace('_', ' '));
            row.put("fajr", p.fajrAngle + "°");
            row.put("isha", p.ishaInterval > 0 ? p.ishaInterval + " min" : p.ishaAngle + "°");
            row.put("selected", m.name().equals(DEFAULT_METHOD));
            row.put("order", order++);
            row.put("calculationEnumKey", m.name());
            out.add(row);
        }
        return out;
    }

    private static List<Map<String, Object>> prayerTimes(String method, List<String> cityIds) throws IOException {
        CalculationMethod calculationMethod = CalculationMethod.valueOf(method);
        List<Map<String, Object>> out = new ArrayList<>();
        for (var e : allCities()) {
            JsonObject c = e.getAsJsonObject();
            if (!cityIds.contains(c.get("id").getAsString())) continue;
            Coordinates coordinates = new Coordinates(c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
            ZoneId zone = ZoneId.of(c.get("timezone").getAsString());
            Map<String, Object> bySchool = new LinkedHashMap<>();
            bySchool.put("HANAFI", days(coordinates, zone, calculationMethod, Madhab.HANAFI));
            bySchool.put("SHAFI", days(coordinates, zone, calculationMethod, Madhab.SHAFI));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.get("id").getAsString() + ":" + method);
            row.put("city", c.get("id").getAsString());
            row.put("calculationMethod", method);
            row.put("timeData", bySchool);
            out.add(row);
        }
        return out;
    }

    /** The times of [DAYS] days from today in [zone]: "HH:mm" and minutes after local midnight. */
    static List<Map<String, Object>> days(Coordinates coordinates, ZoneId zone, CalculationMethod method, Madhab madhab) {
        CalculationParameters params = method.getParameters();
        params.madhab = madhab;
        LocalDate today = LocalDate.now(zone);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            LocalDate day = today.plusDays(i);
            PrayerTimes times = new PrayerTimes(coordinates, new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), params);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("date", day.toString());
            String[] names = {"fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha"};
            Date[] values = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
            for (int k = 0; k < names.length; k++) {
                ZonedDateTime t = values[k].toInstant().atZone(zone);
                row.put(names[k], String.format(Locale.ROOT, "%02d:%02d", t.getHour(), t.getMinute()));
                row.put(names[k] + "Min", t.getHour() * 60 + t.getMinute());
            }
            out.add(row);
        }
        return out;
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }
}
