/*
 * Trims item tooltips after the game builds them. The handler runs at each return of
 * ItemStack.getTooltipLines and removes lines from the returned list in place. Text filtering runs
 * first, then tooltip parts mode, each governed by its own Config flags.
 */
package com.cytevia.hideattributetooltip.mixin;

import com.cytevia.hideattributetooltip.Config;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {

    @Shadow public abstract Component m_41786_();

    @Inject(method = "getTooltipLines", at = @At("RETURN"))
    private void hideTooltipParts(CallbackInfoReturnable<List<Component>> cir) {
        if (Config.useTextFilteringMode) {
            // A line is dropped if its plain string contains any configured filter as a substring,
            // so the filter "Speed" also removes "Attack Speed".
            cir.getReturnValue().removeIf(component -> Config.textFilters.stream().anyMatch(component.getString()::contains));
        }

        if (!Config.useTooltipPartsMode) {
            return;
        }

        List<Component> tooltip = cir.getReturnValue();
        if (tooltip.isEmpty()) {
            return;
        }

        String itemName = this.m_41786_().getString();

        tooltip.removeIf(component -> {
            String text = component.getString();

            // A line whose text equals that of m_41786_() is kept here, even if it contains
            // "Armor" or "Unbreakable".
            if (text.equals(itemName)) return false;

            // && binds tighter than ||, so plain "Armor" counts only when the line doesn't end in
            // "Armor Trim": "+3 Armor" is removed, "Gold Armor Trim" stays.
            if (Config.hideModifiers && (text.contains("Attack Damage") ||
                    text.contains("Attack Speed") ||
                    text.contains("Armor") && !text.endsWith("Armor Trim") ||
                    text.contains("Armor Toughness") ||
                    text.contains("Knockback Resistance"))) {
                return true;
            }

            // Any line ending in whitespace plus Roman-numeral letters counts, e.g. "Sharpness V"
            // or "Protection IV", and so do the names of enchantments with one level, shown bare.
            if (Config.hideEnchantments && text.matches(".*\\s+[IVXLCDM]+$|Aqua Affinity|Channeling|Curse of (Binding|Vanishing)|Flame|Infinity|Mending|Multishot|Silk Touch")) {
                return true;
            }

            if (Config.hideUnbreakable && text.contains("Unbreakable")) {
                return true;
            }

            if (Config.hideCanDestroy && text.contains("Can break")) {
                return true;
            }

            if (Config.hideCanPlace && text.contains("Can be placed on")) {
                return true;
            }

            if (Config.hideDye && text.contains("Dyed")) {
                return true;
            }

            // matches needs the whole line: a leading space, any text, a space, then "Armor Trim"
            // or "Material", e.g. " Gold Material".
            if (Config.hideUpgrades && (text.contains("Upgrade") || text.matches(" .* (Armor Trim|Material)"))) {
                return true;
            }

            return false;
        });
    }
}
