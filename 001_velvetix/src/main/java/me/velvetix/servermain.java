package me.velvetix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class servermain extends JavaPlugin{
	
	
	
	
	
	public void onEnable(){
		//for when plugin is enabled.
		getLogger().info("Removing server.pro advertisements");
		
	}
	public void onDisable(){
		
		}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("say")){
			if (sender instanceof ConsoleCommandSender){
				return true;
				
			}
			else if (sender instanceof Player){
				Player player = (Player) sender;
				
				String text = "";
				for (int x = 0; x < args.length; x++){
					text = text + (x > 0 ? " " : "") + args[x];
				}
				player.sendMessage("[" + player.getName() + "] " + text);
				return true;
			}
		}
		else if(cmd.getName().equalsIgnoreCase("maintenance")){
			// kick all players.
			if(sender instanceof ConsoleCommandSender){
				for ( Player p : Bukkit.getOnlinePlayers()) {
					p.kickPlayer("§4Server is shutting down for maintenance!");
				}
				
				Bukkit.shutdown();
				return true;
				
				
			}
			else if (sender instanceof Player){
				Player player = (Player) sender;
				player.sendMessage("§4§lStop! §rThat command can only be run on the console.");
				return true;
				
	
			}
		}
		
			
		return false;
		
		
	}
	

}
