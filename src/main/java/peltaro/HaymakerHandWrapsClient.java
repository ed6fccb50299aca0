/*
 * Turns two client key bindings into packets for the server. V and F are registered under one
 * controls category, and an end-of-tick handler polls both. When the straight-punch key reports a
 * press, a StraightPunchPayload(true) is sent. The block key is sent only as edges in a
 * BlockStatusPayload. The server handlers in the mod initializer act on either payload only when
 * the sender wears the hand wraps.
 */
package peltaro;

import peltaro.network.BlockStatusPayload;
import peltaro.network.StraightPunchPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class HaymakerHandWrapsClient implements ClientModInitializer {

    public static class_304 STRAIGHT_PUNCH_KEY;
    public static class_304 BLOCK_KEY;

    /**
     * The block key state seen on the previous tick. With it, holding F for 40 ticks sends true
     * once and then false once on release, not one payload per tick.
     */
    private static boolean lastBlockPressed = false;

    @Override
    public void onInitializeClient() {
        // Register the key bindings
        STRAIGHT_PUNCH_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.peltaro.straight_punch",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.peltaro.controls"
        ));
        BLOCK_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.peltaro.block",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F,
                "category.peltaro.controls"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (STRAIGHT_PUNCH_KEY.method_1436()) {
                // Send packet to server to activate straight punch mode
                ClientPlayNetworking.send(new StraightPunchPayload(true));
            }

            // Only report block key changes
            boolean pressed = BLOCK_KEY.method_1434();
            // The stored state updates even when no player exists to send it, so a change made out
            // of a world is not sent later.
            if (pressed != lastBlockPressed) {
                lastBlockPressed = pressed;
                // Out of a world (after a disconnect) there is no connection to send on.
                if (client.field_1724 != null) {
                    ClientPlayNetworking.send(new BlockStatusPayload(pressed));
                }
            }
        });
    }
}
