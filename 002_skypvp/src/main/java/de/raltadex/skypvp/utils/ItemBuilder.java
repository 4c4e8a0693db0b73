/*
 * Fluent builder around one ItemStack and its ItemMeta: each setter changes the held meta and
 * returns the same builder, and build writes the meta back onto the stack, so no change reaches
 * the stack before build.
 */
package de.raltadex.skypvp.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private ItemStack stack;
    private ItemMeta meta;

    public ItemBuilder(Material mat, int anzahl) {

        this.stack = new ItemStack(mat, anzahl);
        this.meta = stack.getItemMeta();


    }

    public ItemBuilder(Material mat, int anzahl, int subid) {

        // A subid outside the short range wraps when cast.
        this.stack = new ItemStack(mat, anzahl, (short) subid);
        this.meta = stack.getItemMeta();

    }

    public ItemBuilder setDisplayName(String name) {
        meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder setLore(String... lore) {
        meta.setLore(Arrays.asList(lore));
        return this;
    }

    public ItemBuilder addEnchant(Enchantment ench, int enchpower) {
        // Passing true allows levels above the enchantment's normal maximum.
        meta.addEnchant(ench, enchpower, true);
        return this;
    }

    public ItemStack build() {
        stack.setItemMeta(meta);
        return stack;
    }

}
