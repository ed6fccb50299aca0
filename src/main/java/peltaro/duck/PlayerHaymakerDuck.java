package peltaro.duck;

/**
 * Interface to add straight punch and blocking state to the player via Mixin
 */
public interface PlayerHaymakerDuck {
    /**
     * The server calls these setters by reflection using these exact names, so renaming them
     * breaks that lookup silently.
     */
    void haymaker$setStraightPunchActive(boolean active);
    boolean haymaker$isStraightPunchActive();

    void haymaker$setBlockingActive(boolean active);
    boolean haymaker$isBlockingActive();
    /**
     * World tick when blocking began. The guard measures the parry window from it.
     */
    long haymaker$getBlockStartTick();
}
