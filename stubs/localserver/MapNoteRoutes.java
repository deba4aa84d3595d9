package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's map notes (map/note under /api/delivery/app): tips couriers pin on
 * the map for each other (entrances, collection points, building numbers…), kept in mapNotes with
 * their author (userId), area, place, photos and the option chain the note type form sent
 * (items); noteStatus 1 is a draft only its author sees. Notes of couriers not in the seed carry
 * their authorName. mapNoteActions holds who favourited (1), liked (2) or disliked (3) a note;
 * noteTypes is the note type form. The seed dates notes by createdDaysAgo.
 */
final class MapNoteRoutes {

    private static final int FAVOURITE = 1;
    private static final int LIKE = 2;
    private static final int DISLIKE = 3;

    private MapNoteRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/map/note/mapNoteAreaList", MapNoteRoutes::areaList);
        server.route("/map/note/mapNoteArea", MapNoteRoutes::marks);
        server.route("/map/note/mapNoteLatLng", MapNoteRoutes::publicNotes);
        server.route("/map/note/myNoteKeep", MapNoteRoutes::myNotes);
        server.route("/map/note/mapNoteInfo", MapNoteRoutes::noteInfo);
        server.route("/map/note/noteTypeList", call -> {
            call.courier();
            return call.state.config("noteTypes").deepCopy();
        });
        server.route("/map/note/addMapNote", call -> save(call, false));
        server.route("/map/note/updateMapNote", call -> save(call, true));
        server.route("/map/note/editMapNote", MapNoteRoutes::editEcho);
        server.route("/map/note/likeAndCollect", MapNoteRoutes::likeAndCollect);
        server.route("/map/note/delMapNote", MapNoteRoutes::delete);
        server.route("/map/note/mapNoteAddress", MapNoteRoutes::address);
    }

    // ---- notes ----

    private static JsonArray notes(ServerState state) {
        JsonArray notes = state.list("mapNotes");
        for (JsonElement element : notes) {
            JsonObject note = element.getAsJsonObject();
            if (!note.has("createTime")) {
                note.addProperty("createTime", System.currentTimeMillis() - note.get("createdDaysAgo").getAsLong() * 86_400_000L);
            }
        }
        return notes;
    }

    private static boolean mine(JsonObject note, JsonObject courier) {
        return note.get("userId").equals(courier.get("userId"));
    }

    /**
     * The notes the courier may see: everyone's published notes and its own drafts.
     */
    private static List<JsonObject> visible(ServerState state, JsonObject courier) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : notes(state)) {
            JsonObject note = element.getAsJsonObject();
            if (note.get("noteStatus").getAsInt() == 0 || mine(note, courier)) {
                list.add(note);
            }
        }
        return list;
    }

    private static JsonObject note(Call call, JsonObject courier) throws Failure {
        for (JsonObject note : visible(call.state, courier)) {
            if (note.get("noteId").getAsString().equals(call.str("noteId"))) {
                return note;
            }
        }
        throw new Failure(2120, "This note no longer exists");
    }

    private static boolean acted(ServerState state, JsonObject courier, JsonObject note, int type) {
        return action(state, courier, note, type) != null;
    }

    private static JsonObject action(ServerState state, JsonObject courier, JsonObject note, int type) {
        for (JsonObject action : AccountRoutes.rowsOf(state, "mapNoteActions", courier)) {
            if (action.get("noteId").equals(note.get("noteId")) && action.get("type").getAsInt() == type) {
                return action;
            }
        }
        return null;
    }

    private static JsonObject property(ServerState state, JsonObject courier, JsonObject note, int type) {
        int count = 0;
        for (JsonElement element : state.list("mapNoteActions")) {
            JsonObject action = element.getAsJsonObject();
            count += action.get("noteId").equals(note.get("noteId")) && action.get("type").getAsInt() == type ? 1 : 0;
        }
        JsonObject property = new JsonObject();
        property.addProperty("highlight", acted(state, courier, note, type) ? 1 : 0);
        property.addProperty("num", count);
        return property;
    }

    /**
     * The note's text: its type and each chosen option, as the app writes it on the map.
     */
    private static String content(JsonObject note) {
        List<String> names = new ArrayList<>();
        JsonElement level = note.get("items");
        while (level != null && level.isJsonObject() && level.getAsJsonObject().has("markOptionList")
                && level.getAsJsonObject().getAsJsonArray("markOptionList").size() > 0) {
            JsonObject option = level.getAsJsonObject().getAsJsonArray("markOptionList").get(0).getAsJsonObject();
            if (option.has("name") && !option.get("name").isJsonNull() && !option.get("name").getAsString().isEmpty()) {
                names.add(option.get("name").getAsString());
            }
            level = option.get("optionResp");
        }
        if (names.isEmpty()) {
            return "";
        }
        return names.size() == 1 ? names.get(0) : names.get(0) + ": " + String.join(" ", names.subList(1, names.size()));
    }

    private static String typeKey(JsonObject note) {
        JsonElement items = note.get("items");
        if (items != null && items.isJsonObject() && items.getAsJsonObject().has("markOptionList")
                && items.getAsJsonObject().getAsJsonArray("markOptionList").size() > 0) {
            JsonElement key = items.getAsJsonObject().getAsJsonArray("markOptionList").get(0).getAsJsonObject().get("key");
            return key == null ? "" : key.getAsString();
        }
        return "";
    }

    private static JsonObject mark(JsonObject note) {
        JsonObject mark = new JsonObject();
        mark.add("noteId", note.get("noteId"));
        mark.add("areaId", note.get("areaId"));
        mark.addProperty("mapContent", content(note));
        mark.add("longitude", note.get("longitude"));
        mark.add("latitude", note.get("latitude"));
        mark.addProperty("key", typeKey(note));
        return mark;
    }

    private static long metres(JsonObject note, String lat, String lon) {
        return OrderRoutes.metres(lat, lon, note.get("latitude").getAsString(), note.get("longitude").getAsString());
    }

    private static JsonObject detailItem(ServerState state, JsonObject courier, JsonObject note, String lat, String lon) {
        JsonObject author = state.courierById(note.get("userId").getAsLong());
        JsonObject item = new JsonObject();
        item.add("noteId", note.get("noteId"));
        item.add("driverId", note.get("userId"));
        item.addProperty("driverName", author != null ? AccountRoutes.realName(author)
                : note.has("authorName") ? note.get("authorName").getAsString() : "");
        item.add("driverPic", author == null ? null : author.get("userPic"));
        item.addProperty("content", content(note));
        item.add("like", property(state, courier, note, LIKE));
        item.add("dislike", property(state, courier, note, DISLIKE));
        item.add("favorite", property(state, courier, note, FAVOURITE));
        item.add("imageUrls", note.get("images"));
        item.addProperty("createTime", new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(new Date(note.get("createTime").getAsLong())));
        item.addProperty("auditStatus", note.get("noteStatus").getAsInt() == 0 ? 1 : 0);
        item.add("anchorPointAddress", note.get("anchorPointAddress"));
        item.add("longitude", note.get("longitude"));
        item.add("latitude", note.get("latitude"));
        // the app's note status: 1 shown, 2 hidden (a draft)
        item.addProperty("noteStatus", note.get("noteStatus").getAsInt() == 0 ? 1 : 2);
        item.addProperty("failMsg", "");
        item.addProperty("isDel", 0);
        if (lat != null && !lat.isEmpty() && !lat.equals("0.0")) {
            item.addProperty("distance", OrderRoutes.distanceText(metres(note, lat, lon), OrderRoutes.distanceUnit(state, courier)));
        }
        return item;
    }

    /**
     * Where the courier is: the request's coordinates, else its last synced position.
     */
    private static String[] position(Call call, JsonObject courier) {
        String lat = call.str("latitude");
        String lon = call.str("longitude");
        if ((lat.isEmpty() || lat.equals("0.0")) && courier.has("latitude")) {
            lat = courier.get("latitude").getAsString();
            lon = courier.get("longitude").getAsString();
        }
        return new String[]{lat, lon};
    }

    /**
     * sortType 1 by distance, 2 by time; sortDesc 1 descending.
     */
    private static void sort(Call call, List<JsonObject> notes, String[] at) {
        int type = call.get("sortType") == null ? 2 : call.get("sortType").getAsInt();
        Comparator<JsonObject> order = type == 1 && !at[0].isEmpty() && !at[0].equals("0.0")
                ? Comparator.comparingLong(n -> metres(n, at[0], at[1]))
                : Comparator.comparingLong(n -> n.get("createTime").getAsLong());
        boolean desc = call.get("sortDesc") != null && call.get("sortDesc").getAsInt() == 1;
        notes.sort(desc ? order.reversed() : order);
    }

    // ---- routes ----

    /**
     * The work areas of the courier's city, each with how many notes lie in it.
     */
    private static JsonElement areaList(Call call) throws Failure {
        JsonObject courier = call.courier();
        List<JsonObject> notes = visible(call.state, courier);
        JsonArray items = new JsonArray();
        for (JsonElement element : call.state.list("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (!area.get("cityId").equals(courier.get("cityId"))) {
                continue;
            }
            int count = 0;
            for (JsonObject note : notes) {
                count += note.get("areaId").getAsString().equals(area.get("areaId").getAsString()) ? 1 : 0;
            }
            JsonObject item = new JsonObject();
            item.add("areaId", area.get("areaId"));
            item.add("name", area.get("areaName"));
            item.addProperty("centerLongitude", area.get("centerLongitude").getAsString());
            item.addProperty("centerLatitude", area.get("centerLatitude").getAsString());
            item.addProperty("areaMapNum", count);
            JsonArray outline = new JsonArray();
            for (JsonElement point : area.getAsJsonArray("longLatList")) {
                JsonObject p = new JsonObject();
                p.add("lng", point.getAsJsonObject().get("longitude"));
                p.add("lat", point.getAsJsonObject().get("latitude"));
                outline.add(p);
            }
            item.add("lngLatResp", outline);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }

    /**
     * keep 0: the courier's own notes, 1: those it favourited, 2: those of areaId.
     */
    private static List<JsonObject> kept(Call call, JsonObject courier, int keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject note : visible(call.state, courier)) {
            boolean in = keep == 0 ? mine(note, courier)
                    : keep == 1 ? acted(call.state, courier, note, FAVOURITE)
                    : note.get("noteStatus").getAsInt() == 0 && note.get("areaId").getAsString().equals(call.str("areaId"));
            if (in) {
                list.add(note);
            }
        }
        return list;
    }

    /**
     * The map's marks: noteKeepType as kept() reads it.
     */
    private static JsonElement marks(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray items = new JsonArray();
        List<JsonObject> notes = kept(call, courier, call.get("noteKeepType") == null ? 2 : call.get("noteKeepType").getAsInt());
        for (JsonObject note : notes) {
            items.add(mark(note));
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("totalNum", notes.size());
        return result;
    }

    private static JsonElement publicNotes(Call call) throws Failure {
        JsonObject courier = call.courier();
        String[] at = position(call, courier);
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject note : visible(call.state, courier)) {
            if (note.get("noteStatus").getAsInt() == 0 && note.get("areaId").getAsString().equals(call.str("areaId"))) {
                notes.add(note);
            }
        }
        sort(call, notes, at);
        int pageNo = Math.max(1, call.get("pageNo") == null ? 1 : call.get("pageNo").getAsInt());
        int pageSize = call.get("pageSize") == null ? 20 : call.get("pageSize").getAsInt();
        JsonArray items = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(notes.size(), pageNo * pageSize); i++) {
            items.add(detailItem(call.state, courier, notes.get(i), at[0], at[1]));
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("totalNum", notes.size());
        return result;
    }

    private static JsonElement myNotes(Call call) throws Failure {
        JsonObject courier = call.courier();
        String[] at = position(call, courier);
        // the lists ask with noteKeepType 1 for the courier's own notes and 0 for its favourites
        List<JsonObject> notes = kept(call, courier, call.str("noteKeepType").equals("1") ? 0 : 1);
        sort(call, notes, at);
        JsonArray items = new JsonArray();
        for (JsonObject note : notes) {
            items.add(detailItem(call.state, courier, note, at[0], at[1]));
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("totalNum", notes.size());
        return result;
    }

    /**
     * The note's mark and the notes pinned at the same place (within 20 m), itself first.
     */
    private static JsonElement noteInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject note = note(call, courier);
        String[] at = position(call, courier);
        JsonArray items = new JsonArray();
        items.add(detailItem(call.state, courier, note, at[0], at[1]));
        for (JsonObject other : visible(call.state, courier)) {
            if (other != note && other.get("noteStatus").getAsInt() == 0
                    && metres(other, note.get("latitude").getAsString(), note.get("longitude").getAsString()) <= 20) {
                items.add(detailItem(call.state, courier, other, at[0], at[1]));
            }
        }
        JsonObject result = new JsonObject();
        result.add("point", mark(note));
        result.add("items", items);
        return result;
    }

    /**
     * A new note, or the courier's own note changed; noteStatus 1 keeps it as a draft.
     */
    private static JsonElement save(Call call, boolean update) throws Failure {
        JsonObject courier = call.courier();
        JsonObject note;
        if (update) {
            note = note(call, courier);
            if (!mine(note, courier)) {
                throw new Failure(2121, "You can only change your own notes");
            }
        } else {
            note = new JsonObject();
            note.addProperty("noteId", AccountRoutes.nextId(call.state, "mapNotes", "noteId"));
            note.add("userId", courier.get("userId"));
        }
        JsonElement items = call.get("items");
        if (items == null || !items.isJsonObject() || content(wrap(items)).isEmpty()) {
            throw new Failure(2122, "Please choose what the note marks");
        }
        if (call.str("latitude").isEmpty() || call.str("longitude").isEmpty()) {
            throw new Failure(2123, "Please choose the place on the map");
        }
        if (call.state.find("areas", "areaId", call.str("areaId")) == null) {
            throw new Failure(2124, "This place is outside the delivery areas");
        }
        note.addProperty("areaId", call.get("areaId").getAsLong());
        note.addProperty("latitude", call.str("latitude"));
        note.addProperty("longitude", call.str("longitude"));
        note.addProperty("anchorPointAddress", call.str("anchorPointAddress"));
        note.addProperty("images", call.str("images"));
        note.addProperty("noteStatus", call.get("noteStatus") == null ? 0 : call.get("noteStatus").getAsInt());
        note.add("items", items.deepCopy());
        note.addProperty("createTime", System.currentTimeMillis());
        if (!update) {
            call.state.list("mapNotes").add(note);
        }
        return new JsonObject();
    }

    private static JsonObject wrap(JsonElement items) {
        JsonObject note = new JsonObject();
        note.add("items", items);
        return note;
    }

    /**
     * The courier's note as the edit form shows it again.
     */
    private static JsonElement editEcho(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject note = note(call, courier);
        if (!mine(note, courier)) {
            throw new Failure(2121, "You can only change your own notes");
        }
        JsonObject echo = new JsonObject();
        echo.add("anchorPointAddress", note.get("anchorPointAddress"));
        echo.add("areaId", note.get("areaId"));
        JsonObject area = call.state.find("areas", "areaId", note.get("areaId").getAsString());
        echo.add("cityName", call.state.city(area.get("cityId").getAsLong()).get("cityName"));
        echo.add("images", note.get("images"));
        echo.add("longitude", note.get("longitude"));
        echo.add("latitude", note.get("latitude"));
        echo.add("noteStatus", note.get("noteStatus"));
        echo.add("items", note.get("items").deepCopy());
        return echo;
    }

    /**
     * type 1 favourite, 2 like, 3 dislike; operationType 1 sets it, 0 takes it back. Liking a
     * note takes back a dislike and the other way round.
     */
    private static JsonElement likeAndCollect(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject note = note(call, courier);
        int type = call.get("type").getAsInt();
        if (type < FAVOURITE || type > DISLIKE) {
            throw new Failure(2125, "Unknown operation");
        }
        JsonArray actions = call.state.list("mapNoteActions");
        JsonObject existing = action(call.state, courier, note, type);
        if (call.get("operationType").getAsInt() == 1) {
            if (existing == null) {
                JsonObject action = new JsonObject();
                action.add("userId", courier.get("userId"));
                action.add("noteId", note.get("noteId"));
                action.addProperty("type", type);
                actions.add(action);
            }
            int opposite = type == LIKE ? DISLIKE : type == DISLIKE ? LIKE : 0;
            JsonObject other = opposite == 0 ? null : action(call.state, courier, note, opposite);
            if (other != null) {
                actions.remove(other);
            }
        } else if (existing != null) {
            actions.remove(existing);
        }
        return new JsonObject();
    }

    private static JsonElement delete(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject note = note(call, courier);
        if (!mine(note, courier)) {
            throw new Failure(2121, "You can only delete your own notes");
        }
        call.state.list("mapNotes").remove(note);
        return new JsonObject();
    }

    /**
     * The address of the nearest place the server knows (notes, shops, customers, hubs) within
     * 100 m; otherwise the area the point lies in.
     */
    private static JsonElement address(Call call) throws Failure {
        call.courier();
        String lat = call.str("latitude");
        String lon = call.str("longitude");
        String best = null;
        long bestMetres = 100;
        List<String[]> places = new ArrayList<>();
        for (JsonElement e : notes(call.state)) {
            JsonObject n = e.getAsJsonObject();
            places.add(new String[]{n.get("latitude").getAsString(), n.get("longitude").getAsString(), n.get("anchorPointAddress").getAsString()});
        }
        for (JsonElement e : OrderRoutes.orders(call.state)) {
            JsonObject o = e.getAsJsonObject();
            places.add(new String[]{o.get("shopLat").getAsString(), o.get("shopLon").getAsString(), o.get("shopAddress").getAsString()});
            places.add(new String[]{o.get("customerLat").getAsString(), o.get("customerLon").getAsString(), o.get("customerAddress").getAsString()});
        }
        for (JsonElement e : call.state.list("equipmentStations")) {
            JsonObject s = e.getAsJsonObject();
            places.add(new String[]{s.get("lat").getAsString(), s.get("lon").getAsString(), s.get("addressInfo").getAsString()});
        }
        for (String[] place : places) {
            long m = OrderRoutes.metres(lat, lon, place[0], place[1]);
            if (m <= bestMetres && !place[2].isEmpty()) {
                best = place[2];
                bestMetres = m;
            }
        }
        if (best == null) {
            double la = Double.parseDouble(lat);
            double lo = Double.parseDouble(lon);
            for (JsonElement e : call.state.list("areas")) {
                JsonObject area = e.getAsJsonObject();
                double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLon = Double.MAX_VALUE, maxLon = -Double.MAX_VALUE;
                for (JsonElement p : area.getAsJsonArray("longLatList")) {
                    minLat = Math.min(minLat, p.getAsJsonObject().get("latitude").getAsDouble());
                    maxLat = Math.max(maxLat, p.getAsJsonObject().get("latitude").getAsDouble());
                    minLon = Math.min(minLon, p.getAsJsonObject().get("longitude").getAsDouble());
                    maxLon = Math.max(maxLon, p.getAsJsonObject().get("longitude").getAsDouble());
                }
                if (la >= minLat && la <= maxLat && lo >= minLon && lo <= maxLon) {
                    best = String.format(Locale.UK, "Near %.5f, %.5f, %s", la, lo, area.get("areaName").getAsString());
                }
            }
        }
        if (best == null) {
            throw new Failure(2126, "No address was found for this place");
        }
        JsonObject result = new JsonObject();
        result.addProperty("address", best);
        return result;
    }
}
