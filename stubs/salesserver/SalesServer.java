// Stand-in for the sales REST server that the app talks to (sign-in, outlets, products, orders), serving data.json on loopback.
package salesserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class SalesServer {

    private static final int PAGE_SIZE = 10;
    private static final Pattern IMAGE_PATH = Pattern.compile("^images/\\w+\\.png$");
    private static final Pattern ID_PATH = Pattern.compile("^(/outlet|/order/calculation)/(\\d{1,9})$");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Data data;
    private final Map<String, Device> devices = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private long signIns;
    private final HttpServer server;

    private SalesServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(SalesServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SalesServer start(int port) {
        try {
            return new SalesServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The push token that the device last registered through auth/device, or null. */
    public synchronized String deviceToken(String deviceId) {
        Device device = devices.get(deviceId == null ? "" : deviceId);
        return device == null ? null : device.token;
    }

    public static void main(String[] args) {
        SalesServer s = start(Integer.parseInt(System.getProperty("salesserver.port", "8080")));
        System.out.println("http://localhost:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring(1);
        InputStream image = IMAGE_PATH.matcher(file).matches() ? SalesServer.class.getResourceAsStream(file) : null;
        if (image != null) {
            try (InputStream in = image) {
                send(ex, 200, "image/png", in.readAllBytes());
            }
            return;
        }
        int status = 200;
        Object reply;
        try {
            reply = route(ex);
        } catch (Fail f) {
            status = f.status;
            reply = map("message", f.getMessage());
        } catch (JsonParseException | NumberFormatException e) {
            status = 400;
            reply = map("message", "Permintaan tidak valid");
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Object route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        int id = 0;
        Matcher m = ID_PATH.matcher(path);
        if (m.matches()) {
            id = Integer.parseInt(m.group(2));
            path = m.group(1) + "/{id}";
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        switch (ex.getRequestMethod() + " " + path) {
            case "POST /auth": return login(body(ex, Body.class), host);
            case "POST /auth/device": return authDevice(body(ex, Body.class));
            case "POST /auth/logout": return logout(ex);
            case "GET /user/performance": return performance();
            case "GET /outlets": return outlets(q, host);
            case "GET /outlet/{id}": return outlet(id, host);
            case "GET /products": return products(q, host);
            case "POST /order/calculation/{id}": return calculation(id, body(ex, Body.class), host);
            case "POST /order/push": return push(body(ex, Body.class), host);
            default: throw new Fail(404, "Alamat tidak ditemukan");
        }
    }

    private Object login(Body b, String host) {
        if (b.partner_code == null || b.username == null || b.pin == null) {
            throw new Fail(400, "Data masuk belum lengkap");
        }
        partner(b.partner_code);
        User user = data.users.stream()
                .filter(u -> u.partner_code.equalsIgnoreCase(b.partner_code) && u.code.equalsIgnoreCase(b.username))
                .findFirst().orElseThrow(() -> new Fail(404, "Pengguna tidak terdaftar"));
        if (!user.pin.equals(b.pin)) {
            throw new Fail(400, "PIN salah");
        }
        Device device = device(b.device_id);
        device.user = user;
        device.signedIn = ++signIns;
        return envelope("Berhasil masuk", map("user", map("code", user.code, "name", user.name, "email", user.email,
                "image", host + user.image, "privilege", map("code", user.privilege.code, "name", user.privilege.name))));
    }

    private Object authDevice(Body b) {
        Device device = device(b.device_id);
        device.token = b.registration_token;
        device.version = b.version;
        return envelope("Perangkat berhasil didaftarkan", null);
    }

    private Object logout(HttpExchange ex) throws IOException {
        try {
            device(body(ex, Body.class).device_id).user = null;
        } catch (JsonParseException ignored) {
            // signing out never fails
        }
        return envelope("Berhasil keluar", null);
    }

    private Object performance() {
        User user = salesman();
        String month = YearMonth.now().toString();
        int sales = orders.stream().filter(o -> o.user == user && o.date.startsWith(month)).mapToInt(o -> o.total).sum();
        return envelope("OK", map("sales", sales, "incentive", (int) Math.round(sales * data.incentive_rate)));
    }

    private Object outlets(Map<String, String> q, String host) {
        salesman();
        String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        List<Outlet> found = data.outlets.stream()
                .filter(o -> o.name.toLowerCase(Locale.ROOT).contains(query)).collect(Collectors.toList());
        int page = page(q);
        List<Object> items = new ArrayList<>();
        for (Outlet o : slice(found, page)) {
            Purchase last = lastPurchase(o, x -> true);
            items.add(map("id", o.id, "name", o.name, "address", o.address, "district", o.district, "image", host + o.image,
                    "last_purchase_date", last == null ? null : map("date", last.date)));
        }
        return envelope("OK", map("outlets", items, "pagination", pagination(found, page)));
    }

    private Object outlet(int id, String host) {
        salesman();
        Outlet o = outlet(id);
        String month = YearMonth.now().toString();
        int total = orders.stream().filter(x -> x.outlet == o && x.date.startsWith(month)).mapToInt(x -> x.total).sum();
        if (o.last_purchase != null && o.last_purchase.date.startsWith(month)) {
            total += o.last_purchase.total;
        }
        return envelope("OK", map("outlet", map("id", o.id, "code", o.code, "name", o.name, "image", host + o.image,
                "contact_phone", o.contact_phone, "address", o.address, "district", o.district, "total_purchase", total,
                "current_month", LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("id", "ID"))),
                "last_purchase", purchase(lastPurchase(o, x -> true)),
                "last_push_purchase", purchase(lastPurchase(o, x -> x instanceof Order)))));
    }

    private Object products(Map<String, String> q, String host) {
        salesman();
        String type = q.getOrDefault("type", "");
        if (!type.isEmpty() && !type.equals("recommendation")) {
            throw new Fail(400, "Tipe produk tidak dikenal");
        }
        String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        String brand = q.getOrDefault("brand", "");
        List<Product> found = data.products.stream()
                .filter(p -> p.name.toLowerCase(Locale.ROOT).contains(query))
                .filter(p -> brand.isEmpty() || p.brand.equalsIgnoreCase(brand))
                .filter(p -> type.isEmpty() || p.recommended)
                .collect(Collectors.toList());
        int page = page(q);
        List<Object> items = slice(found, page).stream().map(p -> product(p, host)).collect(Collectors.toList());
        return envelope("OK", map("products", items, "pagination", pagination(found, page)));
    }

    private Object calculation(int outletId, Body b, String host) {
        salesman();
        outlet(outletId);
        return envelope("OK", calculate(b, host));
    }

    private Object push(Body b, String host) {
        User user = salesman();
        Outlet o = outlet(b.outlet_id);
        if (b.products == null || b.products.isEmpty()) {
            throw new Fail(400, "Pesanan tidak berisi produk");
        }
        Map<String, Object> bill = calculate(b, host);
        Order order = new Order();
        order.outlet = o;
        order.user = user;
        order.date = LocalDate.now().toString();
        order.total = (int) bill.get("total_discounted_bill");
        orders.add(order);
        Partner partner = partner(user.partner_code);
        return envelope("Pesanan berhasil dikirim", map("outlet_name", o.name, "total_product", b.products.size(),
                "total_purchase", order.total,
                "partner", map("name", partner.name, "message", partner.message, "image", host + partner.image)));
    }

    private Map<String, Object> calculate(Body b, String host) {
        List<Object> lines = new ArrayList<>();
        long bill = 0;
        for (Line line : b.products == null ? new ArrayList<Line>() : b.products) {
            Product p = data.products.stream().filter(x -> line.id != null && x.id == line.id).findFirst()
                    .orElseThrow(() -> new Fail(404, "Produk tidak ditemukan: " + line.id));
            if (line.quantity <= 0) {
                throw new Fail(400, "Jumlah produk tidak valid: " + p.name);
            }
            long price = (long) p.price * line.quantity;
            bill += price;
            lines.add(map("product", product(p, host), "quantity", line.quantity, "total_price", price));
        }
        List<Object> discounts = new ArrayList<>();
        long discount = 0;
        for (Discount d : data.discounts) {
            if (bill > d.min_bill) {
                long amount = bill * d.percent / 100;
                discount += amount;
                discounts.add(map("name", d.name, "amount", amount));
            }
        }
        return map("products", lines, "total_bill", (int) bill, "discounts", discounts, "total_discounts", (int) discount,
                "promotions", new ArrayList<>(), "total_discounted_bill", (int) (bill - discount));
    }

    private Map<String, Object> product(Product p, String host) {
        return map("id", p.id, "name", p.name, "image", host + p.image, "price", p.price,
                "carton_conversion", p.carton_conversion, "weight", p.weight,
                "partner_name", partner(p.partner_code).name, "brand_name", p.brand);
    }

    /** The user of the most recently signed-in device; 401 while no device is signed in. */
    private User salesman() {
        return devices.values().stream().filter(d -> d.user != null).max((a, c) -> Long.compare(a.signedIn, c.signedIn))
                .orElseThrow(() -> new Fail(401, "Sesi berakhir, silakan masuk kembali")).user;
    }

    private Device device(String id) {
        return devices.computeIfAbsent(id == null ? "" : id, k -> new Device());
    }

    private Partner partner(String code) {
        return data.partners.stream().filter(p -> p.code.equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new Fail(404, "Kode partner tidak terdaftar"));
    }

    private Outlet outlet(int id) {
        return data.outlets.stream().filter(o -> o.id == id).findFirst()
                .orElseThrow(() -> new Fail(404, "Outlet tidak ditemukan"));
    }

    /** The outlet's latest purchase among its recorded one and the orders pushed since. */
    private Purchase lastPurchase(Outlet o, Predicate<Purchase> which) {
        Purchase last = o.last_purchase != null && which.test(o.last_purchase) ? o.last_purchase : null;
        for (Order order : orders) {
            if (order.outlet == o && which.test(order) && (last == null || order.date.compareTo(last.date) >= 0)) {
                last = order;
            }
        }
        return last;
    }

    private static Object purchase(Purchase p) {
        return p == null ? null : map("date", p.date, "total", p.total);
    }

    private static int page(Map<String, String> q) {
        try {
            return Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static Object pagination(List<?> all, int page) {
        return map("current_page", page, "total_page", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private <T> T body(HttpExchange ex, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            T body = gson.fromJson(reader, type);
            return body != null ? body : gson.fromJson("{}", type);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return q;
    }

    private static Map<String, Object> envelope(String message, Object data) {
        return map("message", message, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Any request body the app posts: sign-in, device, logout and order fields. */
    private static class Body {
        String partner_code, username, pin, device_id, registration_token, version;
        int outlet_id;
        List<Line> products;
    }

    private static class Line {
        Integer id;
        int quantity;
    }

    private static class Device {
        User user;
        long signedIn;
        String token, version;
    }

    private static class Data {
        double incentive_rate;
        List<Partner> partners;
        List<User> users;
        List<Outlet> outlets;
        List<Product> products;
        List<Discount> discounts;
    }

    private static class Partner {
        String code, name, message, image;
    }

    private static class User {
        String partner_code, code, pin, name, email, image;
        Privilege privilege;
    }

    private static class Privilege {
        String code, name;
    }

    private static class Outlet {
        int id;
        String code, name, address, district, contact_phone, image;
        Purchase last_purchase;
    }

    private static class Purchase {
        String date;
        int total;
    }

    private static class Order extends Purchase {
        Outlet outlet;
        User user;
    }

    private static class Product {
        int id, price, carton_conversion;
        String name, image, weight, partner_code, brand;
        boolean recommended;
    }

    private static class Discount {
        String name;
        long min_bill, percent;
    }
}
