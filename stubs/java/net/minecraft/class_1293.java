// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): an effect that counts down.
package net.minecraft;

public class class_1293 {
    final class_1291 type;
    int duration;
    final int amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Drops the ambient, particle and icon flags, which Minecraft's StatusEffectInstance keeps.
     */
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this(type, duration, amplifier);
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }
}
