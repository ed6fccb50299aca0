// Stand-in for Minecraft's InputUtil (intermediary class_3675) and its Type (class_307): KEYSYM.
package net.minecraft;

public final class class_3675 {
    public enum class_307 { field_1668 }
}
