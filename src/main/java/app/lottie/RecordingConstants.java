/*
 * Builds a zero-filled int array sized by s.o_2.l(2), then sets index 1 to 1.
 */
package app.lottie;

public abstract class RecordingConstants {
    public static final int[] initialFrames;

    static {
        int[] iArr = new int[s.o_2.l(2).length];
        iArr[1] = 1;
        initialFrames = iArr;
    }
}
