#!/usr/bin/env python3
"""The build's generate-sources step (run by maven-antrun-plugin from the project root).

1. Empties target/classes, so that no class of a file left off the source list lingers there.
2. Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into
   target/classes (test-scope AARs into target/test-classes), its res into target/aars/unpacked,
   patched where Debian's aapt (aapt1) rejects aapt2-era syntax.
3. Links src/main/res with the AARs' res through aapt against framework-res.apk, writing
   target/resources.ap_ and R.txt, then writes R classes: the full set for the app's own R
   packages, and for each AAR package only the names of its own R.txt.
4. Copies the files that sources.list (and any sources.d/*.list) name from src/main/java to target/listed-src.
5. Writes com/android/tools/test_config.properties, which points Robolectric at the .ap_.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
# argv: the build directory, then the list files (empty: sources.list and every sources.d/*.list)
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
LISTS = [l for l in (sys.argv[2] if len(sys.argv) > 2 else '').split(',') if l.strip()] \
    or ['sources.list'] + sorted(glob.glob(os.path.join(ROOT, 'sources.d', '*.list')))
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
UNPACKED = os.path.join(TARGET, 'aars', 'unpacked')
R_DIR = os.path.join(TARGET, 'generated-sources', 'r')
LISTED = os.path.join(TARGET, 'listed-src')
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the app's own code imports: each gets every name.
APP_R_PACKAGES = ['com.jalrebex.waimai.staffnew', 'com.valdavel.framework', 'res', 'com.hyphenate.easeui']


# Older AARs (SmartRefreshLayout 2, ARouter) were built against the support library and need
# jetifying: their references are renamed to the AndroidX classes, as Gradle's jetifier would.
JETIFY = [(a.encode(), b.encode()) for a, b in [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/NestedScrolling', 'androidx/core/view/NestedScrolling'),
    ('android/support/v4/view/ScrollingView', 'androidx/core/view/ScrollingView'),
    ('android/support/v4/view/ViewCompat', 'androidx/core/view/ViewCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
]]
JETIFY += [(a.replace(b'/', b'.'), b.replace(b'/', b'.')) for a, b in JETIFY]


def jetify(data):
    """Rewrites the UTF8 entries of a class file's constant pool through JETIFY."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out + data[pos:])


def unpack_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        # META-INF holds nothing the build needs but the Kotlin module files,
                        # without which kotlinc can't see an AAR's top-level functions
                        if entry.endswith('/') or entry.startswith('META-INF/') \
                                and not entry.endswith('.kotlin_module'):
                            continue
                        content = jar.read(entry)
                        if entry.endswith('.class') and not entry.startswith('androidx/') \
                                and b'android/support/' in content:
                            content = jetify(content)
                        out = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f:
                            f.write(content)


def patch_res(res_dir):
    for path in glob.glob(os.path.join(res_dir, '**', '*.xml'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        orig = text
        in_values = os.path.basename(os.path.dirname(path)).startswith('values')
        if in_values:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
            text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
        if text != orig:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def aar_package(unpacked):
    with open(os.path.join(unpacked, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def parse_symbols(path):
    """R.txt rows: type -> name -> (java type, value text)."""
    table = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                jtype, rtype, name, value = parts
                table.setdefault(rtype, {})[name] = (jtype, value)
    return table


def lstar_twin(name):
    """aapt1 links no android:lStar, so a styleable's index for it reads the app's own lStar."""
    return name.replace('_android_lStar', '_lStar') if name.endswith('_android_lStar') else None


def write_r(package, table, names=None):
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(table):
        rows = table[rtype]
        wanted = sorted(rows) if names is None else sorted(n for n in names.get(rtype, ())
                                                           if n in rows or lstar_twin(n) in rows)
        if not wanted:
            continue
        lines.append('    public static final class %s {' % rtype)
        for name in wanted:
            jtype, value = rows.get(name) or rows[lstar_twin(name)]
            if jtype == 'int[]':
                lines.append('        public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('        public static final int %s = %s;' % (name, value))
        lines.append('    }')
    lines.append('}')
    out = os.path.join(R_DIR, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def library_names(unpacked):
    names = {}
    path = os.path.join(unpacked, 'R.txt')
    if os.path.exists(path):
        for rtype, rows in parse_symbols(path).items():
            names.setdefault(rtype, set()).update(rows)
    return names


def sync_sources():
    shutil.rmtree(LISTED, ignore_errors=True)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    chosen = set()
    lines = []
    for listed in LISTS:
        with open(os.path.join(ROOT, listed.strip()), encoding='utf-8') as f:
            lines += f.readlines()
    for line in lines:
        line = line.strip()
        if not line or line.startswith('#'):
            continue
        exclude = line.startswith('!')
        pattern = line[1:] if exclude else line
        matched = {os.path.relpath(p, src) for p in glob.glob(os.path.join(src, pattern), recursive=True)
                   if os.path.isfile(p)}
        chosen = chosen - matched if exclude else chosen | matched
    for rel in chosen:
        dest = os.path.join(LISTED, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), dest)
    print('prepare: %d listed source files' % len(chosen))


def main():
    shutil.rmtree(CLASSES, ignore_errors=True)
    shutil.rmtree(UNPACKED, ignore_errors=True)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(CLASSES)
    os.makedirs(UNPACKED)
    os.makedirs(os.path.join(TARGET, 'extra-src'), exist_ok=True)
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    res_dirs = []
    for aar in main_aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(UNPACKED, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest, [n for n in z.namelist() if not n.endswith('.jar') and not n.startswith('jni/')])
        unpack_jars(aar, CLASSES)
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            patch_res(os.path.join(dest, 'res'))
            res_dirs.append(dest)
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', 'test', '*.aar'))):
        if os.path.basename(aar) not in main_names:
            unpack_jars(aar, TEST_CLASSES)

    symbols = os.path.join(TARGET, 'aapt-symbols')
    shutil.rmtree(symbols, ignore_errors=True)
    os.makedirs(symbols)
    packages = []
    for d in res_dirs:
        pkg = aar_package(d)
        if pkg not in packages and pkg not in APP_R_PACKAGES:
            packages.append(pkg)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for d in res_dirs:
        cmd += ['-S', os.path.join(d, 'res')]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-I', FRAMEWORK_RES, '-J', symbols, '--output-text-symbols', symbols,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('prepare: aapt failed')
    table = parse_symbols(os.path.join(symbols, 'R.txt'))
    for pkg in APP_R_PACKAGES:
        write_r(pkg, table)
    by_package = {}
    for d in res_dirs:
        pkg = aar_package(d)
        if pkg in packages:
            for rtype, names in library_names(d).items():
                by_package.setdefault(pkg, {}).setdefault(rtype, set()).update(names)
    for pkg, names in by_package.items():
        write_r(pkg, table, names)

    sync_sources()

    config = os.path.join(CLASSES, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))


if __name__ == '__main__':
    main()
