// Stand-in for Minecraft's SoundEvent (intermediary class_3414); each one is told apart by identity.
package net.minecraft;

public class class_3414 {
}
