package nl.RaldaRen.Pet.Utils;

import java.util.ArrayList;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class ItemBuilder {
    /**
     * Edits go to this meta and reach the stack only when build() writes it back.
     */
    private ItemMeta meta;
    private ItemStack stack;

    /**
     * @param material example: Material.STONE
     */
    public ItemBuilder(Material material) {
        this.stack = new ItemStack(material);
        // The meta is taken once here for the starting material and is not refreshed by
        // setMaterial.
        this.meta = this.stack.getItemMeta();
    }

    /**
     * Sets the displayname of the item
     *
     * @param material The {@link Material} of the item
     * @param name     Changed & to §
     */
    public ItemBuilder(Material material, String name) {
        this.stack = new ItemStack(material);
        this.meta = this.stack.getItemMeta();
        setDisplayName(name);
    }

    /**
     * @param itemStack The {@link ItemStack} of the item
     * @param name      Changes & to §
     */
    public ItemBuilder(ItemStack itemStack, String name) {
        this.stack = itemStack;
        this.meta = this.stack.getItemMeta();
        setDisplayName(name);
    }

    /**
     * @param name The item's name
     * @return Changes & to §
     */
    public ItemBuilder setDisplayName(String name) {
        this.meta.setDisplayName(Text.color(name));
        return this;
    }

    /**
     * @return Returns the completed itemstack.
     */
    public ItemStack build() {
        this.stack.setItemMeta(this.meta);
        return this.stack;
    }

    public ItemBuilder setAmount(int amount){
        this.stack.setAmount(amount);
        return this;
    }

    /**
     * @param lore The full lore you want to add.
     */
    public ItemBuilder setLore(String... lore) {
        ArrayList<String> listlore = new ArrayList<String>();
        for (String string : lore)
            listlore.add(Text.color(string));
        this.meta.setLore(listlore);
        return this;
    }
    /**
     * @param arrlist The full lore you want to add.
     */
    public ItemBuilder setLore(ArrayList<String> arrlist) {
        ArrayList<String> listlore = new ArrayList<String>();
        for (String string : arrlist)
            listlore.add(Text.color(string));
        this.meta.setLore(listlore);
        return this;
    }

    /**
     * Removes the entire lore.
     */
    public ItemBuilder removeLore() {
        this.meta.setLore(null);
        return this;
    }

    /**
     *
     * @param s Line you want to add to the lore
     */
    public ItemBuilder addToLore(String s) {
        ArrayList<String> newLore = new ArrayList<>();
        if(this.meta.getLore() != null) {
            // Appends to the list returned by getLore and writes it back; the item keeps existing
            // lines in order.
            newLore = (ArrayList<String>) this.meta.getLore();
        }
        newLore.add(Text.color(s));
        this.meta.setLore(newLore);
        return this;
    }

    /**
     * @param s Line you want to remove from the lore
     */
    public ItemBuilder removeFromLore(String s) {
        // When no lore existed, an empty list is still set rather than leaving lore null.
        ArrayList<String> newLore = new ArrayList<>();

        if (this.meta.getLore() != null) {
            for (String strings : this.meta.getLore()) {
                // The argument is colour-coded before comparing, so callers pass "&" codes; every
                // stored line equal to it is dropped, duplicates included.
                if (!strings.equals(Text.color(s))) {
                    // Kept lines go through Text.color again before they are stored back.
                    newLore.add(Text.color(strings));
                }
            }
        }

        this.meta.setLore(newLore);
        return this;
    }

    /**
     * Adds a enchantment to an item.
     *
     * @param enchantment The {@link Enchantment} wanted for the item.
     * @param level       The level of the enchantment.
     */
    public ItemBuilder addEnchantment(Enchantment enchantment, int level) {
        this.meta.addEnchant(enchantment, level, true);
        return this;
    }

    /**
     * Removes all existing enchantments from the item.
     */
    public ItemBuilder removeEnchantments() {
        Set<Enchantment> el = this.meta.getEnchants().keySet();
        for (Enchantment e : el) {
            this.meta.removeEnchant(e);
        }
        return this;
    }

    public ItemBuilder addItemFlags(ItemFlag... flags) {
        this.meta.addItemFlags(flags);
        return this;
    }

    public ItemBuilder removeItemFlags(ItemFlag... flags) {
        this.meta.removeItemFlags(flags);
        return this;
    }

    public ItemBuilder setMaterial(Material material){
        this.stack.setType(material);
        return this;
    }

    /**
     * Makes the item unbreakable.
     */
    public ItemBuilder setUnbreakable() {
        this.meta.setUnbreakable(true);
        return this;
    }

    /**
     *
     * @param durability The durability of the item.
     */
    public ItemBuilder setDurability(short durability) {
        // Writes to the stack directly, so it takes effect without build().
        this.stack.setDurability(durability);
        return this;
    }

    /**
     * Builds a player skull, keeping the display name.
     *
     * @param name The owner of the skull.
     */
    public ItemStack buildSkull(String name) {
        // The display name is read first because the fresh SkullMeta replaces this.meta; only the
        // name carries over. Lore, enchantments and flags set on this builder are not applied.
        String n = this.meta.getDisplayName();
        SkullMeta skullMeta = (SkullMeta)Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);

        skullMeta.setOwner(name);
        skullMeta.setDisplayName(n);
        this.stack.setItemMeta(skullMeta);

        // Set after the skull meta has been placed on the stack.
        setDurability((short)3);
        return this.stack;
    }

    /**
     * The stack's current meta is cast to PotionMeta, so the material must be a potion type. As
     * with buildSkull, only the display name is copied from this builder's meta.
     */
    public ItemStack buildPotion(PotionType pt, boolean extended, boolean upgraded) {
        String n = this.meta.getDisplayName();
        PotionMeta pm = (PotionMeta)this.stack.getItemMeta();
        pm.setDisplayName(n);
        PotionData data = new PotionData(pt, extended, upgraded);
        pm.setBasePotionData(data);
        this.stack.setItemMeta(pm);
        return this.stack;
    }
}
