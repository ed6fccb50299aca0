package peltaro;

import peltaro.item.HaymakerHandWrapsItem;
import peltaro.network.BlockStatusPayload;
import peltaro.network.StraightPunchPayload;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. It registers the item, its creative-tab entry, two client-to-server payload
 * types and a server handler for each.
 */
public class HaymakerHandWraps implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "haymaker-hand-wraps-hkompy2r";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static class_1792 HAYMAKER_HAND_WRAPS_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Haymaker Hand Wraps Mod!");
		// Must run before the item is built, because HaymakerHandWrapsItem's constructor reads
		// ModArmorMaterials.HAYMAKER_WRAPS_MAT, which stays null until init().
		ModArmorMaterials.init();

		// The path swaps hyphens for underscores, giving
		// haymaker-hand-wraps-hkompy2r:haymaker_hand_wraps_hkompy2r. The tooltip keys in
		// HaymakerHandWrapsItem use the path peltaro instead.
		class_2960 id = class_2960.method_60655(MOD_ID, MOD_ID.replace("-", "_"));
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);

		// The key and method_7889(1) set here are applied again by registerItem and by the item
		// constructor.
		class_1792.class_1793 baseSettings = new class_1792.class_1793().method_63686(itemKey).method_7889(1);

		// Register the item
		HAYMAKER_HAND_WRAPS_ITEM = registerItem(
				itemKey,
				settings -> new HaymakerHandWrapsItem(settings.method_7889(1)),
				baseSettings
		);

		// Add to the creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register(entries -> entries.method_45421(HAYMAKER_HAND_WRAPS_ITEM));

		// Register payload types
		PayloadTypeRegistry.playC2S().register(StraightPunchPayload.ID, StraightPunchPayload.CODEC);
		// Each payload type has to be registered before a receiver is registered for the same ID
		// below.
		PayloadTypeRegistry.playC2S().register(BlockStatusPayload.ID, BlockStatusPayload.CODEC);

		// Register server-side packet handler for straight punch
		ServerPlayNetworking.registerGlobalReceiver(StraightPunchPayload.ID, (payload, context) -> {
			// The player state is changed inside server().execute(...), so it runs as a task on
			// the server and not inside the receiver callback.
			context.server().execute(() -> {
				var player = context.player();

				if (player == null) {
					return;
				}

				var chest = player.method_6118(class_1304.field_6174);
				// The client sends on every key press whatever the player wears, so the server
				// ignores the request unless that slot holds the wraps item.
				if (chest.method_31574(HAYMAKER_HAND_WRAPS_ITEM)) {
					// The setter is added to the player by a mixin, so it is looked up by name
					try {
						// If the method is missing or the call throws, the error is only logged
						// and the player's flag stays as it was.
						player.getClass().getMethod("haymaker$setStraightPunchActive", boolean.class)
								.invoke(player, payload.activate());
					} catch (Exception e) {
						LOGGER.error("Failed to activate straight punch mode", e);
					}
				}
			});
		});

		// Register server-side packet handler for block status
		ServerPlayNetworking.registerGlobalReceiver(BlockStatusPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				var player = context.player();

				if (player == null) {
					return;
				}

				var chest = player.method_6118(class_1304.field_6174);
				if (chest.method_31574(HAYMAKER_HAND_WRAPS_ITEM)) {
					try {
						// Same slot guard and reflective call as the straight-punch handler, here
						// for the blocking flag.
						player.getClass().getMethod("haymaker$setBlockingActive", boolean.class)
								.invoke(player, payload.blocking());
					} catch (Exception e) {
						LOGGER.error("Failed to set blocking state", e);
					}
				}
			});
		});

		LOGGER.info("Haymaker Hand Wraps Mod initialized successfully!");
	}

	// Keep this generic so you can reuse it for other items
	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings
	) {
		// The key goes onto the settings before the factory runs, so the item is built with the
		// same key it is registered under in class_7923.field_41178.
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
