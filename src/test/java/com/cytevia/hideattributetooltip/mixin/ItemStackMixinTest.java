package com.cytevia.hideattributetooltip.mixin;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInClient;

import org.junit.Test;

public class ItemStackMixinTest {
    private static List<String> tooltip(String config, String name, String... lines) throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/configurable-tooltips.toml"), config);
        // The file must be written before load, since load rebuilds the mod on every call and so
        // lets each case see the config written just before it.
        StandInClient.load();
        return new ItemStack(name, lines).getTooltipLines().stream().map(Component::getString).toList();
    }

    @Test
    public void tooltipPartsModeHidesChosenPartsAndKeepsName() throws Exception {
        String config = "useTooltipPartsMode = true\nhideEnchantments = true\nhideModifiers = true\nhideUpgrades = true\n";
        assertEquals(List.of("Iron Sword", "Unbreakable"), tooltip(config, "Iron Sword", "Sharpness V", "Mending", "+6 Attack Damage", "Unbreakable"));
        assertEquals(List.of("Armor Stand"), tooltip(config, "Armor Stand", "+2 Armor", "Upgrade:", " Sentry Armor Trim", " Iron Material"));
        // Without useTooltipPartsMode, hideEnchantments alone leaves Sharpness V in place.
        assertEquals(List.of("Iron Sword", "Sharpness V"), tooltip("hideEnchantments = true\n", "Iron Sword", "Sharpness V"));
    }

    @Test
    public void textFilteringModeHidesLinesContainingAFilter() throws Exception {
        String config = "textFilters = [\"Durability\"]\nuseTextFilteringMode = ";
        assertEquals(List.of("Bow", "Power II"), tooltip(config + "true\n", "Bow", "Power II", "Durability: 100 / 250"));
        assertEquals(List.of("Bow", "Durability: 100 / 250"), tooltip(config + "false\n", "Bow", "Durability: 100 / 250"));
    }
}
