// Stand-in for the plugin site's update API on 127.0.0.1:PORT: a POST to /api/general.php
// gets the version that the command line gives the form's resource as RESOURCE=VERSION.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;

public class UpdateApi {
	public static void main(String[] args) throws Exception {
		Map<String, String> versions = new HashMap<>();
		for (int i = 1; i < args.length; i++)
			versions.put(args[i].split("=")[0], args[i].split("=")[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/api/general.php", exchange -> {
			String resource = "";
			for (String field : new String(exchange.getRequestBody().readAllBytes()).split("&"))
				if (field.startsWith("resource=")) resource = field.substring(9);
			byte[] answer = versions.getOrDefault(resource, "Unknown resource").getBytes();
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		System.out.println("Listening");
	}
}
