// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the sounds the mod plays.
package net.minecraft;

/**
 * These sounds carry no identifier, unlike Minecraft's, which each hold one.
 */
public final class class_3417 {
    public static final class_3414 field_14581 = new class_3414();
    public static final class_3414 field_15152 = new class_3414();
    public static final class_3414 field_15150 = new class_3414();
    public static final class_3414 field_14999 = new class_3414();
    public static final class_3414 field_14840 = new class_3414();
    public static final class_3414 field_15016 = new class_3414();
    public static final class_3414 field_15069 = new class_3414();
    public static final class_3414 field_15197 = new class_3414();
}
