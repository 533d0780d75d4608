// Stand-in for Minecraft 1.21.1's MapColor: the colour a block shows on maps.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor GRASS = new MapColor(1);
    public static final MapColor WOOL = new MapColor(3);
    public static final MapColor FIRE = new MapColor(4);
    public static final MapColor PLANT = new MapColor(7);
    public static final MapColor SNOW = new MapColor(8);
    public static final MapColor STONE = new MapColor(11);
    public static final MapColor WATER = new MapColor(12);
    public static final MapColor COLOR_BLACK = new MapColor(29);

    /**
     * Only the id is kept; the game's map colour also holds an RGB value.
     */
    public final int id;

    private MapColor(int id) {
        this.id = id;
    }
}
