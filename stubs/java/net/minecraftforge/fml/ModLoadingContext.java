// Stand-in for Forge's ModLoadingContext: it loads a registered config from ./config/.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        Path.of("config").toFile().mkdirs();
        spec.load(Path.of("config", fileName));
    }
}
