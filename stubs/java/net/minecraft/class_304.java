// Stand-in for Minecraft's KeyBinding (intermediary class_304): pressed by key code on the kept bindings.
package net.minecraft;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_304 {
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    /** The key with this GLFW code goes down or comes up. */
    public static void method_1416(int code, boolean pressed) {
        for (class_304 binding : KeyBindingHelper.BINDINGS) {
            if (binding.code == code) {
                binding.pressed = pressed;
                if (pressed) {
                    binding.timesPressed++;
                }
            }
        }
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
