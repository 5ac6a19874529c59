/*
 * A static lookup table. Array positions 1, 6, 11, 9 and 13 hold case numbers 1 to 5, and every
 * other position stays 0. Its length equals the number of ConnectionLevel constants.
 */
package app.servers;

import app.status.ConnectionLevel;

// maps ConnectionLevel ordinals to switch case numbers
public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$app$status$ConnectionLevel;

    static {
        int[] map = new int[ConnectionLevel.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[6] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[11] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[9] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[13] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$status$ConnectionLevel = map;
    }
}
