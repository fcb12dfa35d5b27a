/*
 * Replacement for the maker's web service behind Util.OtherAppURL: it serves the other-apps list
 * of apps.json beside this file on a free port of 127.0.0.1.
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OtherAppService {

	public static final String DATA = "stubs/webservice/apps.json";

	public static HttpServer start() throws IOException {
		final byte[] apps = Files.readAllBytes(Paths.get(DATA));
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/webservice.php/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				boolean known = "action=getZalnetecOtherAppList"
						.equals(exchange.getRequestURI().getQuery());
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(known ? 200 : 404, known ? apps.length : -1);
				try (OutputStream out = exchange.getResponseBody()) {
					if (known) {
						out.write(apps);
					}
				}
			}
		});
		server.start();
		return server;
	}

	/** The address that Util.OtherAppURL takes to reach this server. */
	public static String url(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort()
				+ "/webservice.php/?action=getZalnetecOtherAppList";
	}
}
