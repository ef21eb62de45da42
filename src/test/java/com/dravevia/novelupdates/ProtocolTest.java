/*
 * Checks the socket protocol from both ends against the frame helpers of the test server. exchange
 * runs a one-connection loopback peer on its own thread, which reads the client's frame with
 * NovelServer.readFrame and writes back whatever reply it is given, while a SocketClient worker
 * sends the request and reports the outcome to a MessageCallback. search drives RequestSender with
 * a SearchPacketHandler against the shared server that TestServer.session prepares. Recorder turns
 * every NetCallback call into a queued event that the tests read back through TestServer.await.
 * The last test feeds hand-built streams straight to the packet handlers without any network.
 */
package com.dravevia.novelupdates;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import app.base.DefaultPresenter;
import app.model.Chapter;
import app.net.BookDetailPacketHandler;
import app.net.ChapterPacketHandler;
import app.net.NetCallback;
import app.net.SearchPacketHandler;
import app.socket.MessageCallback;
import app.socket.RequestSender;
import app.socket.SocketClient;
import app.socket.SocketRequest;
import app.util.CommonUtils;

import com.dravevia.novelupdates.model.UserManager;
import com.dravevia.novelupdates.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    /** Sends one request through SocketClient to a one-shot peer that answers with reply(request body). */
    static Object[] exchange(byte[] body, java.util.function.Function<byte[], byte[]> reply) throws Exception {
        // Port 0 picks a free port, and binding happens before the request is built, so
        // getLocalPort is already valid when the client connects.
        ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // The peer thread hands back either the {id, body} it read or a one-element array holding
        // the IOException; in the second case the id check below fails instead of passing
        // silently.
        BlockingQueue<Object[]> received = new ArrayBlockingQueue<>(2);
        new Thread(() -> {
            // try-with-resources closes both the connection and the listening socket, so each peer
            // serves exactly one exchange.
            try (ServerSocket s = peer; Socket c = s.accept()) {
                Object[] frame = NovelServer.readFrame(new DataInputStream(c.getInputStream()));
                received.add(frame);
                // The reply is computed from the body the peer received, which lets a test echo it
                // back.
                c.getOutputStream().write(reply.apply((byte[]) frame[1]));
            } catch (IOException e) {
                received.add(new Object[]{e});
            }
        }).start();
        SocketClient client = new SocketClient();
        // running is set before the SocketWorker thread starts.
        client.running = true;
        client.thread = new Thread(client.new SocketWorker());
        client.thread.start();
        BlockingQueue<Object[]> answers = new ArrayBlockingQueue<>(1);
        SocketRequest request = new SocketRequest();
        request.ip = "127.0.0.1";
        request.port = peer.getLocalPort();
        // The peer is checked for this id; every reply in this file uses 0x2113.
        request.msgId = 0x2112;
        request.body = body;
        request.callback = new MessageCallback() {
            @Override
            public void onSuccess(Message msg) {
                answers.add(new Object[]{true, msg.what, msg.obj});
            }

            @Override
            public void onFailure(Message msg) {
                answers.add(new Object[]{false, msg.what, msg.obj});
            }
        };
        client.enqueue(request);
        Object[] sent = received.poll(10, TimeUnit.SECONDS);
        assertEquals(0x2112, sent[0]);
        assertArrayEquals(body, (byte[]) sent[1]);
        // This clears the flag only after the peer has read the frame; the answer is still awaited
        // on the next line.
        client.running = false;
        return answers.poll(10, TimeUnit.SECONDS);
    }

    /**
     * Wrapping IOException in AssertionError lets frame be called inside Function lambdas, which
     * cannot throw checked exceptions.
     */
    static byte[] frame(int id, byte[] body) {
        try {
            return NovelServer.frame(id, body);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void framingCarriesPackedAndPlainBodiesBothWaysAndRejectsABadCrc() throws Exception {
        // 3000 bytes of one letter are echoed by the peer under id 0x2113, and the client must
        // deliver them unchanged as msg.obj.
        byte[] packed = new byte[3000];
        Arrays.fill(packed, (byte) 'a');
        Object[] answer = exchange(packed, body -> frame(0x2113, body));
        assertEquals(true, answer[0]);
        assertEquals(0x2113, answer[1]);
        assertArrayEquals(packed, (byte[]) answer[2]);

        byte[] plain = {1, 2, 3};
        // This reply ignores the request and always returns the two bytes {9, 8}.
        answer = exchange(plain, body -> frame(0x2113, new byte[]{9, 8}));
        assertArrayEquals(new byte[]{9, 8}, (byte[]) answer[2]);

        answer = exchange(plain, body -> {
            byte[] broken = frame(0x2113, new byte[]{9, 8});
            // Flipping the low bit of byte 4 of the framed reply must make the client call
            // onFailure with what == -1.
            broken[4] ^= 1;
            return broken;
        });
        assertEquals(false, answer[0]);
        assertEquals(-1, answer[1]);
    }

    /**
     * Codes and errors are queued as strings such as "code 15002" or "error -1" so tests can
     * compare them with assertEquals, and results are queued as they arrive; the queue holds four
     * events, and add throws IllegalStateException once it is full.
     */
    static class Recorder implements NetCallback {
        final BlockingQueue<Object> events = new ArrayBlockingQueue<>(4);

        @Override
        public void onCode(int code) {
            events.add("code " + code);
        }

        @Override
        public void onResult(Object result) {
            events.add(result);
        }

        @Override
        public void onError(String msg, int errorCode) {
            // Only the code is kept; msg is dropped.
            events.add("error " + errorCode);
        }
    }

    /**
     * Writes the keyword into a 256-byte padded field and sends it as request 0x2112 on service
     * type 101, the type that session points at the test server. expectedType is the reply id
     * handed to the sender. The method returns the first recorded event, or await throws
     * AssertionError("timed out") after ten seconds.
     */
    static Object search(String keyword, int expectedType) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CommonUtils.writePaddedString(new DataOutputStream(bytes), keyword, 256);
        RequestSender sender = new RequestSender();
        sender.session = new DefaultPresenter();
        sender.pendingData = bytes.toByteArray();
        sender.serviceType = 101;
        sender.requestType = 0x2112;
        sender.expectedType = expectedType;
        Recorder recorder = new Recorder();
        sender.send(new SearchPacketHandler(recorder));
        // peek leaves the event in the queue.
        return TestServer.await(() -> recorder.events.isEmpty() ? null : recorder.events.peek());
    }

    @Test
    public void requestSenderSignsWithTheSessionAndChecksTheReply() throws Exception {
        // session stores both services and a logged-in user, so the sender has a session to sign
        // with.
        NovelServer server = TestServer.session();
        // "jade" matches exactly one book in the server data.
        List<?> found = (List<?>) search("jade", 0x2113);
        assertEquals(1, found.size());

        int before = server.requests.size();
        try {
            // With expectedType 0x2199, the server still counts the request, yet no event reaches
            // the recorder, so await times out. The AssertionError on the next line is caught by
            // the same catch and then fails, because its message is not "timed out".
            search("jade", 0x2199);
            throw new AssertionError("a reply of another type reached the handler");
        } catch (AssertionError timedOut) {
            assertEquals("timed out", timedOut.getMessage());
        }
        assertEquals(before + 1, server.requests.size());

        UserModel user = UserManager.getUserInfo();
        // After the stored token is replaced with a fixed string, the search ends in onError with
        // code 0x2113 instead of a result list.
        user.setToken("0123456789abcdef0123456789abcdef");
        UserManager.saveUserInfo(user);
        assertEquals("error " + 0x2113, search("jade", 0x2113));
    }

    @Test
    public void handlersReadRecordsInWireOrderAndReportShortStreams() throws Exception {
        // One chapter record is written in the order the handler reads it: a short count, a long
        // book id, four fixed-width text fields of 256, 256, 32 and 32 bytes, and a long release
        // time.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(1);
        out.writeLong(1005);
        NovelServer.text(out, "Chapter 9", 256);
        NovelServer.text(out, "//reader.example/1005/9", 256);
        NovelServer.text(out, "Night Owl", 32);
        NovelServer.text(out, "2025-12-01", 32);
        out.writeLong(42L);
        Recorder chapters = new Recorder();
        // Result code 15006 makes the chapter handler parse the stream into a list.
        new ChapterPacketHandler(chapters).handleResult(15006, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        Chapter chapter = (Chapter) ((List<?>) TestServer.await(chapters.events::peek)).get(0);
        assertEquals(1005, chapter.bookId);
        assertEquals("Chapter 9", chapter.title);
        assertEquals("Night Owl", chapter.groupName);
        assertEquals("2025-12-01", chapter.releaseDate);
        assertEquals(42L, chapter.releaseTime);

        Recorder detail = new Recorder();
        // Twelve zero bytes under code 15004 must end in onError with code -1.
        new BookDetailPacketHandler(detail).handleResult(15004, new DataInputStream(new ByteArrayInputStream(new byte[12])));
        assertEquals("error -1", TestServer.await(detail.events::peek));
        Recorder other = new Recorder();
        // Code 15002 with an empty stream is reported through onCode without reading anything.
        new BookDetailPacketHandler(other).handleResult(15002, new DataInputStream(new ByteArrayInputStream(new byte[0])));
        assertEquals("code 15002", TestServer.await(other.events::peek));
        // The chapter recorder got exactly one event, the list, and no error.
        assertTrue(chapters.events.size() == 1);
    }
}
