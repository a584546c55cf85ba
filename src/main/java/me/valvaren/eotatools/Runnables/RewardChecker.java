/*
 * Grants each online player every configured playtime reward they have reached but not yet been
 * given. Playtime is read from the player's statistic, and granted reward paths are checked
 * against stored per-UUID data, then recorded after each grant.
 */
package me.valvaren.eotatools.Runnables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.valvaren.eotatools.Utils;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class RewardChecker extends BukkitRunnable {

    @Override
    public void run() {
        for (World world : Bukkit.getWorlds()) {
            for (Player player : world.getPlayers()) {
                UUID id = player.getUniqueId();
                // statistic is counted in ticks, convert to seconds
                int timePlayed = Utils.getPlaytimeStatistic(player) / 20;

                // Stored data maps a UUID string to granted reward paths; no entry means nothing
                // granted yet.
                List<String> playerData = (List<String>) Utils.getData().get(id.toString());
                if (playerData == null) {
                    playerData = new ArrayList<>();
                }

                Map<String, ConfigurationSection> rewards = Utils.getPlaytimeRewardMap();
                for (String rewardPath : rewards.keySet()) {
                    ConfigurationSection reward = rewards.get(rewardPath);
                    int requiredTime = reward.getInt("time");

                    // Example: at 3600 seconds, a reward with time 3600 fires while one needing
                    // 7200 waits.
                    if (!playerData.contains(rewardPath) && timePlayed >= requiredTime) {
                        Utils.executeReward(player, reward);
                        Utils.addToPlayerData(id.toString(), rewardPath);
                    }
                }
            }
        }
    }
}
