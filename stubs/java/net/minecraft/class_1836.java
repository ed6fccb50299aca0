// Stand-in for Minecraft's TooltipType (intermediary class_1836): BASIC.
package net.minecraft;

public enum class_1836 { field_41070 }
