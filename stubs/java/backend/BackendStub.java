package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (http://203.0.113.10:31096), JDK only. It listens on 127.0.0.1;
 * the app reaches it as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=its port), so a
 * request arrives with the absolute URL and only its path is used.
 *
 * Each request is answered from dataDir/VERB/path.json (e.g. data/GET/app/version/last/1.json for
 * GET /app/version/last/1; a path ending in "/" maps to ".../.json"), as application/json in
 * UTF-8. Where that file is missing it answers {"code":20200,"msg":"no data"}.
 *
 * Every request is recorded as one line "VERB path body" (body as sent, line breaks turned into
 * spaces, left out when empty): in memory, read with requests(), and appended to a log file
 * (by default dataDir/../requests.log).
 *
 * Alone: java backend.BackendStub PORT DATA_DIR [LOG_FILE]
 */
public class BackendStub {

    public static final String NO_DATA = "{\"code\":20200,\"msg\":\"no data\"}";

    private final HttpServer server;
    private final File dataDir;
    private final File logFile;
    private final List<String> requests = new ArrayList<>();

    private BackendStub(int port, File dataDir, File logFile) throws IOException {
        this.dataDir = dataDir.getAbsoluteFile();
        this.logFile = logFile.getAbsoluteFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) that logs to dataDir/../requests.log. */
    public static BackendStub start(int port, File dataDir) throws IOException {
        return start(port, dataDir, new File(dataDir.getAbsoluteFile().getParentFile(), "requests.log"));
    }

    public static BackendStub start(int port, File dataDir, File logFile) throws IOException {
        return new BackendStub(port, dataDir, logFile);
    }

    /** The port it listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** A copy of the lines recorded so far, oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Forgets the recorded lines (the log file keeps them). */
    public synchronized void clearRequests() {
        requests.clear();
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String verb = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            record(verb + " " + path + (body.isEmpty() ? "" : " " + body.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ')));

            byte[] reply = NO_DATA.getBytes(StandardCharsets.UTF_8);
            File file = new File(dataDir, verb + path + ".json");
            if (!path.contains("..") && file.isFile()) {
                reply = Files.readAllBytes(file.toPath());
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        } finally {
            exchange.close();
        }
    }

    private synchronized void record(String line) throws IOException {
        requests.add(line);
        File dir = logFile.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        Writer writer = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8);
        try {
            writer.write(line + "\n");
        } finally {
            writer.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java backend.BackendStub PORT DATA_DIR [LOG_FILE]");
            System.exit(2);
        }
        File dataDir = new File(args[1]);
        BackendStub stub = args.length > 2
                ? start(Integer.parseInt(args[0]), dataDir, new File(args[2]))
                : start(Integer.parseInt(args[0]), dataDir);
        System.out.println("BackendStub on 127.0.0.1:" + stub.port() + " answering from " + stub.dataDir
                + ", logging to " + stub.logFile);
    }
}
