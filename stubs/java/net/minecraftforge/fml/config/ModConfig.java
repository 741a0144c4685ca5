// Stand-in for Forge's ModConfig: the kind of a mod's config.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        CLIENT
    }
}
