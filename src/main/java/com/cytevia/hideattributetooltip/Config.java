/*
 * Declares the mod's client settings on one ForgeConfigSpec builder and mirrors them into plain
 * static fields for cheap reads. Each entry is defined on BUILDER in turn, SPEC is built from all
 * of them, and onLoad copies every entry's current value into its matching public field when Forge
 * fires a config event on the mod bus. The tooltip code reads only those public fields.
 */
package com.cytevia.hideattributetooltip;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = Hideattributetooltip.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Every entry below is added to this single builder, and static initialization runs top to
     * bottom before SPEC is built.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Main mode toggles
    private static final ForgeConfigSpec.BooleanValue USE_TOOLTIP_PARTS_MODE = BUILDER
            .comment("Whether to use tooltip parts mode (hide specific tooltip categories)")
            .define("useTooltipPartsMode", false);

    /**
     * Both modes default to false, so a fresh config leaves tooltips unchanged; the two modes are
     * independent and may be on together.
     */
    private static final ForgeConfigSpec.BooleanValue USE_TEXT_FILTERING_MODE = BUILDER
            .comment("Whether to use text filtering mode (hide lines containing specific text)")
            .define("useTextFilteringMode", false);

    // Part-specific toggles
    private static final ForgeConfigSpec.BooleanValue HIDE_ENCHANTMENTS = BUILDER
            .comment("Whether to hide enchantment tooltips")
            .define("hideEnchantments", false);

    private static final ForgeConfigSpec.BooleanValue HIDE_MODIFIERS = BUILDER
            .comment("Whether to hide attribute modifier tooltips (Attack Damage, Attack Speed, etc.)")
            .define("hideModifiers", false);

    private static final ForgeConfigSpec.BooleanValue HIDE_UNBREAKABLE = BUILDER
            .comment("Whether to hide unbreakable tooltips")
            .define("hideUnbreakable", false);

    private static final ForgeConfigSpec.BooleanValue HIDE_CAN_DESTROY = BUILDER
            .comment("Whether to hide 'Can Destroy' tooltips")
            .define("hideCanDestroy", false);

    private static final ForgeConfigSpec.BooleanValue HIDE_CAN_PLACE = BUILDER
            .comment("Whether to hide 'Can Place On' tooltips")
            .define("hideCanPlace", false);

    private static final ForgeConfigSpec.BooleanValue HIDE_ADDITIONAL = BUILDER
            .comment("Whether to hide additional item tooltips")
            .define("hideAdditional", false);

    private static final ForgeConfigSpec.BooleanValue HIDE_DYE = BUILDER
            .comment("Whether to hide dye color tooltips")
            .define("hideDye", false);

    private static final ForgeConfigSpec.BooleanValue HIDE_UPGRADES = BUILDER
            .comment("Whether to hide upgrade tooltips (armor trims, etc.)")
            .define("hideUpgrades", false);

    // Text filter list
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> TEXT_FILTERS = BUILDER
            .comment("List of text strings to filter from tooltips. Any line containing these strings will be hidden.")
            .defineList("textFilters", List.of(),
                    obj -> obj instanceof String);

    /**
     * Must stay after every define call, because static fields initialize in textual order and an
     * entry declared below this line would not be part of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These mirrors of the spec values keep their Java defaults (false, null) until onLoad first
     * runs.
     */
    public static boolean useTooltipPartsMode;
    public static boolean useTextFilteringMode;
    public static boolean hideEnchantments;
    public static boolean hideModifiers;
    public static boolean hideUnbreakable;
    public static boolean hideCanDestroy;
    public static boolean hideCanPlace;
    public static boolean hideAdditional;
    public static boolean hideDye;
    public static boolean hideUpgrades;
    /**
     * Each element passed the String check given to defineList; the default empty list filters no
     * line.
     */
    public static List<? extends String> textFilters;

    /**
     * ModConfigEvent is the parent of Forge's loading and reloading events, so this runs on first
     * load and again on reload, replacing every mirror.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        useTooltipPartsMode = USE_TOOLTIP_PARTS_MODE.get();
        useTextFilteringMode = USE_TEXT_FILTERING_MODE.get();

        hideEnchantments = HIDE_ENCHANTMENTS.get();
        hideModifiers = HIDE_MODIFIERS.get();
        hideUnbreakable = HIDE_UNBREAKABLE.get();
        hideCanDestroy = HIDE_CAN_DESTROY.get();
        hideCanPlace = HIDE_CAN_PLACE.get();
        hideAdditional = HIDE_ADDITIONAL.get();
        hideDye = HIDE_DYE.get();
        hideUpgrades = HIDE_UPGRADES.get();

        textFilters = TEXT_FILTERS.get();
    }
}
