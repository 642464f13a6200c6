// Stand-in for the Minecraft server/API, not the real one: the console that plays the server's part.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftMob;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads the plugin from plugin.yml as a server does; main() reads the README's actions one a line, tests call run(). */
public final class StandInServer {
    public static final List<String> log = new ArrayList<>();
    public static final List<CraftMob> mobs = new ArrayList<>();
    private static final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private static final Map<String, World> worlds = new HashMap<>();
    private static final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private static Map<String, Map<String, Object>> permissions;
    public static CraftScheduler scheduler;
    public static JavaPlugin plugin;
    private static String pluginName;
    private static boolean enabled;

    private static final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { print("[console] " + message); }
        public boolean hasPermission(String name) { return true; }
    };

    public static final PluginManager pluginManager = new PluginManager() {
        public void registerEvents(Listener listener, Plugin plugin) {
            // Only public methods are scanned, and handlers run in registration order with
            // EventPriority and ignoreCancelled unheeded; Bukkit also finds non-public
            // @EventHandler methods and orders handlers by priority.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    handlers.put(method, listener);
                }
            }
        }

        public void callEvent(Event event) {
            handlers.forEach((method, listener) -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                } catch (ReflectiveOperationException e) {
                    error("Could not pass event " + event.getClass().getSimpleName(), e.getCause());
                }
            });
        }

        /** As a server disables a plugin: its listeners and tasks stop, its commands no longer run. */
        public void disablePlugin(Plugin plugin) {
            print("Disabling " + pluginName);
            enabled = false;
            // Here onDisable runs after listeners and tasks are gone, and no PluginDisableEvent is
            // fired; Bukkit calls onDisable first and removes the plugin's tasks and listeners
            // afterwards.
            handlers.clear();
            scheduler = new CraftScheduler();
            plugin.onDisable();
        }
    };

    public static void main(String[] args) throws Exception {
        start(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            run(line);
        }
        if (enabled) {
            pluginManager.disablePlugin(plugin);
        }
    }

    /** Enables the plugin with its data folder under folder/plugins; players, worlds, mobs and tasks start anew. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void start(File folder) throws ReflectiveOperationException {
        Arrays.asList(log, mobs).forEach(List::clear);
        Arrays.asList(players, worlds, handlers).forEach(Map::clear);
        scheduler = new CraftScheduler();
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        permissions = (Map) description.getOrDefault("permissions", new HashMap<>());
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + description.get("name")), (Map) description.getOrDefault("commands", new HashMap<>()));
        pluginName = description.get("name") + " v" + description.get("version");
        print("Enabling " + pluginName);
        enabled = true;
        plugin.onEnable();
    }

    public static void run(String line) {
        String[] words = line.trim().split("\\s+");
        CraftPlayer player = players.get(words[0]);
        try {
            if (words[0].isEmpty()) {
                return;
            } else if (words[0].equals("join")) {
                player = new CraftPlayer(words[1], words.length > 2 && words[2].equals("op"), new Location(world("world"), 0, 64, 0));
                players.put(words[1], player);
                print(words[1] + " joined the game");
                pluginManager.callEvent(new PlayerJoinEvent(player));
            } else if (words[0].equals("tick")) {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    scheduler.tick();
                }
            } else if (words[0].equals("grass")) {
                for (CraftMob sheep : sheep(null)) {
                    print(sheep + " eats grass: " + cancelled(new EntityChangeBlockEvent(sheep)));
                }
            } else if (words[0].equals("entities")) {
                mobs.forEach(mob -> print(mob.describe()));
            } else if (words[0].equals("console") && words[1].startsWith("/")) {
                command(console, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else if (player == null) {
                print("No player " + words[0] + " is online");
            } else if (words[1].startsWith("/")) {
                command(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else if (words[1].equals("perm")) {
                player.permissions.put(words[2], Boolean.valueOf(words[3]));
            } else if (words[1].equals("click")) {
                ClickType click = words.length > 3 && words[3].equals("right") ? ClickType.RIGHT : ClickType.LEFT;
                pluginManager.callEvent(new InventoryClickEvent(player.getOpenInventory(), player, Integer.parseInt(words[2]), click));
            } else if (words[1].equals("give")) {
                int slot = 0;
                while (player.getInventory().getItem(slot) != null) {
                    slot++;
                }
                player.getInventory().setItem(slot, new ItemStack(Material.valueOf(words[2])));
            } else if (words[1].equals("move")) {
                player.teleport(new Location(player.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
            } else if (words[1].equals("world")) {
                player.teleport(new Location(world(words[2]), 0, 64, 0));
                pluginManager.callEvent(new PlayerChangedWorldEvent(player));
            } else if (words[1].equals("shear")) {
                List<CraftMob> near = sheep(player.getLocation());
                print(near.isEmpty() ? "No sheep in this world" : words[0] + " shears " + near.get(0) + ": "
                        + cancelled(new PlayerShearEntityEvent(player, near.get(0))));
            } else {
                print("Unknown action: " + line);
            }
        } catch (RuntimeException e) {
            print("Cannot do \"" + line + "\": " + e);
        }
    }

    /** The sheep, or those in the world of the given place, nearest first. */
    private static List<CraftMob> sheep(Location near) {
        List<CraftMob> sheep = new ArrayList<>();
        for (CraftMob mob : mobs) {
            if (mob.getType() == EntityType.SHEEP && (near == null || mob.getWorld() == near.getWorld())) {
                sheep.add(mob);
            }
        }
        if (near != null) {
            sheep.sort(Comparator.comparingDouble(mob -> mob.getLocation().distanceSquared(near)));
        }
        return sheep;
    }

    private static String cancelled(Event event) {
        pluginManager.callEvent(event);
        return ((Cancellable) event).isCancelled() ? "cancelled" : "not cancelled";
    }

    /** As a server runs a typed command: its executor, then the usage from plugin.yml when that returns false. */
    private static void command(CommandSender sender, String label, String[] args) {
        PluginCommand command = plugin.getCommand(label);
        try {
            if (command != null && !enabled) {
                throw new IllegalStateException("Cannot execute command '" + label + "' in plugin " + pluginName + " - plugin is disabled.");
            } else if (command == null) {
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
            } else if (!command.getExecutor().onCommand(sender, command, label, args) && !command.getUsage().isEmpty()) {
                for (String usage : command.getUsage().replace("<command>", label).split("\n")) {
                    sender.sendMessage(usage);
                }
            }
        } catch (RuntimeException e) {
            sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
            error("Unhandled exception executing command '" + label + "'", e);
        }
    }

    /** The online player of that name, else the first whose name starts with it. */
    public static CraftPlayer player(String name) {
        CraftPlayer found = null;
        for (CraftPlayer player : players.values()) {
            // Among prefix matches the first player to join wins, whereas Bukkit picks the one
            // whose name is closest in length.
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            } else if (found == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                found = player;
            }
        }
        return found;
    }

    public static World world(String name) {
        return worlds.computeIfAbsent(name, CraftWorld::new);
    }

    public static boolean permissionDefault(String node) {
        Map<String, Object> permission = permissions.get(node);
        // Only a default of true counts, so a missing node or a default of op or not op gives
        // false; in Bukkit an undeclared permission defaults to op, and op and not op depend on
        // the sender.
        return permission != null && "true".equals(String.valueOf(permission.get("default")));
    }

    public static void print(String line) {
        log.add(line);
        System.out.println(line);
    }

    static void error(String what, Throwable cause) {
        print(what + ": " + cause);
        cause.printStackTrace();
    }
}
