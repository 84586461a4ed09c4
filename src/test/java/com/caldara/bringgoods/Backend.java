package com.caldara.bringgoods;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caldara.bringgoods.utlis.SpUtlis;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStub;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

/**
 * The tests' side of the backend stand-in: one BackendStub on the port that http.proxyPort names,
 * answering from a data folder that each test writes, and a way to wait until the app's requests
 * have been answered on the main thread.
 */
public final class Backend {
    private static BackendStub stub;
    private static File data;

    private Backend() {
    }

    /** Starts the stand-in once, and empties its data folder and request list for a new test. */
    public static synchronized void reset() throws IOException {
        // The stub and its folder are static, so they outlive each test. Only the first reset
        // starts them.
        if (stub == null) {
            data = Files.createTempDirectory("backend").toFile();
            stub = BackendStub.start(Integer.getInteger("http.proxyPort"), new File(data, "data"));
        }
        // This removes the data folder itself. answer() makes it again through mkdirs.
        delete(new File(data, "data"));
        stub.clearRequests();
        // ButterKnife ignores clicks until the main looper runs the re-enabling it posts after each
        // click; a test that ended without idling would otherwise leave every later click dead.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // Screens an earlier test left open stay subscribed to EventBus (HomeSmart, City, ...):
            // each test gets a fresh default bus so they no longer answer its events.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves json for verb and path, e.g. answer("GET", "/app/version/last/1", "{...}"). */
    public static void answer(String verb, String path, String json) throws IOException {
        // For example, ok("GET", "/app/address/list/1", ...) writes
        // data/GET/app/address/list/1.json.
        File file = new File(data, "data/" + verb + path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves {"code":200,"msg":"ok","data":data} for verb and path. */
    public static void ok(String verb, String path, String data) throws IOException {
        // data goes in unquoted as raw JSON. A string answer must carry its own quotes ("\"o7\""),
        // and "null" gives a null data.
        answer(verb, path, "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    /** Saves a logged-in user of the given role, as a login does, before a screen starts. */
    public static void login(String userId, int roleType, boolean finishData) {
        SpUtlis sp = new SpUtlis(RuntimeEnvironment.getApplication());
        // The token is "t" plus the id, for example "t1" for user 1.
        sp.saveUser("{\"token\":\"t" + userId + "\",\"userId\":\"" + userId + "\",\"roleType\":" + roleType
                + ",\"finishData\":" + finishData + "}");
        sp.setToken("t" + userId);
        sp.setLogin(true);
        // This runs after the user and token are stored, so whatever httpInit reads from SpUtlis
        // sees this login.
        MyApplication.getInstance().httpInit();
    }

    public static List<String> requests() {
        return stub.requests();
    }

    /** The logged requests that start with prefix, oldest first. */
    public static List<String> requests(String prefix) {
        List<String> found = new ArrayList<>();
        for (String line : stub.requests()) {
            if (line.startsWith(prefix)) {
                found.add(line);
            }
        }
        return found;
    }

    /** The first logged request that starts with prefix ("POST /app/...") and contains every part, or null. */
    public static String request(String prefix, String... parts) {
        // With no parts, this is simply the first request with the prefix.
        for (String line : requests(prefix)) {
            boolean all = true;
            for (String part : parts) {
                all = all && line.contains(part);
            }
            if (all) {
                return line;
            }
        }
        return null;
    }

    /** The body of the last request with this prefix, once every request is answered. */
    public static String last(String prefix) {
        settle();
        List<String> found = requests(prefix);
        // With no matching request, this throws IndexOutOfBoundsException.
        String line = found.get(found.size() - 1);
        // The +1 skips the space between path and body. For "POST /a {}" with prefix "POST /a",
        // this gives "{}". A line with no body gives "".
        return line.substring(Math.min(line.length(), prefix.length() + 1));
    }

    /**
     * Waits for a request sent from an upload's own thread, then settles; returns its line with
     * JSONObject's escaped slashes ("\\/") read as "/".
     */
    public static String awaitRequest(String prefix) {
        // settle alone can return before a request from another thread is sent, so this polls for
        // up to 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (request(prefix) == null && System.currentTimeMillis() < end) {
            settle();
        }
        settle();
        String line = request(prefix);
        // The message lists every logged request when the wait runs out.
        assertNotNull(prefix + " not in " + requests(), line);
        return line.replace("\\/", "/");
    }

    /** Runs the main looper until no request is in flight and nothing is left to run on it. */
    public static void settle() {
        Dispatcher dispatcher = EasyHttp.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        // Three idle passes in a row, about 60 ms apart, count as settled. Any pass with a call in
        // flight resets the count. After 10 s, the method returns without failing.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Queued and running calls both count. A callback a call posts to the main looper is
            // run by the next idle.
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // This keeps the interrupt flag set and returns without the final idle.
                return;
            }
        }
        // This runs anything posted to the main looper after the last quiet pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs action while the proxy port names a closed socket, so that its requests fail in transport. */
    public static void offline(Runnable action) throws IOException {
        // Port 0 lets the system pick a free port. Closing the socket leaves a port nothing
        // listens on, so connects are refused.
        ServerSocket closed = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        closed.close();
        String port = System.getProperty("http.proxyPort");
        // Evicting pooled connections stops a kept-alive connection to the stub from carrying the
        // request past the closed port.
        EasyHttp.getOkHttpClient().connectionPool().evictAll();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            action.run();
        } finally {
            // The finally restores the port even when action throws, and the eviction drops
            // anything opened meanwhile.
            System.setProperty("http.proxyPort", port);
            EasyHttp.getOkHttpClient().connectionPool().evictAll();
        }
    }

    private static void delete(File file) {
        // Children go first, because a directory is only deleted once it is empty. A missing
        // folder gives null and is left alone.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
