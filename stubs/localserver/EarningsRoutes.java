package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localserver.LocalServer.Call;
import localserver.LocalServer.Failure;

/**
 * Stands in for the platform's earnings and bills (driverSalary, act and driverBill under
 * /api/delivery/app, and the reward icons the home polls): earnings by period, by day and by
 * order, the reward lists, cash paid for customers, the weekly and daily income explanations,
 * and invoices sent by e-mail.
 * <p>
 * Nothing is stored as earnings: each answer is worked out from the courier's completed orders
 * (their fee and tip) and the reward rules of the seed (earningRules, and the daily order tiers of
 * orderReward). Rewards no order shows (online time, guarantee, platform bonuses, invitations)
 * come from rewardGrants, dated by dayOffset from today.
 * <p>
 * The fee rows carry the app's types: 1 delivery fee, 2 tips, 3 special orders, 4 activities,
 * 5 platform bonus, 6 online reward, 7 new-courier welfare, 8 guarantee, 9 inviting customers,
 * 10 quick service, 11 inviting couriers.
 */
final class EarningsRoutes {

    private static final int FEE = 1;
    private static final int TIP = 2;
    private static final int SPECIAL = 3;
    private static final int ACTIVITY = 4;
    private static final int PLATFORM = 5;
    private static final int ONLINE = 6;
    private static final int NOVICE = 7;
    private static final int GUARANTEE = 8;
    private static final int INVITE_CUSTOMER = 9;
    private static final int QUICK = 10;
    private static final int INVITE_DRIVER = 11;

    private static final String[] NAMES = {"", "Delivery fees", "Tips", "Special orders", "Activities",
            "Platform bonus", "Online reward", "New courier welfare", "Guarantee", "Inviting customers",
            "Quick service", "Inviting couriers"};

    private static final ZoneId ZONE = ZoneId.systemDefault();

    private EarningsRoutes() {
    }

    static void register(LocalServer server) {
        server.route("/driverSalary/list", EarningsRoutes::totalEarnings);
        server.route("/driverSalary/date", EarningsRoutes::incomeDetail);
        server.route("/driverSalary/special/order/list", call -> rewardPages(call, SPECIAL));
        server.route("/driverSalary/activity/list", call -> rewardPages(call, ACTIVITY));
        server.route("/driverSalary/bonus/platform/list", call -> rewardPages(call, PLATFORM));
        server.route("/driverSalary/online/activity/list", call -> rewardPages(call, ONLINE));
        server.route("/driverSalary/activity/novice/list", call -> rewardPages(call, NOVICE));
        server.route("/driverSalary/guarantee/list", call -> rewardPages(call, GUARANTEE));
        server.route("/driverSalary/pullingUserRewardList", call -> rewardPages(call, INVITE_CUSTOMER));
        server.route("/driverSalary/additional/buiness/amount", call -> rewardPages(call, QUICK));
        server.route("/driverSalary/inviteBonusList", call -> rewardPages(call, INVITE_DRIVER));
        server.route("/driverSalary/instead/order/amount", EarningsRoutes::advancePayment);
        server.route("/act/newYork/data", EarningsRoutes::incomeDescription);
        server.route("/driverBill/billDate", EarningsRoutes::billDate);
        server.route("/driverBill/dateOption", EarningsRoutes::billDateOption);
        server.route("/driverBill/emailCaptcha", EarningsRoutes::emailCaptcha);
        server.route("/driverBill/sendInvoice", EarningsRoutes::sendInvoice);
        server.route("/driverSalary/seattle/orderInfo", EarningsRoutes::orderIncome);
        server.route("/driverSalary/seattle/incomeExplanation", EarningsRoutes::incomeExplanation);
        server.route("/home/noviceRewardShow", EarningsRoutes::noviceRewardShow);
        server.route("/home/onlineRewardShow", EarningsRoutes::onlineRewardShow);
    }

    /**
     * The home's new-courier welfare icon shows while the courier has not done the orders the
     * welfare pays for.
     */
    private static JsonElement noviceRewardShow(Call call) throws Failure {
        JsonObject courier = call.courier();
        int first = rules(call.state).getAsJsonObject("novice").get("firstOrders").getAsInt();
        JsonObject result = new JsonObject();
        result.addProperty("noviceRewardShow", firstOrders(call.state, courier, first).size() < first ? 1 : 0);
        return result;
    }

    /**
     * The home's online-activity icon shows while the courier is online and an online activity
     * runs (earningRules.onlineActivityOpen).
     */
    private static JsonElement onlineRewardShow(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject result = new JsonObject();
        result.addProperty("onlineRewardShow", OrderRoutes.isOnline(courier)
                && rules(call.state).get("onlineActivityOpen").getAsInt() == 1 ? 1 : 0);
        return result;
    }

    // ---- what a day earns ----

    /**
     * One line of a day's earnings: its type, amount and what the reward lists show of it.
     */
    private static final class Line {
        final int type;
        final double amount;
        final JsonObject order;
        final String no;
        final String name;
        final String time;

        Line(int type, double amount, JsonObject order, String no, String name, String time) {
            this.type = type;
            this.amount = amount;
            this.order = order;
            this.no = no;
            this.name = name;
            this.time = time;
        }
    }

    private static JsonObject rules(ServerState state) {
        return state.config("earningRules");
    }

    private static String currency(ServerState state) {
        return rules(state).get("currency").getAsString();
    }

    private static String money(ServerState state, double amount) {
        return currency(state) + String.format(Locale.UK, "%.2f", amount);
    }

    private static long start(LocalDate day) {
        return day.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static List<JsonObject> orders(ServerState state, JsonObject courier, LocalDate day) {
        return OrderRoutes.completedBetween(state, courier, start(day), start(day.plusDays(1)));
    }

    private static double number(String text) {
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    private static boolean has(JsonObject order, String field) {
        JsonElement value = order.get(field);
        if (value == null || value.isJsonNull()) {
            return false;
        }
        if (!value.isJsonPrimitive()) {
            return true;
        }
        return value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : !value.getAsString().isEmpty();
    }

    /**
     * The courier's completed orders that count as its first ones for the welfare rule.
     */
    private static List<JsonObject> firstOrders(ServerState state, JsonObject courier, int count) {
        List<JsonObject> all = OrderRoutes.completedBetween(state, courier, 0, Long.MAX_VALUE);
        all.sort((a, b) -> Long.compare(a.get("completeTime").getAsLong(), b.get("completeTime").getAsLong()));
        return all.subList(0, Math.min(count, all.size()));
    }

    private static List<Line> day(ServerState state, JsonObject courier, LocalDate day) {
        JsonObject rules = rules(state);
        List<Line> lines = new ArrayList<>();
        List<JsonObject> orders = orders(state, courier, day);
        JsonObject novice = rules.getAsJsonObject("novice");
        List<JsonObject> first = firstOrders(state, courier, novice.get("firstOrders").getAsInt());
        int quickMinutes = rules.getAsJsonObject("quickService").get("withinMinutes").getAsInt();
        for (JsonObject order : orders) {
            String sn = order.get("orderSn").getAsString();
            lines.add(new Line(FEE, number(order.get("orderFee").getAsString()), order, sn, "", ""));
            if (order.has("tip")) {
                lines.add(new Line(TIP, order.get("tip").getAsDouble(), order, sn, "", ""));
            }
            for (JsonElement rule : rules.getAsJsonArray("specialOrders")) {
                JsonObject r = rule.getAsJsonObject();
                if (has(order, r.get("field").getAsString())) {
                    lines.add(new Line(SPECIAL, r.get("amount").getAsDouble(), order, sn, r.get("remark").getAsString(), ""));
                }
            }
            long took = order.get("completeTime").getAsLong() - order.get("createTime").getAsLong();
            if (took <= quickMinutes * 60_000L) {
                lines.add(new Line(QUICK, rules.getAsJsonObject("quickService").get("amount").getAsDouble(), order, sn, "", ""));
            }
            if (first.contains(order)) {
                lines.add(new Line(NOVICE, novice.get("amountPerOrder").getAsDouble(), order,
                        novice.get("activityNo").getAsString(), novice.get("name").getAsString(), ""));
            }
        }
        // The highest tier of the daily order reward the day reached
        JsonObject best = null;
        for (JsonElement tier : state.config("orderReward").getAsJsonArray("rewardList")) {
            if (orders.size() >= number(tier.getAsJsonObject().get("title").getAsString())) {
                best = tier.getAsJsonObject();
            }
        }
        if (best != null) {
            lines.add(new Line(ACTIVITY, number(best.get("reward").getAsString()), null,
                    "DAILY-" + (int) number(best.get("title").getAsString()), best.get("rewardContent").getAsString(), ""));
        }
        for (JsonElement element : state.list("rewardGrants")) {
            JsonObject grant = element.getAsJsonObject();
            if (grant.get("userId").equals(courier.get("userId"))
                    && LocalDate.now().plusDays(grant.get("dayOffset").getAsLong()).equals(day)) {
                lines.add(new Line(grant.get("type").getAsInt(), grant.get("amount").getAsDouble(), null,
                        str(grant, "no"), str(grant, "name"), str(grant, "time")));
            }
        }
        return lines;
    }

    private static String str(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static double sum(List<Line> lines, int type) {
        double total = 0;
        for (Line line : lines) {
            total += type == 0 || line.type == type ? line.amount : 0;
        }
        return total;
    }

    private static LocalDate date(Call call, String key, LocalDate otherwise) {
        return call.str(key).isEmpty() ? otherwise : LocalDate.parse(call.str(key).substring(0, 10));
    }

    /**
     * The days of the range, newest first, with what each earned.
     */
    private static Map<LocalDate, List<Line>> days(Call call, JsonObject courier, String from, String to) {
        LocalDate end = date(call, to, LocalDate.now());
        LocalDate begin = date(call, from, end.minusDays(6));
        Map<LocalDate, List<Line>> days = new LinkedHashMap<>();
        for (LocalDate d = end; !d.isBefore(begin) && days.size() < 400; d = d.minusDays(1)) {
            days.put(d, day(call.state, courier, d));
        }
        return days;
    }

    /**
     * The fee rows: the order income and its two parts, then the rewards, each with its type.
     */
    private static JsonArray priceList(ServerState state, List<Line> lines) {
        JsonArray list = new JsonArray();
        JsonObject orders = price(state, "Order income", sum(lines, FEE) + sum(lines, TIP));
        JsonArray orderParts = new JsonArray();
        orderParts.add(subPrice(state, FEE, sum(lines, FEE)));
        orderParts.add(subPrice(state, TIP, sum(lines, TIP)));
        orders.add("subPriceList", orderParts);
        list.add(orders);
        JsonArray rewardParts = new JsonArray();
        double rewards = 0;
        for (int type = SPECIAL; type <= INVITE_DRIVER; type++) {
            if (sum(lines, type) > 0) {
                rewardParts.add(subPrice(state, type, sum(lines, type)));
                rewards += sum(lines, type);
            }
        }
        JsonObject reward = price(state, "Rewards", rewards);
        reward.add("subPriceList", rewardParts);
        list.add(reward);
        return list;
    }

    private static JsonObject price(ServerState state, String key, double amount) {
        JsonObject price = new JsonObject();
        price.addProperty("icon", "");
        price.addProperty("key", key);
        price.addProperty("valueCurrency", money(state, amount));
        return price;
    }

    private static JsonObject subPrice(ServerState state, int type, double amount) {
        JsonObject sub = new JsonObject();
        sub.addProperty("type", type);
        sub.addProperty("key", NAMES[type]);
        sub.addProperty("hint", "");
        sub.addProperty("valueCurrency", money(state, amount));
        return sub;
    }

    private static int pageNo(Call call) {
        return Math.max(1, call.get("pageNo") == null ? 1 : call.get("pageNo").getAsInt());
    }

    private static int pageSize(Call call) {
        return call.get("pageSize") == null ? 10 : call.get("pageSize").getAsInt();
    }

    // ---- earnings ----

    /**
     * The range's total and fee rows, and its days with earnings, ten to a page.
     */
    private static JsonElement totalEarnings(Call call) throws Failure {
        JsonObject courier = call.courier();
        Map<LocalDate, List<Line>> days = days(call, courier, "startDate", "endDate");
        List<Line> all = new ArrayList<>();
        List<LocalDate> earning = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Line>> day : days.entrySet()) {
            all.addAll(day.getValue());
            if (!day.getValue().isEmpty()) {
                earning.add(day.getKey());
            }
        }
        JsonArray dates = new JsonArray();
        int pageNo = pageNo(call);
        int pageSize = pageSize(call);
        for (int i = (pageNo - 1) * pageSize; i < Math.min(earning.size(), pageNo * pageSize); i++) {
            LocalDate d = earning.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("date", d.toString());
            row.addProperty("dateIncome", money(call.state, sum(days.get(d), 0)));
            row.addProperty("dateOrderNum", String.valueOf(orders(call.state, courier, d).size()));
            dates.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalIncome", money(call.state, sum(all, 0)));
        result.add("dateDataList", dates);
        result.add("priceList", priceList(call.state, all));
        result.add("desc", rules(call.state).get("desc"));
        return result;
    }

    /**
     * One day: its total and fee rows, and its orders, ten to a page, each with what it earned.
     */
    private static JsonElement incomeDetail(Call call) throws Failure {
        JsonObject courier = call.courier();
        LocalDate day = date(call, "date", LocalDate.now());
        List<Line> lines = day(call.state, courier, day);
        List<JsonObject> orders = orders(call.state, courier, day);
        orders.sort((a, b) -> Long.compare(b.get("completeTime").getAsLong(), a.get("completeTime").getAsLong()));
        JsonArray list = new JsonArray();
        DateTimeFormatter clock = DateTimeFormatter.ofPattern("HH:mm");
        int pageNo = pageNo(call);
        int pageSize = pageSize(call);
        for (int i = (pageNo - 1) * pageSize; i < Math.min(orders.size(), pageNo * pageSize); i++) {
            JsonObject order = orders.get(i);
            List<Line> own = new ArrayList<>();
            for (Line line : lines) {
                if (line.order == order) {
                    own.add(line);
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("distance", OrderRoutes.distanceText(OrderRoutes.shopToCustomer(order),
                    OrderRoutes.distanceUnit(call.state, courier)));
            item.addProperty("totalIncome", money(call.state, sum(own, 0)));
            item.add("priceList", priceList(call.state, own));
            JsonArray sns = new JsonArray();
            sns.add(order.get("orderSn"));
            item.add("orderSnList", sns);
            JsonObject info = new JsonObject();
            info.add("orderSn", order.get("orderSn"));
            info.addProperty("deliveryOrderType", 1);
            long complete = order.get("completeTime").getAsLong();
            info.addProperty("deliveryTimeOutType", complete > order.get("expectArriveTime").getAsLong() ? 1 : 0);
            info.addProperty("orderArriveTime", Instant.ofEpochMilli(complete).atZone(ZONE).format(clock));
            info.addProperty("deliveryTakeTime", (complete - order.get("createTime").getAsLong()) / 60_000L + "min");
            info.add("orderBusinessType", order.get("orderBusinessType"));
            JsonArray infos = new JsonArray();
            infos.add(info);
            item.add("orderInfoRespList", infos);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("currentDate", day.toString());
        result.addProperty("totalIncome", money(call.state, sum(lines, 0)));
        result.add("priceList", priceList(call.state, lines));
        result.add("orderList", list);
        return result;
    }

    /**
     * The days of the range that hold rewards of the type, newest first, each with its rows in the
     * shape of the type's list.
     */
    private static JsonElement rewardPages(Call call, int type) throws Failure {
        JsonObject courier = call.courier();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Line>> day : days(call, courier, "startDate", "endDate").entrySet()) {
            JsonArray subs = new JsonArray();
            for (Line line : day.getValue()) {
                if (line.type == type) {
                    subs.add(subRow(call.state, type, line));
                }
            }
            if (subs.size() > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("date", day.getKey().toString());
                row.addProperty("amount", money(call.state, sum(day.getValue(), type)));
                row.add(subListName(type), subs);
                rows.add(row);
            }
        }
        JsonArray page = new JsonArray();
        int pageNo = pageNo(call);
        int pageSize = pageSize(call);
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            if (type == INVITE_DRIVER) {
                rows.get(i).remove(subListName(type));
            }
            page.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add(listName(type), page);
        return result;
    }

    private static String listName(int type) {
        switch (type) {
            case SPECIAL:
                return "deliverySpecialOrderResps";
            case PLATFORM:
                return "deliveryBonusPlatformResps";
            case INVITE_CUSTOMER:
                return "pullingUserRewardList";
            case QUICK:
                return "additionalBusinessList";
            case INVITE_DRIVER:
                return "inviteBonusList";
            default:
                return "deliveryActivityResps";
        }
    }

    private static String subListName(int type) {
        switch (type) {
            case SPECIAL:
                return "deliverySpecialOrderList";
            case PLATFORM:
                return "deliveryBonusPlatformList";
            case INVITE_CUSTOMER:
                return "list";
            case QUICK:
                return "salaryDTOList";
            case INVITE_DRIVER:
                return "list";
            default:
                return "deliveryActivityList";
        }
    }

    private static JsonObject subRow(ServerState state, int type, Line line) {
        JsonObject sub = new JsonObject();
        sub.addProperty("amount", money(state, line.amount));
        switch (type) {
            case SPECIAL:
                sub.addProperty("orderSn", line.no);
                sub.addProperty("amountType", 1);
                sub.addProperty("remark", line.name);
                break;
            case PLATFORM:
                sub.addProperty("platformNo", line.no);
                sub.addProperty("amountType", 1);
                sub.addProperty("remark", line.name);
                break;
            case INVITE_CUSTOMER:
                sub.addProperty("timeDesc", line.time);
                break;
            case QUICK:
                sub.addProperty("orderSn", line.no);
                break;
            default:
                sub.addProperty("activityNo", line.no);
                sub.addProperty("name", line.name);
        }
        return sub;
    }

    /**
     * What one completed order of the courier earned, line by line (the order bill of the detail).
     */
    private static JsonElement orderIncome(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject order = OrderRoutes.ownOrder(call, courier, call.str("orderSn"));
        if (!order.has("completeTime")) {
            throw new Failure(2102, "This order has no earnings until it is delivered");
        }
        LocalDate day = Instant.ofEpochMilli(order.get("completeTime").getAsLong()).atZone(ZONE).toLocalDate();
        List<Line> own = new ArrayList<>();
        for (Line line : day(call.state, courier, day)) {
            if (line.order == order) {
                own.add(line);
            }
        }
        JsonArray comments = new JsonArray();
        for (int type = FEE; type <= INVITE_DRIVER; type++) {
            if (sum(own, type) > 0) {
                JsonObject comment = new JsonObject();
                comment.addProperty("incomeCommentKey", NAMES[type]);
                comment.addProperty("incomeCommentValue", money(call.state, sum(own, type)));
                comments.add(comment);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("hpSalary", money(call.state, sum(own, FEE)));
        result.addProperty("hpTips", money(call.state, sum(own, TIP)));
        result.addProperty("totalIncome", money(call.state, sum(own, 0)));
        JsonArray sns = new JsonArray();
        sns.add(order.get("orderSn"));
        result.add("orderSnList", sns);
        result.add("incomeCommentList", comments);
        return result;
    }

    /**
     * The range's earnings by kind, with the number of orders.
     */
    private static JsonElement incomeExplanation(Call call) throws Failure {
        JsonObject courier = call.courier();
        Map<LocalDate, List<Line>> days = days(call, courier, "startDate", "endDate");
        List<Line> all = new ArrayList<>();
        int orders = 0;
        LocalDate first = null;
        LocalDate last = null;
        for (Map.Entry<LocalDate, List<Line>> day : days.entrySet()) {
            all.addAll(day.getValue());
            orders += orders(call.state, courier, day.getKey()).size();
            last = last == null ? day.getKey() : last;
            first = day.getKey();
        }
        JsonArray comments = new JsonArray();
        comments.add(comment("Orders", "", String.valueOf(orders)));
        for (int type = FEE; type <= INVITE_DRIVER; type++) {
            if (sum(all, type) > 0) {
                comments.add(comment(NAMES[type], "", money(call.state, sum(all, type))));
            }
        }
        comments.add(comment("Total", "", money(call.state, sum(all, 0))));
        JsonObject result = new JsonObject();
        result.addProperty("title", "Income from " + first + " to " + last);
        result.add("commentList", comments);
        return result;
    }

    private static JsonObject comment(String key, String sub, String value) {
        JsonObject comment = new JsonObject();
        comment.addProperty("commentKey", key);
        comment.addProperty("subCommentKey", sub);
        comment.addProperty("commentValue", value);
        return comment;
    }

    // ---- cash paid for customers ----

    /**
     * The orders of the range on which the courier paid the shop for the customer, by day; a day
     * before this week is settled (paid back with the weekly statement).
     */
    private static JsonElement advancePayment(Call call) throws Failure {
        JsonObject courier = call.courier();
        LocalDate settledBefore = LocalDate.now().with(DayOfWeek.MONDAY);
        double settled = 0;
        double open = 0;
        JsonArray days = new JsonArray();
        for (LocalDate d : days(call, courier, "dateStart", "dateEnd").keySet()) {
            JsonArray items = new JsonArray();
            double amount = 0;
            for (JsonObject order : orders(call.state, courier, d)) {
                if (has(order, "insteadOrderAmount")) {
                    double paid = number(order.get("insteadOrderAmount").getAsString());
                    JsonObject item = new JsonObject();
                    item.add("orderSn", order.get("orderSn"));
                    item.addProperty("amount", money(call.state, paid));
                    item.addProperty("jump", 1);
                    items.add(item);
                    amount += paid;
                }
            }
            if (items.size() == 0) {
                continue;
            }
            boolean isSettled = d.isBefore(settledBefore);
            if (isSettled) {
                settled += amount;
            } else {
                open += amount;
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", d.toString());
            day.addProperty("amount", money(call.state, amount));
            day.addProperty("orderNum", items.size());
            day.addProperty("settlementStatus", isSettled ? 1 : 0);
            day.add("dtoList", items);
            days.add(day);
        }
        JsonObject result = new JsonObject();
        result.addProperty("currencySymbol", currency(call.state));
        result.addProperty("settlementAmount", money(call.state, settled));
        result.addProperty("notSettlementAmount", money(call.state, open));
        result.add("dtoList", days);
        return result;
    }

    /**
     * The weekly income explanation, with the week's figures filled in.
     */
    private static JsonElement incomeDescription(Call call) throws Failure {
        JsonObject courier = call.courier();
        Map<LocalDate, List<Line>> days = days(call, courier, "dateStart", "dateEnd");
        List<Line> all = new ArrayList<>();
        int orders = 0;
        for (Map.Entry<LocalDate, List<Line>> day : days.entrySet()) {
            all.addAll(day.getValue());
            orders += orders(call.state, courier, day.getKey()).size();
        }
        JsonObject desc = rules(call.state).getAsJsonObject("weeklyExplanation").deepCopy();
        desc.addProperty("topContent", desc.get("topContent").getAsString()
                .replace("{orders}", String.valueOf(orders))
                .replace("{income}", money(call.state, sum(all, 0))));
        return desc;
    }

    // ---- bills ----

    private static JsonObject email(Call call, JsonObject courier) {
        return AccountRoutes.rowOf(call.state, "courierProfiles", courier, "profileDefaults");
    }

    /**
     * The part of the range the courier earned in; a range without earnings has no bill.
     */
    private static JsonElement billDate(Call call) throws Failure {
        JsonObject courier = call.courier();
        LocalDate first = null;
        LocalDate last = null;
        for (Map.Entry<LocalDate, List<Line>> day : days(call, courier, "startDate", "endDate").entrySet()) {
            if (!day.getValue().isEmpty()) {
                last = last == null ? day.getKey() : last;
                first = day.getKey();
            }
        }
        if (first == null) {
            throw new Failure(2100, "You have no earnings in this period");
        }
        JsonObject result = new JsonObject();
        result.add("email", email(call, courier).get("email"));
        result.addProperty("startDate", first.toString());
        result.addProperty("endDate", last.toString());
        return result;
    }

    /**
     * The last weeks with earnings as options, and the kinds of invoice as tags.
     */
    private static JsonElement billDateOption(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonArray options = new JsonArray();
        DateTimeFormatter label = DateTimeFormatter.ofPattern("d MMM", Locale.UK);
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        for (int week = rules(call.state).get("billWeeks").getAsInt() - 1; week >= 0; week--) {
            LocalDate from = monday.minusWeeks(week);
            LocalDate to = from.plusDays(6);
            boolean earned = false;
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                earned |= !day(call.state, courier, d).isEmpty();
            }
            if (earned) {
                JsonObject option = new JsonObject();
                option.addProperty("optionName", from.format(label) + " ~ " + to.format(label));
                option.addProperty("optionValue", from + "," + to);
                option.addProperty("selected", false);
                options.add(option);
            }
        }
        JsonObject result = new JsonObject();
        result.add("optionInfoList", options);
        result.add("tagList", rules(call.state).get("billTags").deepCopy());
        result.add("email", email(call, courier).get("email"));
        return result;
    }

    /**
     * Sends a code to the address; the invoice is sent with it.
     */
    private static JsonElement emailCaptcha(Call call) throws Failure {
        JsonObject courier = call.courier();
        String address = call.str("emailAddress");
        if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Failure(2101, "Please enter a valid e-mail address");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append((int) (Math.random() * 10));
        }
        JsonObject mail = new JsonObject();
        mail.add("userId", courier.get("userId"));
        mail.addProperty("emailAddress", address);
        mail.addProperty("code", code.toString());
        mail.addProperty("used", false);
        // The code is only added to emailCodes, where sendInvoice looks it up. No mail goes out,
        // unlike the platform, which sends the code to the address.
        call.state.list("emailCodes").add(mail);
        return new JsonObject();
    }

    /**
     * Checks the code sent to the address, keeps the address on the courier's profile and records
     * the invoice in sentInvoices.
     */
    private static JsonElement sendInvoice(Call call) throws Failure {
        JsonObject courier = call.courier();
        JsonObject match = null;
        for (JsonObject mail : AccountRoutes.rowsOf(call.state, "emailCodes", courier)) {
            if (!mail.get("used").getAsBoolean() && mail.get("emailAddress").getAsString().equals(call.str("emailAddress"))
                    && mail.get("code").getAsString().equals(call.str("code"))) {
                match = mail;
            }
        }
        if (match == null) {
            throw new Failure(2011, "The verification code is incorrect");
        }
        match.addProperty("used", true);
        email(call, courier).addProperty("email", call.str("emailAddress"));
        JsonObject invoice = call.params.deepCopy();
        invoice.remove("code");
        invoice.add("userId", courier.get("userId"));
        invoice.addProperty("invoiceNo", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.UK));
        invoice.addProperty("sentTime", System.currentTimeMillis());
        // The invoice is only recorded in sentInvoices, and nothing is mailed, unlike the
        // platform, which e-mails the invoice to the address.
        call.state.list("sentInvoices").add(invoice);
        return new JsonObject();
    }
}
