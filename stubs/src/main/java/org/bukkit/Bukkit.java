// Stand-in for the Bukkit API and its server: enables the plug-in in plugin.yml, then runs each input
// line as a command: "CMD" from the console, "NAME: CMD" from player NAME, "@: CMD" from a command block.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static boolean running = true;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Unlike Bukkit, which stops the server, this only clears a flag; the current command finishes
	 * and the loop then exits.
	 */
	public static void shutdown() {
		running = false;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%n");
		String main = null;
		Set<String> commands = new HashSet<>();
		for (String line : new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes()).split("\n")) {
			if (line.startsWith("main:")) main = line.substring(5).trim();
			else if (line.startsWith("  ")) commands.add(line.trim().replace(":", ""));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (running && in.hasNextLine()) {
			String[] line = in.nextLine().split(": ", 2);
			CommandSender sender = line.length == 1 ? (ConsoleCommandSender) System.out::println
					: line[0].equals("@") ? message -> System.out.println("@: " + message)
					: players.computeIfAbsent(line[0], Bukkit::player);
			String[] words = line[line.length - 1].split(" ");
			if (!commands.contains(words[0])) sender.sendMessage("Unknown command");
			else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage("/" + words[0]);
		}
		plugin.onDisable();
	}

	private static Player player(String name) {
		return new Player() {
			public String getName() {
				return name;
			}

			public void sendMessage(String message) {
				System.out.println("to " + name + ": " + message);
			}

			// Unlike Bukkit, this only prints; the kicked player stays online.
			public void kickPlayer(String message) {
				System.out.println(name + " was kicked: " + message);
			}
		};
	}
}
