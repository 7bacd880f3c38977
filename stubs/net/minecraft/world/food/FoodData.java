// Stand-in for Minecraft's FoodData: the food level, 0 to 20.
package net.minecraft.world.food;

public class FoodData {
    public int foodLevel = 20;

    public int m_38702_() { return foodLevel; }
}
