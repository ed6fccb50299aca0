// Stand-in for Minecraft's MinecraftClient (intermediary class_310): joined as a server-side player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public final class_1657 field_1724;

    public class_310(class_1657 player) {
        field_1724 = player;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** One client tick; its end runs END_CLIENT_TICK. */
    public void method_1574() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
