// Stand-in for the Minecraft server/API, not the real one.
package org.bukkit.potion;

public final class PotionData {
    private final PotionType type;
    private final boolean extended, upgraded;

    public PotionData(PotionType type, boolean extended, boolean upgraded) {
        this.type = type;
        this.extended = extended;
        this.upgraded = upgraded;
    }
}
