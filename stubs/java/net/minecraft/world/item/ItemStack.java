// Stand-in for Minecraft's ItemStack: a name and the lines that the game shows under it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ItemStack {
    private final Component name;
    private final String[] lines;

    public ItemStack(String name, String... lines) {
        this.name = Component.literal(name);
        this.lines = lines;
    }

    public Component m_41786_() {
        return name;
    }

    public List<Component> getTooltipLines() {
        List<Component> tooltip = new ArrayList<>(List.of(name));
        for (String line : lines) {
            tooltip.add(Component.literal(line));
        }
        return tooltip;
    }
}
