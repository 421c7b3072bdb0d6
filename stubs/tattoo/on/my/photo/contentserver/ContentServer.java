package tattoo.on.my.photo.contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's content server (tattoo ideas, sticker packs). A plain HTTP file server on
 * 127.0.0.1 that answers GET with the file at {@code <folder>/<decoded URL path>}, whatever the
 * host, and 404 for anything else. The app reaches it through the JVM proxy setting
 * ({@code http.proxyHost=127.0.0.1}, {@code http.proxyPort=<port>}), so its URLs stay as written.
 * Start: {@code java -cp target/classes tattoo.on.my.photo.contentserver.ContentServer stubs/content 8080}
 */
public class ContentServer {

    private final HttpServer server;

    /** Serves folder on 127.0.0.1; port 0 takes a free port. */
    public ContentServer(final File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(new File(args.length > 0 ? args[0] : "stubs/content"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving on 127.0.0.1:" + server.getPort()
                + "; run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.getPort());
    }
}
