/*
 * Sets the chat line for every message from the sender's PermissionsEx group, after turning '&'
 * colour codes into real ones for players with skypvp.colorchat. The rank prefix, name and message
 * are joined into the event's format string directly.
 */
package de.raltadex.skypvp.listener;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatListener
implements Listener {
	@EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // Colour codes are translated before the '%' escaping below, so the escaped text msg
        // already holds the translated colours.
        if(p.hasPermission("skypvp.colorchat")) {
        	e.setMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
        }
        // The message is embedded in a format string, so '%' has to be escaped
        String msg = e.getMessage().replace("%", "%%");
        
        // Groups are tested top-down and the first match wins. A player in both "Moderator" and
        // "premium" gets the Mod prefix, and Owner outranks everything. Each branch asks
        // PermissionsEx for the user again, and group names must match as written here, lower-case
        // ones included.
        if(PermissionsEx.getUser(p).inGroup("Owner")) {
        	e.setFormat("§4§lOwner §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("Admin")) {
        	e.setFormat("§4Admin §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("Developer")) {
        	e.setFormat("§bDeveloper §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("SrModerator")) {
        	e.setFormat("§cSrMod §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("Moderator")) {
        	e.setFormat("§cMod §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("Designer")) {
        	e.setFormat("§3Designer §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("Builder")) {
        	e.setFormat("§eBuilder §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("Supporter")) {
        	e.setFormat("§9Supporter §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("TSupporter")) {
        	e.setFormat("§9TSupporter §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("YouTuber")) {
        	e.setFormat("§5YouTuber §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("Premiumplus")) {
        	e.setFormat("§ePremium+ §8× §7" + p.getName() + " §8» §7" + msg);
        } else if(PermissionsEx.getUser(p).inGroup("premium")) {
        	e.setFormat("§6Premium §8× §7" + p.getName() + " §8» §7" + msg);
        }else if(PermissionsEx.getUser(p).inGroup("prime")) {
        	e.setFormat("§cPrime §8× §7" + p.getName() + " §8» §7" + msg);
        }else {
        	e.setFormat("§aSpieler §8× §7" + p.getName() + " §8» §7" + msg);
        }

        
    }
}
