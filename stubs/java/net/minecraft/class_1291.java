// Stand-in for Minecraft's StatusEffect (intermediary class_1291); each one is told apart by identity.
package net.minecraft;

public class class_1291 {
}
