/*
 * Suspend lambda that turns text into a barcode bitmap. ComposeMaps.encode builds a bit grid with
 * zero margin, and each cell is painted as one pixel of an ARGB_8888 bitmap of the same size.
 * create copies the lambda for a new continuation with the same text, and invoke creates and runs
 * that copy. An EncodeException yields null instead of an error.
 */
package app.vehicle.invite;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import barcode.EncodeException;
import barcode.EncodeHint;

import matrix.BitGrid;

import encoding.ComposeMaps;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import app.mapping.MapperKt;

import java.util.Map;

import kotlin.Pair;
import core.Unit;

import util.PainterResources;

public final class BarcodeBitmapRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String $barcodeText;

    public BarcodeBitmapRenderer(String str, Continuation continuation) {
        super(2, continuation);
        this.$barcodeText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BarcodeBitmapRenderer(this.$barcodeText, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy, so concurrent invocations do not share state.
        return ((BarcodeBitmapRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        try {
            // Encode without any margin around the code.
            Map map = PainterResources.mapOf(new Pair(EncodeHint.MARGIN, new Integer(0)));
            BitGrid grid = ComposeMaps.encode(this.$barcodeText, map);
            // The bitmap matches the grid cell for cell and nothing is scaled here. For example, a
            // 25 by 25 grid gives a 25 by 25 bitmap, filled by 625 setPixel calls.
            bitmap = Bitmap.createBitmap(grid.width, grid.height, Bitmap.Config.ARGB_8888);
            int width = bitmap.getWidth();
            // The outer index walks columns (x) and the inner one rows (y), matching grid.get's
            // argument order.
            for (int i = 0; i < width; i++) {
                int height = bitmap.getHeight();
                for (int i2 = 0; i2 < height; i2++) {
                    // Set cells are drawn black, the rest white.
                    bitmap.setPixel(i, i2, grid.get(i, i2) ? -16777216 : -1);
                }
            }
        } catch (EncodeException e) {
            // Only EncodeException is turned into null. Other exceptions propagate to the caller.
            bitmap = null;
        }
        return bitmap;
    }
}
