package renvolia.sort;

/**
 * Represents a single container click to perform.
 * Pure Java — no Minecraft dependencies.
 */
public record ClickAction(int slotId, int button, int actionType) {}
