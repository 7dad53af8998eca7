"""Makes R for the app's packages and the libraries' packages, and the packaged resources that
Robolectric reads, with Debian's aapt against Debian's framework-res.apk (Android 10)."""
import glob, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

FW = '/usr/share/android-framework-res/framework-res.apk'
GEN, OUT = 'target/generated-sources/aapt', 'target/aapt'
# The packages that the code takes R from, beside the manifest's own.
APP_PACKAGES = ['app', 'app.location.tracking', 'com.valberex.core', 'com.valberex.core.app', 'com.valberex.core.pair']

def same_package_users():
    """Packages whose files use R without importing it."""
    out = set()
    for f in glob.glob('src/main/java/**/*.*', recursive=True):
        t = open(f, encoding='utf-8', errors='replace').read()
        if re.search(r'(?<![\w.])R\.(string|drawable|id|array|dimen|attr|bool|style)\.', t) \
                and not re.search(r'^import [\w.]+\.R;?$', t, re.M):
            m = re.search(r'^package\s+([\w.]+)', t, re.M)
            if m:
                out.add(m.group(1))
    return out

def framework_attrs():
    cache = 'target/aar/framework-attrs.txt'
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
        open(cache, 'w').write('\n'.join(sorted(set(re.findall(r'android:attr/(\w+)', dump)))))
    return set(open(cache).read().split())

ANDROID = 'http://schemas.android.com/apk/res/android'
for prefix, uri in (('android', ANDROID), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', 'http://schemas.android.com/aapt')):
    ET.register_namespace(prefix, uri)

def sanitize(src, dst, known):
    """A library's res/ as Android 10's aapt reads it: files for newer platforms, AAPT2-only
    tags and attributes that Android 10 lacks are left out; <id> becomes <item type="id">;
    each @macro/ stands as the value it names."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for el in ET.parse(f).getroot().iter('macro'):
            macros[el.get('name')] = (el.text or '').strip()
    def expand(text):
        for _ in range(5):
            text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return text
    for d in sorted(os.listdir(src)):
        v = re.search(r'-v(\d+)', d)
        if v and int(v.group(1)) > 29:
            continue
        for name in os.listdir(os.path.join(src, d)):
            path, out = os.path.join(src, d, name), os.path.join(dst, d, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            try:
                text = expand(open(path, encoding='utf-8').read())
                if not d.startswith('values'):
                    text = text.replace('"@id/', '"@+id/')
                root = ET.fromstring(text.encode())
            except ET.ParseError:
                continue
            tree = ET.ElementTree(root)
            if d.startswith('values'):
                for parent in list(root.iter()):
                    for el in list(parent):
                        nm = el.get('name', '')
                        if el.tag in ('macro', 'public', 'staging-public-group', 'staging-public-group-final', 'overlayable', 'public-group') \
                                or (nm.startswith('android:') and nm[8:] not in known):
                            parent.remove(el)
                        elif el.tag == 'id':
                            el.tag = 'item'; el.set('type', 'id')
                        elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
                            el.tag = 'item'; el.set('type', 'dimen'); el.set('format', 'fraction')
                for st in root.iter('declare-styleable'):
                    seen = set()
                    for a in list(st):
                        if a.get('name') in seen:
                            st.remove(a)
                        elif a.get('name', '').startswith('android:'):
                            a.attrib.pop('format', None)
                        seen.add(a.get('name'))
            else:
                for el in root.iter():
                    for k in list(el.attrib):
                        if k.startswith('{%s}' % ANDROID) and k.split('}')[1] not in known:
                            del el.attrib[k]
                text = ET.tostring(root, encoding='unicode')
                if re.search(r'\?android:attr/(\w+)', text) and any(a not in known for a in re.findall(r'\?android:attr/(\w+)', text)):
                    os.remove(out) if os.path.exists(out) else None
                    continue
            tree.write(out, encoding='utf-8', xml_declaration=True)

os.makedirs(GEN, exist_ok=True)
os.makedirs(OUT, exist_ok=True)
libs = []
for d in sorted(glob.glob('target/aar/unpacked/*/')):
    man = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        res = os.path.join(d, 'res')
        if m and os.path.isdir(res) and os.listdir(res):
            libs.append((m.group(1), res))
known = framework_attrs()
clean = []
for pkg, res in libs:
    dst = res.replace('target/aar/unpacked/', 'target/aar/res-aapt1/')
    if not os.path.exists(dst):
        sanitize(res, dst, known)
    clean.append((pkg, dst))
libs = clean
packages = sorted(set(APP_PACKAGES) | same_package_users() | {p for p, _ in libs})
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
for _, res in libs:
    cmd += ['-S', res]
cmd += ['-I', FW, '-J', GEN, '-F', OUT + '/resources.ap_', '--extra-packages', ':'.join(packages)]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stderr[-20000:])
    sys.exit(r.returncode)
os.makedirs('target/test-classes/com/android/tools', exist_ok=True)
root = os.getcwd()
with open('target/test-classes/com/android/tools/test_config.properties', 'w') as f:
    f.write(f'android_merged_manifest={root}/src/main/AndroidManifest.xml\n'
            f'android_resource_apk={root}/{OUT}/resources.ap_\n'
            f'android_custom_package=com.valberex.app\n')
