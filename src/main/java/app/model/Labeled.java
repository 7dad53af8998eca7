package app.model;

public interface Labeled {

    String getLabel();

    /** The registered key whose label is the given id, or null when none matches. */
    static Labeled fromId(String id) {
        return ItemRegistry.INSTANCE.findByIdentifier(id);
    }

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * instance.
     */
    ItemRegistry REGISTRY = ItemRegistry.INSTANCE;
}
