package com.dorretia.flybee.entity;

/** Saddle tier with its flight speed and whether it needs pollen as fuel. */
public enum SaddleType {
    /**
     * Ids are written to saves and synced data; changing them changes how stored bees load.
     */
    HONEYCOMB(0, 0.42f, true),
    QUALITY(1, 0.8f, true),
    SUPREME(2, 1.2f, false),
    /**
     * Speed 0 and no fuel: NONE means no saddle.
     */
    NONE(3, 0.0f, false);

    private final int id;
    private final float speed;
    /** True when this saddle keeps the bee controllable only while it has pollen (consumes fuel). */
    private final boolean consumesPollen;

    SaddleType(int id, float speed, boolean consumesPollen) {
        this.id = id;
        this.speed = speed;
        this.consumesPollen = consumesPollen;
    }

    public int id() {
        return id;
    }

    public float speed() {
        return speed;
    }

    /** Whether flying with this saddle spends pollen from the bee's inventory. */
    public boolean consumesPollen() {
        return consumesPollen;
    }

    /**
     * Any unknown id, 0 included, decodes as HONEYCOMB.
     */
    public static SaddleType byId(int id) {
        return switch (id) {
            case 1 -> QUALITY;
            case 2 -> SUPREME;
            case 3 -> NONE;
            default -> HONEYCOMB;
        };
    }
}
