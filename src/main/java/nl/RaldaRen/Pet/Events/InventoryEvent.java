package nl.RaldaRen.Pet.Events;

import java.io.IOException;
import java.util.List;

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
import org.bukkit.inventory.ItemStack;

public class InventoryEvent implements Listener {

    private final Main main;

    @EventHandler
    public void GuiClickEvent(InventoryClickEvent e) {
        Player speler = (Player) e.getWhoClicked();

        String value = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Huidige-Pet");
        String value1 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Halsband-Kleur");
        String value2 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Hond-Naam");
        String value3 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Kat-Naam");
        String value4 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Vogel-Naam");
        String value5 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Mini-Hond-Naam");
        String value6 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Mini-Kat-Naam");
        String value7 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Kip-Naam");
        String value8 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Ijsbeer-Naam");
        String value9 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Lama-Naam");
        String value10 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Koe-Naam");
        String value11 = String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Schaap-Naam");
        List<String> HuidigePets = main.getDataConfig().getStringList(String.format("Player UUID.%s.%s", speler.getUniqueId().toString(), "Beschikbare-Pets"));

        if (!speler.getOpenInventory().getTopInventory().getTitle().equalsIgnoreCase(String.valueOf(new StringBuilder().append(ChatColor.GOLD).append("Dierenmand")))) {
            return;
        }
        e.setCancelled(true);
        if (e.getCurrentItem() == null) {
            return;
        }
        if (e.getInventory().getTitle().equalsIgnoreCase(String.valueOf(new StringBuilder().append(ChatColor.GOLD).append("Dierenmand")))) {
            if (e.getSlot() == e.getRawSlot() && e.getClick() == ClickType.RIGHT) {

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

                ItemStack pijl = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
                String itemNaam = e.getCurrentItem().hasItemMeta() ? e.getCurrentItem().getItemMeta().getDisplayName() : null;
                if (itemNaam == null) {
                    speler.closeInventory();
                }
            } else if (e.getCurrentItem().getType() == Material.SIGN || e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()) {
                switch (e.getCurrentItem().getType()) {

                    case EGG:

                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value7))) {

                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.CHICKEN, false, main.getDataConfig().getString(value7), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "kip " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Kip");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case SNOW_BLOCK:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value8))) {
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.POLAR_BEAR, false, main.getDataConfig().getString(value8), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "ijsbeer " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Ijsbeer");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value6))) {
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.OCELOT, true, main.getDataConfig().getString(value6), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "mini kat " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Mini Kat");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case WOOL:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value11))) {
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.SHEEP, false, main.getDataConfig().getString(value11), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "schaap " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Schaap");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case MONSTER_EGG:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value9))) {
                            /**
                             * Lama
                             */
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.LLAMA, false, main.getDataConfig().getString(value9), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "lama " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Lama");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value5))) {
                            /**
                             * Hond
                             */
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.WOLF, true, main.getDataConfig().getString(value5), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "mini hond " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Mini Hond");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case COOKED_BEEF:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value10))) {
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.COW, false, main.getDataConfig().getString(value10), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "koe " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Koe");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case FEATHER:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value4))) {
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.PARROT, false, main.getDataConfig().getString(value4), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "vogel " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Vogel");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case BONE:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value2))) {
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.WOLF, false, main.getDataConfig().getString(value2), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "hond " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Hond");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value5))) {
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.WOLF, true, main.getDataConfig().getString(value5), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "mini hond " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Mini Hond");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case RAW_FISH:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value3))) {
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.OCELOT, false, main.getDataConfig().getString(value3), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "kat " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Kat");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(main.getDataConfig().getString(value6))) {
                            /**
                             * Kat
                             */
                            main.removePet((Player) e.getWhoClicked());
                            main.registerPet(speler, new Pet(speler, EntityType.OCELOT, true, main.getDataConfig().getString(value6), main));
                            speler.sendMessage(ChatColor.GOLD + "Je hebt succesvol je " + ChatColor.RED + "mini kat " + ChatColor.GOLD + "gespawnt.");
                            main.getDataConfig().set(value, "Mini Kat");
                            try {
                                main.getDataConfig().save(main.getDataFile());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            speler.closeInventory();
                        }
                        break;
                    case SIGN:
                        speler.closeInventory();
                        break;
                    case LEASH:
                        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Geen pets")) {
                            speler.sendMessage(ChatColor.RED + "Je hebt geen huisdier om uit de mand te halen!");
                            speler.closeInventory();
                        } else if (!main.pets.containsKey(speler.getUniqueId())) {
                            speler.closeInventory();
                            speler.sendMessage(ChatColor.RED + "Je hebt geen huisdier om in je mand te doen!");
                        } else {
                            // Read the stored pet type before the pet is removed
                            String huidigePet = main.getDataConfig().getString(value);
                            speler.closeInventory();
                            main.removePet((Player) e.getWhoClicked());
                            speler.sendMessage(ChatColor.GOLD + "Je huisdier is nu in de mand.");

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
                        return;
                }
            }
        }
    }


    public InventoryEvent(Main main) {
        this.main = main;
    }

}
