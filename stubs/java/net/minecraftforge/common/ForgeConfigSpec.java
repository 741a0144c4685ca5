// Stand-in for Forge's ForgeConfigSpec on night-config: it loads a TOML file and resets bad values.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private Config values;

    public void load(Path file) {
        try (FileConfig config = FileConfig.builder(file).sync().build()) {
            config.load();
            spec.correct(config);
            config.save();
            values = config;
        }
    }

    public class ConfigValue<T> {
        private final String path;

        ConfigValue(String path) {
            this.path = path;
        }

        public T get() {
            return values.get(path);
        }
    }

    public class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path) {
            super(path);
        }
    }

    public static class Builder {
        private final ForgeConfigSpec target = new ForgeConfigSpec();

        /**
         * Drops the text and returns the builder; Forge's Builder keeps the comment and writes it
         * above the next defined value in the TOML file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            target.spec.define(path, defaultValue);
            return target.new BooleanValue(path);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            target.spec.defineList(path, defaultValue, elementValidator);
            return target.new ConfigValue<>(path);
        }

        public ForgeConfigSpec build() {
            return target;
        }
    }
}
