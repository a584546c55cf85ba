/*
 * Static shortcut to the plugin's loaded config, reached through the instance set on enable.
 */
package me.valvaren.eotatools.Managers;

import me.valvaren.eotatools.PlaytimeRewards;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    public static FileConfiguration getConfig() {
        return PlaytimeRewards.getInstance().getConfig();
    }
}
