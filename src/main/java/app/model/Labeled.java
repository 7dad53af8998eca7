package app.model;

public interface Labeled {

    String getLabel();

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * instance.
     */
    ItemRegistry REGISTRY = ItemRegistry.INSTANCE;
}
