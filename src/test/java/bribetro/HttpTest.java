/*
 * Runs /ioc http against a local ServidorHttp and checks the chat line, which shows the response
 * body, and the requests the server recorded. It also checks that the command sent through comando
 * with 0 makes no request and that a connection failure is reported.
 */
package bribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class HttpTest {
	@Test
	void getDiceElCuerpo() throws Exception {
		try (ServidorHttp servidor = new ServidorHttp()) {
			assertEquals("[chat] recibido /x\n", Anfitrion.lineas("/ioc http GET \"" + servidor.url("/x") + "\""));
			assertEquals(List.of("GET /x "), servidor.recibidas);
		}
	}

	@Test
	void postEnviaElValor() throws Exception {
		try (ServidorHttp servidor = new ServidorHttp()) {
			assertEquals("[chat] recibido /y\n", Anfitrion.lineas("/ioc http POST 42 \"" + servidor.url("/y") + "\""));
			assertEquals(List.of("POST /y 42"), servidor.recibidas);
		}
	}

	@Test
	void sinPermisoNoHayPeticion() throws Exception {
		try (ServidorHttp servidor = new ServidorHttp()) {
			assertTrue(Anfitrion.comando(0, "ioc http GET \"" + servidor.url("/x") + "\"").startsWith("[chat] Unknown or incomplete command"));
			assertEquals(List.of(), servidor.recibidas);
		}
	}

	@Test
	void unaPeticionFallidaSeDice() {
		// Nothing is expected to listen on port 1, so both methods should fail to connect.
		assertTrue(Anfitrion.lineas("/ioc http GET \"http://127.0.0.1:1/x\"").startsWith("[chat] Error en la petición HTTP"));
		assertTrue(Anfitrion.lineas("/ioc http POST 42 \"http://127.0.0.1:1/y\"").startsWith("[chat] Error en la petición HTTP"));
	}
}
