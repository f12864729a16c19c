/*
 * Stand-in for the game's server: a loopback HTTP server that makes an RSA key pair when it starts
 * and answers the float-window key request with the private key, Base64 PKCS#8. A run points
 * GlobalParam.GET_BUOY_PRIVATE_KEY at address() and checks signs with publicKey.
 */
package gameserver;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.Base64;

public class GameServer {
	public final PublicKey publicKey;
	private final HttpServer server;

	public GameServer() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair pair = generator.generateKeyPair();
		publicKey = pair.getPublic();
		byte[] answer = Base64.getEncoder().encode(pair.getPrivate().getEncoded());
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/getBuoyPrivateKey", exchange -> {
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	public String address() {
		InetSocketAddress address = server.getAddress();
		return "http://" + address.getHostString() + ":" + address.getPort() + "/getBuoyPrivateKey";
	}

	public void stop() {
		server.stop(0);
	}
}
