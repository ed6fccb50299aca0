/*
 * Carries one boolean under the id block_status in the mod's namespace; CODEC encodes it as a
 * single class_9135.field_48547 value, and method_56479 returns the shared ID.
 */
package peltaro.network;

import peltaro.HaymakerHandWraps;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record BlockStatusPayload(boolean blocking) implements class_8710 {
    public static final class_8710.class_9154<BlockStatusPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(HaymakerHandWraps.MOD_ID, "block_status"));
    /**
     * Writes only the blocking component and rebuilds the record through its canonical
     * constructor.
     */
    public static final class_9139<class_9129, BlockStatusPayload> CODEC =
            class_9139.method_56434(class_9135.field_48547, BlockStatusPayload::blocking, BlockStatusPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
