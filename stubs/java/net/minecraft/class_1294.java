// Stand-in for Minecraft's StatusEffects (intermediary class_1294): Haste, Blindness, Slowness.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5917 = new class_1291();
    public static final class_1291 field_5919 = new class_1291();
    public static final class_1291 field_5909 = new class_1291();
}
