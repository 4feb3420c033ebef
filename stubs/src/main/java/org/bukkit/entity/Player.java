// Stand-in for the Bukkit API: only what the plug-ins call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();

	void kickPlayer(String message);
}
