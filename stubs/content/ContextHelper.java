// Stands in for androidx.core.content.ContextCompat under the shrunk name content.ContextHelper;
// hands on to the real ContextCompat.
package content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
