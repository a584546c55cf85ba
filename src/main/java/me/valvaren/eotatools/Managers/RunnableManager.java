/*
 * Builds the reward checker and schedules it as a repeating synchronous task as soon as the
 * manager is constructed.
 */
package me.valvaren.eotatools.Managers;

import me.valvaren.eotatools.PlaytimeRewards;
import me.valvaren.eotatools.Runnables.RewardChecker;

public class RunnableManager {

    public final RewardChecker rewardChecker;

    public RunnableManager() {
        // The plugin instance must already exist; the task is registered under it.
        final PlaytimeRewards plugin = PlaytimeRewards.getInstance();

        this.rewardChecker = new RewardChecker();
        // check-period is in seconds, the scheduler works in ticks
        this.rewardChecker.runTaskTimer(plugin, 1L, ConfigManager.getConfig().getInt("check-period") * 20L);
    }

    public RewardChecker getRewardChecker() {
        return rewardChecker;
    }
}
