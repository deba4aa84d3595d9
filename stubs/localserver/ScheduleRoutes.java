package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's capacity scheduling (capacityScheduling under /api/delivery/app):
 * the shifts a courier books in its work areas, week by week.
 * <p>
 * scheduleSlots gives each area's daily shift windows ("HH:mm") and how many couriers a window
 * takes; a booking (scheduleBookings: userId, areaId, date, startTime, endTime) lies inside one
 * window, and a courier's bookings of a day don't overlap; bookings of userIds that are not seed
 * couriers stand for other couriers filling the windows. The seed dates bookings by dayOffset
 * from today. Weeks start on the weekday globalConfig.capacityWeekIndex names, as the app's
 * calendars do; a shift can be booked, changed or deleted until it starts.
 */
final class ScheduleRoutes {

    private ScheduleRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/capacityScheduling/schedulingInfo", ScheduleRoutes::schedulingInfo);
        server.route("/capacityScheduling/schedulingSummary", ScheduleRoutes::schedulingSummary);
        server.route("/capacityScheduling/notice", ScheduleRoutes::notice);
        server.route("/capacityScheduling/schedulingDetailInfo", ScheduleRoutes::detailInfo);
        server.route("/capacityScheduling/sameTimeDateList", ScheduleRoutes::sameTimeDates);
        server.route("/capacityScheduling/reserveSchedulingConfirm", ScheduleRoutes::reserve);
        server.route("/capacityScheduling/modifyScheduling", ScheduleRoutes::modify);
        server.route("/capacityScheduling/delScheduling", ScheduleRoutes::delete);
        server.route("/capacityScheduling/fixedSchedulingConfirm", ScheduleRoutes::confirmFixed);
    }

    // ---- bookings and windows ----

    private static JsonArray bookings(ServerState state) {
        JsonArray bookings = state.list("scheduleBookings");
        for (JsonElement element : bookings) {
            JsonObject booking = element.getAsJsonObject();
            if (!booking.has("date")) {
                booking.addProperty("date", LocalDate.now().plusDays(booking.get("dayOffset").getAsLong()).toString());
            }
        }
        return bookings;
    }

    private static List<JsonObject> courierBookings(ServerState state, JsonObject courier, String date) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : bookings(state)) {
            JsonObject booking = element.getAsJsonObject();
            if (booking.get("userId").equals(courier.get("userId")) && (date == null || s(booking, "date").equals(date))) {
                list.add(booking);
            }
        }
        return list;
    }

    private static String s(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private static List<String> workAreaIds(JsonObject courier) {
        JsonElement ids = courier.getAsJsonObject("certification").get("areaIds");
        return ids == null || ids.getAsString().isEmpty() ? new ArrayList<>() : Arrays.asList(ids.getAsString().split(","));
    }

    private static List<JsonObject> windows(ServerState state, String areaId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.list("scheduleSlots")) {
            if (s(element.getAsJsonObject(), "areaId").equals(areaId)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /**
     * The window of the area that holds the times, or null.
     */
    private static JsonObject windowOf(ServerState state, String areaId, String start, String end) {
        for (JsonObject window : windows(state, areaId)) {
            if (start.compareTo(end) < 0 && s(window, "startTime").compareTo(start) <= 0 && end.compareTo(s(window, "endTime")) <= 0) {
                return window;
            }
        }
        return null;
    }

    /**
     * How many bookings of other couriers lie in the window on the date.
     */
    private static int taken(ServerState state, JsonObject courier, JsonObject window, String date) {
        int count = 0;
        for (JsonElement element : bookings(state)) {
            JsonObject b = element.getAsJsonObject();
            if (!b.get("userId").equals(courier.get("userId")) && s(b, "date").equals(date)
                    && s(b, "areaId").equals(s(window, "areaId")) && s(b, "startTime").compareTo(s(window, "endTime")) < 0
                    && s(window, "startTime").compareTo(s(b, "endTime")) < 0) {
                count++;
            }
        }
        return count;
    }

    private static boolean overlaps(JsonObject booking, String start, String end) {
        return s(booking, "startTime").compareTo(end) < 0 && start.compareTo(s(booking, "endTime")) < 0;
    }

    private static boolean started(String date, String time) {
        return !LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(time)).isAfter(LocalDateTime.now());
    }

    /**
     * The first day of the date's week: the weekday globalConfig.capacityWeekIndex names, as the
     * app reads it (Calendar's numbering, 1 Sunday to 7 Saturday).
     */
    private static LocalDate weekStart(ServerState state, LocalDate date) {
        DayOfWeek first = DayOfWeek.of((state.config("globalConfig").get("capacityWeekIndex").getAsInt() + 5) % 7 + 1);
        return date.minusDays((date.getDayOfWeek().getValue() - first.getValue() + 7) % 7);
    }

    private static String areaName(ServerState state, String areaId) {
        JsonObject area = state.find("areas", "areaId", areaId);
        return area == null ? "" : s(area, "areaName");
    }

    private static JsonObject timeInfo(String start, String end, String date, int releaseType) {
        JsonObject time = new JsonObject();
        time.addProperty("startTime", start);
        time.addProperty("endTime", end);
        time.addProperty("releaseType", releaseType);
        time.addProperty("timeOut", started(date, start) ? 1 : 0);
        return time;
    }

    private static int releaseType(ServerState state) {
        return state.config("scheduleConfig").get("releaseType").getAsInt();
    }

    // ---- reading ----

    /**
     * The courier's shifts on the date and the windows of its areas it can still book, with the
     * days of that week that hold a shift.
     */
    private static JsonElement schedulingInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        ServerState state = call.state;
        LocalDate day = call.str("schedulingDate").isEmpty() ? LocalDate.now() : LocalDate.parse(call.str("schedulingDate"));
        String date = day.toString();
        int releaseType = releaseType(state);
        Map<String, JsonArray> booked = new LinkedHashMap<>();
        for (JsonObject booking : courierBookings(state, courier, date)) {
            booked.computeIfAbsent(s(booking, "areaId"), k -> new JsonArray())
                    .add(timeInfo(s(booking, "startTime"), s(booking, "endTime"), date, releaseType));
        }
        Map<String, JsonArray> open = new LinkedHashMap<>();
        for (String areaId : workAreaIds(courier)) {
            for (JsonObject window : windows(state, areaId.trim())) {
                boolean mine = false;
                for (JsonObject booking : courierBookings(state, courier, date)) {
                    mine |= overlaps(booking, s(window, "startTime"), s(window, "endTime"));
                }
                if (!mine && taken(state, courier, window, date) < window.get("capacity").getAsInt()) {
                    open.computeIfAbsent(areaId.trim(), k -> new JsonArray())
                            .add(timeInfo(s(window, "startTime"), s(window, "endTime"), date, releaseType));
                }
            }
        }
        JsonArray flags = new JsonArray();
        LocalDate start = weekStart(state, day);
        for (int i = 0; i < 7; i++) {
            String d = start.plusDays(i).toString();
            if (!courierBookings(state, courier, d).isEmpty()) {
                flags.add(d);
            }
        }
        JsonObject result = new JsonObject();
        result.add("confirmSchedulingList", areaList(state, booked));
        result.add("waitSchedulingList", areaList(state, open));
        result.add("schedulingFlagList", flags);
        result.addProperty("deadTime", start.minusDays(1) + " " + state.config("scheduleConfig").get("deadlineTime").getAsString());
        result.addProperty("releaseType", releaseType);
        JsonPrimitive week = new JsonPrimitive(courier.get("userId").getAsString() + ":" + start);
        boolean answered = state.config("scheduleConfig").getAsJsonArray("confirmedWeeks").contains(week)
                || state.config("scheduleConfig").getAsJsonArray("declinedWeeks").contains(week);
        result.addProperty("fixedWaitConfirmFlag", releaseType == 1 && !answered ? 1 : 0);
        result.add("emptySchedulingDesc", state.config("scheduleConfig").get("emptySchedulingDesc"));
        return result;
    }

    private static JsonArray areaList(ServerState state, Map<String, JsonArray> byArea) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byArea.entrySet()) {
            JsonObject area = new JsonObject();
            area.addProperty("areaId", Long.parseLong(entry.getKey()));
            area.addProperty("areaName", areaName(state, entry.getKey()));
            area.add("timeInfoList", entry.getValue());
            list.add(area);
        }
        return list;
    }

    /**
     * Today's shifts, and whether one is on now.
     */
    private static JsonElement schedulingSummary(Call call) throws Failure {
        JsonObject courier = call.courier();
        String today = LocalDate.now().toString();
        String now = LocalTime.now().toString().substring(0, 5);
        JsonArray times = new JsonArray();
        boolean on = false;
        for (JsonObject booking : courierBookings(call.state, courier, today)) {
            JsonObject time = new JsonObject();
            time.add("startTime", booking.get("startTime"));
            time.add("endTime", booking.get("endTime"));
            times.add(time);
            on |= s(booking, "startTime").compareTo(now) <= 0 && now.compareTo(s(booking, "endTime")) < 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("onlineFlag", on ? 1 : 0);
        result.add("timeList", times);
        return result;
    }

    /**
     * Invites the courier to book next week while it holds no shift there.
     */
    private static JsonElement notice(Call call) throws Failure {
        JsonObject courier = call.courier();
        LocalDate next = weekStart(call.state, LocalDate.now()).plusWeeks(1);
        JsonObject result = new JsonObject();
        for (JsonObject booking : courierBookings(call.state, courier, null)) {
            if (!LocalDate.parse(s(booking, "date")).isBefore(next)) {
                return result;
            }
        }
        JsonObject notice = new JsonObject();
        notice.addProperty("deadLine", next.minusDays(1) + " " + call.state.config("scheduleConfig").get("deadlineTime").getAsString());
        notice.addProperty("releaseType", releaseType(call.state));
        notice.addProperty("weekType", 1);
        result.add("noticeInfoResp", notice);
        return result;
    }

    /**
     * The shift the courier opens to book (schedulingType 0) or change (1).
     */
    private static JsonElement detailInfo(Call call) throws Failure {
        JsonObject courier = call.courier();
        String areaId = call.str("areaId");
        String date = call.str("schedulingDate");
        String start = call.str("startTime");
        String end = call.str("endTime");
        JsonObject window = windowOf(call.state, areaId, start, end);
        if (window == null) {
            throw new Failure(100092, "This shift is no longer offered");
        }
        if (started(date, start)) {
            throw new Failure(100095, "This shift has already started");
        }
        if (call.get("schedulingType").getAsInt() == 0 && taken(call.state, courier, window, date) >= window.get("capacity").getAsInt()) {
            throw new Failure(100096, "This shift is full");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("areaId", Long.parseLong(areaId));
        detail.addProperty("areaName", areaName(call.state, areaId));
        detail.addProperty("startTime", start);
        detail.addProperty("endTime", end);
        detail.addProperty("schedulingDate", date);
        detail.addProperty("releaseType", releaseType(call.state));
        return detail;
    }

    /**
     * Why the courier can't book the times on the date, or null when it can.
     */
    private static String cannotBook(ServerState state, JsonObject courier, String areaId, String date, String start,
                                     String end, JsonObject except) {
        JsonObject window = windowOf(state, areaId, start, end);
        if (window == null) {
            return "The times must lie inside one shift";
        }
        if (started(date, start)) {
            return "This shift has already started";
        }
        if (taken(state, courier, window, date) >= window.get("capacity").getAsInt()) {
            return "This shift is full";
        }
        for (JsonObject booking : courierBookings(state, courier, date)) {
            if (booking != except && overlaps(booking, start, end)) {
                return "You already have a shift at this time";
            }
        }
        return null;
    }

    /**
     * The other days of the week of schedulingDate, from today on, where the same times can be
     * booked (optType 0) or where the courier holds a shift at them (1 change, 2 delete).
     */
    private static JsonElement sameTimeDates(Call call) throws Failure {
        JsonObject courier = call.courier();
        String areaId = call.str("areaId");
        String start = call.str("startTime");
        String end = call.str("endTime");
        LocalDate day = LocalDate.parse(call.str("schedulingDate"));
        int optType = call.get("optType").getAsInt();
        JsonArray dates = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate d = weekStart(call.state, day).plusDays(i);
            if (d.equals(day) || d.isBefore(LocalDate.now())) {
                continue;
            }
            boolean fits;
            if (optType == 0) {
                fits = cannotBook(call.state, courier, areaId, d.toString(), start, end, null) == null;
            } else {
                fits = held(call.state, courier, areaId, d.toString(), start, end) != null && !started(d.toString(), start);
            }
            if (fits) {
                dates.add(d.toString());
            }
        }
        JsonObject result = new JsonObject();
        result.add("dateList", dates);
        result.addProperty("startTime", start);
        result.addProperty("endTime", end);
        return result;
    }

    /**
     * The courier's shift in the area on the date that overlaps the times.
     */
    private static JsonObject held(ServerState state, JsonObject courier, String areaId, String date, String start, String end) {
        for (JsonObject booking : courierBookings(state, courier, date)) {
            if (s(booking, "areaId").equals(areaId) && overlaps(booking, start, end)) {
                return booking;
            }
        }
        return null;
    }

    private static List<String> dates(Call call) {
        List<String> dates = new ArrayList<>();
        JsonElement list = call.get("schedulingDateList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement date : list.getAsJsonArray()) {
                dates.add(date.getAsString());
            }
        }
        return dates;
    }

    /**
     * Books the times on each date that allows it; the others come back in dateLimitList. When
     * no date could be booked the call fails with the first reason.
     */
    private static JsonElement reserve(Call call) throws Failure {
        JsonObject courier = call.courier();
        String areaId = call.str("areaId");
        String start = call.str("startTime");
        String end = call.str("endTime");
        JsonArray limited = new JsonArray();
        String reason = null;
        List<String> dates = dates(call);
        for (String date : dates) {
            String why = cannotBook(call.state, courier, areaId, date, start, end, null);
            if (why != null) {
                limited.add(date);
                reason = reason == null ? why : reason;
                continue;
            }
            JsonObject booking = new JsonObject();
            booking.add("userId", courier.get("userId"));
            booking.addProperty("areaId", Long.parseLong(areaId));
            booking.addProperty("date", date);
            booking.addProperty("startTime", start);
            booking.addProperty("endTime", end);
            call.state.list("scheduleBookings").add(booking);
        }
        JsonObject result = new JsonObject();
        result.add("dateLimitList", limited);
        if (dates.isEmpty() || limited.size() == dates.size()) {
            throw new Failure(100096, reason == null ? "Please choose a date" : reason, result);
        }
        return result;
    }

    /**
     * Moves the shift held at originStartTime-originEndTime on each date to the new times.
     */
    private static JsonElement modify(Call call) throws Failure {
        JsonObject courier = call.courier();
        String areaId = call.str("areaId");
        String start = call.str("startTime");
        String end = call.str("endTime");
        List<JsonObject> changes = new ArrayList<>();
        for (String date : dates(call)) {
            JsonObject booking = held(call.state, courier, areaId, date, call.str("originStartTime"), call.str("originEndTime"));
            if (booking == null) {
                throw new Failure(100092, "You have no shift at this time on " + date);
            }
            if (started(date, s(booking, "startTime"))) {
                throw new Failure(100095, "The shift on " + date + " has already started");
            }
            String why = cannotBook(call.state, courier, areaId, date, start, end, booking);
            if (why != null) {
                throw new Failure(100096, why + " (" + date + ")");
            }
            changes.add(booking);
        }
        for (JsonObject booking : changes) {
            booking.addProperty("startTime", start);
            booking.addProperty("endTime", end);
        }
        return new JsonObject();
    }

    /**
     * Deletes the courier's shift in the area at these times on each date.
     */
    private static JsonElement delete(Call call) throws Failure {
        JsonObject courier = call.courier();
        String areaId = call.str("areaId");
        List<JsonObject> gone = new ArrayList<>();
        for (String date : dates(call)) {
            JsonObject booking = held(call.state, courier, areaId, date, call.str("startTime"), call.str("endTime"));
            if (booking == null) {
                throw new Failure(100092, "You have no shift at this time on " + date);
            }
            if (started(date, s(booking, "startTime"))) {
                throw new Failure(100095, "The shift on " + date + " has already started");
            }
            gone.add(booking);
        }
        for (JsonObject booking : gone) {
            call.state.list("scheduleBookings").remove(booking);
        }
        return new JsonObject();
    }

    /**
     * bookType 1 confirms the fixed shifts of the week from startDate; 2 declines them, which
     * gives up those of its shifts not started yet.
     */
    private static JsonElement confirmFixed(Call call) throws Failure {
        JsonObject courier = call.courier();
        LocalDate start = weekStart(call.state, LocalDate.parse(call.str("startDate")));
        boolean confirm = call.str("bookType").equals("1");
        JsonArray answered = call.state.config("scheduleConfig").getAsJsonArray(confirm ? "confirmedWeeks" : "declinedWeeks");
        JsonPrimitive key = new JsonPrimitive(courier.get("userId").getAsString() + ":" + start);
        if (!answered.contains(key)) {
            answered.add(key);
        }
        if (!confirm) {
            for (int i = 0; i < 7; i++) {
                String date = start.plusDays(i).toString();
                for (JsonObject booking : courierBookings(call.state, courier, date)) {
                    if (!started(date, s(booking, "startTime"))) {
                        call.state.list("scheduleBookings").remove(booking);
                    }
                }
            }
        }
        return new JsonObject();
    }
}
