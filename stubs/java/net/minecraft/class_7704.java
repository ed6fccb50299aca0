// Stand-in for Minecraft's ItemGroup.Entries (intermediary class_7704).
package net.minecraft;

public interface class_7704 {
    void method_45421(class_1792 item);
}
