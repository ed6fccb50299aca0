// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): vanilla attack and interact.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    /** The vanilla attack: 1 damage to a living target. */
    public void method_7324(class_1297 target) {
        if (target instanceof class_1309 living && method_37908() instanceof class_3218 world) {
            living.method_64397(world, world.method_48963().method_48802(this), 1);
        }
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return class_1269.field_5811;
    }
}
