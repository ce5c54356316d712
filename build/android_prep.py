#!/usr/bin/env python3
"""Android resource/AAR preparation for a plain Maven build (no Gradle, no Android SDK).

Run by maven-antrun in generate-sources (after maven-dependency-plugin copied the AARs):
  1. unpack every AAR from target/aars/main (compile+runtime) and target/aars/test (test only)
  2. patch each AAR's res/ so Debian's aapt (linked against the API-29 framework-res.apk) accepts it:
     drop resource dirs qualified -v30 and up, and drop android:* attrs/styles/refs that API 29 lacks
     (android:lStar from androidx.core >= 1.7, android:windowSplashScreen*, ...)
  3. run `aapt package` once over app res + all AAR res: R.java for the app package, for every AAR
     package (--extra-packages) and the resources apk (-F) Robolectric loads in binary mode
  4. copy classes.jar (+ libs/*.jar) of main AARs into target/classes and of test AARs into
     target/test-classes, so kotlinc/javac/surefire see them (Maven puts no AAR on a class path);
     META-INF/*.kotlin_module files are renamed per AAR so top-level Kotlin functions still resolve
  5. write target/test-classes/com/android/tools/test_config.properties for Robolectric
  6. copy src/main/java and stubs/ into target/generated-sources/app, less the files that
     build/out-of-build.txt lists (one path a line, from the project's root): what the compilers see
"""
import argparse, glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ap = argparse.ArgumentParser()
ap.add_argument('--basedir', required=True)
ap.add_argument('--target', help='the build folder (default: BASEDIR/target)')
ap.add_argument('--fw', default='/usr/share/android-framework-res/framework-res.apk')
ap.add_argument('--res', action='append', default=[], help='app res dirs, highest priority first')
ap.add_argument('--manifest', required=True)
ap.add_argument('--test-manifest', help='activities etc. only tests need; merged into the manifest')
ap.add_argument('--extra-package', action='append', default=[], help='more packages that get an R')
a = ap.parse_args()

B = a.basedir
T = a.target or os.path.join(B, 'target')
AND = os.path.join(T, 'android')
GEN = os.path.join(T, 'generated-sources', 'aapt')
CLASSES = os.path.join(T, 'classes')
TCLASSES = os.path.join(T, 'test-classes')
for d in (AND, GEN, CLASSES, TCLASSES):
    os.makedirs(d, exist_ok=True)


def log(*m):
    print('[android-prep]', *m, flush=True)


# ---------------------------------------------------------------- framework API-29 public names
def framework_names():
    cache = os.path.join(AND, 'fw-public.txt')
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(a.fw):
        out = subprocess.run(['aapt', 'dump', 'resources', a.fw], capture_output=True, text=True).stdout
        names = set()
        for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+): flags=0x([0-9a-f]+)', out):
            if int(m.group(3), 16) & 0x40000000:
                names.add(m.group(1) + '/' + m.group(2))
        with open(cache, 'w') as f:
            f.write('\n'.join(sorted(names)))
    return set(open(cache).read().split())


FW = framework_names()
VQ = re.compile(r'-v(\d+)(?:$|-)')
ANY = 'reference|string|color|dimension|boolean|integer|float|fraction'
REF = re.compile(r'([?@])\*?android:(?:(attr|style|color|drawable|dimen|string|id|layout|anim|animator|interpolator|integer|bool|array|transition|mipmap|raw)/)?([A-Za-z0-9_.]+)')


def ref_ok(m):
    kind = m.group(2) or ('attr' if m.group(1) == '?' else None)
    if kind is None:
        return True
    return f'{kind}/{m.group(3)}' in FW


def patch_res(res):
    """Make one AAR res/ dir linkable with API-29 aapt. Returns a count of edits."""
    edits = 0
    for d in list(os.listdir(res)):
        m = VQ.search(d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d)); edits += 1
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        o = s
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            # aapt2-only syntax: <id name=../>, <font name=..>..</font> aliases
            s = re.sub(r'<id(\s+name="[^"]+")\s*/>', r'<item type="id"\1/>', s)
            s = re.sub(r'<id(\s+name="[^"]+")\s*>\s*</id>', r'<item type="id"\1/>', s)
            s = re.sub(r'<font(\s+name="[^"]+")\s*>(.*?)</font>', r'<item type="font"\1>\2</item>', s, flags=re.S)
            # <dimen>30%</dimen>: aapt1 allows fractions only in <item type="dimen">
            s = re.sub(r'<dimen(\s+name="[^"]+")\s*>([^<]*%p?)</dimen>', r'<item type="dimen"\1>\2</item>', s)
            # <attr name="android:X" format=..>: aapt1 treats a format on a framework attr as a redefinition
            s = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+"[^>]*>)', r'\1\2', s)
            s = re.sub(r'(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', s)
            # <attr name="android:X"/> in declare-styleable, <item name="android:X">..</item> in styles
            # (library code reads R.styleable.<S>_android_X, e.g. core's ColorStateListItem_android_lStar:
            #  keep a stand-in app attr 'compat_android_X' so an alias field can be added to R, see fix_r)
            s = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*(?:/>|>.*?</attr>)',
                       lambda m: m.group(0) if f'attr/{m.group(1)}' in FW else f'<attr name="compat_android_{m.group(1)}" format="{ANY}"/>',
                       s, flags=re.S)
            s = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(?:/>|>.*?</item>)',
                       lambda m: m.group(0) if f'attr/{m.group(1)}' in FW else '', s, flags=re.S)
            # any <item> whose value references an android resource API 29 lacks
            s = re.sub(r'<item\b[^>]*>([^<]*)</item>',
                       lambda m: m.group(0) if all(ref_ok(r) for r in REF.finditer(m.group(1))) else '', s)
            # styles whose parent is an API 30+ framework style: fall back to no explicit parent
            s = re.sub(r'parent="@android:style/([A-Za-z0-9_.]+)"',
                       lambda m: m.group(0) if f'style/{m.group(1)}' in FW else 'parent=""', s)
        else:
            # aapt1 needs the first mention of an id to be @+id (aapt2 allows forward @id refs)
            s = s.replace('"@id/', '"@+id/')
            # color selectors: android:lStar (API 31) -> app:lStar, which androidx.core reads as fallback
            if 'android:lStar=' in s:
                s = s.replace('android:lStar=', 'app:lStar=')
                if 'xmlns:app=' not in s:
                    s = re.sub(r'(<[A-Za-z][\w.]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', s, count=1)
            # android:X="..." attributes in layouts/drawables/colors that API 29 lacks
            s = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                       lambda m: m.group(0) if f'attr/{m.group(1)}' in FW else '', s)
            s = re.sub(r'="([?@]\*?android:[^"]+)"',
                       lambda m: m.group(0) if all(ref_ok(r) for r in REF.finditer(m.group(1))) else '="@null"', s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s); edits += 1
    return edits


# ---------------------------------------------------------------- unpack AARs
def stamp_of(p):
    st = os.stat(p)
    return f'{st.st_size}-{int(st.st_mtime)}'


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(AND, 'aar', name)
    stamp = os.path.join(dest, '.stamp')
    if os.path.exists(stamp) and open(stamp).read() == stamp_of(aar):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    res = os.path.join(dest, 'res')
    if os.path.isdir(res):
        n = patch_res(res)
        if n:
            log(f'patched {n} res files/dirs of {name}')
    open(stamp, 'w').write(stamp_of(aar))
    return dest


def package_of(dest):
    mf = os.path.join(dest, 'AndroidManifest.xml')
    if not os.path.exists(mf):
        return None
    m = re.search(r'\bpackage="([^"]+)"', open(mf, encoding='utf-8').read())
    return m.group(1) if m else None


main_aars = sorted(glob.glob(os.path.join(T, 'aars', 'main', '*.aar')))
main_names = {os.path.basename(p) for p in main_aars}
test_aars = sorted(p for p in glob.glob(os.path.join(T, 'aars', 'test', '*.aar')) if os.path.basename(p) not in main_names)
log(f'{len(main_aars)} main AARs, {len(test_aars)} test-only AARs')
main_dirs = [unpack(p) for p in main_aars]
test_dirs = [unpack(p) for p in test_aars]


# ---------------------------------------------------------------- cross-AAR fixes
def global_fixes(dirs):
    """aapt2 tolerates what aapt1 rejects across libraries: the same attr declared with different
    formats (e.g. dividerThickness: material 'dimension', adyen-3ds2 'dimension|reference') and
    <macro> resources (material >= 1.7). Unify formats to their union; expand @macro/ references."""
    files = [f for d in dirs for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml'))]
    allfiles = [f for d in dirs for f in glob.glob(os.path.join(d, 'res', '*', '*.xml'))]
    texts = {f: open(f, encoding='utf-8').read() for f in allfiles}
    ATTR = re.compile(r'<attr\b([^>]*?)(/?)>')
    fmts, enumish = {}, set()
    macros = {}
    for f in files:
        s = texts[f]
        for m in ATTR.finditer(s):
            at = m.group(1)
            n = re.search(r'\bname="([^"]+)"', at); fm = re.search(r'\bformat="([^"]+)"', at)
            if not n or n.group(1).startswith('android:'):
                continue
            if fm:
                fmts.setdefault(n.group(1), set()).add(fm.group(1))
            if m.group(2) != '/' and re.match(r'\s*<(enum|flag)\b', s[m.end():m.end() + 200]):
                enumish.add(n.group(1))
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
    union = {}
    for n, fs in fmts.items():
        if len(fs) > 1 and n not in enumish:
            union[n] = '|'.join(sorted({p for f in fs for p in f.split('|')}))
    def fix_attr(m):
        at = m.group(1)
        n = re.search(r'\bname="([^"]+)"', at)
        if n and n.group(1) in union and 'format="' in at:
            at = re.sub(r'\bformat="[^"]*"', f'format="{union[n.group(1)]}"', at)
        return f'<attr{at}{m.group(2)}>'
    def expand(v, depth=0):
        return re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: expand(macros.get(m.group(1), '@null'), depth + 1) if depth < 10 else '@null', v)
    changed = 0
    for f, s in texts.items():
        o = s
        if f in files:
            s = ATTR.sub(fix_attr, s)
            s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
        if '@macro/' in s:
            s = expand(s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s); changed += 1
    log(f'cross-AAR fixes: {len(union)} attr formats unified, {len(macros)} macros expanded, {changed} files')


global_fixes(main_dirs)

# ---------------------------------------------------------------- classes onto the class path
# slidinguppanel 3.4.0 and refresh-layout-kernel 2.1.0 predate AndroidX: their classes name support-library classes whose AndroidX
# copies have the same members. Jetify them while copying: rename those classes in the constant pool.
JETIFY = [(b'android/support/v4/view/MotionEventCompat', b'androidx/core/view/MotionEventCompat'),
          (b'android/support/v4/view/VelocityTrackerCompat', b'androidx/core/view/VelocityTrackerCompat'),
          (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
          (b'android/support/v4/widget/ScrollerCompat', b'androidx/core/widget/ScrollerCompat'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
          # refresh-layout-kernel 2.1.0 (SmartRefreshLayout) predates AndroidX too
          (b'android/support/v4/view/NestedScrolling', b'androidx/core/view/NestedScrolling'),
          (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
          (b'android/support/annotation/', b'androidx/annotation/'),
          # and its scrollable-content checks (SmartUtil, DesignUtil, RefreshContentWrapper)
          (b'android/support/v4/view/ScrollingView', b'androidx/core/view/ScrollingView'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout')]
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify_class(data):
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    i, k = 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            s = data[i + 3:i + 3 + n]
            for old, new in JETIFY:
                s = s.replace(old, new)
            out += bytes([1]) + len(s).to_bytes(2, 'big') + s
            i += 3 + n
        else:
            out += data[i:i + 1 + CP_SIZES[tag]]
            i += 1 + CP_SIZES[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def copy_classes(dirs, out):
    mark = os.path.join(out, '.aar-classes.stamp')
    listed = os.path.join(out, '.aar-classes.list')
    want = hashlib.sha1(('jetify3|' + '|'.join(d + open(os.path.join(d, '.stamp')).read() for d in dirs)).encode()).hexdigest()
    if os.path.exists(mark) and open(mark).read() == want and os.path.exists(listed):
        return
    copied = set()
    for d in dirs:
        tag = os.path.basename(d)
        jars = [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar')))
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    if e.is_dir():
                        continue
                    n = e.filename
                    if n.startswith('META-INF/'):
                        if n.endswith('.kotlin_module'):
                            n = f'META-INF/{tag}--{os.path.basename(n)}'
                        elif not n.startswith('META-INF/services/'):
                            continue
                    if n == 'module-info.class':
                        continue
                    p = os.path.join(out, n)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    if n.startswith('META-INF/services/') and n in copied:
                        with open(p, 'ab') as f:
                            f.write(b'\n' + z.read(e))
                    else:
                        with open(p, 'wb') as f:
                            f.write(jetify_class(z.read(e)) if n.endswith('.class') else z.read(e))
                    copied.add(n)
    open(listed, 'w').write('\n'.join(sorted(copied)))
    open(mark, 'w').write(want)


def drop_stale(out):
    """The compilers write beside the AAR classes: drop what an earlier compile left, so that a
    class whose source is now out of the build can't stand in for it."""
    keep = set(open(os.path.join(out, '.aar-classes.list')).read().split('\n'))
    for d, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), out)
            if f.endswith('.class') and rel not in keep:
                os.remove(os.path.join(d, f))


copy_classes(main_dirs, CLASSES)
copy_classes(test_dirs, TCLASSES)
drop_stale(CLASSES)

# ---------------------------------------------------------------- manifest
manifest = open(a.manifest, encoding='utf-8').read()
if a.test_manifest and os.path.exists(a.test_manifest):
    t = open(a.test_manifest, encoding='utf-8').read()
    inner = re.search(r'<application[^>]*>(.*)</application>', t, re.S)
    if inner:
        if re.search(r'<application[^>]*/>', manifest):
            manifest = re.sub(r'<application([^>]*)/>', lambda m: f'<application{m.group(1)}>{inner.group(1)}</application>', manifest)
        else:
            manifest = manifest.replace('</application>', inner.group(1) + '</application>')
merged_manifest = os.path.join(AND, 'AndroidManifest.xml')
open(merged_manifest, 'w', encoding='utf-8').write(manifest)
app_pkg = re.search(r'\bpackage="([^"]+)"', manifest).group(1)

# ---------------------------------------------------------------- aapt
res_dirs = [r for r in a.res if os.path.isdir(r)]
lib_res = [os.path.join(d, 'res') for d in main_dirs if os.path.isdir(os.path.join(d, 'res'))]
pkgs = []
for d in main_dirs:
    p = package_of(d)
    if p and p != app_pkg and p not in pkgs:
        pkgs.append(p)
for p in a.extra_package:
    if p not in pkgs and p != app_pkg:
        pkgs.append(p)
assets = os.path.join(AND, 'assets')
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
for d in main_dirs + [os.path.join(B, 'src', 'main')]:
    src = os.path.join(d, 'assets')
    if os.path.isdir(src):
        shutil.copytree(src, assets, dirs_exist_ok=True)
apk = os.path.join(AND, 'resources.ap_')
shutil.rmtree(GEN, ignore_errors=True)
os.makedirs(GEN)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-J', GEN, '-M', merged_manifest, '-I', a.fw, '-F', apk, '-A', assets]
for r in res_dirs + lib_res:
    cmd += ['-S', r]
if pkgs:
    cmd += ['--extra-packages', ':'.join(pkgs)]
log(f'aapt: {len(res_dirs)} app res dirs, {len(lib_res)} AAR res dirs, {len(pkgs) + 1} R packages')
r = subprocess.run(cmd, capture_output=True, text=True)
with open(os.path.join(AND, 'aapt.log'), 'w') as f:
    f.write(' '.join(cmd) + '\n' + r.stdout + r.stderr)
if r.returncode != 0:
    sys.stderr.write(r.stderr[-20000:])
    sys.exit('aapt failed, see target/android/aapt.log')

# ---------------------------------------------------------------- R aliases for stand-in attrs
def fix_r():
    n = 0
    for f in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        s = open(f, encoding='utf-8').read()
        add = re.findall(r'public static (?:final )?int (\w+?)_compat_android_(\w+) ?= ?(\d+);', s)
        if add:
            alias = ''.join(f'        public static final int {a}_android_{b} = {v};\n' for a, b, v in add)
            s = re.sub(r'(public static final class styleable \{\n)', lambda m: m.group(1) + alias, s, count=1)
            open(f, 'w', encoding='utf-8').write(s); n += len(add)
    log(f'R.styleable aliases for API 30+ framework attrs: {n}')


fix_r()


# ---------------------------------------------------------------- library R classes: only their R.txt fields
def trim_library_r(gen, lib_dirs, package_of, log):
    """Keep in each library's R.java only the fields its AAR's R.txt lists (as the Android plugin
    does); aapt writes every resource of the app into each of the ~120 R copies, which runs javac and
    kotlinc out of heap. Comments go too. Packages without an R.txt keep their full R."""
    want = {}
    for d in lib_dirs:
        p, rt = package_of(d), os.path.join(d, 'R.txt')
        if not p or not os.path.exists(rt):
            continue
        s = want.setdefault(p, set())
        for line in open(rt, encoding='utf-8'):
            f = line.split()
            if len(f) >= 3:
                s.add((f[1], f[2]))
    # fields the project's own sources name through a library's R (e.g. app/address uses ui-core's R
    # for layouts the app itself declares) are kept too
    for root in ('src/main/java', 'stubs', 'src/test/java'):
        for d, _, files in os.walk(os.path.join(B, root)):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                src = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                pk = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
                pkgs = set(re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', src, re.M))
                if pk:
                    pkgs.add(pk.group(1))
                for q, t, n in re.findall(r'(?<![\w])((?:[a-z]\w*\.)+)?R\.(\w+)\.(\w+)', src):
                    for p in ([q[:-1]] if q else pkgs):
                        if p in want:
                            want[p].add((t, n))
    before = after = 0
    for p, keep in want.items():
        path = os.path.join(gen, *p.split('.'), 'R.java')
        if not os.path.exists(path):
            continue
        src = open(path, encoding='utf-8').read()
        before += len(src)
        src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
        out, cls, field, keepit = [], None, [], False
        for line in src.split('\n'):
            if field:
                field.append(line)
                if line.rstrip().endswith(';'):
                    if keepit: out.extend(field)
                    field = []
                continue
            m = re.match(r'\s*public static final class (\w+)\s*\{', line)
            if m:
                cls = m.group(1); out.append(line); continue
            m = re.match(r'\s*public static (?:final )?int(?:\[\])?\s+(\w+)\s*=', line)
            if m and cls:
                keepit = (cls, m.group(1)) in keep
                if line.rstrip().endswith(';'):
                    if keepit: out.append(line)
                else:
                    field = [line]
                continue
            if line.strip():
                out.append(line)
        txt = '\n'.join(out) + '\n'
        after += len(txt)
        open(path, 'w', encoding='utf-8').write(txt)
    log(f'library R classes trimmed to their R.txt: {len(want)} packages, {before // 1048576} MB -> {after // 1048576} MB')


trim_library_r(GEN, main_dirs, package_of, log)

# ---------------------------------------------------------------- Robolectric build-system config
cfg_dir = os.path.join(TCLASSES, 'com', 'android', 'tools')
os.makedirs(cfg_dir, exist_ok=True)
with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={merged_manifest}\n')
    f.write(f'android_resource_apk={apk}\n')
    f.write(f'android_custom_package={app_pkg}\n')
log('done:', apk)


# ---------------------------------------------------------------- the sources in the build
def filter_sources():
    listed = os.environ.get('OUT_OF_BUILD') or os.path.join(B, 'build', 'out-of-build.txt')
    out = set()
    if os.path.exists(listed):
        out = {l.strip() for l in open(listed, encoding='utf-8') if l.strip() and not l.startswith('#')}
    dest = os.path.join(T, 'generated-sources', 'app')
    want = {}
    for root in ('src/main/java', 'stubs'):
        top = os.path.join(B, root)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, B)
                if rel not in out:
                    want[os.path.relpath(src, top)] = src
    for d, _, files in os.walk(dest):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, dest) not in want:
                os.remove(p)
    for rel, src in want.items():
        p = os.path.join(dest, rel)
        if os.path.exists(p) and os.path.getmtime(p) == os.path.getmtime(src) and os.path.getsize(p) == os.path.getsize(src):
            continue
        os.makedirs(os.path.dirname(p), exist_ok=True)
        shutil.copy2(src, p)
    log(f'sources: {len(want)} in the build, {len(out)} listed out')


filter_sources()
