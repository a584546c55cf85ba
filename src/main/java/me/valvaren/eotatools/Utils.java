/*
 * Helpers for playtime rewards. They read a player's playtime statistic and keep a lazily loaded
 * data.yml that maps an id to a list of reward paths. They also list the reward sections under the
 * config's rewards key, in file order, and run a reward's commands from the console. The data file
 * and its YamlConfiguration are static, shared fields that only getData() fills.
 */
package me.valvaren.eotatools;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.valvaren.eotatools.Managers.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Utils {

    private static File dataFile;
    private static YamlConfiguration data;

    public static int getPlaytimeStatistic(Player player) {
        return player.getStatistic(Statistic.PLAY_ONE_MINUTE);
    }

    public static YamlConfiguration getData() {
        // Loaded once on first call; later calls reuse the cached object and do not reread the
        // file.
        if (data == null) {
            dataFile = new File(PlaytimeRewards.getInstance().getDataFolder(), "data.yml");
            data = YamlConfiguration.loadConfiguration(dataFile);
        }
        return data;
    }

    public static void addToPlayerData(String id, String rewardPath) {
        // Going through getData() sets data and dataFile before the direct field use below; an
        // unknown id yields an empty list, and repeats are appended again.
        List<String> playerData = getData().getStringList(id);
        playerData.add(rewardPath);
        data.set(id, playerData);
        try {
            // Rewrites the whole file on every call; on failure only a log line is written and the
            // in-memory change remains.
            data.save(dataFile);
        } catch (IOException e) {
            PlaytimeRewards.getInstance().getLogger().severe("Could not save data.yml: " + e.getMessage());
        }
    }

    public static Map<String, ConfigurationSection> getPlaytimeRewardMap() {
        ConfigurationSection rewards = ConfigManager.getConfig().getConfigurationSection("rewards");
        Map<String, ConfigurationSection> rewardMap = new LinkedHashMap<>();
        // Only top-level keys are read, and LinkedHashMap keeps them in config order; a rewards
        // section must exist.
        for (String rewardPath : rewards.getKeys(false)) {
            rewardMap.put(rewardPath, rewards.getConfigurationSection(rewardPath));
        }
        return rewardMap;
    }

    public static void executeReward(Player player, ConfigurationSection reward) {
        for (String command : reward.getStringList("commands")) {
            // Each command runs as the console with every %player% replaced, so "give %player%
            // diamond" for player Alex becomes "give Alex diamond".
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", player.getName()));
        }
    }
}
