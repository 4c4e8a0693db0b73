/*
 * Sends a private message from one player to another named online player and echoes it to both,
 * showing sender and receiver. With no arguments or only one, the sender gets the usage hint.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("msg")) {
			if(cs instanceof Player) {
				Player p = (Player)cs;
				// The target is looked up before the argument count is checked so that the nested
				// branches below can test it.
				Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
				String msg = "";
				if(args.length == 0) 
					p.sendMessage(Main.prefix + "§cBitte benutze /msg <Spieler> <Nachricht>");
				else if(args.length >= 2)
					if(target != null)
						if(target != p) {
							// Words from args[1] on are joined with a space after each, so "/msg
							// Alex hi there" gives "hi there " with a trailing space.
							for(int i = 1; i < args.length; i++) 
								msg = msg + args[i] + " ";
							p.sendMessage("§8▌ §6§lMSG §8▌ §7Du §8» §7" + target.getName() + " §8» §e" + msg);
							target.sendMessage("§8▌ §6§lMSG §8▌ §7" + p.getName() + " §8» §7Du §8» §e" + msg);
						}else
							p.sendMessage(Main.prefix + "§cDu kannst dir selber keine Nachricht senden!");
					else
						p.sendMessage(Main.prefix + "§cDer Spieler §a" + args[0] + " §cist nicht online!");
				else
					p.sendMessage(Main.prefix + "§cBitte benutze /msg <Spieler> <Nachricht>");
			}else
				cs.sendMessage("§3[MSG] §eDu musst ein Spieler sein!");
		}
		return false;
	}
	
}
