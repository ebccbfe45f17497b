/*
 * Gives each serial test a fresh pseudo-terminal pair. Tests connect the mod to puerto with /ioc
 * conectar serial and read what it sent with leer. Closing shuts, in order, the mod's connection,
 * the test's end and socat.
 */
package bribetro;

import com.fazecast.jSerialComm.SerialPort;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A serial device: a socat pty pair; the mod opens the end named puerto, the test reads and
 * writes the other.
 */
final class Dispositivo implements AutoCloseable {
	final String puerto;
	private final Process socat;
	private final SerialPort otroLado;

	Dispositivo() throws IOException, InterruptedException {
		Path dir = Files.createTempDirectory("pty");
		puerto = dir.resolve("A").toString();
		Path b = dir.resolve("B");
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + puerto, "pty,raw,echo=0,link=" + b).start();
		// Waits up to 100 × 50 ms, that is 5 s, for socat to make both links. If they never appear
		// the loop just ends and openPort is tried anyway.
		for (int i = 0; i < 100 && !(Files.exists(b) && Files.exists(Path.of(puerto))); i++)
			Thread.sleep(50);
		otroLado = SerialPort.getCommPort(b.toString());
		// Each readBytes returns once at least one byte came or 5000 ms passed, so leer cannot
		// block for good.
		otroLado.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 5000, 0);
		if (!otroLado.openPort())
			throw new IOException("no abre " + b);
	}

	/** Reads until n bytes came or 5 s passed. */
	String leer(int n) {
		byte[] leido = new byte[n];
		int total = 0;
		long fin = System.currentTimeMillis() + 5000;
		while (total < n && System.currentTimeMillis() < fin) {
			byte[] parte = new byte[n - total];
			int r = otroLado.readBytes(parte, parte.length);
			if (r > 0) {
				System.arraycopy(parte, 0, leido, total, r);
				total += r;
			}
		}
		// On timeout only the bytes that came are returned, so a short answer fails the caller's
		// equality and shows its partial text.
		return new String(leido, 0, total, StandardCharsets.UTF_8);
	}

	void escribir(String texto) {
		byte[] bytes = texto.getBytes(StandardCharsets.UTF_8);
		otroLado.writeBytes(bytes, bytes.length);
	}

	@Override
	public void close() {
		Anfitrion.lineas("/ioc cerrarConexion");
		otroLado.closePort();
		socat.destroy();
	}
}
