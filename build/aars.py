"""Unpacks every AAR on the Maven class path: classes.jar and libs/*.jar go into one jar
(target/aar/classes.jar); res/, R.txt and the manifest stay per library for aapt."""
import os, zipfile

T = 'target/aar'
cp = open(f'{T}/classpath.txt').read().strip().split(os.pathsep)
aars = sorted(p for p in cp if p.endswith('.aar'))
stamp = f'{T}/aars.stamp'
if os.path.exists(f'{T}/classes.jar') and os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
    raise SystemExit(0)
seen = set()
with zipfile.ZipFile(f'{T}/classes.jar.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        lib = f'{T}/unpacked/{name}'
        with zipfile.ZipFile(aar) as z:
            for e in z.namelist():
                if e.startswith('res/') or e in ('R.txt', 'AndroidManifest.xml'):
                    z.extract(e, lib)
                elif e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                    os.makedirs(lib, exist_ok=True)
                    path = z.extract(e, lib)
                    with zipfile.ZipFile(path) as inner:
                        for c in inner.infolist():
                            if c.filename.startswith('META-INF/') and c.filename.endswith('.kotlin_module'):
                                # Kotlin finds top-level functions through these; keep each one
                                n = 1
                                while c.filename in seen:
                                    c.filename = f'META-INF/{name}-{n}.kotlin_module'
                                    n += 1
                            if c.is_dir() or c.filename in seen or c.filename.startswith('META-INF/') and not c.filename.startswith('META-INF/services/') and not c.filename.endswith('.kotlin_module'):
                                continue
                            seen.add(c.filename)
                            out.writestr(c, inner.read(c))
os.replace(f'{T}/classes.jar.tmp', f'{T}/classes.jar')
open(stamp, 'w').write('\n'.join(aars))
