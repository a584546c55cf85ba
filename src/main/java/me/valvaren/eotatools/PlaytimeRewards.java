/*
 * Plugin entry point: on enable it stores itself as the static instance returned by getInstance()
 * (null before then), writes the default config if absent, then constructs RunnableManager.
 */
package me.valvaren.eotatools;

import me.valvaren.eotatools.Managers.RunnableManager;

import org.bukkit.plugin.java.JavaPlugin;

public class PlaytimeRewards extends JavaPlugin {

    private static PlaytimeRewards instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        new RunnableManager();
    }

    public static PlaytimeRewards getInstance() {
        return instance;
    }
}
