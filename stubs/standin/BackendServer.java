// Stand-in for the app's HTTP back end (ordering, loyalty and fleet servers, not to be had): the JDK's HTTP server on
// loopback, state in memory seeded from the data file backend/seed.json; each endpoint is one entry of `routes`.
package standin;

import android.content.Context;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {

    /** One endpoint: takes the call, answers a JSON object or throws ApiError. */
    public interface Route {
        JSONObject handle(Call call) throws ApiError, JSONException;
    }

    /** A request as the routes see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final JSONObject body;
        public final Map<String, String> query;
        public final String token;

        Call(String method, String path, JSONObject body, Map<String, String> query, String token) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = query;
            this.token = token;
        }

        /** A body value, else a query value, else "". */
        public String param(String key) {
            String value = body.optString(key, "");
            return value.isEmpty() && query.containsKey(key) ? query.get(key) : value;
        }
    }

    /** An error answer: HTTP status with {"error_code", "detail"}. */
    public static final class ApiError extends Exception {
        final int status;
        final String code;

        public ApiError(int status, String code, String detail) {
            super(detail);
            this.status = status;
            this.code = code;
        }
    }

    private static BackendServer running;

    /** Collections and settings; routes read and write it under the server's lock. */
    public final JSONObject state;

    /** Route key to endpoint. The key is the path after "/api/" (and after "mobilepos/" if present). */
    public final Map<String, Route> routes = new LinkedHashMap<>();

    /** Route keys of the calls received, in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;

    private BackendServer(JSONObject seed) throws IOException {
        state = seed;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        addRoutes();
        addOrderRoutes();
        addShiftRoutes();
        addPaymentRoutes();
        addInventoryRoutes();
        addFleetRoutes();
    }

    /** The endpoints, grouped by the part of the app that calls them. Add new ones here. */
    private void addRoutes() {
        // Sign-in and session (LoginActivity, logout, lock screen).
        routes.put("v2/auth/login", call -> {
            String email = call.param("email");
            if (email.isEmpty()) {
                throw new ApiError(400, "email_and_mobile_number_empty", "Email or mobile number is required.");
            }
            JSONObject user = find("users", "email", email);
            if (user == null) {
                throw new ApiError(404, "employee_not_found", "This email is not registered.");
            }
            if (!user.getString("password").equals(call.param("password"))) {
                throw new ApiError(400, "invalid_password", "Wrong password.");
            }
            // An account with an OTP signs in in a second step (v2/auth/verify-otp).
            return user.has("otp") ? new JSONObject().put("resend_timeout", 60) : session(user);
        });
        routes.put("v2/auth/resend-otp", call -> {
            if (find("users", "email", call.param("email")) == null) {
                throw new ApiError(404, "employee_not_found", "This email is not registered.");
            }
            return new JSONObject().put("resend_timeout", 60);
        });
        routes.put("v2/auth/verify-otp", call -> {
            JSONObject user = find("users", "email", call.param("email"));
            if (user == null) {
                throw new ApiError(404, "employee_not_found", "This email is not registered.");
            }
            if (!user.optString("otp").equals(call.param("otp"))) {
                throw new ApiError(400, "invalid_otp", "Wrong OTP.");
            }
            return session(user);
        });
        routes.put("auth/logout", call -> {
            JSONObject session = find("sessions", "session_key", call.token);
            if (session != null) {
                JSONArray sessions = list("sessions");
                for (int i = sessions.length() - 1; i >= 0; i--) {
                    if (sessions.getJSONObject(i) == session) {
                        sessions.remove(i);
                    }
                }
            }
            return new JSONObject();
        });
        // Store pick, terminal and master data.
        routes.put("stores/sync", call -> new JSONObject(state.getJSONObject("store_settings").toString())
                .put("stores", list("stores")));
        routes.put("employees/sync", call -> new JSONObject()
                .put("employee_groups", list("employee_groups")).put("employees", list("employees")));
        routes.put("settings/fetch", call -> state.getJSONObject("settings"));
        // The sign-in screen's enterprise lookup: the servers (all this one) of the employee's enterprise.
        routes.put("settings/", call -> {
            String email = call.param("email");
            if (email.isEmpty()) {
                throw new ApiError(400, "email_and_mobile_number_empty", "Email or mobile number is required.");
            }
            if (find("employees", "email", email) == null) {
                throw new ApiError(404, "employee_not_found", "This email is not registered.");
            }
            JSONObject merchant = state.getJSONObject("merchant");
            return new JSONObject().put("ordering_system_url", url()).put("stamps_url", url()).put("fleet_url", url())
                    .put("fleet_token", newKey()).put("enterprise_name", merchant.getString("name"))
                    .put("enterprise_logo_url", "").put("omni_merchant_id", String.valueOf(merchant.getInt("id")));
        });
        routes.put("terminals/register", call -> {
            if (find("stores", "code", call.param("store")) == null) {
                throw new ApiError(404, "store_not_found", "Store not found.");
            }
            JSONObject terminal = new JSONObject(call.body.toString());
            terminal.put("id", list("terminals").length() + 1);
            return new JSONObject().put("terminal", upsert("terminals", "hardware_id", terminal));
        });
        routes.put("inventories/sync", call -> collections("groups", "products", "modifier_groups", "modifiers", "materials")
                .put("variants", storeVariants(call.param("store"))));
        routes.put("promotions/sync", call -> collections("promotions"));
        routes.put("bill-of-materials/fetch", call -> collections("bill_of_materials"));
    }

    /** A new session of the user: the sign-in answer (session key, tokens, settings, the user). */
    private JSONObject session(JSONObject user) throws JSONException {
        JSONObject session = new JSONObject().put("session_key", newKey()).put("user_id", user.getInt("id"));
        list("sessions").put(session);
        JSONObject answer = new JSONObject(state.getJSONObject("settings").toString())
                .put("session_key", session.getString("session_key"))
                .put("stamps_token", newKey())
                .put("stamps_merchant_id", state.getJSONObject("merchant").getString("stamps_merchant_id"))
                .put("firebase_token", newKey());
        JSONObject shown = new JSONObject(user.toString());
        shown.remove("password");
        shown.remove("otp");
        return answer.put("user", shown);
    }

    /** Starts the server once a process (state seeded afresh) and returns it. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
                running = new BackendServer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("back-end stand-in did not start", e);
            }
        }
        return running;
    }

    /** Starts a fresh server with the seed state, dropping the one before. */
    public static synchronized BackendServer restart() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
        return start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Writes the app's base-URL preferences so that every request comes here. */
    public void pointAppAt(Context context) {
        context.getSharedPreferences("preferences", 0).edit()
                .putString("orderingSystemURL", url())
                .putString("stampsURL", url())
                .putString("fleetURL", url())
                .putString("authURL", url())
                .commit();
    }

    /**
     * Inventory, stock take and stock availability: stock per store is the collection
     * "stocks" ({store, variant, quantity, out_of_stock}); a stock take is recorded in "stock_takes".
     */
    private void addInventoryRoutes() {
        routes.put("inventories/check-stock", call -> {
            String variant = call.param("variant");
            if (find("variants", "code", variant) == null) {
                throw new ApiError(404, "variant_not_found", "Variant " + variant + " not found");
            }
            JSONArray stocks = new JSONArray();
            JSONArray stores = list("stores");
            for (int i = 0; i < stores.length(); i++) {
                JSONObject store = stores.getJSONObject(i);
                JSONObject stock = stock(store.optString("code"), variant);
                int quantity = stock == null ? 0 : stock.optInt("quantity");
                stocks.put(new JSONObject()
                        .put("store", new JSONObject().put("code", store.optString("code")).put("name", store.optString("name")))
                        .put("quantity", quantity)
                        .put("out_of_stock", stock == null ? quantity <= 0 : stock.optBoolean("out_of_stock", quantity <= 0))
                        .put("is_active", store.optBoolean("is_active", true)));
            }
            return new JSONObject().put("stocks", stocks);
        });
        routes.put("inventories/set-stock-availability", call -> {
            JSONObject variant = find("variants", "code", call.param("variant"));
            if (variant == null) {
                throw new ApiError(404, "variant_not_found", "Variant " + call.param("variant") + " not found");
            }
            variant.put("out_of_stock", call.body.optBoolean("out_of_stock"));
            variant.put("out_of_stock_until", call.body.opt("out_of_stock_until") == null ? JSONObject.NULL : call.body.opt("out_of_stock_until"));
            variant.put("publish_to_channels", call.body.optJSONArray("publish_to_channels"));
            return new JSONObject().put("variant", variant);
        });
        routes.put("stock-takes/", call -> {
            JSONArray found = new JSONArray();
            JSONArray all = list("stock_takes");
            for (int i = 0; i < all.length(); i++) {
                if (call.param("store").equals(all.getJSONObject(i).optString("store"))) {
                    found.put(all.getJSONObject(i));
                }
            }
            return new JSONObject().put("stock_takes", found);
        });
        // Inventory requests between stores (collection "inventory_requests"): those the store makes or is asked for.
        routes.put("inventory-requests/index", call -> {
            JSONArray found = new JSONArray();
            JSONArray all = list("inventory_requests");
            for (int i = 0; i < all.length(); i++) {
                JSONObject request = all.getJSONObject(i);
                if (call.param("store").equals(request.getJSONObject("requesting_store").optString("code"))
                        || call.param("store").equals(request.getJSONObject("destination_store").optString("code"))) {
                    found.put(request);
                }
            }
            return new JSONObject().put("inventory_requests", found).put("approval_settings", state.optJSONObject("approval_settings"));
        });
        // A new request of the store to another: its lines become the request's items, asked and not yet given.
        routes.put("inventory-requests/add", call -> {
            JSONArray items = new JSONArray();
            JSONArray lines = call.body.getJSONArray("items");
            // Item ids are unique among all requests' items (the app stores them by id).
            int nextId = 1;
            for (int i = 0; i < list("inventory_requests").length(); i++) {
                nextId += list("inventory_requests").getJSONObject(i).getJSONArray("items").length();
            }
            for (int i = 0; i < lines.length(); i++) {
                JSONObject line = lines.getJSONObject(i);
                items.put(new JSONObject().put("id", nextId + i).put("variant_code", line.getString("code"))
                        .put("qty_requested", line.getInt("quantity")).put("qty_given", JSONObject.NULL).put("notes", line.optString("notes")));
            }
            JSONArray all = list("inventory_requests");
            JSONObject request = new JSONObject().put("code", String.format("REQ-%04d", all.length() + 1))
                    .put("created", String.valueOf(System.currentTimeMillis() / 1000L)).put("status", 0)
                    .put("approval_status", JSONObject.NULL).put("delivery_code", JSONObject.NULL)
                    .put("requesting_store", storeRef(call.param("requesting_store_code")))
                    .put("destination_store", storeRef(call.param("destination_store_code")))
                    .put("approvals", new JSONArray()).put("items", items);
            all.put(request);
            return new JSONObject().put("inventory_request", request);
        });
        // A request cancelled while it is still open (status 0): status 3.
        routes.put("inventory-requests/cancel", call -> {
            JSONObject request = openRequest(call.param("inventory_request"));
            return new JSONObject().put("inventory_request", request.put("status", 3));
        });
        // The asked store acknowledges an open request with the quantity it gives of each variant: status 1.
        routes.put("inventory-requests/acknowledge", call -> {
            JSONObject request = openRequest(call.param("inventory_request"));
            JSONArray given = call.body.getJSONArray("items");
            JSONArray items = request.getJSONArray("items");
            for (int i = 0; i < given.length(); i++) {
                for (int j = 0; j < items.length(); j++) {
                    if (items.getJSONObject(j).getString("variant_code").equals(given.getJSONObject(i).getString("code"))) {
                        items.getJSONObject(j).put("qty_given", given.getJSONObject(i).getInt("quantity"));
                    }
                }
            }
            return new JSONObject().put("inventory_request", request.put("status", 1));
        });
        // Deliveries between stores (collection "deliveries"): those the store sends or receives.
        routes.put("deliveries/", call -> {
            JSONObject store = find("stores", "code", call.param("store"));
            if (store == null) {
                throw new ApiError(404, "store_not_found", "Store " + call.param("store") + " not found");
            }
            JSONArray found = new JSONArray();
            JSONArray all = list("deliveries");
            for (int i = 0; i < all.length(); i++) {
                JSONObject delivery = all.getJSONObject(i);
                if (delivery.optInt("originating_store_id") == store.optInt("id")
                        || delivery.optInt("destination_store_id") == store.optInt("id")) {
                    found.put(delivery);
                }
            }
            return new JSONObject().put("deliveries", found).put("delivery_returns", list("delivery_returns"));
        });
        // The receiving store acknowledges a delivery in transit with the quantities received: status 2, its stock grows.
        routes.put("deliveries/acknowledge-with-items", call -> {
            JSONObject delivery = find("deliveries", "code", call.param("code"));
            if (delivery == null) {
                throw new ApiError(404, "delivery_not_found", "Delivery " + call.param("code") + " not found");
            }
            if (delivery.optInt("status") != 1) {
                throw new ApiError(400, "invalid_status", "Delivery " + call.param("code") + " is not in transit");
            }
            String store = find("stores", "id", delivery.getInt("destination_store_id")).getString("code");
            JSONArray received = call.body.getJSONArray("items");
            JSONArray items = delivery.getJSONArray("items");
            for (int i = 0; i < received.length(); i++) {
                JSONObject line = received.getJSONObject(i);
                for (int j = 0; j < items.length(); j++) {
                    if (items.getJSONObject(j).getString("variant_code").equals(line.getString("code"))) {
                        items.getJSONObject(j).put("qty_received", line.getInt("quantity"));
                    }
                }
                JSONObject stock = stock(store, line.getString("code"));
                if (stock == null) {
                    list("stocks").put(stock = new JSONObject().put("store", store).put("variant", line.getString("code")).put("quantity", 0));
                }
                stock.put("quantity", stock.optInt("quantity") + line.getInt("quantity"));
            }
            return new JSONObject().put("delivery", delivery.put("status", 2)).put("variants", storeVariants(store));
        });
        // A new delivery of the store to another, scheduled (status 0) until it is sent.
        routes.put("deliveries/add", call -> {
            JSONObject from = find("stores", "code", call.param("store_code"));
            JSONObject to = find("stores", "code", call.param("destination_store_code"));
            if (from == null || to == null) {
                throw new ApiError(404, "store_not_found", "Store " + call.param("destination_store_code") + " not found");
            }
            JSONArray all = list("deliveries");
            String code = String.format("DLV-%04d", all.length() + 1);
            JSONArray lines = call.body.getJSONArray("items");
            JSONArray items = new JSONArray();
            for (int i = 0; i < lines.length(); i++) {
                int quantity = lines.getJSONObject(i).getInt("quantity");
                items.put(new JSONObject().put("uuid", code.toLowerCase() + "-" + (i + 1)).put("variant_code", lines.getJSONObject(i).getString("code"))
                        .put("quantity", quantity).put("qty_requested", quantity).put("qty_delivered", quantity).put("qty_received", JSONObject.NULL));
            }
            JSONObject delivery = new JSONObject().put("code", code).put("created", String.valueOf(System.currentTimeMillis() / 1000L))
                    .put("originating_store_id", from.getInt("id")).put("destination_store_id", to.getInt("id")).put("status", 0).put("items", items);
            all.put(delivery);
            return new JSONObject().put("delivery", delivery).put("inventories", storeVariants(from.getString("code")));
        });
        // A delivery cancelled by its sender, while it is scheduled or in transit (status 0 or 1 to 3).
        routes.put("deliveries/cancel", call -> {
            JSONObject delivery = find("deliveries", "code", call.param("code"));
            if (delivery == null) {
                throw new ApiError(404, "delivery_not_found", "Delivery " + call.param("code") + " not found");
            }
            if (delivery.optInt("status") > 1) {
                throw new ApiError(400, "invalid_status", "Delivery " + call.param("code") + " can no longer be cancelled");
            }
            return new JSONObject().put("delivery", delivery.put("status", 3));
        });
        routes.put("v2/mutations/adjustment", call -> {
            String store = call.param("store");
            JSONArray adjustments = call.body.optJSONArray("adjustments");
            if (adjustments == null || adjustments.length() == 0) {
                throw new ApiError(400, "empty_adjustments", "There is nothing to adjust");
            }
            JSONArray inventories = new JSONArray();
            JSONArray mutations = new JSONArray();
            String now = String.valueOf(System.currentTimeMillis() / 1000L);
            for (int i = 0; i < adjustments.length(); i++) {
                JSONObject adjustment = adjustments.getJSONObject(i);
                JSONObject variant = find("variants", "id", adjustment.opt("variant"));
                if (variant == null) {
                    throw new ApiError(404, "variant_not_found", "Variant " + adjustment.opt("variant") + " not found");
                }
                String code = variant.optString("code");
                JSONObject stock = stock(store, code);
                if (stock == null) {
                    stock = new JSONObject().put("store", store).put("variant", code).put("quantity", 0);
                    list("stocks").put(stock);
                }
                int quantity = stock.optInt("quantity") + adjustment.optInt("quantity");
                stock.put("quantity", quantity).put("out_of_stock", quantity <= 0);
                inventories.put(new JSONObject(variant.toString()).put("quantity", quantity));
                mutations.put(new JSONObject().put("id", MUTATION_IDS.incrementAndGet()).put("delta", adjustment.optInt("quantity")).put("type", 1)
                        .put("status", JSONObject.NULL).put("created", now).put("variant_code", code));
            }
            // Recorded as the stock-takes/ route serves it: counted by the signed-in account's employee, its mutations.
            JSONObject by = find("employees", "email", find("users", "id", session(call).get("user_id")).get("email"));
            JSONArray stockTakes = list("stock_takes");
            stockTakes.put(new JSONObject().put("code", String.format("ST-%04d", stockTakes.length() + 1)).put("store", store)
                    .put("created_by_id", by.get("id")).put("created_by_name", by.get("name"))
                    .put("created_by_phone_number", JSONObject.wrap(by.opt("phone_number"))).put("created", now).put("mutations", mutations));
            return new JSONObject().put("inventories", inventories);
        });
    }

    // A scheduled delivery sent by its store with the quantities it sends (DeliveryDetailActivity's send): status 1,
    // the sender's stock goes down by them, recorded as the delivery's mutations.
    private void addDeliverySendAndReturnRoutes() {
        routes.put("deliveries/in-transit", call -> {
            JSONObject delivery = find("deliveries", "code", call.param("code"));
            if (delivery == null) {
                throw new ApiError(404, "delivery_not_found", "Delivery " + call.param("code") + " not found");
            }
            if (delivery.optInt("status") != 0) {
                throw new ApiError(400, "invalid_status", "Delivery " + call.param("code") + " is not scheduled");
            }
            String store = find("stores", "id", delivery.getInt("originating_store_id")).getString("code");
            JSONArray sent = call.body.getJSONArray("items");
            JSONArray items = delivery.getJSONArray("items");
            JSONArray mutations = new JSONArray();
            for (int i = 0; i < sent.length(); i++) {
                JSONObject line = sent.getJSONObject(i);
                for (int j = 0; j < items.length(); j++) {
                    if (items.getJSONObject(j).getString("variant_code").equals(line.getString("code"))) {
                        items.getJSONObject(j).put("qty_delivered", line.getInt("quantity")).put("notes", line.optString("notes"));
                    }
                }
                moveStock(store, line.getString("code"), -line.getInt("quantity"), mutations);
            }
            delivery.put("status", 1).put("mutations", mutations);
            return new JSONObject().put("delivery", delivery).put("inventories", storeVariants(store));
        });
        // A return of a delivery (collection "delivery_returns"), acknowledged by the store it goes to: status 2, that
        // store's stock grows by what came back.
        routes.put("delivery-returns/acknowledge", call -> {
            JSONObject deliveryReturn = find("delivery_returns", "code", call.param("code"));
            if (deliveryReturn == null) {
                throw new ApiError(404, "delivery_return_not_found", "Delivery return " + call.param("code") + " not found");
            }
            if (deliveryReturn.optInt("status") != 1) {
                throw new ApiError(400, "invalid_status", "Delivery return " + call.param("code") + " is not in transit");
            }
            String store = find("stores", "id", deliveryReturn.getInt("destination_store_id")).getString("code");
            JSONArray returned = deliveryReturn.getJSONArray("mutations");
            JSONArray mutations = new JSONArray();
            for (int i = 0; i < returned.length(); i++) {
                moveStock(store, returned.getJSONObject(i).getString("variant_code"), -returned.getJSONObject(i).getInt("delta"), mutations);
            }
            return new JSONObject().put("delivery_returns", deliveryReturn.put("status", 2)).put("variants", storeVariants(store));
        });
    }

    /** Mutation ids, unique in the process (the app stores every mutation by its id). */
    private static final java.util.concurrent.atomic.AtomicInteger MUTATION_IDS = new java.util.concurrent.atomic.AtomicInteger(1000);

    /** Adds the quantity to the store's stock of the variant and records the move as a mutation. */
    private void moveStock(String store, String variant, int quantity, JSONArray mutations) throws JSONException {
        JSONObject stock = stock(store, variant);
        if (stock == null) {
            list("stocks").put(stock = new JSONObject().put("store", store).put("variant", variant).put("quantity", 0));
        }
        stock.put("quantity", stock.optInt("quantity") + quantity);
        mutations.put(new JSONObject().put("id", MUTATION_IDS.incrementAndGet()).put("delta", quantity).put("type", 2).put("status", JSONObject.NULL)
                .put("created", String.valueOf(System.currentTimeMillis() / 1000L)).put("variant_code", variant));
    }

    // The delivery fleet (DeliveryInfoFragment, its menu, the upload tasks of a delivery order): one task per order in
    // "delivery_tasks", in the fleet's task JSON (AppUtilsKt.updateDriverInfo); status 1 requested, 2 in transit,
    // 3 completed, 4 canceled, 7 pickup in progress.
    private void addFleetRoutes() {
        addDeliverySendAndReturnRoutes();
        routes.put("delivery-tasks/", call -> task(Integer.parseInt(call.path.replaceAll("\\D+", ""))));
        routes.put("delivery-tasks/request-delivery", call -> {
            JSONObject order = find("orders", "id", call.param("order_id"));
            if (order == null) {
                throw new ApiError(404, "order_not_found", "Order " + call.param("order_id") + " not found.");
            }
            JSONObject old = find("delivery_tasks", "order_id", order.getInt("id"));
            if (old != null && old.getInt("status") != 4) {
                throw new ApiError(400, "delivery_already_requested", "A delivery was already requested for this order.");
            }
            JSONObject customer = order.optJSONObject("fb_metadata") == null ? new JSONObject() : order.getJSONObject("fb_metadata");
            JSONObject address = order.optJSONObject("delivery_info") == null ? new JSONObject() : order.getJSONObject("delivery_info");
            String booking = String.format("BK-%04d", list("delivery_tasks").length() + 1);
            JSONObject task = new JSONObject().put("order_id", order.getInt("id")).put("status", 1).put("driver_type", 1)
                    .put("driver_status", 0).put("driver_name", JSONObject.NULL).put("driver_phone", JSONObject.NULL)
                    .put("driver_picture_url", "").put("recipient_name", customer.optString("customer_name"))
                    .put("recipient_phone", customer.optString("customer_mobile_number"))
                    .put("recipient_lat", address.opt("latitude")).put("recipient_long", address.opt("longitude"))
                    .put("third_party_booking_id", booking).put("third_party_logistic_error", "")
                    .put("third_party_delivery_fee", order.optDouble("delivery_fee", 0)).put("live_tracking_url", url() + "/track/" + booking);
            return new JSONObject().put("delivery_task", upsert("delivery_tasks", "order_id", task));
        });
        routes.put("delivery-tasks/cancel-delivery", call -> {
            JSONObject task = task(call.body.optInt("order_id"));
            if (task.getInt("status") == 3 || task.getInt("status") == 4) {
                throw new ApiError(400, "invalid_status", "This delivery can no longer be cancelled.");
            }
            return new JSONObject().put("delivery_task", task.put("status", 4));
        });
        routes.put("delivery-tasks/in-transit", call -> new JSONObject().put("delivery_task", task(call.body.optInt("order_id")).put("status", 2)));
        // Without the fleet, the ordering system marks the order in delivery (deliveryStatus 10).
        routes.put("orders/delivery-in-transit", call -> new JSONObject().put("order", order(call.param("order")).put("deliveryStatus", 10)));
        routes.put("delivery-tasks/complete", call -> new JSONObject().put("delivery_task", task(call.body.optInt("order_id")).put("status", 3)));
    }

    private JSONObject task(int orderId) throws ApiError, JSONException {
        JSONObject task = find("delivery_tasks", "order_id", orderId);
        if (task == null) {
            throw new ApiError(404, "delivery_task_not_found", "No delivery was requested for this order.");
        }
        return task;
    }

    /** The fleet's side: the driver's news on an order's task; answers the task as the fleet pushes it to the app. */
    public synchronized JSONObject driverUpdate(int orderId, int status, String driverName, String driverPhone) throws ApiError, JSONException {
        return task(orderId).put("status", status).put("driver_status", 1).put("driver_name", driverName).put("driver_phone", driverPhone);
    }

    private JSONObject storeRef(String code) throws JSONException {
        JSONObject store = find("stores", "code", code);
        return new JSONObject().put("code", code).put("name", store == null ? code : store.optString("name"));
    }

    /** The variants with the store's stock (0 where it has none, as check-stock answers). */
    private JSONArray storeVariants(String store) throws JSONException {
        JSONArray variants = new JSONArray(list("variants").toString());
        for (int i = 0; i < variants.length(); i++) {
            JSONObject stock = stock(store, variants.getJSONObject(i).optString("code"));
            variants.getJSONObject(i).put("quantity", stock == null ? 0 : stock.optInt("quantity"));
        }
        return variants;
    }

    private JSONObject stock(String store, String variant) throws JSONException {
        JSONArray stocks = list("stocks");
        for (int i = 0; i < stocks.length(); i++) {
            JSONObject stock = stocks.getJSONObject(i);
            if (store.equals(stock.optString("store")) && variant.equals(stock.optString("variant"))) {
                return stock;
            }
        }
        return null;
    }

    /** An inventory request still open (created, status 0), else the error the app shows. */
    private JSONObject openRequest(String code) throws ApiError, JSONException {
        JSONObject request = find("inventory_requests", "code", code);
        if (request == null) {
            throw new ApiError(404, "inventory_request_not_found", "Inventory request " + code + " not found");
        }
        if (request.optInt("status") != 0) {
            throw new ApiError(400, "invalid_status", "Inventory request " + code + " is no longer open");
        }
        return request;
    }

    public JSONArray list(String name) throws JSONException {
        JSONArray list = state.optJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            state.put(name, list);
        }
        return list;
    }

    /** An answer holding the named collections as they stand. */
    public JSONObject collections(String... names) throws JSONException {
        JSONObject answer = new JSONObject();
        for (String name : names) {
            answer.put(name, list(name));
        }
        return answer;
    }

    /** The first item of a collection whose key holds the value (compared as text), or null. */
    public JSONObject find(String name, String key, Object value) throws JSONException {
        JSONArray list = list(name);
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && String.valueOf(value).equals(item.opt(key) == null ? null : String.valueOf(item.opt(key)))) {
                return item;
            }
        }
        return null;
    }

    /** Adds the item, or replaces the one with the same key value. */
    public JSONObject upsert(String name, String key, JSONObject item) throws JSONException {
        JSONArray list = list(name);
        for (int i = 0; i < list.length(); i++) {
            JSONObject old = list.optJSONObject(i);
            if (old != null && String.valueOf(old.opt(key)).equals(String.valueOf(item.opt(key)))) {
                list.put(i, item);
                return item;
            }
        }
        list.put(item);
        return item;
    }

    /** The signed-in user of the call's session; 401 when the token is not one the server gave. */
    public JSONObject session(Call call) throws ApiError, JSONException {
        JSONObject session = find("sessions", "session_key", call.token);
        if (session == null) {
            throw new ApiError(401, "invalid_session", "Session expired, please log in again.");
        }
        return session;
    }

    public static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String routeKey(String path) {
        int api = path.indexOf("/api/");
        String key = api < 0 ? path.substring(1) : path.substring(api + 5);
        return key.startsWith("mobilepos/") ? key.substring("mobilepos/".length()) : key;
    }

    private static JSONObject error(String code, String detail) {
        try {
            return new JSONObject().put("error_code", code).put("detail", detail).put("error_message", detail);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? query.getOrDefault("session_key", "") : auth.replaceFirst("^(Token|Bearer|session) ", "");
            String key = routeKey(path);
            calls.add(key);
            Route route = routes.get(key);
            if (route == null && key.matches(".*/\\d+/?$")) {
                route = routes.get(key.replaceFirst("\\d+/?$", ""));
            }
            if (route == null) {
                throw new ApiError(404, "not_found", "No endpoint " + path);
            }
            Call call = new Call(exchange.getRequestMethod(), key, text.startsWith("{") ? new JSONObject(text) : new JSONObject(), query, token);
            synchronized (this) {
                answer = route.handle(call);
            }
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.code, e.getMessage());
        } catch (RuntimeException | JSONException e) {
            status = 500;
            answer = error("server_error", String.valueOf(e));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Orders (order list, order detail, sync): orders are kept in the app's own order JSON, the shape that
    // OrderUtils.parseOrderJson reads; "created" is in epoch seconds.
    static final int ORDER_MODIFIED = 60;
    static final int ORDER_REJECTED = 80;
    static final int ORDER_CANCELED = 30;
    static final int ORDER_COMPLETED = 20;
    static final int ORDER_ACCEPTED = 70;
    static final int ORDER_READY_FOR_PICKUP = 75;

    /** Sets the status of the order named by "order". */
    private JSONObject orderStep(Call call, int status) throws ApiError, JSONException {
        return new JSONObject().put("order", order(call.param("order")).put("status", status)
                .put("last_updated", System.currentTimeMillis() / 1000L));
    }

    // Shifts and the terminal's cash (shift start and end, cash position adjustment): they come through the
    // app's upload tasks and ApiHelper.endShift; a shift is kept by its code, the terminal by hardware_id.
    private void addShiftRoutes() {
        routes.put("shifts/start", call -> {
            JSONObject shift = new JSONObject(call.body.toString()).put("ended_at", JSONObject.NULL);
            setCashPosition(call.param("terminal"), call.body.optInt("new_cash_position"));
            return new JSONObject().put("shift", upsert("shifts", "code", shift));
        });
        routes.put("shifts/end", call -> {
            JSONObject shift = find("shifts", "code", call.param("code"));
            if (shift == null) {
                throw new ApiError(404, "shift_not_found", "Shift not found.");
            }
            if (!shift.isNull("ended_at")) {
                throw new ApiError(400, "shift_already_ended", "This shift has already ended.");
            }
            shift.put("ended_by", call.param("employee"))
                    .put("ending_cash_position", call.body.optInt("ending_cash_position"))
                    .put("ended_at", call.body.opt("ended_at"));
            setCashPosition(call.param("terminal"), call.body.optInt("ending_cash_position"));
            return new JSONObject().put("shift", shift);
        });
        routes.put("terminals/adjust", call -> {
            JSONObject terminal = find("terminals", "hardware_id", call.param("hardware_id"));
            if (terminal == null) {
                throw new ApiError(404, "terminal_not_found", "Terminal not found.");
            }
            return new JSONObject().put("terminal", terminal.put("cash_position", call.body.optInt("ending_position")));
        });
    }

    private void setCashPosition(String hardwareId, int cashPosition) throws JSONException {
        JSONObject terminal = find("terminals", "hardware_id", hardwareId);
        if (terminal != null) {
            terminal.put("cash_position", cashPosition);
        }
    }

    private void addOrderRoutes() {
        routes.put("orders/open", call -> {
            JSONArray open = new JSONArray();
            for (JSONObject order : storeOrders(call.param("store"))) {
                int status = order.optInt("status");
                if (status != ORDER_MODIFIED && status != ORDER_REJECTED && status != ORDER_CANCELED && status != ORDER_COMPLETED) {
                    open.put(order);
                }
            }
            return new JSONObject().put("orders", open);
        });
        routes.put("orders/index", call -> {
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
            long from;
            long to;
            try {
                from = day.parse(call.param("from")).getTime() / 1000L;
                to = day.parse(call.param("to")).getTime() / 1000L + 24 * 60 * 60;
            } catch (java.text.ParseException e) {
                throw new ApiError(400, "invalid_date", "from and to must be dates (yyyy-MM-dd).");
            }
            JSONArray found = new JSONArray();
            for (JSONObject order : storeOrders(call.param("store"))) {
                long created = order.optLong("created");
                if (created >= from && created < to) {
                    found.put(order);
                }
            }
            return new JSONObject().put("orders", found);
        });
        routes.put("orders/fetch", call -> new JSONObject().put("order", order(call.param("order"))));
        Route save = call -> {
            JSONObject order = new JSONObject(call.body.toString());
            if (order.optString("number").isEmpty()) {
                throw new ApiError(400, "number_empty", "An order needs a number.");
            }
            JSONObject old = find("orders", "number", order.getString("number"));
            order.put("id", old != null ? old.getInt("id") : list("orders").length() + 1);
            String[] numbers = {"total", "discount_value", "tax", "serviceCharge", "delivery_fee", "grandTotal"};
            for (String key : numbers) {
                if (!order.has(key)) {
                    order.put(key, 0);
                }
            }
            String[] texts = {"tableNumber", "notes"};
            for (String key : texts) {
                if (order.isNull(key)) {
                    order.put(key, "");
                }
            }
            if (!order.has("created")) {
                order.put("created", System.currentTimeMillis() / 1000L);
            }
            for (String key : new String[] {"paymentStatus", "stamps_earned", "status"}) {
                if (!order.has(key)) {
                    order.put(key, 0);
                }
            }
            if (!order.has("store")) {
                order.put("store", call.param("store"));
            }
            if (!order.has("items")) {
                order.put("items", old != null ? old.optJSONArray("items") : new JSONArray());
            }
            for (int i = 0; i < order.getJSONArray("items").length(); i++) {
                JSONObject item = order.getJSONArray("items").getJSONObject(i);
                if (item.isNull("notes")) {
                    item.put("notes", ""); // a line's notes are always in the answer, empty when none
                }
            }
            order.put("last_updated", System.currentTimeMillis() / 1000L);
            return new JSONObject().put("order", upsert("orders", "number", order));
        };
        routes.put("orders/add", save);
        routes.put("orders/update", save);
        // A modified order (OrderModificationActivity): the copy is kept as a new order and the original,
        // named by original_order, becomes MODIFIED; the answer carries the copy's number.
        routes.put("orders/modify", call -> {
            JSONObject modified = save.handle(call).getJSONObject("order");
            JSONObject original = find("orders", "number", call.body.optString("original_order"));
            if (original != null) {
                original.put("status", ORDER_MODIFIED).put("last_updated", System.currentTimeMillis() / 1000L);
            }
            return new JSONObject().put("number", modified.getString("number")).put("order", modified);
        });
        routes.put("orders/send-receipt", call -> {
            JSONObject order = order(call.param("order"));
            if (call.param("email").isEmpty() && call.param("mobile_number").isEmpty() && call.param("whatsapp_number").isEmpty()) {
                throw new ApiError(400, "receiver_empty", "Give an email, a mobile number or a WhatsApp number.");
            }
            JSONObject receipt = new JSONObject(call.body.toString()).put("id", list("receipts").length() + 1);
            list("receipts").put(receipt);
            return new JSONObject().put("order", order).put("receipt", receipt);
        });
        // The proof-of-payment photo of a paid order (ReceiptFragment), kept on the order in Base64.
        routes.put("orders/upload-payment-proof", call -> {
            if (call.param("photo").isEmpty()) {
                throw new ApiError(400, "photo_empty", "The photo is required.");
            }
            return new JSONObject().put("order", order(call.param("order")).put("payment_proof", call.param("photo")));
        });
        routes.put("orders/cancel", call -> new JSONObject().put("order", order(call.param("order"))
                .put("status", ORDER_CANCELED).put("notes", call.param("notes")).put("last_updated", System.currentTimeMillis() / 1000L)));
        routes.put("orders/reject", call -> new JSONObject().put("order", order(call.param("order"))
                .put("status", ORDER_REJECTED).put("notes", call.param("notes")).put("last_updated", System.currentTimeMillis() / 1000L)));
        // An online order's steps on its screen (OrderActionClickListener 19, 14, 15): the order by its number;
        // the answer carries the order.
        routes.put("orders/accept", call -> orderStep(call, ORDER_ACCEPTED));
        routes.put("orders/ready-for-pickup", call -> orderStep(call, ORDER_READY_FOR_PICKUP));
        routes.put("orders/complete", call -> orderStep(call, ORDER_COMPLETED));
        // Members and loyalty cards (SearchMemberActivity, MemberCreationActivity, AddMemberCardActivity).
        routes.put("memberships/suggestions", call -> {
            String query = call.param("query").toLowerCase(java.util.Locale.ROOT);
            JSONArray suggestions = new JSONArray();
            JSONArray members = list("members");
            for (int i = 0; i < members.length(); i++) {
                JSONObject member = members.getJSONObject(i);
                boolean card = find("cards", "number", call.param("query")) != null
                        && find("cards", "number", call.param("query")).optInt("user") == member.getInt("id");
                if (card || member.optString("name").toLowerCase(java.util.Locale.ROOT).contains(query)
                        || member.optString("phone").contains(query)) {
                    suggestions.put(member);
                }
            }
            return new JSONObject().put("suggestions", suggestions);
        });
        routes.put("v2/memberships/register", call -> {
            if (call.param("name").isEmpty() || call.param("mobile_number").isEmpty()) {
                throw new ApiError(400, "required_fields_empty", "Name and mobile number are required.");
            }
            if (find("members", "phone", call.param("mobile_number")) != null) {
                throw new ApiError(400, "mobile_number_registered", "This mobile number is already registered.");
            }
            JSONObject member = new JSONObject()
                    .put("id", list("members").length() + 1)
                    .put("name", call.param("name"))
                    .put("email", call.param("email"))
                    .put("phone", call.param("mobile_number"))
                    .put("address", JSONObject.wrap(call.body.opt("address")))
                    .put("gender", JSONObject.wrap(call.body.opt("gender")))
                    .put("birthday", JSONObject.wrap(call.body.opt("birthday")))
                    .put("regency", JSONObject.wrap(call.body.opt("regency")))
                    .put("allow_newsletters", call.body.optBoolean("allow_newsletters"))
                    .put("allow_whatsapp_marketing", call.body.optBoolean("allow_whatsapp_marketing"));
            list("members").put(member);
            return new JSONObject().put("membership", new JSONObject().put("id", member.getInt("id")).put("stamps", 0))
                    .put("user", member);
        });
        routes.put("cards/create", call -> {
            String number = call.param("number");
            if (!number.matches("\\d{8,16}")) {
                throw new ApiError(400, "invalid_card_format", "A card number has 8 to 16 digits.");
            }
            if (find("cards", "number", number) != null) {
                // The card exists already: it cannot be made again, only given to a member.
                throw new ApiError(400, "invalid_number", "This card is already registered.");
            }
            JSONObject card = new JSONObject().put("id", list("cards").length() + 1).put("number", number)
                    .put("store", call.param("store"));
            list("cards").put(card);
            return new JSONObject().put("card", card);
        });
        routes.put("memberships/add-card", call -> {
            // A member's user id here is their mobile number (the app sends the member's phone).
            JSONObject member = find("members", "phone", call.param("user"));
            if (member == null) {
                throw new ApiError(404, "member_not_found", "Member not found.");
            }
            JSONObject card = find("cards", "number", call.param("number"));
            if (card == null) {
                throw new ApiError(404, "card_not_found", "Card " + call.param("number") + " is not registered.");
            }
            if (card.has("user") && card.getInt("user") != member.getInt("id")) {
                throw new ApiError(400, "card_in_use", "This card belongs to another member.");
            }
            card.put("user", member.getInt("id"));
            return new JSONObject().put("card", card).put("user", member);
        });
        routes.put("areas/", call -> new JSONObject().put("provinces", list("provinces")));
        // Rooms and tables of the store (RoomsFragment): its rooms' layouts and the table types they place.
        routes.put("rooms", call -> {
            JSONArray rooms = new JSONArray();
            for (int i = 0; i < list("rooms").length(); i++) {
                if (list("rooms").getJSONObject(i).optString("store").equals(call.param("store"))) {
                    rooms.put(list("rooms").getJSONObject(i));
                }
            }
            return new JSONObject().put("table_types", list("table_types")).put("rooms", rooms);
        });
        routes.put("memberships/detail", call -> {
            JSONObject member = null;
            if (!call.param("card_number").isEmpty()) {
                JSONObject card = find("cards", "number", call.param("card_number"));
                member = card == null || !card.has("user") ? null : find("members", "id", card.getString("user"));
            } else if (!call.param("phone").isEmpty()) {
                member = find("members", "phone", call.param("phone"));
            }
            if (member == null) {
                throw new ApiError(404, "member_not_found", "Member not found.");
            }
            return new JSONObject().put("membership", new JSONObject().put("id", member.getInt("id"))
                    .put("stamps", member.optInt("stamps")).put("balance", member.optDouble("balance", 0)))
                    .put("activities", member.optJSONArray("activities") == null ? new JSONArray() : member.getJSONArray("activities")).put("user", member);
        });
    }

    /** The stored order with that number; 404 when there is none. */
    public JSONObject order(String number) throws ApiError, JSONException {
        JSONObject order = find("orders", "number", number);
        if (order == null) {
            throw new ApiError(404, "order_not_found", "Order " + number + " not found.");
        }
        return order;
    }

    /** The orders of a store (all stores when store is empty). */
    public List<JSONObject> storeOrders(String store) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray orders = list("orders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (store.isEmpty() || store.equals(order.optString("store"))) {
                found.add(order);
            }
        }
        return found;
    }

    // Payments, vouchers and rewards (PaymentActivity, the QRIS, GoPay, DANA and stamps dialogs, RedemptionActivity).
    // A wallet payment (QRIS, GoPay, DANA) starts pending with a code to scan and is kept by its number until the
    // wallet settles it (settlePayment, the wallet's side); stamps and balance are the member's.
    static final int PAYMENT_PENDING = 1;
    static final int PAYMENT_PAID = 2;

    private void addPaymentRoutes() {
        routes.put("payments/pay-with-qris", call -> walletPayment(call, 100, call.body.optDouble("value"), "qr_string"));
        routes.put("payments/pay-with-gopay", call -> walletPayment(call, 2, call.body.optDouble("gross_amount"), "qr_code_url"));
        routes.put("payments/pay-with-dana", call -> walletPayment(call, 5, call.body.optDouble("amount"), "qr_code"));
        routes.put("payments/status", call -> {
            JSONObject payment = find("payments", "number", call.param("number"));
            if (payment == null) {
                throw new ApiError(404, "payment_not_found", "Payment not found.");
            }
            return new JSONObject().put("payment", payment).put("status", payment.getInt("status"));
        });
        routes.put("payments/pay-with-stamps-balance", call -> {
            JSONObject member = find("members", "phone", call.param("mobile_number"));
            if (member == null) {
                throw new ApiError(404, "member_not_found", "Member not found.");
            }
            double value = call.body.optDouble("value", 0);
            if (member.optDouble("balance", 0) < value) {
                throw new ApiError(400, "insufficient_balance", "Insufficient balance.");
            }
            member.put("balance", member.optDouble("balance", 0) - value);
            return new JSONObject().put("payment", newPayment(call, 200, value, PAYMENT_PAID));
        });
        routes.put("vouchers/validate", call -> {
            JSONObject voucher = find("vouchers", "code", call.param("voucher_code"));
            if (voucher == null || voucher.optBoolean("redeemed")) {
                throw new ApiError(404, "invalid_voucher", "Invalid voucher code.");
            }
            if (call.body.optDouble("transaction_value", 0) < voucher.optDouble("minimum_transaction_value", 0)) {
                throw new ApiError(400, "minimum_transaction_value", "The order total is below this voucher's minimum.");
            }
            return new JSONObject().put("voucher", voucher);
        });
        // A member authorizes a redemption or a balance payment (MemberDialog): with the PIN the cashier keys in,
        // or on the member's own app (confirmAuthorization, the member's side), for one request.
        routes.put("redemptions/authorize", call -> {
            JSONObject member = find("members", "phone", call.param("user"));
            if (member == null) {
                throw new ApiError(404, "member_not_found", "Member not found.");
            }
            boolean authorized = call.param("pin").isEmpty() ? member.remove("confirmed") != null
                    : member.has("pin") && call.param("pin").equals(member.getString("pin"));
            if (!authorized) {
                throw new ApiError(403, "not_authorized", "The member did not authorize this request.");
            }
            return new JSONObject().put("request_id", call.param("request_id")).put("user", member);
        });
        routes.put("redemptions/redeem-voucher", call -> {
            JSONObject voucher = find("vouchers", "code", call.param("voucher"));
            if (voucher == null || voucher.optBoolean("redeemed")) {
                throw new ApiError(404, "invalid_voucher", "Invalid voucher code.");
            }
            voucher.put("redeemed", true);
            return new JSONObject().put("redemption", newRedemption(call, voucher.optString("name"), 0, voucher.getString("code")));
        });
        // The voucher screen asks the loyalty server's v2 API (AppUtils2.postStampsV2).
        routes.put("v2/redemptions/redeem-voucher", routes.get("redemptions/redeem-voucher"));
        routes.put("redemptions/redeem-reward", call -> {
            JSONObject member = find("members", "phone", call.param("user"));
            JSONObject reward = find("rewards", "id", call.param("reward"));
            if (member == null || reward == null) {
                throw new ApiError(404, "not_found", member == null ? "Member not found." : "Reward not found.");
            }
            int stamps = reward.optInt("stamps_to_redeem");
            if (member.optInt("stamps") < stamps) {
                throw new ApiError(400, "insufficient_stamps", "Not enough stamps for this reward.");
            }
            member.put("stamps", member.optInt("stamps") - stamps);
            return new JSONObject().put("redemption", newRedemption(call, reward.getString("name"), stamps, newKey().substring(0, 8)));
        });
        routes.put("redemptions/cancel", call -> {
            JSONObject redemption = find("redemptions", "id", call.param("id"));
            if (redemption == null || redemption.optBoolean("canceled")) {
                throw new ApiError(404, "redemption_not_found", "Redemption not found.");
            }
            JSONObject member = find("members", "phone", redemption.opt("user"));
            if (member != null) {
                member.put("stamps", member.optInt("stamps") + redemption.optInt("stamps_used"));
            }
            return new JSONObject().put("redemption", redemption.put("canceled", true));
        });
        routes.put("rewards/", call -> {
            JSONObject member = find("members", "phone", call.param("user"));
            if (member == null) {
                throw new ApiError(404, "member_not_found", "Member not found.");
            }
            return collections("rewards", "vouchers").put("customer", new JSONObject().put("stamps", member.optInt("stamps")));
        });
    }

    private JSONObject walletPayment(Call call, int type, double value, String codeKey) throws ApiError, JSONException {
        if (value <= 0) {
            throw new ApiError(400, "invalid_amount", "The amount must be more than zero.");
        }
        JSONObject payment = newPayment(call, type, value, PAYMENT_PENDING);
        return new JSONObject().put("payment", payment).put(codeKey, "PAY:" + payment.getString("number"));
    }

    private JSONObject newPayment(Call call, int type, double value, int status) throws JSONException {
        JSONObject payment = new JSONObject().put("number", "P" + (list("payments").length() + 1))
                .put("order", call.param("pos_order_number")).put("type", type).put("value", value).put("status", status)
                .put("reference_number", JSONObject.NULL).put("created", System.currentTimeMillis() / 1000);
        list("payments").put(payment);
        return payment;
    }

    private JSONObject newRedemption(Call call, String reward, int stampsUsed, String code) throws JSONException {
        JSONObject redemption = new JSONObject().put("id", list("redemptions").length() + 1).put("user", call.param("user"))
                .put("reward", reward).put("stamps_used", stampsUsed).put("code", code);
        list("redemptions").put(redemption);
        return redemption;
    }

    /** The member's side: the member confirms the next authorization request on the app; false for no such member. */
    public synchronized boolean confirmAuthorization(String phone) throws JSONException {
        JSONObject member = find("members", "phone", phone);
        if (member == null) {
            return false;
        }
        member.put("confirmed", true);
        return true;
    }

    /** The wallet's side: a pending wallet payment is paid (or given another status); false when there is none. */
    public synchronized boolean settlePayment(String number, int status) throws JSONException {
        JSONObject payment = find("payments", "number", number);
        if (payment == null || payment.getInt("status") != PAYMENT_PENDING) {
            return false;
        }
        payment.put("status", status);
        return true;
    }
}
