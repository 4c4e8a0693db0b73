/*
 * Builds fixed sets of named, enchanted PvP gear and puts them into a player's inventory, one
 * static method per kit. Each method makes one stack per item through an ItemBuilder chain
 * (material and amount, then enchantment, then display name, then build) and passes it straight to
 * the player's inventory. No state is kept or shared between the methods, so any of them can be
 * called in any order, and calling one twice gives the items twice. The kits differ only in the
 * armour material, the enchantment levels, the colour code and label in the display name, and in
 * the golden apples of one kit.
 */
package de.raltadex.skypvp.kits;

import de.raltadex.skypvp.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

/**
 * Holds only static methods and no fields, so no instance is needed and the kits cannot affect one
 * another.
 */
public class Kits {

  /**
   * Gives seven gear stacks plus 16 golden apples; it is the only kit here with food. Weapons,
   * arrows and armour match the YouTuber kit apart from the bow's enchantment level of 1 instead
   * of 2.
   */
  public static void giveFirstJoinKit(Player p) {
    // In Bukkit, addItem returns the stacks that did not fit; that result is dropped, so with a
    // full inventory the missing pieces are simply not handed over.
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 3).setDisplayName("§6FirstJoin §8┃ §7Schwert").build());
    p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§6FirstJoin §8┃ §7Bogen").build());
    // Sixteen arrows arrive as one stack; Bukkit only merges them into an existing arrow stack
    // whose meta, including name and enchantment, is the same.
    p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§6FirstJoin §8┃ §7Pfeil").build());
    // addItem puts armour into free storage slots, not the armour slots, so the player still has
    // to equip each piece.
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§6FirstJoin §8┃ §7Helm").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§6FirstJoin §8┃ §7Brustplatte").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§6FirstJoin §8┃ §7Hose").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§6FirstJoin §8┃ §7Schuhe").build());
    // Only item in the method built without addEnchant, so it carries just the name.
    p.getInventory().addItem(new ItemBuilder(Material.GOLDEN_APPLE, 16).setDisplayName("§6FirstJoin §8┃ §7Goldener Apfel").build());
  }

  /**
   * The only kit using iron instead of diamond for sword and armour, with every enchantment at
   * level 1.
   */
  public static void giveRespawnKit(Player p) {
    // The §6 prefix is gold, §8 dark grey for the separator and §7 grey for the item label, the
    // same layout every kit uses with its own leading colour.
    p.getInventory().addItem(new ItemBuilder(Material.IRON_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§6Respawn §8┃ §7Schwert").build());
    p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§6Respawn §8┃ §7Bogen").build());
    p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§6Respawn §8┃ §7Pfeil").build());
    p.getInventory().addItem(new ItemBuilder(Material.IRON_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§6Respawn §8┃ §7Helm").build());
    p.getInventory().addItem(new ItemBuilder(Material.IRON_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§6Respawn §8┃ §7Brustplatte").build());
    p.getInventory().addItem(new ItemBuilder(Material.IRON_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§6Respawn §8┃ §7Hose").build());
    p.getInventory().addItem(new ItemBuilder(Material.IRON_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§6Respawn §8┃ §7Schuhe").build());
  }

  /**
   * Strongest set after the first-join kit: sword level 3, bow level 2, all four armour pieces
   * level 2, shown with the §5 dark purple prefix.
   */
  public static void giveYouTuberKit(Player p) {
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 3).setDisplayName("§5YouTuber §8┃ §7Schwert").build());
    p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§5YouTuber §8┃ §7Bogen").build());
    p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§5YouTuber §8┃ §7Pfeil").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5YouTuber §8┃ §7Helm").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5YouTuber §8┃ §7Brustplatte").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5YouTuber §8┃ §7Hose").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5YouTuber §8┃ §7Schuhe").build());
  }

  /**
   * Same as the YouTuber kit except helmet and boots drop to level 1, giving armour levels 1, 2,
   * 2, 1 from head to feet; its names use §a green.
   */
  public static void giveVenixKit(Player p) {
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 3).setDisplayName("§aVenix §8┃ §7Schwert").build());
    p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§aVenix §8┃ §7Bogen").build());
    p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§aVenix §8┃ §7Pfeil").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§aVenix §8┃ §7Helm").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§aVenix §8┃ §7Brustplatte").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§aVenix §8┃ §7Hose").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§aVenix §8┃ §7Schuhe").build());
  }

  /**
   * Like the Venix kit but with the sword lowered from level 3 to 2; it shares the §5 colour code
   * with the YouTuber kit, so only the label text tells their items apart.
   */
  public static void givePhantomKit(Player p) {
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§5Phantom §8┃ §7Schwert").build());
    p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§5Phantom §8┃ §7Bogen").build());
    p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§5Phantom §8┃ §7Pfeil").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§5Phantom §8┃ §7Helm").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5Phantom §8┃ §7Brustplatte").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§5Phantom §8┃ §7Hose").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§5Phantom §8┃ §7Schuhe").build());
  }

  /**
   * Like the Phantom kit with the leggings also lowered to level 1, leaving the chestplate as the
   * only armour piece at level 2; names use §e yellow.
   */
  public static void giveGodKit(Player p) {
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§eGod §8┃ §7Schwert").build());
    p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§eGod §8┃ §7Bogen").build());
    p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§eGod §8┃ §7Pfeil").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§eGod §8┃ §7Helm").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).setDisplayName("§eGod §8┃ §7Brustplatte").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§eGod §8┃ §7Hose").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§eGod §8┃ §7Schuhe").build());
  }

  /**
   * Lowest diamond kit: sword and bow at level 2, arrows at 1, every armour piece at level 1, with
   * the label in the same §7 grey as the item text.
   */
  public static void giveSpielerKit(Player p) {
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_SWORD, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§7Spieler §8┃ §7Schwert").build());
    p.getInventory().addItem(new ItemBuilder(Material.BOW, 1).addEnchant(Enchantment.DAMAGE_ALL, 2).setDisplayName("§7Spieler §8┃ §7Bogen").build());
    p.getInventory().addItem(new ItemBuilder(Material.ARROW, 16).addEnchant(Enchantment.DAMAGE_ALL, 1).setDisplayName("§7Spieler §8┃ §7Pfeil").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_HELMET, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§7Spieler §8┃ §7Helm").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§7Spieler §8┃ §7Brustplatte").build());
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_LEGGINGS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§7Spieler §8┃ §7Hose").build());
    // As in every method, the items go in the order sword, bow, arrows, helmet, chestplate,
    // leggings, boots, so they fill the first free slots in that order.
    p.getInventory().addItem(new ItemBuilder(Material.DIAMOND_BOOTS, 1).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).setDisplayName("§7Spieler §8┃ §7Schuhe").build());
  }

}
