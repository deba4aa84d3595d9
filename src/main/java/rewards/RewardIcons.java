/*
 * Maps reward type keys "0" to "3" to drawable resource ids in a shared static map filled once
 * when the class loads; lookups of any other key return null.
 */
package rewards;

import app.res.DrawableIds;

import java.util.HashMap;
import java.util.Map;

public class RewardIcons {

    public static Map<String, Integer> iconMap = new HashMap<>();
    private static String WATER_KEY = "0";
    private static String HOLIDAY_KEY = "1";
    private static String PANDA_KEY = "2";
    private static String SPECIAL_KEY = "3";

    static {
        iconMap.put(WATER_KEY, DrawableIds.ic_reward_water);
        iconMap.put(HOLIDAY_KEY, DrawableIds.ic_reward_holiday);
        iconMap.put(PANDA_KEY, DrawableIds.ic_reward_panda);
        iconMap.put(SPECIAL_KEY, DrawableIds.ic_reward_special);
    }
}
