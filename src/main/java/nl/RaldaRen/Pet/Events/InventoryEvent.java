/*
 * Handles clicks while the player's open window is the gold-titled Dierenmand pet-basket menu, and
 * cancels every click made in that view. A right click in the top inventory can only close the
 * menu. Other clicks on a sign or a named item go through a switch on the item's material. A named
 * item is matched against pet names stored per player in the data config; on a match the current
 * pet is removed, a new Pet is registered, a type label is written to Huidige-Pet and the file is
 * saved. A leash click removes the current pet and plays a death sound chosen from that saved
 * label.
 */
package nl.RaldaRen.Pet.Events;

import java.io.IOException;

import nl.RaldaRen.Pet.Commands.Pet;
import nl.RaldaRen.Pet.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryEvent implements Listener {

    /**
     * Plugin instance that supplies the data config and its file, the pets map, and the removePet
     * and registerPet calls used by every branch below.
     */
    private final Main main;

    @EventHandler
    public void GuiClickEvent(InventoryClickEvent e) {
        Player speler = (Player) e.getWhoClicked();

        // Config paths are built for each click from the player's UUID, and the dots make them
        // nested YAML sections. For example, Player UUID.<uuid>.Kip-Naam holds the chicken's name
        // and Player UUID.<uuid>.Huidige-Pet holds the label of the pet spawned last. They are
        // built before the title check, so they are computed for clicks in any window.
        String huidigePetKey = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Huidige-Pet");
        String hondNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Hond-Naam");
        String katNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Kat-Naam");
        String vogelNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Vogel-Naam");
        String miniHondNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Mini-Hond-Naam");
        String miniKatNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Mini-Kat-Naam");
        String kipNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Kip-Naam");
        String ijsbeerNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Ijsbeer-Naam");
        String lamaNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Lama-Naam");
        String koeNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Koe-Naam");
        String schaapNaam = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Schaap-Naam");

        // Compares the whole title, including the gold colour-code prefix, ignoring case; a window
        // titled Dierenmand without that prefix does not match, and its clicks pass through
        // untouched.
        if (!speler.getOpenInventory().getTopInventory().getTitle().equalsIgnoreCase(ChatColor.GOLD + "Dierenmand")) {
            return;
        }
        // Cancelling here, before any item checks, stops items from moving for every click while
        // the basket is open, including clicks in the player's own inventory below it and clicks
        // that end in an early return.
        e.setCancelled(true);
        // When the event reports no item, nothing else happens; the click stays cancelled.
        if (e.getCurrentItem() == null) {
            return;
        }
        if (e.getInventory().getTitle().equalsIgnoreCase(ChatColor.GOLD + "Dierenmand")) {
            // Slot and raw slot are equal only in the top inventory, because raw slots of the
            // lower inventory are offset by the size of the top one. This branch therefore takes
            // right clicks inside the basket itself, and a right click never spawns or stores a
            // pet.
            if (e.getSlot() == e.getRawSlot() && e.getClick() == ClickType.RIGHT) {

                // On a right click, the sign, leash and glass pane only close the menu; the
                // leash's store action is reached only by other clicks.
                if (e.getCurrentItem().getType() == Material.SIGN) {
                    speler.closeInventory();
                    return;
                }
                if (e.getCurrentItem().getType() == Material.LEASH) {
                    speler.closeInventory();
                    return;
                }
                if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
                    speler.closeInventory();
                    return;
                }

                // An item with no meta, or with meta but no display name, yields null and closes
                // the menu; a right click on a named pet item leaves the menu open and does
                // nothing.
                String itemNaam = e.getCurrentItem().hasItemMeta() ? e.getCurrentItem().getItemMeta().getDisplayName() : null;
                if (itemNaam == null) {
                    speler.closeInventory();
                }
            } else if (e.getCurrentItem().getType() == Material.SIGN || e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()) {
                // Reached by any non-right click in the basket, and by any click in the player's
                // own inventory while the basket is open. Because && binds tighter than ||, a sign
                // passes without a name, and every other material arriving here has meta with a
                // display name. That is why the cases below call getItemMeta().getDisplayName()
                // without a null check.
                switch (e.getCurrentItem().getType()) {

                    case EGG:

                        // getString returns null when the player has no name stored for this kind,
                        // and equalsIgnoreCase(null) is false, so no pet spawns. Matching ignores
                        // case: with Kip-Naam stored as Kuiken, an egg named kuiken matches. Any
                        // colour codes in the display name are compared as part of the text.
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(kipNaam))) {

                            // The current pet is removed before the new one is registered, and
                            // then the label is written and the whole data config saved.
                            // Huidige-Pet therefore names the pet spawned last from this menu, and
                            // the same sequence repeats in every spawning branch below.
                            main.removePet(speler);
                            // The boolean passed to Pet is false for the full-size kinds and true
                            // only for the Mini entries.
                            main.registerPet(speler, new Pet(speler, EntityType.CHICKEN, false, main.getDataConfig().getString(kipNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "kip " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Kip");
                            // If saving fails, the stack trace is printed and the new label stays
                            // in memory only; the pet is already registered and the menu still
                            // closes.
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case SNOW_BLOCK:
                        // A snow block serves two kinds: its name is checked against Ijsbeer-Naam
                        // first, then against Mini-Kat-Naam. If both stored names are equal, the
                        // polar bear wins because its branch comes first.
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(ijsbeerNaam))) {
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.POLAR_BEAR, false, main.getDataConfig().getString(ijsbeerNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "ijsbeer " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Ijsbeer");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(miniKatNaam))) {
                            main.removePet(speler);
                            // The mini cat uses the same ocelot type as the cat and differs only
                            // by the true flag; it can also be reached from a raw fish below.
                            main.registerPet(speler, new Pet(speler, EntityType.OCELOT, true, main.getDataConfig().getString(miniKatNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "mini kat " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Mini Kat");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case WOOL:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(schaapNaam))) {
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.SHEEP, false, main.getDataConfig().getString(schaapNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "schaap " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Schaap");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case MONSTER_EGG:
                        // A spawn egg stands for the llama or, when its name matches
                        // Mini-Hond-Naam instead, the mini dog.
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(lamaNaam))) {
                            /**
                             * Lama
                             */
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.LLAMA, false, main.getDataConfig().getString(lamaNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "lama " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Lama");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(miniHondNaam))) {
                            /**
                             * Mini Hond
                             */
                            main.removePet(speler);
                            // Uses the same wolf type as the dog with the true flag, and the same
                            // Mini Hond label as the bone branch, so both items give identical
                            // results.
                            main.registerPet(speler, new Pet(speler, EntityType.WOLF, true, main.getDataConfig().getString(miniHondNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "mini hond " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Mini Hond");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case COOKED_BEEF:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(koeNaam))) {
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.COW, false, main.getDataConfig().getString(koeNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "koe " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Koe");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case FEATHER:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(vogelNaam))) {
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.PARROT, false, main.getDataConfig().getString(vogelNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "vogel " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Vogel");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case BONE:
                        // A bone matches Hond-Naam before Mini-Hond-Naam. For example, with both
                        // stored as Max, a bone named Max spawns the full-size wolf and writes the
                        // label Hond.
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(hondNaam))) {
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.WOLF, false, main.getDataConfig().getString(hondNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "hond " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Hond");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(miniHondNaam))) {
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.WOLF, true, main.getDataConfig().getString(miniHondNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "mini hond " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Mini Hond");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case RAW_FISH:
                        // Raw fish checks Kat-Naam first and then Mini-Kat-Naam, mirroring the
                        // bone case.
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(katNaam))) {
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.OCELOT, false, main.getDataConfig().getString(katNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "kat " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Kat");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(miniKatNaam))) {
                            /**
                             * Mini Kat
                             */
                            main.removePet(speler);
                            main.registerPet(speler, new Pet(speler, EntityType.OCELOT, true, main.getDataConfig().getString(miniKatNaam), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "mini kat " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(huidigePetKey, "Mini Kat");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case SIGN:
                        // Only reached by a non-right click; the sign has no action beyond closing
                        // the menu.
                        speler.closeInventory();
                        break;
                    case LEASH:
                        // A leash named Geen pets, in any case, marks that the player has no pet
                        // to take out; it closes the menu with a message and leaves the pets map
                        // untouched.
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Geen pets")) {
                            speler.sendMessage(ChatColor.RED + "Je hebt geen huisdier om uit de mand te halen!");
                            speler.closeInventory();
                        } else if (!main.pets.containsKey(speler.getUniqueId())) {
                            speler.closeInventory();
                            speler.sendMessage(ChatColor.RED + "Je hebt geen huisdier om in je mand te doen!");
                        } else {
                            // Read the stored pet type before the pet is removed
                            String huidigePet = main.getDataConfig().getString(huidigePetKey);
                            // The menu is closed before the pet is removed, and Huidige-Pet is
                            // read but not rewritten in this branch.
                            speler.closeInventory();
                            main.removePet(speler);
                            speler.sendMessage(ChatColor.GOLD + "Je huisdier is nu in de mand.");

                            // Labels are compared, ignoring case, with the values written above.
                            // Ijsbeer, Lama and a missing value (null, for which equalsIgnoreCase
                            // is false) match no branch and play no sound, while Mini Kat and Mini
                            // Hond reuse the cat and wolf sounds. Each sound plays at the player's
                            // location with volume 10 and pitch 2, through Player.playSound, which
                            // only this player hears.
                            if ("Hond".equalsIgnoreCase(huidigePet)) {
                                speler.playSound(speler.getLocation(), Sound.ENTITY_WOLF_DEATH, 10, 2);
                            } else if ("Kat".equalsIgnoreCase(huidigePet)) {
                                speler.playSound(speler.getLocation(), Sound.ENTITY_CAT_DEATH, 10, 2);
                            } else if ("Kip".equalsIgnoreCase(huidigePet)) {
                                speler.playSound(speler.getLocation(), Sound.ENTITY_CHICKEN_DEATH, 10, 2);
                            } else if ("Schaap".equalsIgnoreCase(huidigePet)) {
                                speler.playSound(speler.getLocation(), Sound.ENTITY_SHEEP_DEATH, 10, 2);
                            } else if ("Vogel".equalsIgnoreCase(huidigePet)) {
                                speler.playSound(speler.getLocation(), Sound.ENTITY_PARROT_DEATH, 10, 2);
                            } else if ("Mini Kat".equalsIgnoreCase(huidigePet)) {
                                speler.playSound(speler.getLocation(), Sound.ENTITY_CAT_DEATH, 10, 2);
                            } else if ("Mini Hond".equalsIgnoreCase(huidigePet)) {
                                speler.playSound(speler.getLocation(), Sound.ENTITY_WOLF_DEATH, 10, 2);
                            } else if ("Koe".equalsIgnoreCase(huidigePet)) {
                                speler.playSound(speler.getLocation(), Sound.ENTITY_COW_DEATH, 10, 2);
                            }
                        }
                        // Ends the handler; because the switch is the last statement, this behaves
                        // the same as a break.
                        return;
                }
            }
        }
    }


    /**
     * Stores the plugin instance that every branch past the title checks reads from or writes
     * through.
     */
    public InventoryEvent(Main main) {
        this.main = main;
    }

}
