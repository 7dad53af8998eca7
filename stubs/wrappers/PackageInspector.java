// Stands in for Play services' package manager wrapper (com.google.android.gms.common.wrappers.
// Wrappers.packageManager) under a shrunk name, flags first; hands on to it.
package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PackageInspector {
    private final PackageManagerWrapper wrapper;

    private PackageInspector(PackageManagerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static PackageInspector of(Context context) {
        return new PackageInspector(Wrappers.packageManager(context));
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return wrapper.getApplicationInfo(packageName, flags);
    }
}
