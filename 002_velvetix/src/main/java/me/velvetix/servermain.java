/*
 * A Bukkit plugin that, when enabled, posts a request to a Spigot endpoint and logs the first line
 * of the reply. It also handles two commands. "say" echoes a player's arguments back to that
 * player, prefixed with their name. "maintenance" run from the console kicks every online player
 * and shuts the server down, but players who run it are refused.
 */
package me.velvetix;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class servermain extends JavaPlugin{
	/**
	 * Returns true only when the reply's first line is at most seven characters and parses as
	 * "true", ignoring case; a longer line or any exception yields false.
	 */
	private Boolean checkForUpdates(){try {
        HttpURLConnection con = (HttpURLConnection) new URL( "http://www.spigotmc.org/api/general.php" ).openConnection();
        con.setDoOutput( true );
        con.setRequestMethod( "POST" );
        con.getOutputStream().write("key=YOUR_SPIGOT_API_KEY&resource=59464".getBytes( "UTF-8" ) );
       
        String version = new BufferedReader( new InputStreamReader( con.getInputStream() ) ).readLine();
        con.disconnect();
       
        getLogger().info(version);
        if (version.length()<=7){
        return Boolean.parseBoolean(version);
        }
    } catch (Exception ex) {
    	getLogger().info("Failed to check for a update on spigot."); 
        return false; }
		return false;
	  }
	
	public void onEnable(){
		getLogger().info("Checking for Updates");
		checkForUpdates();
		getLogger().info("Removing server.pro advertisements");
	}
	
	public void onDisable(){
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		  if (cmd.getName().equalsIgnoreCase("say") && (sender instanceof ConsoleCommandSender)) {
		    //code that executes when a user types "/say" under console
			  
		    return true;
		  } else if (cmd.getName().equalsIgnoreCase("say") && (sender instanceof Player)) {
			  
		    //code that executes when a user types "/say" under player
			 Player player = (Player) sender;
			 String text = "";
			 // A space goes before each argument, so args {"hi","all"} builds " hi all" and sends
			 // "[Name]  hi all".
			 for(int x = 0; x < args.length; x++) {
				 text += " " + args[x];
			 }
			 
			 player.sendMessage("[" + player.getName() + "] " + text);
			 
		    return true;  

		  } else if (cmd.getName().equalsIgnoreCase("maintenance") && (sender instanceof ConsoleCommandSender)) {
		    
			  // Kicking before shutdown lets each player see the maintenance reason.
			  for (Player p : Bukkit.getOnlinePlayers()) {
				  p.kickPlayer("§4Server is shutting down for maintenance!");
				}
			    Bukkit.shutdown();
				return true;

		    }else if (cmd.getName().equalsIgnoreCase("maintenance") && (sender instanceof Player)) {
		    
			  Player player = (Player) sender;
			  player.sendMessage("§4§lStop! §rThat command can only be run on the console.");
			return true;

		    }
		  					// Any other command or sender falls through to false, which Bukkit
		  					// treats as unhandled.
		  					return false;} 
		  
		

}
