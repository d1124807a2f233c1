/*
 * Stand-in for the shop's backend: the REST server behind the Retrofit interfaces under
 * ch.klara.pos.data.**.cloud (base path /luz_pos_adapter/api/). The real server can't be had, so
 * this small HTTP server listens on 127.0.0.1 only. It holds an in-memory store keyed by resource
 * path, seeded from backend-seed.json next to this file, and answers from what it holds and from
 * what the app sends: activation codes hand out a bearer token (a wrong code gets 400), every
 * tenant call must carry that token, POSTs store, PUTs and DELETEs change the store, GETs read it
 * back (with the ids / time / paging filters the app sends). Sales are kept per company, gift-card
 * balances follow the sales and redemptions, uploaded logs are kept. The subscription list is empty
 * unless a caller adds a widget with subscribe(...); appointments are booked with book(...).
 *
 * The app reaches it through the system property luz.base.host (see RetrofitConfig), e.g.
 * -Dluz.base.host=http://127.0.0.1:8765. Start alone: java stubs.backend.BackendStandIn [port].
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.math.BigDecimal;
import java.math.RoundingMode;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    public static final String API = "/luz_pos_adapter/api/";
    /** Default seed file, relative to the project directory. */
    public static final String SEED = "stubs/stubs/backend/backend-seed.json";

    /** Paths whose first segment is one of these are not tenant calls and need no token. */
    private static final List<String> OPEN = List.of("activations", "configuration", "countries", "cities", "vatRate");
    /** Company part of a tenant path; customers use the singular "company". */
    private static final String B = "([^/]+)/compan(?:ies|y)/([^/]+)";
    private static final String REGISTER = B + "/stores/([^/]+)/cash-registers/([^/]+)";
    private static final String[] TIME_FIELDS = {"updateTime", "updateDate", "updatedTime", "lastModifiedAsLong", "deletedDate"};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, JsonElement> store = new HashMap<>();
    private final JsonObject activationCodes;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final AtomicLong nextId = new AtomicLong(900_000L);
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private BackendStandIn(JsonObject seed, int port) throws IOException {
        activationCodes = seed.getAsJsonObject("activationCodes");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("resources").entrySet()) {
            store.put(e.getKey(), e.getValue());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, this::handle);
        server.start();
    }

    /** Starts on the given port (0 picks a free one) with the default seed file. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("backend.seed", SEED)));
    }

    public static BackendStandIn start(int port, Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        return new BackendStandIn(JsonParser.parseString(text).getAsJsonObject(), port);
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in on " + backend.getBaseHost() + API);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the luz.base.host property. */
    public String getBaseHost() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Subscribes the company to a widget (e.g. "INVENTORY", "BOOKING2"); only tests call this. */
    public synchronized void subscribe(String tenantId, String companyId, String widget) {
        list(tenantId + "/companies/" + companyId + "/subscriptions").add(widget);
    }

    /**
     * A change made on the backend's side (its back office): an object joins the list under the
     * path, or replaces the entry with its id, and its time fields read now; any other value
     * replaces what the path holds (e.g. "t/companies/1/version/release-tag"). Only tests call this.
     */
    public synchronized void put(String path, JsonElement value) {
        JsonElement held = store.get(path);
        if (!value.isJsonObject() || held == null || !held.isJsonArray()) {
            store.put(path, value);
            return;
        }
        JsonObject item = value.getAsJsonObject();
        for (String field : TIME_FIELDS) if (item.has(field)) stamp(item, field);
        if (!replace(list(path), item)) list(path).add(item);
    }

    /** Books an appointment of the company, as the online booking widget does; only tests call this. */
    public synchronized void book(String tenantId, String companyId, JsonObject appointment) {
        list(tenantId + "/companies/" + companyId + "/appointments").add(appointment);
    }

    /** What the store holds under a resource path, e.g. "t/companies/1/transactions". */
    public synchronized JsonElement read(String path) {
        JsonElement value = store.get(path);
        return value == null ? JsonNull.INSTANCE : value.deepCopy();
    }

    // ---------------------------------------------------------------- HTTP

    /** One answer: status, content type and body. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One request, already read. */
    private static final class Call {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, List<String>> queryAll = new LinkedHashMap<>();
        String contentType;
        /** The Accept-Language header, e.g. "en". */
        String language;
        byte[] body;
        Matcher m;

        boolean is(String verb, String regex) {
            if (!method.equals(verb)) return false;
            Matcher matcher = Pattern.compile(regex).matcher(path);
            if (!matcher.matches()) return false;
            m = matcher;
            return true;
        }

        String g(int group) {
            return m.group(group);
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        Map<String, String> form() {
            return parsePairs(new String(body, StandardCharsets.UTF_8), null);
        }

        long num(String name, long fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call();
            call.method = exchange.getRequestMethod();
            call.path = exchange.getRequestURI().getRawPath().substring(API.length());
            call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            call.language = String.valueOf(exchange.getRequestHeaders().getFirst("Accept-Language"));
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) parsePairs(rawQuery, call.queryAll).forEach(call.query::put);
            call.body = readAll(exchange.getRequestBody());
            String first = call.path.split("/")[0];
            if (!OPEN.contains(first) && !authorized(exchange.getRequestHeaders().getFirst("Authorization"), first)) {
                reply = json(401, error(401, "Unauthorized"));
            } else {
                synchronized (this) {
                    reply = route(call);
                }
            }
        } catch (RuntimeException e) {
            reply = json(400, error(400, String.valueOf(e.getMessage())));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private synchronized boolean authorized(String header, String tenantId) {
        if (header == null || !header.startsWith("Bearer ")) return false;
        JsonObject owner = tokens.get(header.substring("Bearer ".length()).trim());
        return owner != null && owner.get("tenantId").getAsString().equals(tenantId);
    }

    // ---------------------------------------------------------------- routes

    private Reply route(Call c) {
        // activation and the tables shared by all tenants
        if (c.is("POST", "activations/pos")) return activate(c.form());
        if (c.is("GET", "configuration")) return json(200, envelope(value("configuration")));
        if (c.is("GET", "countries")) return json(200, envelope(list("countries")));
        if (c.is("GET", "vatRate")) return json(200, envelope(list("vatRate")));
        if (c.is("GET", "cities")) return json(200, envelope(page(filter(list("cities"), city ->
                matches(c.query.get("zipCode"), str(city, "addressPostcode"))
                        && contains(city.toString(), c.query.get("cityName"))
                        && matches(c.query.get("countryCode"), str(city.get("country"), "numericCode"))), c, "maxResult")));

        // sale transactions of a cash register
        if (c.is("POST", REGISTER + "/transactions")) return json(200, saveTransaction(c));
        if (c.is("GET", REGISTER + "/transactions/latest")) return json(200, cashBalance(c));
        if (c.is("GET", REGISTER + "/transactions/card-payment-info/existed")) return json(200, findCardPayment(c));
        if (c.is("PUT", REGISTER + "/transactions/card-payment-info")) return updatePayment(c);
        if (c.is("POST", REGISTER + "/transactions/([^/]+)/receipt")) {
            JsonObject receipt = toJson(c.form());
            receipt.addProperty("transactionId", c.g(5));
            list(company(c) + "/receipts").add(receipt);
            return json(200, envelope(JsonNull.INSTANCE));
        }
        if (c.is("POST", REGISTER + "/transactions/([^/]+)/inventory-transactions")) {
            for (JsonElement item : c.json().getAsJsonArray()) {
                JsonObject entry = item.getAsJsonObject();
                entry.addProperty("transactionUuid", c.g(5));
                entry.addProperty("type", c.query.get("type"));
                entry.addProperty("storeId", c.g(3));
                list(company(c) + "/inventory-transactions").add(entry);
            }
            return json(200, envelope(JsonNull.INSTANCE));
        }
        if (c.is("GET", REGISTER + "/transactions/([^/]+)")) {
            JsonObject sale = byId(list(company(c) + "/transactions"), "id", c.g(5));
            return sale == null ? json(200, error(404, "Transaction not found")) : json(200, envelope(withArticleName(sale, c.language)));
        }
        if (c.is("PUT", REGISTER + "/transactions")) {
            JsonObject request = c.json().getAsJsonObject();
            JsonObject sale = byId(list(company(c) + "/transactions"), "id", str(request, "transactionId"));
            if (sale == null) return json(200, error(404, "Transaction not found"));
            for (String key : new String[]{"customerId", "customerName", "customerUuid"}) sale.add(key, request.get(key));
            return json(200, envelope(JsonNull.INSTANCE));
        }
        if (c.is("GET", REGISTER + "/transactions")) return json(200, transactions(c));

        // stores, cash registers, accounts
        if (c.is("GET", B + "/stores/([^/]+)/cash-registers")) return json(200, filter(list(company(c) + "/cash-registers"), r -> c.g(3).equals(str(r, "storeId"))));
        if (c.is("POST", B + "/stores/([^/]+)/cash-registers")) {
            JsonObject register = c.json().getAsJsonObject();
            register.addProperty("id", nextId.incrementAndGet());
            register.addProperty("storeId", Long.parseLong(c.g(3)));
            if (!register.has("status")) register.addProperty("status", "ACTIVE");
            list(company(c) + "/cash-registers").add(register);
            return json(200, register);
        }
        if (c.is("POST", REGISTER + "/devices")) {
            JsonObject register = byId(list(company(c) + "/cash-registers"), "id", c.g(4));
            if (register == null) return json(404, error(404, "Cash register not found"));
            register.addProperty("deviceUUID", c.form().get("deviceUUID"));
            JsonObject active = new JsonObject();
            active.addProperty("companyId", Long.parseLong(c.g(2)));
            active.addProperty("storeId", Long.parseLong(c.g(3)));
            active.addProperty("cashRegisterId", register.get("id").getAsLong());
            active.addProperty("deviceURL", c.form().get("deviceUUID"));
            return json(200, active);
        }
        if (c.is("GET", B + "/stores/([^/]+)/inventory-transactions/articles/serial-numbers")) {
            List<String> ids = c.queryAll.getOrDefault("ids", List.of());
            return json(200, filter(list(company(c) + "/serial-numbers"), s -> (ids.isEmpty() || ids.contains(str(s, "articleId")))
                    && !"TAKE_OUT".equals(str(s, "state"))));
        }
        if (c.is("GET", B + "/stores/([^/]+)/inventory-transactions/taken-outs/serial-numbers-can-restock")) {
            return json(200, filter(list(company(c) + "/serial-numbers"), s -> matches(c.query.get("article-id"), str(s, "articleId"))
                    && matches(c.query.get("variant-id"), str(s, "variantId")) && "TAKE_OUT".equals(str(s, "state"))));
        }
        if (c.is("GET", B + "/stores/([^/]+)")) {
            JsonObject found = byId(list(company(c) + "/stores"), "workplaceId", c.g(3));
            return found == null ? json(404, error(404, "Store not found")) : json(200, found);
        }

        // sale agents
        if (c.is("GET", B + "/sale-agents")) {
            long time = c.num("time", 0);
            String storeId = c.query.get("id");
            return json(200, filter(list(company(c) + "/sale-agents"), a -> time(a) > time && (storeId == null
                    || !filter(array(a, "storeSaleAgents"), link -> storeId.equals(str(link.get("store"), "id"))).isEmpty())));
        }
        if (c.is("GET", B + "/sale-agents/([^/]+)")) return agentReply(c, agent -> { });
        if (c.is("POST", B + "/sale-agents/([^/]+)/pincode")) {
            return agentReply(c, agent -> agent.addProperty("pinCode", String.format("%04d", random.nextInt(10_000))));
        }
        if (c.is("PUT", B + "/sale-agents/([^/]+)")) {
            Map<String, String> form = c.form();
            return agentReply(c, agent -> {
                if (form.get("email") != null) agent.addProperty("email", form.get("email"));
                if (form.get("pin-code") != null) agent.addProperty("pinCode", form.get("pin-code"));
            });
        }
        if (c.is("POST", B + "/sale-agents/([^/]+)/avatars")) {
            Map<String, byte[]> parts = multipart(c);
            String uri = c.path + "/" + UUID.randomUUID();
            store.put(uri, new JsonPrimitive(Base64.getEncoder().encodeToString(parts.getOrDefault("file", new byte[0]))));
            return agentReply(c, agent -> agent.addProperty("avatarUri", API + uri));
        }

        // customers ("company" singular) and their notes
        if (c.is("GET", B + "/customer/ids")) {
            JsonArray ids = new JsonArray();
            list(customers(c)).forEach(x -> ids.add(x.getAsJsonObject().get("id")));
            return json(200, ids);
        }
        if (c.is("GET", B + "/customer/(sync|sync-by-ids)")) return json(200, page(list(customers(c)), c, "max"));
        if (c.is("GET", B + "/customer/([^/]+)/turnover")) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement sale : filter(list(company(c) + "/transactions"), s -> c.g(3).equals(str(s, "customerId")))) {
                sum = sum.add(decimal(sale.getAsJsonObject(), "totalGross"));
            }
            return json(200, new JsonPrimitive(sum));
        }
        if (c.is("GET", B + "/customer")) {
            String key = c.query.get("searchKey");
            return json(200, filter(list(customers(c)), x -> contains(x.toString(), key)));
        }
        if (c.is("POST", B + "/customer")) {
            JsonObject customer = c.json().getAsJsonObject();
            customer.addProperty("id", nextId.incrementAndGet());
            stamp(customer, "lastModifiedAsLong");
            customer.addProperty("status", "NORMAL");
            list(customers(c)).add(customer);
            return json(200, envelope(customer));
        }
        if (c.is("PUT", B + "/customer")) {
            JsonObject customer = c.json().getAsJsonObject();
            stamp(customer, "lastModifiedAsLong");
            return replace(list(customers(c)), customer) ? json(200, envelope(customer)) : json(404, error(404, "Customer not found"));
        }
        if (c.is("GET", B + "/partner-notes")) {
            long since = c.num("latestUpdatedTime", 0);
            return json(200, page(filter(list(notes(c)), n -> time(n) > since), c, "pageSize"));
        }
        if (c.is("GET", B + "/partners/([^/]+)/partner-notes")) return json(200, filter(list(notes(c)), n -> c.g(3).equals(str(n, "partnerId"))));
        if (c.is("POST", B + "/partners/([^/]+)/partner-notes")) {
            JsonObject note = c.json().getAsJsonObject();
            note.addProperty("id", nextId.incrementAndGet());
            note.addProperty("partnerId", Long.parseLong(c.g(3)));
            stamp(note, "updatedTime");
            list(notes(c)).add(note);
            return json(200, note);
        }
        if (c.is("PUT", B + "/partners/([^/]+)/partner-notes/([^/]+)")) {
            JsonObject note = c.json().getAsJsonObject();
            note.addProperty("id", Long.parseLong(c.g(4)));
            note.addProperty("partnerId", Long.parseLong(c.g(3)));
            stamp(note, "updatedTime");
            return replace(list(notes(c)), note) ? json(200, note) : json(404, error(404, "Note not found"));
        }
        if (c.is("DELETE", B + "/partners/([^/]+)/partner-notes/([^/]+)")) {
            JsonObject note = byId(list(notes(c)), "id", c.g(4));
            if (note == null) return json(404, error(404, "Note not found"));
            list(notes(c)).remove(note);
            return empty(200);
        }

        // gift cards
        if (c.is("GET", B + "/gift-card-ids")) {
            JsonObject id = new JsonObject();
            id.addProperty("id", String.valueOf(nextId.incrementAndGet()));
            return json(200, id);
        }
        if (c.is("GET", B + "/gift-card-balances")) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement card : list(company(c) + "/gift-cards")) sum = sum.add(decimal(card.getAsJsonObject(), "remainingAmount"));
            JsonObject value = new JsonObject();
            value.addProperty("value", sum);
            return json(200, value);
        }
        if (c.is("GET", B + "/gift-cards/([^/]+)/transactions")) {
            return json(200, page(filter(list(company(c) + "/gift-card-histories"), h -> c.g(3).equals(str(h, "giftCardId"))), c, "max"));
        }
        if (c.is("GET", B + "/gift-cards") && c.query.containsKey("giftCardId")) {
            JsonObject card = byId(list(company(c) + "/gift-cards"), "giftCardId", c.query.get("giftCardId"));
            return card == null ? json(404, error(404, "Gift card not found")) : json(200, card);
        }
        if (c.is("GET", B + "/gift-cards")) {
            boolean withEmpty = !"false".equals(c.query.get("included-empty-card"));
            return json(200, page(filter(list(company(c) + "/gift-cards"), g -> (withEmpty || decimal(g, "remainingAmount").signum() != 0)
                    && contains(g.toString(), c.query.get("keyword"))), c, "limit"));
        }

        // other company data
        if (c.is("PUT", B + "/articles")) return sortArticles(c);
        if (c.is("GET", B + "/articles")) return json(200, envelope(page(list(company(c) + "/articles"), c, "maxResult")));
        if (c.is("GET", B + "/prices/sync")) {
            JsonObject prices = new JsonObject();
            long time = c.num("time", 0);
            for (String kind : new String[]{"pricePeriods", "priceCategories"}) {
                prices.add(kind, filter(list(company(c) + "/prices/" + kind), p -> time(p) > time));
            }
            return json(200, prices);
        }
        if (c.is("GET", B + "/([a-z-]+(?:/[a-z-]+)?)/(sync|sync-by-ids)")) {
            return json(200, page(list(company(c) + "/" + c.g(3).replace("prices/categories", "prices/priceCategories")
                    .replace("prices/periods", "prices/pricePeriods")), c, "max"));
        }
        if (c.is("GET", B + "/employees")) return json(200, envelope(list(company(c) + "/employees")));
        if (c.is("GET", B + "/appointments")) {
            String from = c.query.getOrDefault("startDate", ""), to = c.query.getOrDefault("endDate", "9999");
            return json(200, filter(list(company(c) + "/appointments"), a -> str(a, "date").compareTo(from) >= 0 && str(a, "date").compareTo(to) <= 0));
        }
        if (c.is("GET", B + "/delete-histories")) {
            long time = c.num("time", 0);
            return json(200, filter(list(company(c) + "/delete-histories"), d -> time(d) > time));
        }
        if (c.is("GET", B + "/logo")) {
            JsonElement logo = store.get(company(c) + "/logo");
            return logo == null ? json(404, error(404, "No logo")) : new Reply(200, "image/png", Base64.getDecoder().decode(logo.getAsString()));
        }
        if (c.is("POST", B + "/logs")) {
            JsonObject log = new JsonObject();
            multipart(c).forEach((name, bytes) -> log.addProperty(name, name.equals("file") ? bytes.length + " bytes" : new String(bytes, StandardCharsets.UTF_8)));
            stamp(log, "receivedAt");
            list(company(c) + "/logs").add(log);
            return empty(200);
        }
        if (c.is("GET", B + "/subscriptions")) return json(200, list(company(c) + "/subscriptions"));
        if (c.is("GET", B + "/(.+)")) {
            // stores, cash-registers, cash-accounts, bank-accounts, categories, filters,
            // company-vats, version/release-tag: as held (time / paging if asked)
            JsonElement held = store.get(company(c) + "/" + c.g(3));
            if (held == null) return json(404, error(404, "Not found"));
            return json(200, held.isJsonArray() ? page(held.getAsJsonArray(), c, "maxResult") : held);
        }
        return json(404, error(404, "No such endpoint: " + c.method + " " + c.path));
    }

    // ---------------------------------------------------------------- behaviour

    private Reply activate(Map<String, String> form) {
        JsonElement owner = activationCodes.get(String.valueOf(form.get("activationCode")));
        if (owner == null) return json(400, error(400, "Invalid activation code"));
        if (owner.getAsJsonObject().has("usedBy") && !owner.getAsJsonObject().get("usedBy").getAsString().equals(form.get("deviceUUID"))) {
            return json(403, error(403, "Activation code already used by another device"));
        }
        owner.getAsJsonObject().addProperty("usedBy", String.valueOf(form.get("deviceUUID")));
        String token = UUID.randomUUID().toString();
        tokens.put(token, owner.getAsJsonObject());
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("companyId", owner.getAsJsonObject().get("companyId"));
        answer.add("tenantId", owner.getAsJsonObject().get("tenantId"));
        return json(200, answer);
    }

    /** Keeps a sale (or cash in/out, till check); sold gift cards are issued and redeemed ones debited. */
    private JsonObject saveTransaction(Call c) {
        JsonObject sale = c.json().getAsJsonObject();
        long id = nextId.incrementAndGet();
        sale.addProperty("id", id);
        sale.addProperty("storeId", Long.parseLong(c.g(3)));
        sale.addProperty("cashRegisterId", c.g(4));
        String time = str(sale, "timestamp");
        sale.addProperty("timestamp", time.matches("\\d+") ? Long.parseLong(time) : System.currentTimeMillis());
        JsonArray cards = list(company(c) + "/gift-cards");
        for (JsonElement e : array(sale, "transactionItems")) {
            JsonObject item = e.getAsJsonObject();
            String cardId = str(item, "giftCardId");
            if (cardId.isEmpty()) continue;
            JsonObject card = byId(cards, "giftCardId", cardId);
            if (card == null) {
                card = new JsonObject();
                card.addProperty("giftCardId", cardId);
                card.addProperty("remainingAmount", BigDecimal.ZERO);
                card.addProperty("customerName", str(sale, "customerName"));
                card.addProperty("createdTimestamp", sale.get("timestamp").getAsLong());
                cards.add(card);
            }
            giftCardMove(c, card, decimal(item, "totalGross"), sale);
        }
        for (JsonElement e : array(sale, "payments")) {
            JsonObject payment = e.getAsJsonObject();
            JsonObject card = byId(cards, "giftCardId", str(payment, "giftCardId"));
            if ("GIFT_CARD".equals(str(payment, "paymentType")) && card != null) giftCardMove(c, card, decimal(payment, "amount").negate(), sale);
        }
        list(company(c) + "/transactions").add(sale);
        JsonObject answer = envelope(JsonNull.INSTANCE);
        answer.addProperty("transactionId", id);
        return answer;
    }

    /** A sale's detail: each item's name in the asked language (else English, else its first) as articleName. */
    private static JsonObject withArticleName(JsonObject sale, String language) {
        JsonObject detail = sale.deepCopy();
        for (JsonElement e : array(detail, "transactionItems")) {
            String name = "";
            for (JsonElement n : array(e.getAsJsonObject(), "articleNames")) {
                String lang = str(n, "language");
                if (lang.equalsIgnoreCase(language) || (name.isEmpty() && lang.equals("EN"))) name = str(n, "name");
            }
            JsonArray names = array(e.getAsJsonObject(), "articleNames");
            if (name.isEmpty() && names.size() > 0) name = str(names.get(0), "name");
            e.getAsJsonObject().addProperty("articleName", name);
        }
        return detail;
    }

    /** Moves a gift card's balance by the amount, both kept to the Rappen (two decimals) as a money server keeps them. */
    private void giftCardMove(Call c, JsonObject card, BigDecimal amount, JsonObject sale) {
        amount = amount.setScale(2, RoundingMode.HALF_UP);
        BigDecimal remaining = decimal(card, "remainingAmount").add(amount);
        card.addProperty("remainingAmount", remaining);
        JsonObject history = new JsonObject();
        history.addProperty("giftCardId", str(card, "giftCardId"));
        history.addProperty("transactionDate", sale.get("timestamp").getAsLong());
        history.addProperty("usedAmount", amount.negate());
        history.addProperty("remainingAmount", remaining);
        list(company(c) + "/gift-card-histories").add(history);
    }

    /**
     * The register's transactions in the time range, newest first, each with what it adds to the
     * turnover (a sale's gross total) as "turnOver", the cash in the drawer after it as
     * "cashBalance" and its cash in/out source as flat fields; totalTurnover sums the sales.
     */
    private JsonObject transactions(Call c) {
        long fromDate = c.num("fromDate", Long.MIN_VALUE), toDate = c.num("toDate", Long.MAX_VALUE);
        String customer = c.query.get("customer");
        List<JsonObject> found = new ArrayList<>();
        BigDecimal cash = BigDecimal.ZERO, turnover = BigDecimal.ZERO;
        for (JsonElement e : registerTransactions(c)) {
            JsonObject sale = e.getAsJsonObject().deepCopy();
            cash = cash.add(cashMoved(sale));
            boolean isSale = "SALE".equals(str(sale, "transactionType"));
            sale.addProperty("turnOver", isSale ? decimal(sale, "totalGross") : BigDecimal.ZERO);
            sale.addProperty("cashBalance", cash);
            JsonElement source = sale.get("cashInOut");
            if (source != null && source.isJsonObject()) {
                JsonObject from = source.getAsJsonObject();
                String[][] flat = {{"cashInOutType", "", "cashInOutType"}, {"cashTypeBankAccountShortName", "bankAccount", "shortName"},
                        {"cashTypeCashAccountName", "cashAccount", "name"}, {"cashTypeEmployeeFirstName", "employee", "firstName"},
                        {"cashTypeEmployeeLastName", "employee", "lastName"}};
                for (String[] field : flat) {
                    String value = str(field[1].isEmpty() ? from : from.get(field[1]), field[2]);
                    if (!value.isEmpty()) sale.addProperty(field[0], value);
                }
            }
            long time = sale.get("timestamp").getAsLong();
            if (time >= fromDate && time <= toDate && (customer == null || customer.equals(str(sale, "customerId")))) {
                found.add(0, sale);
                if (isSale) turnover = turnover.add(decimal(sale, "totalGross"));
            }
        }
        JsonArray newestFirst = new JsonArray();
        found.forEach(newestFirst::add);
        JsonObject answer = envelope(page(newestFirst, c, "max"));
        answer.addProperty("totalTurnover", turnover);
        return answer;
    }

    /** The cash register's transactions, oldest first. */
    private List<JsonElement> registerTransactions(Call c) {
        List<JsonElement> sales = new ArrayList<>();
        filter(list(company(c) + "/transactions"), s -> c.g(4).equals(str(s, "cashRegisterId"))).forEach(sales::add);
        sales.sort(java.util.Comparator.comparingLong(s -> s.getAsJsonObject().get("timestamp").getAsLong()));
        return sales;
    }

    /** Cash a transaction moves into (or out of) the drawer: a cash in/out's total, a sale's cash payments. */
    private static BigDecimal cashMoved(JsonObject sale) {
        BigDecimal cash = BigDecimal.ZERO;
        if (array(sale, "payments").size() == 0 && sale.has("cashInOut") && !sale.get("cashInOut").isJsonNull()) {
            cash = cash.add(decimal(sale, "totalGross"));
        }
        for (JsonElement p : array(sale, "payments")) {
            if ("CASH".equals(str(p.getAsJsonObject(), "paymentType"))) cash = cash.add(decimal(p.getAsJsonObject(), "amount"));
        }
        return cash;
    }

    /** Cash in the drawer: cash taken minus change over the register's transactions. */
    private JsonObject cashBalance(Call c) {
        BigDecimal cash = BigDecimal.ZERO;
        for (JsonElement e : registerTransactions(c)) cash = cash.add(cashMoved(e.getAsJsonObject()));
        JsonObject answer = new JsonObject();
        answer.addProperty("cashBalance", cash);
        return answer;
    }

    private JsonElement findCardPayment(Call c) {
        for (JsonElement e : list(company(c) + "/transactions")) {
            for (JsonElement p : array(e.getAsJsonObject(), "payments")) {
                JsonObject payment = p.getAsJsonObject();
                if (str(payment, "paymentTime").equals(c.query.getOrDefault("payment-time", ""))
                        && decimal(payment, "amount").compareTo(new BigDecimal(c.query.getOrDefault("amount", "0"))) == 0
                        && str(payment, "cardType").equals(c.query.getOrDefault("card-type", ""))) {
                    return e.getAsJsonObject().get("id");
                }
            }
        }
        return new JsonPrimitive(0);
    }

    private Reply updatePayment(Call c) {
        JsonObject update = c.json().getAsJsonObject();
        JsonObject sale = byId(list(company(c) + "/transactions"), "id", str(update, "id"));
        if (sale == null) return json(200, error(404, "Transaction not found"));
        for (JsonElement p : array(sale, "payments")) {
            JsonObject payment = p.getAsJsonObject();
            if (str(payment, "paymentType").equals(str(update, "paymentType")) && decimal(payment, "amount").compareTo(decimal(update, "amount")) == 0) {
                update.entrySet().stream().filter(x -> !x.getKey().equals("id")).forEach(x -> payment.add(x.getKey(), x.getValue()));
            }
        }
        return json(200, envelope(sale));
    }

    /** New article order inside a category; the article's version and update time move on. */
    private Reply sortArticles(Call c) {
        JsonArray articles = list(company(c) + "/articles");
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject request = e.getAsJsonObject();
            JsonObject article = byId(articles, "id", str(request, "articleId"));
            if (article == null) return json(404, error(404, "Article not found"));
            for (JsonElement link : array(article, "articleCategories")) {
                if (str(link.getAsJsonObject(), "categoryId").equals(str(request, "categoryId"))) {
                    link.getAsJsonObject().add("order", request.get("order"));
                }
            }
            article.addProperty("version", article.has("version") && !article.get("version").isJsonNull() ? article.get("version").getAsLong() + 1 : 1);
            stamp(article, "updateTime");
        }
        return empty(200);
    }

    private Reply agentReply(Call c, java.util.function.Consumer<JsonObject> change) {
        JsonObject agent = byId(list(company(c) + "/sale-agents"), "id", c.g(3));
        if (agent == null) return json(404, error(404, "Sale agent not found"));
        change.accept(agent);
        return json(200, agent);
    }

    // ---------------------------------------------------------------- store helpers

    /** Resource root of the company a call names: "tenant/companies/company". */
    private static String company(Call c) {
        return c.g(1) + "/companies/" + c.g(2);
    }

    private static String customers(Call c) {
        return company(c) + "/customers";
    }

    private static String notes(Call c) {
        return company(c) + "/partner-notes";
    }

    private JsonArray list(String key) {
        return store.computeIfAbsent(key, k -> new JsonArray()).getAsJsonArray();
    }

    private JsonElement value(String key) {
        return store.getOrDefault(key, JsonNull.INSTANCE);
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** ids, time and paging filters as the sync calls send them; pages start at 1. */
    private static JsonArray page(JsonArray items, Call c, String maxName) {
        List<String> ids = c.queryAll.get("ids");
        long time = c.num("time", Long.MIN_VALUE);
        JsonArray chosen = filter(items, x -> (ids == null || ids.contains(str(x, "id"))) && (time == Long.MIN_VALUE || time(x) > time));
        long max = c.num(maxName, c.num("max", c.num("limit", Integer.MAX_VALUE)));
        // page, first (customer sync) and offset all count pages from 1
        long skip = Math.max(0, c.num("page", c.num("first", c.num("offset", 1))) - 1) * max;
        JsonArray out = new JsonArray();
        for (int i = (int) Math.min(skip, chosen.size()); i < chosen.size() && out.size() < max; i++) out.add(chosen.get(i));
        return out;
    }

    private static JsonObject byId(JsonArray items, String field, String id) {
        for (JsonElement e : items) if (e.isJsonObject() && str(e.getAsJsonObject(), field).equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static boolean replace(JsonArray items, JsonObject item) {
        for (int i = 0; i < items.size(); i++) {
            if (str(items.get(i).getAsJsonObject(), "id").equals(str(item, "id"))) {
                items.set(i, item);
                return true;
            }
        }
        return false;
    }

    private static long time(JsonObject item) {
        for (String field : TIME_FIELDS) {
            if (item.has(field) && item.get(field).isJsonPrimitive()) return item.get(field).getAsLong();
        }
        return Long.MAX_VALUE;
    }

    private static void stamp(JsonObject item, String field) {
        item.addProperty(field, System.currentTimeMillis());
    }

    private static String str(JsonElement item, String field) {
        if (item == null || !item.isJsonObject()) return "";
        JsonElement v = item.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static BigDecimal decimal(JsonObject item, String field) {
        String v = str(item, field);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static JsonArray array(JsonObject item, String field) {
        JsonElement v = item.get(field);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || wanted.isEmpty() || wanted.equals(actual);
    }

    private static boolean contains(String text, String part) {
        return part == null || part.isEmpty() || text.toLowerCase().contains(part.toLowerCase());
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", 200);
        answer.addProperty("message", "OK");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject toJson(Map<String, String> pairs) {
        JsonObject out = new JsonObject();
        pairs.forEach(out::addProperty);
        return out;
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply empty(int status) {
        return new Reply(status, "application/json; charset=utf-8", new byte[0]);
    }

    // ---------------------------------------------------------------- request parsing

    private static Map<String, String> parsePairs(String text, Map<String, List<String>> all) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(key, value);
            if (all != null) all.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    /** Parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(Call c) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String boundary = "--" + c.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split(Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(chunk.substring(0, headerEnd));
            if (!name.find()) continue;
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
