package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Stand-in for the app's servers, which cannot be had: on this machine only (127.0.0.1), it
 * answers the server list over HTTP (a run points http.proxyHost and http.proxyPort at it, so the
 * url the app writes reaches it) and the content protocol over a socket, from the books in
 * novels.json beside it. Its framing and fixed-width fields are its own, independent of the app.
 */
public class NovelServer {

    public static class Chapter {
        public String title;
        public String url;
        public String group;
        public long releaseTime;
    }

    public static class Book {
        public long id;
        public String name;
        public String cover;
        public String author;
        public String type;
        public String description;
        public String summary;
        public String tags;
        public long createTime;
        public int status;
        public long views;
        public long reads;
        public long follows;
        public long rating;
        public List<Chapter> chapters;
    }

    public static class Data {
        public List<Book> books;
    }

    public static class User {
        public String account;
        public String token;
        public String model;
        public String deviceId;
        public final Set<Long> favourites = new LinkedHashSet<>();
    }

    public final List<Book> books;
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<Long, Map<String, Integer>> ratings = new ConcurrentHashMap<>();
    /** Kept bookmarks, "account bookId releaseTime". */
    public final List<String> bookmarks = new ArrayList<>();
    /** Request ids in the order they came. */
    public final List<Integer> requests = new ArrayList<>();
    public HttpServer http;
    public ServerSocket socket;

    public NovelServer(Reader data) {
        books = new Gson().fromJson(data, Data.class).books;
    }

    public void start() throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        socket = new ServerSocket(0, 50, local);
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        http.createContext("/server/list", exchange -> {
            String service = "[" + service(100) + "," + service(101) + "]";
            reply(exchange, 200, service.getBytes(StandardCharsets.UTF_8));
        });
        http.createContext("/", exchange -> reply(exchange, 404, new byte[0]));
        http.start();
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socket.getLocalPort();
    }

    private String service(int type) {
        return "{\"type\":" + type + ",\"ip\":\"127.0.0.1\",\"port\":" + socketPort()
                + ",\"serviceUrl\":\"http://127.0.0.1:" + httpPort() + "/\"}";
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- framing: id, CRC32 of the bytes sent, plain length, sent length, body (zlib when smaller)

    public static byte[] frame(int id, byte[] body) throws IOException {
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed, new Deflater(9))) {
            z.write(body);
        }
        byte[] sent = packed.size() < body.length ? packed.toByteArray() : body;
        CRC32 crc = new CRC32();
        crc.update(sent);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(id);
        data.writeInt((int) crc.getValue());
        data.writeInt(body.length);
        data.writeInt(sent.length);
        data.write(sent);
        return out.toByteArray();
    }

    /** Reads one frame; returns its id and plain body, or throws when the CRC does not match. */
    public static Object[] readFrame(DataInputStream in) throws IOException {
        int id = in.readInt();
        int crc = in.readInt();
        int plainLength = in.readInt();
        byte[] sent = new byte[in.readInt()];
        in.readFully(sent);
        CRC32 check = new CRC32();
        check.update(sent);
        if ((int) check.getValue() != crc) {
            throw new IOException("CRC does not match");
        }
        byte[] body = sent;
        if (sent.length < plainLength) {
            body = new byte[plainLength];
            new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(sent))).readFully(body);
        }
        return new Object[]{id, body};
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            Object[] request = readFrame(in);
            int id = (Integer) request[0];
            synchronized (requests) {
                requests.add(id);
            }
            byte[] answer;
            try {
                answer = answer(id, new DataInputStream(new ByteArrayInputStream((byte[]) request[1])));
            } catch (IOException | RuntimeException e) {
                answer = new byte[]{0, 100};
            }
            s.getOutputStream().write(frame(id + 1, answer));
            s.getOutputStream().flush();
        } catch (IOException e) {
            // the client went away or sent a broken frame
        }
    }

    // ---- fixed-width fields: UTF-8, cut or zero-padded to the width

    public static void text(DataOutputStream out, String value, int width) throws IOException {
        byte[] field = new byte[width];
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, field, 0, Math.min(width, bytes.length));
        out.write(field);
    }

    public static String text(DataInputStream in, int width) throws IOException {
        byte[] field = new byte[width];
        in.readFully(field);
        int end = 0;
        while (end < width && field[end] != 0) {
            end++;
        }
        return new String(field, 0, end, StandardCharsets.UTF_8);
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a device and returns its user, as a login does. */
    public User login(String model, String deviceId) {
        User user = new User();
        user.account = "reader-" + md5(deviceId).substring(0, 12);
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.model = model;
        user.deviceId = deviceId;
        users.put(user.account, user);
        return user;
    }

    private Book book(long id) {
        for (Book book : books) {
            if (book.id == id) {
                return book;
            }
        }
        throw new IllegalArgumentException("unknown book " + id);
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), page * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private byte[] answer(int id, DataInputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        User user = null;
        if (id == 0x1100) {
            in.readShort();
            in.readShort();
            text(in, 8);
            user = login(text(in, 64), text(in, 64));
            out.writeShort(15000);
            text(out, user.account, 48);
            text(out, user.token, 32);
            return bytes.toByteArray();
        }
        String account = text(in, 48);
        String sign = text(in, 32);
        String token = text(in, 32);
        user = users.get(account);
        if (user == null || !user.token.equals(token)
                || !sign.equals(md5("t1v587-" + account + "-" + token + "-" + user.model + "-" + user.deviceId + "-v587"))) {
            return new byte[]{0, 100};
        }
        switch (id) {
            case 0x2100: {
                List<Chapter> all = new ArrayList<>();
                Map<Chapter, Book> owner = new HashMap<>();
                for (Book book : books) {
                    for (Chapter chapter : book.chapters) {
                        all.add(chapter);
                        owner.put(chapter, book);
                    }
                }
                all.sort(Comparator.comparingLong((Chapter c) -> c.releaseTime).reversed());
                List<Chapter> page = page(all, (int) in.readLong(), 20);
                out.writeShort(15002);
                out.writeLong(System.currentTimeMillis());
                out.writeShort(page.size());
                for (Chapter chapter : page) {
                    text(out, owner.get(chapter).name, 256);
                    out.writeLong(owner.get(chapter).id);
                    chapter(out, chapter);
                }
                break;
            }
            case 0x2102: {
                Book book = book(in.readLong());
                out.writeShort(15004);
                out.writeLong(book.id);
                text(out, book.name, 256);
                text(out, book.cover, 256);
                text(out, book.author, 512);
                text(out, book.description, 2048);
                text(out, book.summary, 2048);
                text(out, book.type, 8);
                out.writeLong(book.createTime);
                out.writeLong(latest(book));
                out.writeByte(book.status);
                text(out, book.tags, 3072);
                break;
            }
            case 0x2104: {
                Book book = book(in.readLong());
                out.writeShort(15006);
                out.writeShort(book.chapters.size());
                for (Chapter chapter : book.chapters) {
                    out.writeLong(book.id);
                    chapter(out, chapter);
                }
                break;
            }
            case 0x2106: {
                Book book = book(in.readLong());
                Map<String, Integer> bookRatings = ratings.computeIfAbsent(book.id, k -> new ConcurrentHashMap<>());
                bookRatings.put(account, (int) in.readShort());
                out.writeShort(15008);
                out.writeLong(book.id);
                out.writeShort(bookRatings.size());
                break;
            }
            case 0x2108: {
                Book book = book(in.readLong());
                int flag = in.readByte();
                if (flag == 0) {
                    user.favourites.remove(book.id);
                } else {
                    user.favourites.add(book.id);
                }
                out.writeShort(15010);
                out.writeLong(book.id);
                out.writeByte(flag);
                break;
            }
            case 0x2110: {
                List<Book> favourites = new ArrayList<>();
                for (long bookId : user.favourites) {
                    favourites.add(book(bookId));
                }
                favourites.sort(Comparator.comparingLong(NovelServer::latest).reversed());
                List<Book> page = page(favourites, in.readShort(), 10);
                out.writeShort(15012);
                out.writeShort(0);
                out.writeShort(page.size());
                for (Book book : page) {
                    bookHead(out, book);
                    out.writeLong(latest(book));
                }
                break;
            }
            case 0x2112: {
                String keyword = text(in, 256);
                List<Book> found = new ArrayList<>();
                for (Book book : books) {
                    if (book.name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                        found.add(book);
                    }
                }
                out.writeShort(15014);
                text(out, keyword, 256);
                out.writeShort(found.size());
                for (Book book : found) {
                    bookHead(out, book);
                }
                break;
            }
            case 0x2114: {
                int type = in.readShort();
                int index = in.readShort();
                List<Book> ranked = new ArrayList<>(books);
                ranked.sort(Comparator.comparingLong((Book b) -> figure(b, type)).reversed());
                List<Book> page = page(ranked, index, 10);
                out.writeShort(15016);
                out.writeShort(type);
                out.writeShort(index);
                out.writeShort(page.size());
                for (Book book : page) {
                    bookHead(out, book);
                    text(out, book.type, 8);
                    out.writeLong(ranked.indexOf(book) + 1);
                    out.writeLong(book.views);
                    out.writeLong(book.follows);
                }
                break;
            }
            case 0x2116: {
                long bookId = in.readLong();
                long chapter = in.readLong();
                synchronized (bookmarks) {
                    bookmarks.add(account + " " + bookId + " " + chapter);
                }
                out.writeShort(15018);
                break;
            }
            default:
                return new byte[]{0, 100};
        }
        return bytes.toByteArray();
    }

    private static void chapter(DataOutputStream out, Chapter chapter) throws IOException {
        text(out, chapter.title, 256);
        text(out, chapter.url, 256);
        text(out, chapter.group, 32);
        text(out, new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(chapter.releaseTime), 32);
        out.writeLong(chapter.releaseTime);
    }

    private static void bookHead(DataOutputStream out, Book book) throws IOException {
        out.writeLong(book.id);
        text(out, book.name, 256);
        text(out, book.cover, 256);
        text(out, book.author, 512);
    }

    private static long latest(Book book) {
        long latest = 0;
        for (Chapter chapter : book.chapters) {
            latest = Math.max(latest, chapter.releaseTime);
        }
        return latest;
    }

    private static long figure(Book book, int type) {
        return Arrays.asList(book.views, book.reads, book.follows, book.rating).get(Math.min(type, 3));
    }
}
