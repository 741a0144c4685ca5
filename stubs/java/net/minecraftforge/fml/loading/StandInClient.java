// Stand-in for the Forge client: it serves Mixin, loads the mod and prints each item's tooltip.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.stream.Stream;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class StandInClient extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static IMixinTransformer transformer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    private record Key(String name) implements IPropertyKey { }

    /** Each argument is an item: its name, then its tooltip lines, split by "|". */
    public static void main(String[] args) throws Exception {
        load();
        for (String arg : args) {
            String[] parts = arg.split("\\|");
            for (Component line : new ItemStack(parts[0], Arrays.copyOfRange(parts, 1, parts.length)).getTooltipLines()) {
                System.out.println(line.getString());
            }
            System.out.println();
        }
    }

    /** Boots Mixin once, builds the @Mod class and posts ModConfigEvent to the MOD bus. */
    public static void load() throws Exception {
        // Only the Mixin boot is guarded; each later call rescans classes, builds a new @Mod
        // instance and posts the event again, whereas Forge constructs a mod once per run.
        if (transformer == null) {
            System.setProperty("mixin.service", StandInClient.class.getName());
            MixinBootstrap.init();
            Mixins.addConfiguration("hideattributetooltip.mixins.json");
            transformer = ((StandInClient) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
                public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                    if (!name.startsWith("net/minecraft/")) {
                        return null;
                    }
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                }
            });
        }
        Path root = Path.of(StandInClient.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Method> subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, StandInClient.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor().newInstance();
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                    for (Method method : type.getDeclaredMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class)) {
                            subscribers.add(method);
                        }
                    }
                }
            }
        }
        for (Method method : subscribers) {
            method.setAccessible(true);
            // Every collected method gets a null receiver and a plain ModConfigEvent whatever its
            // parameter type; Forge posts ModConfigEvent.Loading and routes it only to static
            // subscribers whose parameter accepts that event.
            method.invoke(null, new ModConfigEvent());
        }
    }

    public String getName() { return "StandInClient"; }

    public boolean isValid() { return true; }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }

    public IClassProvider getClassProvider() { return null; }

    public IClassBytecodeProvider getBytecodeProvider() { return this; }

    public ITransformerProvider getTransformerProvider() { return null; }

    public IClassTracker getClassTracker() { return null; }

    public IMixinAuditTrail getAuditTrail() { return null; }

    public Collection<String> getPlatformAgents() { return List.of(); }

    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }

    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

    /**
     * The runTransformers flag is ignored: the node is always read from the raw class bytes on the
     * classpath, where the flag asks for the bytes after other transformers ran.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }

    public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }

    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }

    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
