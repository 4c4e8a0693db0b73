/*
 * Handles right clicks for two features: free-item signs and coin vouchers. A sign whose first
 * line is the SkyPvP header opens a 27-slot chest filled with full stacks of the item id written
 * on its second line. Right-clicking while holding a named voucher credits its coin value through
 * CoinManager, uses up one item from the stack and redraws every online scoreboard one tick later.
 */
package de.raltadex.skypvp.listener;

import de.raltadex.skypvp.main.Main;
import de.raltadex.skypvp.utils.CoinManager;
import de.raltadex.skypvp.utils.Scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class InteractListener implements Listener
{
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) 
	{
		
		Player p = e.getPlayer();
		
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			
			// getClickedBlock is non-null for RIGHT_CLICK_BLOCK, so the block state can be read
			// directly.
			if(e.getClickedBlock().getState() instanceof Sign) 
			{
				
				Sign sign = (Sign)e.getClickedBlock().getState();
				
				// Matches the header that SignChangeListener writes for signs placed with [free].
				// If the second line is not a number, Integer.valueOf throws and no inventory
				// opens.
				if(sign.getLine(0).equalsIgnoreCase("§8» §6SkyPvP"))
				{
					
					// the second line of a free sign holds the item id
					int id = Integer.valueOf(sign.getLine(1));
					ItemStack s = new ItemStack(id, 64);
					// The inventory has no holder, so it is not tied to any block; every slot gets
					// the same 64-item stack.
					Inventory inv = Bukkit.createInventory(null, 27, "§8» §6Free");
					
					for(int i = 0; i < 27; i++) 
					{
						
						inv.setItem(i, s);
						
					}
					
					p.openInventory(inv);
					
				}
				
			}
			
		}
		
		// Only items with a display name are checked, so the getDisplayName calls below never run
		// on items without meta. The five voucher checks are separate ifs, but their names differ,
		// so at most one matches.
		if((e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR)
				&& e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()) 
		{
			
			if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e1.000 Coins")) 
			{
				
				CoinManager.addcoins(p.getUniqueId(), 1000);
				p.sendMessage(Main.prefix + "Dir wurden §e1.000 §7Coins gutgeschrieben§8!");
				// A stack of 3 vouchers drops to 2. At 1, the held item is removed from the
				// inventory first and the count is then set to 0.
				int newAmount = e.getItem().getAmount() - 1;
				if(newAmount == 0) 
				{
					p.getInventory().removeItem(p.getItemInHand());
				}
				e.getItem().setAmount(newAmount);
				
				// The scoreboard redraw is deferred one tick on the server thread instead of
				// running inside the event.
				new BukkitRunnable()
				{
					@Override
					public void run() 
					{
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							Scoreboard.sendScoreboard(all);
						}
					}
				}.runTaskLater(Main.getInstance(), 1);
				
			}
			
			if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e5.000 Coins")) 
			{
				
				CoinManager.addcoins(p.getUniqueId(), 5000);
				p.sendMessage(Main.prefix + "Dir wurden §e5.000 §7Coins gutgeschrieben§8!");
				int newAmount = e.getItem().getAmount() - 1;
				if(newAmount == 0) 
				{
					p.getInventory().removeItem(p.getItemInHand());
				}
				e.getItem().setAmount(newAmount);
				
				new BukkitRunnable()
				{
					@Override
					public void run() 
					{
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							Scoreboard.sendScoreboard(all);
						}
					}
				}.runTaskLater(Main.getInstance(), 1);
				
			}
			
			if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e10.000 Coins")) 
			{
				
				CoinManager.addcoins(p.getUniqueId(), 10000);
				p.sendMessage(Main.prefix + "Dir wurden §e10.000 §7Coins gutgeschrieben§8!");
				int newAmount = e.getItem().getAmount() - 1;
				if(newAmount == 0) 
				{
					p.getInventory().removeItem(p.getItemInHand());
				}
				e.getItem().setAmount(newAmount);
				
				new BukkitRunnable()
				{
					@Override
					public void run() 
					{
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							Scoreboard.sendScoreboard(all);
						}
					}
				}.runTaskLater(Main.getInstance(), 1);
				
			}
			
			if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e15.000 Coins")) 
			{
				
				CoinManager.addcoins(p.getUniqueId(), 15000);
				p.sendMessage(Main.prefix + "Dir wurden §e15.000 §7Coins gutgeschrieben§8!");
				int newAmount = e.getItem().getAmount() - 1;
				if(newAmount == 0) 
				{
					p.getInventory().removeItem(p.getItemInHand());
				}
				e.getItem().setAmount(newAmount);
				
				new BukkitRunnable()
				{
					@Override
					public void run() 
					{
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							Scoreboard.sendScoreboard(all);
						}
					}
				}.runTaskLater(Main.getInstance(), 1);
				
			}
			
			if(e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutschein §8┃ §e30.000 Coins")) 
			{
				
				CoinManager.addcoins(p.getUniqueId(), 30000);
				p.sendMessage(Main.prefix + "Dir wurden §e30.000 §7Coins gutgeschrieben§8!");
				int newAmount = e.getItem().getAmount() - 1;
				if(newAmount == 0) 
				{
					p.getInventory().removeItem(p.getItemInHand());
				}
				e.getItem().setAmount(newAmount);
				
				new BukkitRunnable()
				{
					@Override
					public void run() 
					{
						for(Player all : Bukkit.getOnlinePlayers()) 
						{
							Scoreboard.sendScoreboard(all);
						}
					}
				}.runTaskLater(Main.getInstance(), 1);
				
			}
			
		}
		
	}
	
}
