// Stand-in for Minecraft's ServerWorld (intermediary class_3218): ticks its entities and finds them by UUID.
package net.minecraft;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server = new MinecraftServer();

    public class_3218() {
        super(false);
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public void method_18765() {
        time++;
        List.copyOf(entities).forEach(class_1297::method_5773);
    }

    public class_1297 method_66347(UUID uuid) {
        return entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
