// Stands in for Compose UI's platform composition locals (CompositionLocalsKt) under the shrunk
// name j1.k0_2: each field is the library's own composition local.
package j1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

@SuppressWarnings("rawtypes")
public final class k0_2 {

    /** LocalClipboardManager */
    public static final ProvidableCompositionLocal d = CompositionLocalsKt.getLocalClipboardManager();

    /** LocalGraphicsContext */
    public static final ProvidableCompositionLocal e = CompositionLocalsKt.getLocalGraphicsContext();

    /** LocalDensity */
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalDensity();

    /** LocalFocusManager */
    public static final ProvidableCompositionLocal g = CompositionLocalsKt.getLocalFocusManager();

    /** LocalFontFamilyResolver */
    public static final ProvidableCompositionLocal i = CompositionLocalsKt.getLocalFontFamilyResolver();

    /** LocalLayoutDirection */
    public static final ProvidableCompositionLocal l = CompositionLocalsKt.getLocalLayoutDirection();

    /** LocalUriHandler */
    public static final ProvidableCompositionLocal p = CompositionLocalsKt.getLocalUriHandler();

    /** LocalProvidableScrollCaptureInProgress */
    public static final ProvidableCompositionLocal t = CompositionLocalsKt.getLocalProvidableScrollCaptureInProgress();

    private k0_2() {
    }
}
