// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, equipment, status effects, hand swing.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health = 20;
    private int swingTicks;
    private boolean swinging;
    public float field_6251;

    public class_1309(class_1937 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> --effect.duration <= 0);
        if (swinging && ++swingTicks >= 6) {
            swinging = false;
            swingTicks = 0;
        }
        field_6251 = swingTicks / 6f;
    }

    public void method_6104(class_1268 hand) {
        swinging = true;
        swingTicks = 0;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(class_1304.field_6173);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(20, health));
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    /**
     * Always subtracts the full amount and returns true; Minecraft also applies armor and
     * invulnerability ticks.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        method_6033(health - amount);
        return true;
    }

    /**
     * Replaces any effect of the same type; Minecraft merges it, keeping the stronger or longer
     * one.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type, effect);
        return true;
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }
}
