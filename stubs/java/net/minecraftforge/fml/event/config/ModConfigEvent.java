// Stand-in for Forge's ModConfigEvent: posted once a mod's config is loaded.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
}
