package app.dimension;

/**
 * One axis of a Size2: the original size (OriginalDimension) or a pixel count (PixelDimension).
 */
public abstract class Dimension {
}
