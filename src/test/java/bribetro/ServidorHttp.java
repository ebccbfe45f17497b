/*
 * Serves every path on a free loopback port for the HTTP tests, which build request URLs with url
 * and then compare recibidas with what they expect.
 */
package bribetro;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A local HTTP server: records "METHOD /path body" of each request and answers "recibido /path". */
final class ServidorHttp implements AutoCloseable {
	/**
	 * The handler adds to this on the server's thread while tests read it on theirs. An empty body
	 * leaves a trailing space, as in "GET /x ".
	 */
	final List<String> recibidas = new CopyOnWriteArrayList<>();
	private final HttpServer servidor;

	ServidorHttp() throws IOException {
		// Port 0 lets the system pick a free port, which url reads back.
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		servidor.createContext("/", intercambio -> {
			String cuerpo = new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			recibidas.add(intercambio.getRequestMethod() + " " + intercambio.getRequestURI() + " " + cuerpo);
			byte[] respuesta = ("recibido " + intercambio.getRequestURI()).getBytes(StandardCharsets.UTF_8);
			intercambio.sendResponseHeaders(200, respuesta.length);
			try (OutputStream salida = intercambio.getResponseBody()) {
				salida.write(respuesta);
			}
		});
		servidor.start();
	}

	String url(String ruta) {
		return "http://127.0.0.1:" + servidor.getAddress().getPort() + ruta;
	}

	@Override
	public void close() {
		servidor.stop(0);
	}
}
