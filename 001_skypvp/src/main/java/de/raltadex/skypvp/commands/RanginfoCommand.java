/*
 * Opens a 27-slot menu for a player that shows the perks of the Prime and Premium ranks as lore on
 * two head items. An info diamond sits between them, and filler panes take every other slot. Only
 * the command name ranginfo is handled, and a sender that is not a player gets Main.nocons
 * instead. The items are rebuilt on every call; only the Prime lore list is held in a field, and
 * it is cleared before it is refilled.
 */
package de.raltadex.skypvp.commands;

import de.raltadex.skypvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class RanginfoCommand implements CommandExecutor {

	/**
	 * This list is shared by all calls on this executor. It must be cleared before each fill, or
	 * the Prime lore would grow longer with every use.
	 */
	ArrayList<String> lprime = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ranginfo")) {
			if (cs instanceof Player) {
				Player p = (Player) cs;
				// 27 slots make three rows of nine. Slot 13 is the centre of the middle row, and
				// slots 12 and 14 sit on either side of it.
				Inventory inv = Bukkit.createInventory(null, 27, "§aRanginfo");

				// A skull item with data value 3. The cast to SkullMeta on the next line relies on
				// this item being a skull.
				ItemStack prime = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				SkullMeta Meta_Skull = (SkullMeta) prime.getItemMeta();
				lprime.clear();
				lprime.add("§cDer Prime Rang hat");
				lprime.add("§cfolgende Vorteile:");
				lprime.add(" ");
				lprime.add("§8➥ §cPrime Prefix");
				lprime.add("§8➥ §cRoter Name im Tab und im Chat");
				lprime.add("§8➥ §c/ec");
				lprime.add("§8➥ §c/feed");
				lprime.add("§8➥ §c/heal");
				lprime.add("§8➥ §c/fly");
				lprime.add("§8➥ §c/craft");
				Meta_Skull.setLore(lprime);
				Meta_Skull.setOwner("SampleHead");
				Meta_Skull.setDisplayName("§c§lPrime");
				prime.setItemMeta(Meta_Skull);

				ItemStack premium = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				SkullMeta M = (SkullMeta) premium.getItemMeta();
				ArrayList<String> Lore = new ArrayList<>();
				Lore.add("§cDer Premium Rang hat");
				Lore.add("§cfolgende Vorteile:");
				Lore.add(" ");
				Lore.add("§8➥ §cPremium Prefix");
				Lore.add("§8➥ §cGoldener Name im Tab und im Chat");
				Lore.add("§8➥ §c/ec");
				Lore.add("§8➥ §c/feed");
				Lore.add("§8➥ §c/heal");
				Lore.add("§8➥ §c/fly");
				Lore.add("§8➥ §c/craft");
				Lore.add("§8➥ §c/invsee");
				M.setLore(Lore);
				M.setOwner("SampleHead");
				M.setDisplayName("§6§lPremium");
				premium.setItemMeta(M);
				
				ItemStack dia = new ItemStack(Material.DIAMOND);
				ItemMeta ma = dia.getItemMeta();
				ArrayList<String> l = new ArrayList<>();
				ma.setDisplayName("§aRanginfo");
				l.add("§8➥ §aSchaue dir hier an");
				l.add("§8➥ §awelche Vorteile du mit");
				l.add("§8➥ §awelchem Rang hast!");
				ma.setLore(l);
				dia.setItemMeta(ma);
				
				// Each pass puts a pane in slot i and then sets slots 12 to 14 again. When i
				// reaches those slots, the pane is replaced at once, so the three info items are
				// what remain there.
				for(int i=0; i < 27; i++) {
					ItemStack s = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta m = s.getItemMeta();
					// Using a single space as the name keeps the filler's hover text blank.
					m.setDisplayName(" ");
					s.setItemMeta(m);
					inv.setItem(i, s);
					inv.setItem(12,	prime);
					inv.setItem(13, dia);
					inv.setItem(14, premium);
				}
				p.openInventory(inv);
			} else {
				cs.sendMessage(Main.nocons);
				// A sender that is not a player gets the message and then false, which lets Bukkit
				// add the command's usage text.
				return false;
			}
		}
		return true;
	}

}
